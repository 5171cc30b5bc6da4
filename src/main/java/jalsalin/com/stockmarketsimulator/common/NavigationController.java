/*
 * Drives screen navigation inside the main activity. Fragments are added to one container, never
 * replaced, and each one's random tag is pushed onto a tag stack owned by the activity, which
 * serves as the app's own back stack. Back handling pops that stack, removes the top fragment,
 * re-attaches the new top and sets the top bar for it. The top bar shows either a centered
 * toolbar, with a title or a stock code and name, or a search bar, and the show methods here
 * switch between the two as fragments change.
 */
package jalsalin.com.stockmarketsimulator.common;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;
import java.util.Stack;
import java.util.UUID;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.entity.Search;
import jalsalin.com.stockmarketsimulator.fragment.NewsFragment;
import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionFragment;
import jalsalin.com.stockmarketsimulator.fragment.WebViewFragment;
import jalsalin.com.stockmarketsimulator.widget.CenteredToolbar;
import jalsalin.com.stockmarketsimulator.widget.SearchBarView;
import jalsalin.com.stockmarketsimulator.widget.SearchBarView.OnSearchBarListener;

public class NavigationController {
    /**
     * The container that every fragment is added to.
     */
    private final int containerId;
    private final FragmentManager fragmentManager;
    public final MainActivity mActivity;

    /**
     * The container ID is fixed and the fragment manager is the injected activity's support
     * manager, so each controller serves that one activity instance.
     */
    @Inject
    public NavigationController(MainActivity mainActivity) {
        this.mActivity = mainActivity;
        this.containerId = R.id.container2;
        this.fragmentManager = mainActivity.getSupportFragmentManager();
    }

    public void setupDefaultToolbar() {
        Toolbar toolbar = mActivity.findViewById(R.id.toolbar);
        mActivity.setSupportActionBar(toolbar);
        // The cast requires the toolbar's parent to be an AppBarLayout. The changed params are
        // applied again through setLayoutParams.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
        toolbar.setLayoutParams(params);
    }

    /**
     * The listener is set before the bar is shown, and the toolbar is then hidden, so only one of
     * the two bars is visible.
     */
    public void showSearchBar(SearchBarView.OnSearchBarListener listener, boolean focus) {
        SearchBarView searchBar = mActivity.findViewById(R.id.search_bar);
        searchBar.setSearchBarListener(listener);
        searchBar.show(focus);
        searchBar.setVisibility(View.VISIBLE);
        mActivity.findViewById(R.id.toolbar).setVisibility(View.GONE);
    }

