/*
 * Shows news items in a RecyclerView and opens a tapped item in a web view through
 * NavigationController. The symbol argument decides the data source. With no symbol, the fragment
 * shares its parent fragment's StockDetailViewModel and shows at most four items. With a symbol,
 * it uses its own NewsViewModel and, for non-premium users with ads loaded, mixes native ad
 * entries into the list. onAttach reads the argument, onCreateView builds the adapter, and
 * onActivityCreated attaches the observer, in that order.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import java.util.ArrayList;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.NewsAdapter;
import jalsalin.com.stockmarketsimulator.common.ITitle;
import jalsalin.com.stockmarketsimulator.common.InAppPurchaseManager;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.databinding.FragmentRecycleViewBinding;
import jalsalin.com.stockmarketsimulator.entity.News;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.module.NewsViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

public class NewsFragment extends BaseFragment implements Injectable, NewsAdapter.Listener, ITitle {

    NewsAdapter adapter;
    FragmentRecycleViewBinding binding;
    @Inject
    NavigationController mNav;
    StockDetailViewModel stockDetailViewModel;
    NewsViewModel viewModel;

    /**
     * Null or empty when the fragment was created without getInstance's bundle; onActivityCreated
     * treats both as the nested-in-parent case.
     */
    String symbol;
    private static final String SYMBOL = "symbol";

    /**
     * Keeps the symbol in the arguments bundle, which the framework restores when it re-creates
     * the fragment.
     */
    public static NewsFragment getInstance(String symbol) {
        NewsFragment newsFragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SYMBOL, symbol);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getArguments() is null for an instance built without getInstance. The resulting
        // exception is swallowed here, leaving symbol null.
        try {
            symbol = getArguments().getString(SYMBOL);
        } catch (Exception e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false, dataBindingComponent);
        // mNav is set by NewsFragment_MembersInjector, so injection has to happen before the view
        // is created.
        mNav.managementToolbar(this);

        adapter = new NewsAdapter(dataBindingComponent, this);

        // Stops the RecyclerView from taking part in nested scrolling with an enclosing scroll
        // container.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the loading state until the first list arrives; both observers below switch it to
        // SUCCESS.
        binding.setStatus(Status.LOADING);
        if (TextUtils.isEmpty(symbol)) {
            // The view model comes from the parent fragment's scope, so this list and the parent
            // share one instance and one news list. getParentFragment() must be non-null here.
            stockDetailViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(StockDetailViewModel.class);
            stockDetailViewModel.getListNewsLiveData().observe(this, listNews -> {
                binding.setStatus(Status.SUCCESS);
                // subList is a view capped at four entries: ten news give indices 0 to 3, and two
                // news give both.
                adapter.replace(listNews.subList(0, Math.min(4, listNews.size())));
            });
            return;
        }
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsViewModel.class);
        viewModel.getListNews(symbol).observe(this, listNews -> {
            binding.setStatus(Status.SUCCESS);
            if (!InAppPurchaseManager.getIsPremium()) {
                if (mNav.getListUnifiedAds().size() > 0) {
                    // Insert a native ad after every fourth news item
                    ArrayList<News> listNews2 = new ArrayList<>();
                    for (int i = 0; i < listNews.size(); i++) {
                        // The condition holds at i = 3, 7, 11 and so on. The ad index (i + 1) / 4
                        // taken modulo the ad count starts at 1. With 9 news and 2 ads, the ads
                        // used are 1 and then 0, giving 11 entries, and ads repeat when there are
                        // more slots than ads.
                        if ((i + 1) % 4 == 0) {
                            listNews2.add(listNews.get(i));
                            listNews2.add(new News(mNav.getListUnifiedAds().get(((i + 1) / 4) % mNav.getListUnifiedAds().size())));
                        } else {
                            listNews2.add(listNews.get(i));
                        }
                    }
                    adapter.replace(listNews2);
                } else {
                    adapter.replace(listNews);
                }
            } else {
                adapter.replace(listNews);
            }

        });

    }

    @Override
    public void onClickNews(News news) {
        UtilsAnalytic.getInstance().postDetailNewsClick();
        mNav.gotoWebview(news.getUrl(), news.getTitle());
    }

    @Override
    public String getTitle() {
        return "Recent News";
    }
}
