/*
 * Builds its whole layout in init, which every constructor calls, then forwards field and button
 * events to the single listener set by setSearchBarListener. Events that arrive before a listener
 * is set are dropped. The owning screen drives the bar with show, hide and clearText, which change
 * visibility, focus and the soft keyboard and report the change to the listener where one applies.
 */
package jalsalin.com.stockmarketsimulator.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import jalsalin.com.stockmarketsimulator.R;

/**
 * The app bar's search bar, shown instead of the toolbar while a searching screen is on top: a
 * search field (R.id.search_edit) and a "more" button (R.id.search_more), built in code. Text
 * changes, the field's focus and clicks on "more" go to the listener.
 */
public class SearchBarView extends LinearLayout {

    /**
     * What a screen that uses the search bar hears from it.
     */
    public interface OnSearchBarListener {
        /** The field's text changed, to this word (empty when cleared). */
        void onWordChange(String word);

        /**
         * Called from hide, after the bar is GONE and the keyboard is closed.
         */
        void onHideSearchBar();

        /**
         * Called from show right after the bar becomes VISIBLE, before any focus request.
         */
        void onShowSearchBar();

        /**
         * Asked on a back press while the bar is visible. Returns true when the screen used the
         * back press itself (it closed its search results); the bar's text is then cleared.
         */
        boolean backedNecessary();

        /** The search field gained (true) or lost (false) focus. */
        void onSearchFocus(boolean isFocus);

        /** The "more" button was clicked; v is the button, to anchor a menu on. */
        void onMoreClick(View v);
    }

    /**
     * Holds only one listener: setting another replaces it, and setting null stops all callbacks.
     */
    private EditText editText;
    private ImageButton moreButton;
    private OnSearchBarListener listener;

    public SearchBarView(Context context) {
        super(context);
        init();
    }

    public SearchBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Context context = getContext();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp, converted to pixels by dp, is used only as the field's left margin.
        int padding = dp(16);

        editText = new AppCompatEditText(context);
        editText.setId(R.id.search_edit);
        editText.setHint(R.string.abc_search_hint);
        editText.setSingleLine(true);
        // Plain single-line text with a search key on the keyboard. No editor action listener is
        // set, so the search key is not handled here, and results are driven by onWordChange.
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(context, R.drawable.abc_ic_search_api_material), null, null, null);
        editText.setCompoundDrawablePadding(dp(8));
        // A width of 0 with weight 1 gives the field all the width the 48 dp button leaves.
        LayoutParams editParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        editParams.leftMargin = padding;
        addView(editText, editParams);

        moreButton = new AppCompatImageButton(context);
        moreButton.setId(R.id.search_more);
        moreButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.abc_ic_menu_overflow_material));
        moreButton.setContentDescription(context.getString(R.string.abc_action_menu_overflow_description));
        TypedValue background = new TypedValue();
        // Uses the theme's borderless ripple when the theme defines one; otherwise there is no
        // background, so the button shows only its icon.
        if (context.getTheme().resolveAttribute(R.attr.selectableItemBackgroundBorderless, background, true)) {
            moreButton.setBackgroundResource(background.resourceId);
        } else {
            moreButton.setBackground(null);
        }
        addView(moreButton, new LayoutParams(dp(48), dp(48)));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including setText("") from clearText. There is no debounce,
                // so the listener hears each keystroke.
                if (listener != null) listener.onWordChange(s.toString());
            }
        });
        // The lambdas read the listener field when an event happens, so a listener set after init
        // still receives events.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (listener != null) listener.onSearchFocus(hasFocus);
        });
        moreButton.setOnClickListener(v -> {
            if (listener != null) listener.onMoreClick(v);
        });
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 16 dp at density 1.5 is 24 px, and 48 dp at density 2.625
        // is 126 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setSearchBarListener(OnSearchBarListener listener) {
        this.listener = listener;
    }

    /**
     * Makes the bar visible and tells the listener. With focus, the field also takes the focus
     * (the listener hears onSearchFocus(true) if it did not have it) and the keyboard opens.
     */
    public void show(boolean focus) {
        setVisibility(VISIBLE);
        if (listener != null) listener.onShowSearchBar();
        if (focus) {
            editText.requestFocus();
            // Posted to run on a later pass of the main loop, after requestFocus has taken effect.
            // The manager can be null, so it is checked first.
            editText.post(() -> {
                InputMethodManager imm = inputMethodManager();
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            });
        }
    }

    /**
     * Drops the field's focus, closes the keyboard, makes the bar GONE and tells the listener.
     * The text is kept.
     */
    public void hide() {
        // Focus is dropped first, so when the field had focus the listener hears
        // onSearchFocus(false) before onHideSearchBar.
        releaseFocus();
        setVisibility(GONE);
        if (listener != null) listener.onHideSearchBar();
    }

    /**
     * Empties the field (the listener hears onWordChange("")), drops its focus and closes the
     * keyboard, so that touching the field again focuses it anew.
     */
    public void clearText() {
        editText.setText("");
        releaseFocus();
    }

    private void releaseFocus() {
        editText.clearFocus();
        InputMethodManager imm = inputMethodManager();
        // Flags 0 close the keyboard whether it was opened implicitly or explicitly.
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private InputMethodManager inputMethodManager() {
        // Can return null, which both callers check for.
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
