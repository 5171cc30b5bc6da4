/*
 * Fetches a symbol's price chart for a time frame and publishes it as a Resource. run posts
 * LOADING on the calling thread, then hands the request to the network executor. That executor
 * posts SUCCESS with the processed list, or ERROR with "No Data". processData turns the first
 * chart result into an open price, a line data set and two index-aligned lists with null prices
 * dropped.
 */
package jalsalin.com.stockmarketsimulator.network;

import android.arch.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.common.TimeFrame;
import jalsalin.com.stockmarketsimulator.common.UtilsChart;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.entity.ChartDataResponse;
import jalsalin.com.stockmarketsimulator.entity.Resource;
import jalsalin.com.stockmarketsimulator.entity.Status;

import retrofit2.Response;

public class FetchLineData implements Runnable {
    /**
     * Observed via getResult; on success it holds the four-element list built by processData, and
     * postValue lets the network thread publish to it.
     */
    MutableLiveData<Resource<ArrayList>> result = new MutableLiveData<>();
    StockExecutors stockExecutors;
    BitChartService bitChartService;
    String symbol;
    int timeFrame;

    @Inject
    public FetchLineData(StockExecutors stockExecutors, BitChartService bitChartService, String symbol, int timeFrame) {
        this.stockExecutors = stockExecutors;
        this.bitChartService = bitChartService;
        this.symbol = symbol;
        this.timeFrame = timeFrame;
    }

    @Override
    public void run() {
        result.postValue(new Resource<>(Status.LOADING, null, null));
        stockExecutors.networkIO().execute(() -> {
            boolean gotData = false;
            ChartDataResponse chartDataResponse = null;
            try {
                // The one time-frame code supplies both the range and the interval query values;
                // execute blocks this network thread until the response arrives.
                Response<ChartDataResponse> chartDataResponseResponse = bitChartService.getChartData(symbol, TimeFrame.getRange(timeFrame), TimeFrame.getInterval(timeFrame)).execute();
                if (chartDataResponseResponse.isSuccessful() && chartDataResponseResponse.body() != null) {
                    gotData = true;
                    chartDataResponse = chartDataResponseResponse.body();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An unsuccessful response, a null body or an IOException all end in the ERROR branch;
            // processData is reached only with a non-null body.
            if (gotData)
                result.postValue(new Resource<>(Status.SUCCESS, processData(chartDataResponse), null));
            else
                result.postValue(new Resource<>(Status.ERROR, null, "No Data"));
        });
    }

    /**
     * Element order is the contract for callers: 0 open price, 1 line data set, 2 timestamps, 3
     * prices. Only the first chart result and its first quote are read.
     */
    ArrayList processData(ChartDataResponse chartDataResponse) {
        List timestamps = chartDataResponse.getChart().getResults().get(0).getTimestamps();
        List closePrices = chartDataResponse.getChart().getResults().get(0).getIndicators().getQuotes().get(0).getClosePrices();

        ArrayList resultObject = new ArrayList<>();

        // The open price is the first close price, or 0.0 when the close list is null or empty.
        Double openPrice = 0.0;
        if (closePrices != null && closePrices.size() > 0)
            openPrice = (Double) closePrices.get(0);
        resultObject.add(openPrice);

        //Line data setup
        resultObject.add(UtilsChart.getInstance().generateLineDataSet(StockApplication.getInstance(), closePrices, timestamps));

        ArrayList pricesListFinal = new ArrayList();
        ArrayList timestampsListFinal = new ArrayList();

        // Keeps timestamps and prices aligned by skipping positions whose price is null, so
        // timestamps must be at least as long as closePrices. Example: closes [10.0, null, 12.0]
        // with times [t0, t1, t2] give [t0, t2] and [10.0, 12.0].
        if (closePrices != null) {
            for (int index = 0; index < closePrices.size(); index++) {

                if (closePrices.get(index) != null) {
                    timestampsListFinal.add(timestamps.get(index));
                    pricesListFinal.add(closePrices.get(index));
                }
            }
        }
        resultObject.add(timestampsListFinal);
        resultObject.add(pricesListFinal);

        return resultObject;
    }

    public MutableLiveData<Resource<ArrayList>> getResult() {
        return result;
    }
}
