/*
 * Handles search and first-run setup. searchKeyword returns saved history for an empty keyword,
 * read on the disk executor; any other keyword runs a FetchSearchKeyword task on the network
 * executor. saveSearch stamps and stores a result. initSearch seeds empty history from a network
 * search, initAccount creates a starting account when none exists, and loadConfig copies three IDs
 * from the bundled config.json asset into MainPreferences. Database work goes through the disk
 * executor and network work through the network executor.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.SearchDao;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.Resource;
import jalsalin.com.stockmarketsimulator.entity.Search;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.network.BitSearchService;
import jalsalin.com.stockmarketsimulator.network.FetchSearchKeyword;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

import org.json.JSONObject;

@Singleton
public class SearchRepository {
    private BitSearchService bitSearchService;
    private StockExecutors stockExecutors;
    private SearchDao searchDao;
    private AccountDao accountDao;
    @Inject
    public SearchRepository(BitSearchService bitSearchService, StockExecutors stockExecutors,
                            SearchDao searchDao, AccountDao accountDao) {
        this.bitSearchService = bitSearchService;
        this.stockExecutors = stockExecutors;
        this.searchDao = searchDao;
        this.accountDao = accountDao;
    }


    public LiveData<Resource<List<Search>>> searchKeyword(String keyword){
        // TextUtils.isEmpty treats both null and "" as empty, so either one returns the history
        // wrapped as SUCCESS instead of a network search. postValue is needed because the read
        // runs on the disk executor.
        if (TextUtils.isEmpty(keyword)){
            MutableLiveData<Resource<List<Search>>> result = new MutableLiveData<>();
            stockExecutors.diskIO().execute(()->{
                result.postValue(new Resource<>(Status.SUCCESS,
                        searchDao.getHistory(), null));
            });
            return result;
        }else{
            // The task is queued before its LiveData is returned; an observer that attaches later
            // still receives the latest value LiveData holds.
            FetchSearchKeyword fetchSearchKeyword = new FetchSearchKeyword(keyword, stockExecutors,
                    bitSearchService);
            stockExecutors.networkIO().execute(fetchSearchKeyword);
            return fetchSearchKeyword.getMutableLiveData();
        }
    }

    public void saveSearch(Search search){
        stockExecutors.diskIO().execute(()->{
            // The timestamp is taken in whole seconds when the disk task runs, not when saveSearch
            // is called; for example, 5,999 ms becomes 5.
            search.setTimeStamp(System.currentTimeMillis()/1000);
            searchDao.insert(search);
        });
    }

    public void initSearch(){
        stockExecutors.diskIO().execute(()->{
            List<Search> list = searchDao.getHistory();
            // Seeds the history only when it is null or empty, using the results of searching "a".
            // The observer is added on the main thread, as LiveData requires; each SUCCESS emission
            // is inserted on the disk executor.
            if(list==null || list.size() ==0 ){
                FetchSearchKeyword fetchSearchKeyword = new FetchSearchKeyword("a", stockExecutors,
                        bitSearchService);
                stockExecutors.networkIO().execute(fetchSearchKeyword);
                stockExecutors.mainThread().execute(() -> fetchSearchKeyword.getMutableLiveData().observeForever(new Observer<Resource<List<Search>>>() {
                    @Override
                    public void onChanged(Resource<List<Search>> listResource) {
                        if(listResource.status == Status.SUCCESS){
                            stockExecutors.diskIO().execute(()->{
                                searchDao.insert(listResource.data);
                            });
                        }
                    }
                }));
            }
        });
    }

    public void initAccount(){
        stockExecutors.diskIO().execute(()->{
            // An account is inserted only when getFirst returns null, with 10000.00 uninvested. A
            // call that runs after that insert finds the account and adds nothing.
            if(accountDao.getFirst() == null){
                Account account = new Account();
                account.setAccount_uninvested(10000.00);
                accountDao.insert(account);
            }
        });

    }

    public void loadConfig(){
        String strConfig = loadJSONConfig();
        try {
            // All three keys are read before any setter runs, and every Exception is caught, so a
            // null or malformed string or a missing key leaves all three preferences unchanged.
            JSONObject jobConfig = new JSONObject(strConfig);
            String ID_APP = jobConfig.getString("APP_ID");
            String ID_BANNER = jobConfig.getString("Banner");
            String ID_FULL_ADS = jobConfig.getString("Full_ads");
            MainPreferences.setAppID(ID_APP);
            MainPreferences.setBannerId(ID_BANNER);
            MainPreferences.setFull_ADS_ID(ID_FULL_ADS);
        }catch (Exception e){

        }
    }

    /**
     * Reads the whole config.json asset as UTF-8, sizing the buffer from available() and filling
     * it with one read. It returns null on IOException.
     */
    public static String loadJSONConfig(){
        String json= "";

        try {
            InputStream is = StockApplication.getInstance().getAssets().open("config.json");
            int size = is.available();
            byte buffer[] = new byte[size];
            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");



        } catch (IOException e) {
            e.printStackTrace();

            return null;
        }

        return json;

    }
}
