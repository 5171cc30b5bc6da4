/*
 * Shows the portfolio summary list: the account, a null entry and the held stocks, with an
 * optional banner ad. onActivityCreated observes the account and the portfolio from
 * SummaryViewModel; each observer stores its data in the view model and calls display, which
 * builds the list only when both are present. The portfolio observer keeps positions with a
 * quantity above 0, adds a trailing null for non-premium users and stores the summed value of the
 * positions as the account balance. Pull-to-refresh and onResume both ask the view model to
 * refresh.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.SummaryAdapter;
import jalsalin.com.stockmarketsimulator.common.InAppPurchaseManager;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.databinding.FragmentSummaryBinding;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.utils.AdsManager;
import jalsalin.com.stockmarketsimulator.viewmodel.SummaryViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

public class SummaryFragment extends BaseFragment implements SummaryAdapter.OnItemClick {

    AdView adsSmall;
    @Inject NavigationController navigationController;
    SummaryAdapter summaryAdapter;
    SummaryViewModel summaryViewModel;
    /**
     * Created with the fragment and used only to stop the refresh spinner after a delay.
     */
    final Handler handler = new Handler();

    public static SummaryFragment newInstance(String prs1, String prs2) {
        SummaryFragment fragment = new SummaryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private FragmentSummaryBinding dataBinding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_summary, container, false,
                dataBindingComponent);
        summaryAdapter = new SummaryAdapter(dataBindingComponent, this);

        dataBinding.searchList.addItemDecoration(new DividerItemDecoration(getContext()));
        dataBinding.searchList.setAdapter(summaryAdapter);
        // The spinner stops after 5000 ms or when the portfolio observer fires, whichever comes
        // first.
        dataBinding.swipeContainer.setOnRefreshListener(() -> {
            summaryViewModel.refresh();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dataBinding.swipeContainer.setRefreshing(false);
                }
            }, 5000);
        });
        dataBinding.button.setOnClickListener(view -> {
            navigationController.showSearchBar();
            UtilsAnalytic.getInstance().postAddFirstPosition();
        });

        if(InAppPurchaseManager.getIsPremium() == false) {

            // Built only for non-premium users; onDestroyView destroys it when adsSmall is set.
            adsSmall = new AdView(getActivity());
            adsSmall.setAdUnitId(AdsManager.get_banner_id());
            adsSmall.setAdSize(AdSize.BANNER);
            final AdRequest adRequest = new AdRequest.Builder().build();
            adsSmall.loadAd(adRequest);
            adsSmall.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    adsSmall.loadAd(new AdRequest.Builder().build());
                }
            });
            dataBinding.linearLayout7.addView(adsSmall);
        }

        dataBinding.swipeContainer.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorAccent));
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        summaryViewModel = ViewModelProviders.of(this, viewModelFactory).get(SummaryViewModel.class);
        summaryViewModel.getAccount().observe(this, account -> {
            summaryViewModel.setAccountData(account);
            display();
        });
        summaryViewModel.getListPortfolioStock().observe(this, portfolioStocks -> {

            // Only positions with a quantity above 0 are shown; a sold-out position drops out of
            // the list.
            List<PortfolioStock> portfolioStockList = new ArrayList<>();
            for (PortfolioStock portfolioStock : portfolioStocks) {
                if(portfolioStock.getQuantity() > 0) portfolioStockList.add(portfolioStock);
            }

            if(portfolioStockList.size() == 0) dataBinding.setIsNoCoin(true);
            else dataBinding.setIsNoCoin(false);

            // The trailing null entry is added only for non-premium users who hold at least one
            // position.
            if(InAppPurchaseManager.getIsPremium() == false && portfolioStockList.size() > 0) portfolioStockList.add(null);
            dataBinding.swipeContainer.setRefreshing(false);
            summaryViewModel.setPortfolioStockListData(portfolioStockList);
            if(portfolioStocks != null)  processTransaction(portfolioStockList);
            display();
        });
    }

    /**
     * Sums quantity times price over the entries, skipping null entries such as the trailing one,
     * null quantities and any entry whose product throws: 3 shares at 20 and 2 at 5 give 70.
     */
    void processTransaction(List<PortfolioStock> portfolioStocks) {

        double openTransactionValue = 0;

        for (PortfolioStock stock : portfolioStocks) {
            if (stock != null && stock.getQuantity() != null) {
                try {
                    openTransactionValue += stock.getQuantity() * stock.getPrice();
                } catch (Exception e) {
                }
            }
        }

        summaryViewModel.set_account_balance(openTransactionValue);
    }

    /**
     * Returns until both the account and the portfolio have been observed. The list is the
     * account, then a null entry if the portfolio list is non-empty, then each entry: a
     * non-premium user with stocks s1 and s2 gets account, null, s1, s2, null.
     */
    private void display() {
        if (summaryViewModel.getAccountData() == null ||
                summaryViewModel.getPortfolioStockListData() == null) {
            return;
        }
        ArrayList<Object> list = new ArrayList<>();
        list.add(summaryViewModel.getAccountData());
        if (summaryViewModel.getPortfolioStockListData().size() > 0) {
            list.add(null);
        }

        for (PortfolioStock stock : summaryViewModel.getPortfolioStockListData()) {
            list.add(stock);
        }
        summaryAdapter.replace(list);
    }

    @Override
    public void onItemClick(PortfolioStock stock) {
        navigationController.gotoStockDetailFragment(stock.getSymbol(), stock.getName(), stock.getExchange());
        UtilsAnalytic.getInstance().postListPostionGotoDetail(stock.getSymbol(), stock.getName(), stock.getExchange());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model is set in onActivityCreated, which runs before onResume, so it is present
        // here.
        summaryViewModel.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner belongs to this view; the next view makes its own.
        if (adsSmall != null) adsSmall.destroy();
    }
}
