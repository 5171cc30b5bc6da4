/*
 * Answers four questions about one symbol, each by returning a LiveData at once and filling it
 * later from a background executor. A price quote and chart line data are fetched over the network
 * on the networkIO executor. Two yes/no checks read the local portfolio table on diskIO, so no
 * method blocks its caller. The executors, services and database are set once in the constructor
 * and shared by every call; nothing else is kept between calls, and each call gets its own
 * LiveData.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;
import jalsalin.com.stockmarketsimulator.entity.Resource;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.network.BitChartService;
import jalsalin.com.stockmarketsimulator.network.BitPriceService;
import jalsalin.com.stockmarketsimulator.network.FetchLineData;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

import retrofit2.Response;

@Singleton
public class StockDetailRepository {
    StockExecutors stockExecutors;
    BitPriceService bitPriceService;
    BitChartService bitChartService;
    StockDB stockDB;

    @Inject
    public StockDetailRepository(StockExecutors stockExecutors, BitPriceService bitPriceService, BitChartService bitChartService, StockDB stockDB
    ) {
        this.stockExecutors = stockExecutors;
        this.bitPriceService = bitPriceService;
        this.bitChartService = bitChartService;
        this.stockDB = stockDB;

    }

    /**
     * Posts LOADING first, then one of two values: SUCCESS with the body, or ERROR with the
     * message "No data". Because postValue hands values over to the main thread, a fast reply can
     * replace LOADING before an observer sees it.
     */
    public LiveData<Resource<PriceResponse>> getPrice(String symbol) {
        MutableLiveData<Resource<PriceResponse>> liveData = new MutableLiveData<>();
        liveData.postValue(new Resource<>(Status.LOADING, null, null));
        stockExecutors.networkIO().execute(() -> {
            boolean success = false;
            PriceResponse priceResponse = null;
            try {
                // execute() runs the call synchronously on the network thread. A non-2xx reply, an
                // empty body and a thrown exception all end as ERROR.
                Response<PriceResponse> response = bitPriceService.getPriceSymbol(symbol).execute();
                if (response.isSuccessful() && response.body() != null) {
                    success = true;
                    priceResponse = response.body();
                } else {
                    success = false;
                }
            } catch (Exception e) {
                success = false;
            }

            if (success) {
                liveData.postValue(new Resource<>(Status.SUCCESS, priceResponse, null));
            } else {
                liveData.postValue(new Resource<>(Status.ERROR, null, "No data"));
            }
        });
        return liveData;
    }

    /**
     * The FetchLineData task owns the LiveData, so it is built before being queued and its result
     * can be returned while the task still runs.
     */
    public LiveData<Resource<ArrayList>> getLineData(String symbol, int range) {
        FetchLineData fetchLineData = new FetchLineData(stockExecutors, bitChartService, symbol, range);
        stockExecutors.networkIO().execute(fetchLineData);
        return fetchLineData.getResult();
    }

    /**
     * Posts true when the DAO finds a portfolio row for the symbol and false when it returns null;
     * nothing is posted until the disk read finishes.
     */
    public LiveData<Boolean> isAllowBuy(String symbol) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        stockExecutors.diskIO().execute(() -> {
            PortfolioStock portfolioStock = stockDB.portfolioStockDao().getPortfolioStockBySymbol(symbol);
            liveData.postValue(portfolioStock != null);
        });
        return liveData;
    }

    /**
     * Works like isAllowBuy but uses the DAO's available-stock query, posting true only when that
     * query returns a row.
     */
    public LiveData<Boolean> isAllowSell(String symbol) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        stockExecutors.diskIO().execute(() -> {
            PortfolioStock portfolioStock = stockDB.portfolioStockDao().getAvailablePortfolioStockBySymbol(symbol);
            liveData.postValue(portfolioStock != null);
        });
        return liveData;
    }

}
