/*
 * Lists the user's portfolio transactions from OrderHistoryViewModel and opens a transaction's
 * detail screen on tap. For non-premium users it also adds a banner AdView below the list. It
 * appends a null entry to a non-empty list, and the adapter receives that slot along with the real
 * rows. Injection must finish before onCreateView, which uses navigationController at once.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.OrderHistoryAdapter;
import jalsalin.com.stockmarketsimulator.common.InAppPurchaseManager;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.databinding.FragmentOrderHistoryBinding;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.utils.AdsManager;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderHistoryViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

public class OrderHistoryFragment extends BaseFragment implements OrderHistoryAdapter.OnItemClick {

    @Inject
    NavigationController navigationController;

    private FragmentOrderHistoryBinding dataBinding;
    OrderHistoryViewModel orderHistoryViewModel;
    OrderHistoryAdapter orderHistoryAdapter;

    /**
     * Stays null for premium users, and onDestroyView checks for that.
     */
    AdView adsSmall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history, container, false, dataBindingComponent);
        navigationController.managementToolbar(this);
        orderHistoryAdapter = new OrderHistoryAdapter(dataBindingComponent, this);
        dataBinding.searchList.addItemDecoration(new DividerItemDecoration(getContext()));
        dataBinding.searchList.setAdapter(orderHistoryAdapter);

        if (!InAppPurchaseManager.getIsPremium()) {
            //admob
            this.adsSmall = new AdView(getActivity());
            // Unit id and size are set before loadAd, which the AdView requires.
            this.adsSmall.setAdUnitId(AdsManager.get_banner_id());
            this.adsSmall.setAdSize(AdSize.BANNER);
            AdRequest adRequest = new AdRequest.Builder().build();
            this.adsSmall.loadAd(adRequest);
            // When a user returns from an opened ad, a fresh request keeps the banner filled.
            this.adsSmall.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    adsSmall.loadAd(new AdRequest.Builder().build());
                }
            });
            // linearLayout7 in fragment_order_history is the container that receives the banner.
            dataBinding.linearLayout7.addView(this.adsSmall);
        }

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        orderHistoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderHistoryViewModel.class);
        // Runs on each update of the transaction list while this fragment's lifecycle is active.
        orderHistoryViewModel.getListPortfolioTransaction().observe(this, collection -> {
            // The empty flag is read from the size before any null is appended, so a list of zero
            // items shows the empty state.
            dataBinding.setIsNoCoin(collection.size() == 0);
            if (!InAppPurchaseManager.getIsPremium() && collection.size() != 0) {
                // Appends to the observed collection itself: three transactions become four
                // entries with a trailing null. Premium users and empty lists get no extra entry.
                collection.add(null);
            }
            orderHistoryAdapter.replace(collection);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner belongs to this view; the next view makes its own.
        if (adsSmall != null) adsSmall.destroy();
    }

    @Override
    public void onItemClick(PortfolioTransaction portfolioTransaction) {
        navigationController.gotoTransactionDetailFragment(portfolioTransaction.getId());
    }
}
