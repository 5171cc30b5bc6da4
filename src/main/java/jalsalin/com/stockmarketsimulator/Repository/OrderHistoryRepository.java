/*
 * Exposes the list of stored portfolio transactions.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import android.arch.lifecycle.LiveData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

@Singleton
public class OrderHistoryRepository {
    StockExecutors stockExecutors;
    StockDB stockDB;
    @Inject
    public OrderHistoryRepository(StockExecutors stockExecutors, StockDB stockDB){
        this.stockExecutors = stockExecutors;
        this.stockDB = stockDB;
    }

    /**
     * The DAO's LiveData is returned as-is and no executor is involved, so threading follows the
     * DAO query.
     */
    public LiveData<List<PortfolioTransaction>> getListPortfolioTransactions(){
        return stockDB.portfolioTransactionDao().getListPortfolioTransactions();
    }
}