    public void showSearchBar() {
        // Walks the tag stack from top to bottom. For each SimulateFragment found, it opens the
        // search bar with focus, sets that fragment as the listener and tells it the bar has
        // focus. With several such fragments, the lowest one is wired last and stays the listener.
        Stack<String> backstack = mActivity.getmBackStacks();
        if (backstack.size() > 0) {
            for (int i = backstack.size() - 1; i >= 0; i--) {
                String tag = backstack.get(i);
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment instanceof SimulateFragment) {
                    showSearchBar((SearchBarView.OnSearchBarListener) fragment, true);
                    ((SimulateFragment) fragment).onSearchFocus(true);
                }
            }
        }
    }

    public void hideSearchBar() {
        // Only delegates to SearchBarView.hide; the toolbar's visibility is left as it is.
        SearchBarView searchBar = mActivity.findViewById(R.id.search_bar);
        searchBar.hide();

    }

    public void showTitle(String title) {
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        mActivity.findViewById(R.id.search_bar).setVisibility(View.GONE);
        toolbar.showTitle(title);
    }

    /**
     * Shows a stock code and name in a visible toolbar and hides the search bar.
     */
    public void showCoin(String code, String name) {
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        hideSearchBar();
        toolbar.showCenter(code, name);
    }

    public void addFragment(Fragment fragment) {
        final Stack<String> backstacks = mActivity.getmBackStacks();
        addFragment(fragment, backstacks);
    }

    private void addFragment(Fragment fragment, Stack<String> backstacks) {
        // A random UUID keeps every tag unique, so adding the same fragment class twice still
        // gives two entries. The fragment is placed over the current one instead of replacing it.
        // commitAllowingStateLoss lets the call run after state is saved, and the transaction is
        // lost if that state is later restored. The commit runs later, so the tag is on the stack
        // before the fragment manager can find it.
        String tag = UUID.randomUUID().toString();
        fragmentManager.beginTransaction()
                .add(containerId, fragment, tag).commitAllowingStateLoss();
        backstacks.push(tag);
    }

    public void gotoStockDetailFragment(Search search) {
        addFragment(StockDetailFragment.newInstance(search.getSymbol(),
                search.getName(), search.getExchDisp()));
        showCoin(search.getSymbol(), search.getName());
    }

    public void gotoStockDetailFragment(String code, String name, String market) {
        addFragment(StockDetailFragment.newInstance(code, name, market));
        showCoin(code, name);
    }

    public void gotoSimulateFragment() {
        addFragment(new SimulateFragment());
    }

    public void gotoTransactionFragment(boolean isBuy, String code, Double price, String name, String market) {
        // A null price is passed on as 0.
        addFragment(TransactionFragment.newInstance(isBuy, code, price == null ? 0 : price, name, market));
    }

    public void gotoTransactionDetailFragment(Long transactionId) {
        addFragment(TransactionDetailFragment.newInstance(transactionId));
        showTitle("Order Details");
    }

    /**
     * Always returns true, including when the tag stack is empty.
     */
    public boolean backPress() {
        Stack<String> backstack = mActivity.getmBackStacks();
        if (backstack.isEmpty()) {
            return true;
        }
        String removeTag = backstack.pop();
        Fragment removeFragment = fragmentManager.findFragmentByTag(removeTag);
        // A fragment that listens to the search bar is not removed here: in both branches its tag
        // is pushed back and true is returned. The branches differ only in that the search text is
        // cleared when the bar is visible and the fragment's backedNecessary returns true.
        if (removeFragment instanceof OnSearchBarListener) {
            if (mActivity.findViewById(R.id.search_bar).getVisibility() == View.VISIBLE
                    && ((OnSearchBarListener) removeFragment).backedNecessary()) {
                ((SearchBarView) mActivity.findViewById(R.id.search_bar)).clearText();
                backstack.push(removeTag);
                return true;
            } else {
                backstack.push(removeTag);
                return true;
            }
        }

        // When the popped tag was the only one, the method returns before removing anything. That
        // fragment stays in the container while the stack is empty.
        if (backstack.isEmpty()) {
            return true;
        }
        // The top fragment is removed and the new top is re-attached. The attach has an effect
        // only when that fragment had been detached.
        fragmentManager.beginTransaction().remove(removeFragment).commitAllowingStateLoss();
        showFragment(backstack);
        String tag = backstack.peek();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // The top bar follows the new top fragment: an ITitle fragment sets the title, a search
        // bar listener gets the bar shown without focus, and managementToolbar then applies its
        // own rules.
        if (fragment instanceof ITitle) {
            setToolbarTitle(((ITitle) fragment).getTitle());
        } else if (fragment instanceof StockDetailFragment) {
        }


        if (fragment instanceof OnSearchBarListener) {
            showSearchBar((OnSearchBarListener) fragment, false);
        }
        managementToolbar(fragment);

        return true;
    }

    public void setToolbarTitle(String title) {
        // Registers the toolbar as the action bar again and sets the same scroll flag as
        // setupDefaultToolbar before showing the title. It does not change the visibility of the
        // toolbar or the search bar.
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        mActivity.setSupportActionBar(toolbar);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
        toolbar.showTitle(title);
    }

    private void showFragment(Stack<String> backstack) {
        // Needs a non-empty stack, because peek on an empty Stack throws EmptyStackException;
        // backPress checks for this before calling.
        String tag = backstack.peek();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        fragmentManager.beginTransaction()
                .attach(fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Removes every fragment of the tag stack and clears it, then adds a fresh SimulateFragment.
     * addFragment never calls addToBackStack, so popBackStack here affects only entries added
     * elsewhere.
     */
    public void backtoSimulateFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (String tag : mActivity.getmBackStacks()) {
            transaction.remove(fragmentManager.findFragmentByTag(tag));
        }
        transaction.commitAllowingStateLoss();
        mActivity.getmBackStacks().clear();
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The new SimulateFragment's tag becomes the only entry on the now empty stack.
        gotoSimulateFragment();
    }

    public void gotoWebview(String url, String title) {
        addFragment(WebViewFragment.newInstance(title, url));
    }

    public void gotoNewsFragment(String code) {
        addFragment(NewsFragment.getInstance(code));
    }

    private void showSearchBar(Fragment fragment) {
        // The cast requires the fragment to implement OnSearchBarListener, which managementToolbar
        // checks before calling.
        showSearchBar((SearchBarView.OnSearchBarListener) fragment, false);
    }

    public void managementToolbar(Fragment fragment) {
        // Any fragment that is not the activity's top fragment is ignored, so fragments underneath
        // cannot change the top bar.
        if (fragment != mActivity.getTopFragment()) {
            return;
        }
        // A search bar listener takes precedence over ITitle. A StockDetailFragment is then
        // handled on its own: showCoin makes the toolbar visible and hides the search bar, so its
        // code and name win for that type.
        if (fragment instanceof OnSearchBarListener) {
            showSearchBar(fragment);
        } else if (fragment instanceof ITitle) {
            showTitleToolbar(((ITitle) fragment).getTitle());
        }
        if (fragment instanceof StockDetailFragment) {
            StockDetailFragment detail = (StockDetailFragment) fragment;
            showCoin(detail.getSymbol(), detail.getName());
        }
    }

    private void showTitleToolbar(String title) {
        showTitle(title);
    }

    /**
     * Returns the activity's own list of native ads, as the activity provides it.
     */
    public List<UnifiedNativeAd> getListUnifiedAds() {
        return mActivity.getmListNativeAds();
    }
}
