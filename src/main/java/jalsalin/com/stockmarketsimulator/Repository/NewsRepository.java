/*
 * Starts a FetchNews task on the network executor and hands back that task's LiveData, so each
 * getNews call gets its own result stream.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.entity.News;
import jalsalin.com.stockmarketsimulator.network.FetchNews;
import jalsalin.com.stockmarketsimulator.network.FinanceYahooService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

public class NewsRepository {
    MutableLiveData<List<News>> result = new MutableLiveData<>();


    StockExecutors appExecutors;

    FinanceYahooService financeYahooService;
    @Inject
    public NewsRepository(StockExecutors appExecutors, FinanceYahooService financeYahooService){
        this.appExecutors = appExecutors;
        this.financeYahooService = financeYahooService;
    }

    /**
     * keywords must hold at least two elements, or List.get throws; the element at index 0 is the
     * symbol passed to FetchNews.
     */
    public LiveData<List<News>> getNews(List<String> keywords){
        String symbol = keywords.get(0);
        String company = keywords.get(1);
        FetchNews fetchNews = new FetchNews(financeYahooService, symbol);
        appExecutors.networkIO().execute(fetchNews);
        return fetchNews.getResult();
    }

}
