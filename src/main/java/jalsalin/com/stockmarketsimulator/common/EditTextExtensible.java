/*
 * Keeps a list in step with the TextWatchers added to this view. Both overrides update the list
 * first and then call the superclass. getmListeners exposes the list itself, not a copy.
 */
package jalsalin.com.stockmarketsimulator.common;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * An EditText that can tell which TextWatchers are currently added to it.
 */
public class EditTextExtensible extends AppCompatEditText {
    /**
     * Made on the first add (which may come from the super constructor), so it has no initializer.
     */
    private ArrayList<TextWatcher> mListeners;

    public EditTextExtensible(Context context) {
        super(context);
    }

    public EditTextExtensible(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextExtensible(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        // Adding the same watcher twice stores it twice here.
        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (mListeners != null) {
            // ArrayList.remove drops only the first equal entry, so a watcher added twice needs
            // two removes; removing an unknown watcher leaves the list unchanged.
            mListeners.remove(watcher);
        }
        super.removeTextChangedListener(watcher);
    }

    /**
     * The watchers added and not yet removed; null if none was ever added.
     */
    public ArrayList<TextWatcher> getmListeners() {
        // The live list is returned, so a caller that edits it changes this record but not the
        // watchers the view actually calls.
        return mListeners;
    }
}
