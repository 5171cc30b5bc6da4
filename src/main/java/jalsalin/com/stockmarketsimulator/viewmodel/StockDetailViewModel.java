/*
 * Holds the state of a stock detail screen. A symbol pushed through setSymbolLiveData drives, via
 * switchMap, the price, news and sell-permission streams from the repositories, while a separate
 * symbol-and-timeframe list drives the chart line data. setChartInit must run before setTimeFrame,
 * because setTimeFrame edits the list that setChartInit stored. The rest are plain values the
 * screen stores and reads back, such as prices, changes and the touched x position, plus one
 * method that styles a LineChart.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.NewsRepository;
import jalsalin.com.stockmarketsimulator.Repository.StockDetailRepository;
import jalsalin.com.stockmarketsimulator.entity.News;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;
import jalsalin.com.stockmarketsimulator.entity.Resource;

public class StockDetailViewModel extends ViewModel {

    /**
     * Each switchMap-backed field follows the latest source the repository returns for the current
     * input. A new input detaches the previous source, so results for an older symbol or timeframe
     * stop reaching observers.
     */
    LiveData<Resource<PriceResponse>> priceResponseLiveData;
    LiveData<Resource<ArrayList>> lineDataLiveData;
    LiveData<List<News>> listNewsLiveData;
    LiveData<Boolean> isAllowSell;
    MutableLiveData<String> symbolLiveData = new MutableLiveData<>();
    /**
     * Holds a two-element list: index 0 is the symbol as a String and index 1 is the timeframe as
     * an Integer. The casts in the constructor throw ClassCastException on any other layout.
     */
    MutableLiveData<List<Object>> paramsChart = new MutableLiveData<>();
    StockDetailRepository stockDetailRepository;
    /**
     * The price fields stay null until set, and getPrice and getFirstPrice return that null,
     * unlike the change getters further down, which fall back to zero.
     */
    Double price;
    Double changePercent;
    Double changePercent1D;
    Double firstPrice;

    List<Long> listTimeFrame;
    List<Double> closePrices;
    Double change, change1D;
    int touchPointX;

    @Inject
    public StockDetailViewModel(StockDetailRepository stockDetailRepository, NewsRepository newsRepository) {
        this.stockDetailRepository = stockDetailRepository;
        priceResponseLiveData = Transformations.switchMap(symbolLiveData, stockDetailRepository::getPrice);

        // News is requested with a two-element list whose first element is the current symbol, so
        // every symbol change starts a new news request.
        listNewsLiveData = Transformations.switchMap(symbolLiveData, symbol -> {
            List<String> stringList = new ArrayList<>();
            stringList.add(symbol);
            stringList.add("");
            return newsRepository.getNews(stringList);
        });

        lineDataLiveData = Transformations.switchMap(paramsChart, args -> {
            String symbol = (String) args.get(0);
            Integer tf = (Integer) args.get(1);
            return stockDetailRepository.getLineData(symbol, tf);
        });

        isAllowSell = Transformations.switchMap(symbolLiveData, stockDetailRepository::isAllowSell);
    }

    public void setSymbolLiveData(String symbol) {
        symbolLiveData.setValue(symbol);
    }

    public LiveData<Resource<PriceResponse>> getPriceResponseLiveData() {
        return priceResponseLiveData;
    }

    public LiveData<Resource<ArrayList>> getLineDataLiveData() {
        return lineDataLiveData;
    }

    /**
     * Called on the main thread. setValue stores the list at once, so setTimeFrame can follow
     * straight away.
     */
    public void setChartInit(String symbol, int timeFrame) {
        List<Object> objectList = new ArrayList<>();
        objectList.add(symbol);
        objectList.add(timeFrame);
        paramsChart.setValue(objectList);
    }

    public void setTimeFrame(int tf) {
        // Mutates the list already held by paramsChart, so getValue is null and this throws
        // NullPointerException if setChartInit has not run. postValue delivers on the main thread
        // later, so the new timeframe reaches lineDataLiveData only after the current message
        // finishes.
        List<Object> objectList = paramsChart.getValue();
        objectList.set(1, tf);
        paramsChart.postValue(objectList);
    }

    /**
     * Strips the chart to a bare line: no zoom, no description or legend, no grid, axis lines or
     * labels on any axis, and a zero min offset so the line runs to the view edges.
     */
    public void setUpLineChart(LineChart mLineChart) {
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(false);
        mLineChart.getDescription().setText("");
        mLineChart.setNoDataText("");
        mLineChart.getLegend().setEnabled(false);
        mLineChart.setContentDescription("");
        mLineChart.setDrawGridBackground(false);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        mLineChart.getXAxis().setDrawAxisLine(false);
        mLineChart.setMinOffset(0f);

        mLineChart.getAxisRight().setDrawAxisLine(false);
        mLineChart.getAxisRight().setDrawLabels(false);
        mLineChart.getAxisRight().setDrawGridLines(false);

        mLineChart.getAxisLeft().setDrawAxisLine(false);
        mLineChart.getAxisLeft().setDrawGridLines(false);
        mLineChart.getAxisLeft().setDrawLabels(false);
        mLineChart.getAxisLeft().setDrawAxisLine(false);
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public LiveData<Boolean> getIsAllowSell() {
        return isAllowSell;
    }

    public LiveData<List<News>> getListNewsLiveData() {
        return listNewsLiveData;
    }

    public Double getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(Double firstPrice) {
        this.firstPrice = firstPrice;
    }

    public List<Long> getListTimeFrame() {
        return listTimeFrame;
    }

    public void setListTimeFrame(List<Long> listTimeFrame) {
        this.listTimeFrame = listTimeFrame;
    }

    public List<Double> getClosePrices() {
        return closePrices;
    }

    public void setClosePrices(List<Double> closePrices) {
        this.closePrices = closePrices;
    }

    /**
     * The four change getters return 0.00 instead of null, so a screen that reads them before any
     * setter call shows zero; for example, setChange(null) followed by getChange() gives 0.0.
     */
    public Double getChange() {
        return change == null ? 0.00 : change;
    }

    public void setChange(Double change) {
        this.change = change;
    }

    public Double getChangePercent() {
        return changePercent == null ? 0.00 : changePercent;
    }

    public void setChangePercent(Double changePercent) {
        this.changePercent = changePercent;
    }

    /**
     * Defaults to 0 until setTouchPointX is called; the value is only stored here and read back by
     * the caller.
     */
    public int getTouchPointX() {
        return touchPointX;
    }

    public void setTouchPointX(int touchPointX) {
        this.touchPointX = touchPointX;
    }

    public Double getChange1D() {
        return change1D == null ? 0.00 : change1D;
    }

    public void setChange1D(Double change1D) {
        this.change1D = change1D;
    }

    public Double getChangePercent1D() {
        return changePercent1D == null ? 0.00 :changePercent1D;
    }

    public void setChangePercent1D(Double changePercent1D) {
        this.changePercent1D = changePercent1D;
    }
}
