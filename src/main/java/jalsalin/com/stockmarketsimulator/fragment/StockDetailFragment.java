/*
 * Shows one stock's detail screen: a line chart over a chosen time range, the current quote with
 * day high and low, a short news list with an optional ad, and buy and sell buttons. Arguments
 * from newInstance are read in onCreate, onCreateView builds the views and wires the listeners,
 * and onActivityCreated gets the StockDetailViewModel and observes its sell flag, news, quote and
 * chart LiveData. The quote observer stores the price and daily change in the view model and the
 * chart observer stores the first price, timestamps and close prices; both then call setPriceAgo,
 * which derives the change over the range once the price and the first price are both set. While
 * the chart is touched, selectChartAt shows the price at the touched point, and a null event puts
 * the current quote back. The range chosen by a button is saved through MainPreferences and read
 * back by the observers, setPriceAgo and the touch handler.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.MPPointD;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.NewsAdapter;
import jalsalin.com.stockmarketsimulator.common.IChartListener;
import jalsalin.com.stockmarketsimulator.common.InAppPurchaseManager;
import jalsalin.com.stockmarketsimulator.common.InteractionView;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.TimeFrame;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.databinding.FragmentStockDetailBinding;
import jalsalin.com.stockmarketsimulator.entity.News;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.AdsManager;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

public class StockDetailFragment extends BaseFragment implements Injectable, IChartListener, NewsAdapter.Listener {

    /**
     * Bundle keys written by newInstance and read back in onCreate; the two places must use the
     * same keys.
     */
    private static final String ARG_SYM = "arg_symbol";
    private static final String ARG_NAME = "arg_name";
    private static final String ARG_EXCHANGE = "arg_exchange";

    /**
     * Fragment arguments are kept by the framework when the fragment is recreated, so the symbol,
     * name and exchange stored here are read again in onCreate rather than passed through a
     * constructor.
     */
    public static StockDetailFragment newInstance(String symbol, String name, String exchange) {
        StockDetailFragment stockDetailFragment = new StockDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SYM, symbol);
        args.putString(ARG_NAME, name);
        args.putString(ARG_EXCHANGE, exchange);
        stockDetailFragment.setArguments(args);
        return stockDetailFragment;
    }

    LineChart lineChart;
    InteractionView interactionView;
    /**
     * Banner built only for non-premium users in onCreateView; it stays null otherwise, which
     * onDestroyView checks before destroying it.
     */
    AdView adsViewWatchList;
    /**
     * Filled by StockDetailFragment_MembersInjector, which sets this field directly and so needs
     * it to be non-private.
     */
    @Inject public ViewModelProvider.Factory viewModelFactory;
    @Inject NavigationController navigationController;
    NewsAdapter newsAdapter;
    private FragmentStockDetailBinding dataBinding;
    /**
     * Assigned in onActivityCreated, so any listener that calls it must not run before the
     * activity is created.
     */
    StockDetailViewModel stockDetailViewModel;

    /**
     * Taken from the arguments in onCreate; they stay null when the fragment was made without an
     * arguments bundle.
     */
    String symbol;
    String name;
    String exchange;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            symbol = args.getString(ARG_SYM);
            name = args.getString(ARG_NAME);
            exchange = args.getString(ARG_EXCHANGE);
        }
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned at the end and the
        // fragment manager adds it.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail, container, false, dataBindingComponent);

        // Relies on navigationController having been injected before the view is built.
        navigationController.managementToolbar(this);
        newsAdapter = new NewsAdapter(dataBindingComponent, this);

        // Nested scrolling is turned off so the short news list moves with the enclosing scroll
        // view instead of scrolling on its own.
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        dataBinding.recyclerView.setAdapter(newsAdapter);

        // These TimeFrame codes are stored through MainPreferences.setChart and must match the
        // cases in onClick and getSelectedText.
        dataBinding.Time1D.setOnClickListener(view -> onClick(TimeFrame.TIME_1D));
        dataBinding.Time1W.setOnClickListener(view -> onClick(TimeFrame.TIME_1W));
        dataBinding.Time1M.setOnClickListener(view -> onClick(TimeFrame.TIME_1M));
        dataBinding.Time6M.setOnClickListener(view -> onClick(TimeFrame.TIME_6M));
        dataBinding.Time1Y.setOnClickListener(view -> onClick(TimeFrame.TIME_1Y));
        dataBinding.Time5Y.setOnClickListener(view -> onClick(TimeFrame.TIME_5Y));
        dataBinding.swipeContainer.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorAccent));
        // Pull-to-refresh hands the symbol to the view model again; the spinner is stopped by the
        // quote observer on success or error, not here.
        dataBinding.swipeContainer.setOnRefreshListener(() -> stockDetailViewModel.setSymbolLiveData(symbol));
        // The change text starts empty and is filled by setPriceAgo once both a quote and a chart
        // have arrived.
        dataBinding.setPriceChange("");

        interactionView = dataBinding.interactionView;
        // Touches on the chart overlay reach selectChartAt through the IChartListener this
        // fragment implements.
        interactionView.setListener(this);
        lineChart = dataBinding.lineChart;

        if(InAppPurchaseManager.getIsPremium() == false) {
            // Built with the application instance and added to linearLayout7 before loading;
            // onDestroyView destroys it with the view.
            adsViewWatchList = new AdView(StockApplication.getInstance());
            adsViewWatchList.setAdUnitId(AdsManager.get_banner_id());
            adsViewWatchList.setAdSize(AdSize.MEDIUM_RECTANGLE);
            final AdRequest adRequest = new AdRequest.Builder().build();
            dataBinding.linearLayout7.addView(adsViewWatchList);
            adsViewWatchList.loadAd(adRequest);
            // After the user closes the ad, a fresh request reloads the same banner.
            adsViewWatchList.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    adsViewWatchList.loadAd(new AdRequest.Builder().build());
                }
            });
        }

        dataBinding.btnShowMoreNews.setOnClickListener(view -> navigationController.gotoNewsFragment(symbol));

        return dataBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so it outlives configuration changes while
        // the views are rebuilt.
        stockDetailViewModel = ViewModelProviders.of(this, viewModelFactory).get(StockDetailViewModel.class);
        // The chart is handed to the view model before any data is requested, so the chart
        // observer later only has to set data.
        stockDetailViewModel.setUpLineChart(dataBinding.lineChart);
        // The same call is reused by pull-to-refresh to reload.
        stockDetailViewModel.setSymbolLiveData(symbol);

        dataBinding.setTextTimeFrame(getSelectedText(MainPreferences.getChart()));
        // The sell button's enabled state follows the view model's flag each time it changes.
        stockDetailViewModel.getIsAllowSell().observe(this, b -> {
            dataBinding.btnSell.setEnabled(b);
        });

        // Both buttons pass the price last stored by the quote observer; the boolean is false for
        // a sale here and true for a purchase below.
        dataBinding.btnSell.setOnClickListener(view -> {
            navigationController.gotoTransactionFragment(false, symbol, stockDetailViewModel.getPrice(), name, exchange);
        });

        dataBinding.btnBuy.setOnClickListener(view -> {
            navigationController.gotoTransactionFragment(true, symbol, stockDetailViewModel.getPrice(), name, exchange);
        });

        stockDetailViewModel.getListNewsLiveData().observe(this, listnews -> {
            // Only the first four news items are kept, in a copy: the ad below must not go into
            // the view model's list.
            List<News> news = new ArrayList<>(listnews.subList(0, Math.min(4, listnews.size())));
            if (news.size() > 0) {
                // With ads available and a non-premium user, the ad is put before the last item:
                // four news items a, b, c, d become a, b, c, ad, d, and a single item a becomes
                // ad, a. The brace-less if guards only the insert, so the list is replaced either
                // way.
                if (navigationController.getListUnifiedAds().size() > 0) {
                    if(InAppPurchaseManager.getIsPremium() == false)
                    news.add(news.size()-1, new News(navigationController.getListUnifiedAds().get(0)));
                    newsAdapter.replace(news);
                } else {
                    newsAdapter.replace(news);
                }
            }
            else {
                // An empty list still replaces the adapter's contents, clearing earlier news.
                newsAdapter.replace(news);
            }
        });

        stockDetailViewModel.getPriceResponseLiveData().observe(this, resourcePrice -> {

            if(resourcePrice.status == Status.LOADING) {
                dataBinding.setStatus(Status.LOADING);
            }
            else  if(resourcePrice.status == Status.ERROR) {
                // Both the error and success branches stop the pull-to-refresh spinner; loading
                // leaves it running.
                dataBinding.swipeContainer.setRefreshing(false);
                dataBinding.setStatus(Status.ERROR);
            }
            else if(resourcePrice.status == Status.SUCCESS) {
                dataBinding.swipeContainer.setRefreshing(false);
                PriceResponse priceResponse = resourcePrice.data;
                // Each field is read in its own try and falls back to 0, so a missing change,
                // percent, day high or day low does not discard the price.
                Double price = 0d;
                try {
                    price = priceResponse.getQuoteSummary().getResults().get(0).getPrice().getPrice().getRaw();
                }
                catch (Exception e){}
                Double change = 0d;
                try {
                    change = priceResponse.getQuoteSummary().getResults().get(0).getPrice().getChange().getRaw();
                }
                catch (Exception e) {}
                Double changePercent = 0d;
                try {
                     changePercent = priceResponse.getQuoteSummary().getResults().get(0).getPrice().getChangePercent().getRaw();
                }
                catch (Exception e) {}

                // The daily change values are kept for the 1D range and for restoring the quote
                // when a touch ends.
                stockDetailViewModel.setChange1D(change);
                stockDetailViewModel.setChangePercent1D(changePercent);
                stockDetailViewModel.setPrice(price);
                dataBinding.setPrice(Utils.format2Number(price));
                Double dayHigh = 0d;
                try {
                    dayHigh = priceResponse.getQuoteSummary().getResults().get(0).getPrice().getDayHigh().getRaw();
                }
                catch (Exception e) {}
                // A missing day high shows as the formatted 0 because of the fallback above; the
                // day low does the same.
                dataBinding.tvHigh.setText("HIGH: $"+Utils.format2Number(dayHigh));
                Double dayLow = 0d;
                try {
                    dayLow = priceResponse.getQuoteSummary().getResults().get(0).getPrice().getDayLow().getRaw();
                }
                catch (Exception e) {}
                dataBinding.tvLow.setText("LOW: $"+Utils.format2Number(dayLow));

                // Does nothing until the chart has supplied a first price; the chart observer
                // calls it again when it does.
                setPriceAgo();
                dataBinding.setStatus(Status.SUCCESS);
            }
        });

        // Requests the chart for the range saved in preferences, then shows the matching range
        // label.
        stockDetailViewModel.setChartInit(symbol, MainPreferences.getChart());
        dataBinding.setTextSelected(getSelectedText(MainPreferences.getChart()));
        // Touch on the chart stays off until a chart arrives with non-null line data.
        interactionView.setEnabled(false);
        stockDetailViewModel.getLineDataLiveData().observe(this, response -> {

            if(response.status == Status.LOADING) {
                dataBinding.setStatus(Status.LOADING);
            }
            else if(response.status == Status.ERROR) {
                dataBinding.setStatus(Status.ERROR);
            }
            else if(response.status == Status.SUCCESS)  {
                LineChart lineChart = dataBinding.lineChart;

                // Holds the first price, the line data, the timestamps and the close prices, in that order
                ArrayList<Object> objects = response.data;
                LineData lineData = (LineData) objects.get(1);
                // Null line data clears the chart and keeps touch disabled so selectChartAt is not
                // fed points from an empty chart.
                if(lineData != null) {
                    lineChart.setData(lineData);
                    lineChart.notifyDataSetChanged();
                    interactionView.setEnabled(true);
                    lineChart.invalidate();
                }
                else {
                    lineChart.setData(null);
                    lineChart.notifyDataSetChanged();
                    lineChart.invalidate();
                    interactionView.setEnabled(false);
                }

                // The timestamps and close prices must be index-aligned with the chart's x values,
                // since selectChartAt uses the touched x as an index into both.
                List<Long> listTimeFrame = (List<Long>) objects.get(2);
                stockDetailViewModel.setListTimeFrame(listTimeFrame);
                List<Double> listPrices = (List<Double>) objects.get(3);
                stockDetailViewModel.setClosePrices(listPrices);

                // The first price is the base that setPriceAgo and selectChartAt measure the
                // change over the range from.
                Double firstPrice = (Double) objects.get(0);
                stockDetailViewModel.setFirstPrice(firstPrice);

                setPriceAgo();

                dataBinding.setTextTimeFrame(Utils.formatTimeStockDetail(getSelectedText(MainPreferences.getChart())));
                dataBinding.setStatus(Status.SUCCESS);
            }
        });
    }

    /**
     * Change over the range is the current price minus the chart's first price, and the percent is
     * 100 times that over the first price: first price 100 and price 110 give change 10 and
     * percent 10.
     */
    public void setPriceAgo() {
        // Skipped until both the quote and the chart have stored their values, so whichever
        // arrives second fills the change text.
        if(stockDetailViewModel.getFirstPrice() != null && stockDetailViewModel.getPrice() != null) {
            double firstPriceAgo = stockDetailViewModel.getFirstPrice();
            double change = stockDetailViewModel.getPrice() - firstPriceAgo;
            stockDetailViewModel.setChange(change);
            double changePercent = 100*change/firstPriceAgo;
            stockDetailViewModel.setChangePercent(changePercent);

            // The 1D range shows the quote's own daily change, whose percent is scaled by 100
            // here. Other ranges show the change from the chart's first price, which is already in
            // percent.
            if(MainPreferences.getChart() == TimeFrame.TIME_1D) dataBinding.setPriceChange(Utils.getColorChange(stockDetailViewModel.getChange1D(), stockDetailViewModel.getChangePercent1D()*100d));
            else {
                dataBinding.setPriceChange(Utils.getColorChange(stockDetailViewModel.getChange(), stockDetailViewModel.getChangePercent()));
            }
        }
    }

    /**
     * Saves the range first, so later reads of MainPreferences.getChart by the observers and the
     * touch handler see the new one. The switch mirrors getSelectedText; an unknown code is still
     * saved but labelled 1D.
     */
    public void onClick(int value) {
        MainPreferences.setChart(value);
        String textSelected = "1D";
        switch (value) {
            case TimeFrame.TIME_1D:
                textSelected = "1D";
                break;
            case TimeFrame.TIME_1W:
                textSelected = "1W";
                break;
            case TimeFrame.TIME_1M:
                textSelected = "1M";
                break;
            case TimeFrame.TIME_6M:
                textSelected = "6M";
                break;
            case TimeFrame.TIME_1Y:
                textSelected = "1Y";
                break;
            case TimeFrame.TIME_5Y:
                textSelected = "5Y";
                break;
            default:
                break;
        }
        dataBinding.setTextSelected(textSelected);
        // The range is passed to the view model after the preference and the label are updated.
        stockDetailViewModel.setTimeFrame(value);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner belongs to this view; the next view makes its own.
        if (adsViewWatchList != null) adsViewWatchList.destroy();
    }

    @Override
    public void selectChartAt(MotionEvent event) {
        SwipeRefreshLayout swipeContainer = dataBinding.swipeContainer;
        if (null == event) {
            dataBinding.scrollView.setScrollingEnabled(true);
            swipeContainer.setEnabled(true);
            dataBinding.setPrice(Utils.format2Number(stockDetailViewModel.getPrice()));
            // The same 1D rule as in setPriceAgo applies here, using the daily values for 1D and
            // the range values otherwise.
            if(MainPreferences.getChart() == TimeFrame.TIME_1D) dataBinding.setPriceChange(Utils.getColorChange(stockDetailViewModel.getChange1D(), stockDetailViewModel.getChangePercent1D()*100d));
            else {
                dataBinding.setPriceChange(Utils.getColorChange(stockDetailViewModel.getChange(), stockDetailViewModel.getChangePercent()));
            }
            dataBinding.setTextTimeFrame(Utils.formatTimeStockDetail(getSelectedText(MainPreferences.getChart())));
            return;
        } else {
            dataBinding.scrollView.setScrollingEnabled(false);
        }

        try {
            // Pull-to-refresh is disabled during the drag so a downward move on the chart does not
            // start a refresh.
            swipeContainer.setEnabled(false);

            // The touch pixel is turned into chart values and the x value is cut to an int index:
            // x 12.7 becomes 12. A negative x is clamped to 0; an index past the end of the lists
            // throws and the catch below leaves the display as it was.
            MPPointD tPos = lineChart.getTransformer(YAxis.AxisDependency.RIGHT).getValuesByTouchPoint(event.getX(),
                    event.getY());
            int xPos = (int) tPos.x;
            if (xPos < 0) xPos = 0;

            Long timestamp = stockDetailViewModel.getListTimeFrame().get(xPos);
            Double price = stockDetailViewModel.getClosePrices().get(xPos);
            Double firstPrice = stockDetailViewModel.getFirstPrice();

            // Timestamps are in seconds and Date takes milliseconds, hence the factor 1000.
            String time = Utils.spfDay.format(new Date(timestamp * 1000L));
            // Converts the index and its close price back to pixels so the touch marker sits on
            // the line rather than at the finger.
            MPPointD pos = lineChart.getTransformer(YAxis.AxisDependency.RIGHT).getPixelForValues(xPos,
                    price.floatValue());

            interactionView.setTouchPoint(pos);
            dataBinding.setPrice(Utils.format2Number(price));
            // The change is measured from the chart's first price: first price 50 and touched
            // price 55 give change 5 and percent 10.
            dataBinding.setPriceChange(Utils.getColorChange(price - firstPrice, 100d * (price - firstPrice)/firstPrice));
            dataBinding.setTextTimeFrame(time);
            // The view model's touch index is written only when the finger moves to a different
            // point.
            if (stockDetailViewModel.getTouchPointX() != xPos) {
                stockDetailViewModel.setTouchPointX(xPos);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClickNews(News news) {
        navigationController.gotoWebview(news.getUrl(), news.getTitle());
    }

    /**
     * Maps a range code to its label; codes outside the six known ranges get 1D.
     */
    public String getSelectedText(int type) {
        String textSelected = "1D";
        switch (type) {
            case TimeFrame.TIME_1D:
                textSelected = "1D";
                break;
            case TimeFrame.TIME_1W:
                textSelected = "1W";
                break;
            case TimeFrame.TIME_1M:
                textSelected = "1M";
                break;
            case TimeFrame.TIME_6M:
                textSelected = "6M";
                break;
            case TimeFrame.TIME_1Y:
                textSelected = "1Y";
                break;
            case TimeFrame.TIME_5Y:
                textSelected = "5Y";
                break;
            default:
                break;
        }
        return textSelected;
    }
}
