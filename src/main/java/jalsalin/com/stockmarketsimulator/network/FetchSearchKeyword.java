/*
 * Runs a keyword search and publishes its progress as a Resource: LOADING first, then SUCCESS with
 * the result list or ERROR with the exception's message. The request runs synchronously on the
 * thread that calls run.
 */
package jalsalin.com.stockmarketsimulator.network;

import android.arch.lifecycle.MutableLiveData;

import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.Resource;
import jalsalin.com.stockmarketsimulator.entity.Search;
import jalsalin.com.stockmarketsimulator.entity.SearchResponse;
import jalsalin.com.stockmarketsimulator.entity.Status;

import retrofit2.Response;

public class FetchSearchKeyword implements Runnable {
    MutableLiveData<Resource<List<Search>>> mutableLiveData = new MutableLiveData<>();
    private String keyword;
    private StockExecutors stockExecutors;
    private BitSearchService bitSearchService;

    public FetchSearchKeyword(String keyword, StockExecutors stockExecutors, BitSearchService bitSearchService) {
        this.keyword = keyword;
        this.stockExecutors = stockExecutors;
        this.bitSearchService = bitSearchService;
    }

    @Override
    public void run() {
        mutableLiveData.postValue(new Resource<>(Status.LOADING, null, null));
        try {
            Response<SearchResponse> searchResponseResponse = bitSearchService.getSearch(keyword).execute();
            // A null body throws NullPointerException here, which the catch turns into ERROR; a
            // body whose list is null still posts SUCCESS with null data.
            List<Search> searches = searchResponseResponse.body().getSearchList();
            mutableLiveData.postValue(new Resource<>(Status.SUCCESS, searches, null));
        } catch (Exception e) {
            // getLocalizedMessage may return null, so the ERROR resource can carry no message.
            mutableLiveData.postValue(new Resource<>(Status.ERROR, null, e.getLocalizedMessage()));
        }
    }

    public MutableLiveData<Resource<List<Search>>> getMutableLiveData() {
        return mutableLiveData;
    }
}
