/*
 * Gives the app's fragments shared plumbing. The view model factory is filled by injection before
 * the fragment attaches, and each fragment instance gets its own binding component. Two helpers
 * show or hide the soft keyboard for a given view.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.binding.FragmentDataBindingComponent;

/**
 * Base of the app's fragments: the injected view model factory, a data binding component bound to
 * this fragment, and the soft keyboard helpers.
 */
public class BaseFragment extends Fragment {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Made in the field initializer, so every fragment instance gets its own component tied to
     * itself.
     */
    protected DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    /**
     * Focuses the view and opens the keyboard on it. The request is posted, so it also works from
     * onCreateView, before the view is attached to the window.
     */
    public void showKeyBoard(View view) {
        view.requestFocus();
        view.post(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void hiddenKeyboard(View view) {
        // Hiding uses the window token of the given view, so any view in the same window can be
        // passed.
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
