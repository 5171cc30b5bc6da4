/*
 * Main simulator screen: a ViewPager with Summary, Order History and Learn tabs, plus a stock
 * search list that overlays them. The search bar reports focus and typed words back here. Typed
 * words go to SimulateViewModel, whose search results fill SearchAdapter. A chosen result is saved
 * and opened as a stock detail screen. backedNecessary lets a back press close the search list
 * before normal back handling.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.SearchAdapter;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.common.ViewPagerAdapter;
import jalsalin.com.stockmarketsimulator.databinding.FragmentSimulateBinding;
import jalsalin.com.stockmarketsimulator.entity.Search;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.viewmodel.SimulateViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;
import jalsalin.com.stockmarketsimulator.widget.SearchBarView;

/**
 * A simple {@link Fragment} subclass.
 */
public class SimulateFragment extends BaseFragment implements Injectable, SearchBarView.OnSearchBarListener, SearchAdapter.OnItemSearchClickListener {

    /**
     * Hides the viewModelFactory inherited from BaseFragment. The injector fills both fields, and
     * onActivityCreated reads this one.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private SimulateViewModel simulateViewModel;

    private FragmentSimulateBinding dataBinding;
    SearchAdapter searchAdapter;
    private PagerAdapter mPagerAdapter;

    @Inject
    NavigationController navigationController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on every resume, not only the first, so the search bar is reattached to this fragment
     * whenever it returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        navigationController.showSearchBar(this, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_simulate, container, false, dataBindingComponent);
        navigationController.managementToolbar(this);
        searchAdapter = new SearchAdapter(dataBindingComponent, this);
        dataBinding.searchList.addItemDecoration(new DividerItemDecoration(getContext()));
        dataBinding.searchList.setAdapter(searchAdapter);
        // fragmentList and stringList are parallel: index i gives a page and its tab title, so
        // both lists must change together.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        SummaryFragment summaryFragment = new SummaryFragment();
        OrderHistoryFragment orderHistoryFragment = new OrderHistoryFragment();
        LearnFragment learnFragment = new LearnFragment();
        fragmentList.add(summaryFragment);
        fragmentList.add(orderHistoryFragment);
        fragmentList.add(learnFragment);

        stringList.add("Summary");
        stringList.add("Order History");
        stringList.add("Learn");

        // getChildFragmentManager makes the pages child fragments of this one. A new set of page
        // fragments is built on every onCreateView.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList, stringList);
        ViewPager mViewPager = dataBinding.viewPager;
        mViewPager.setAdapter(viewPagerAdapter);
        PagerSlidingTabStrip tabs = dataBinding.tabs;
        // setViewPager reads the pager's adapter for tab titles, so the adapter has to be set on
        // the pager first.
        tabs.setTabPaddingLeftRight(0);
        tabs.setViewPager(mViewPager);
        setHasOptionsMenu(true);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        simulateViewModel = ViewModelProviders.of(this, viewModelFactory).get(SimulateViewModel.class);
        // Only SUCCESS updates the list; LOADING and ERROR leave the current results in place.
        simulateViewModel.getSearchSymbols().observe(this, resource -> {
            if (resource.status == Status.LOADING) {
            } else if (resource.status == Status.ERROR) {
            } else if (resource.status == Status.SUCCESS) {
                searchAdapter.replace(resource.data);
            }
        });
    }

    @Override
    public void onWordChange(String word) {
        simulateViewModel.setSearchKeyWord(word);
    }

    @Override
    public void onHideSearchBar() {

    }

    @Override
    public void onShowSearchBar() {

    }

    @Override
    public boolean backedNecessary() {
        if (dataBinding.searchList.getVisibility() == View.VISIBLE) {
            hiddenSearchView();
            return true;
        } else {
            return false;
        }
    }

    private void hiddenSearchView() {
        dataBinding.searchList.setVisibility(View.GONE);
    }

    @Override
    public void onSearchFocus(boolean isFocus) {
        if (isFocus) {
            simulateViewModel.setSearchKeyWord("");
            dataBinding.searchList.setVisibility(View.VISIBLE);
            UtilsAnalytic.getInstance().postSearchStock();
        }
    }

    @Override
    public void onItemSearchClickListener(Search search) {
        hiddenSearchView();
        simulateViewModel.saveSearch(search);
        navigationController.gotoStockDetailFragment(search);
        UtilsAnalytic.getInstance().postSearchStockGotoDetail(search.getSymbol(), search.getName(), search.getExchDisp());
    }

    @Override
    public void onMoreClick(View v) {
        navigationController.mActivity.showPopupMenuSort(v);
    }
}
