/*
 * Supplies the account and the portfolio list as LiveData read straight from the database, and
 * starts two background jobs: a price refresh over the network and a write of the stock balance on
 * the disk executor. The refresh and save methods return at once and report nothing back, so their
 * effects can be seen only by reading the database again, for example through the two LiveData
 * queries.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import android.arch.lifecycle.LiveData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.network.BitPriceService;
import jalsalin.com.stockmarketsimulator.network.RealTimeStock;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

@Singleton
public class SummaryRepository {
    StockExecutors executors;
    StockDB db;
    PortfolioStockDao portfolioStockDao;
    BitPriceService bitPriceService;

    @Inject
    public SummaryRepository(StockExecutors executors, StockDB db, PortfolioStockDao portfolioStockDao, BitPriceService bitPriceService) {
        this.executors = executors;
        this.db = db;
        this.portfolioStockDao = portfolioStockDao;
        this.bitPriceService = bitPriceService;
    }

    public LiveData<Account> getAccount() {
        return db.accountDao().getFirstLive();
    }

    public LiveData<List<PortfolioStock>> getLiveDataListPortfolioStock() {
        return db.portfolioStockDao().getListPortfolioStock();
    }

    public void refresh() {
        // A new RealTimeStock task is made per call, so two quick refreshes run as two separate
        // tasks on the network executor.
        RealTimeStock realTimeStock = new RealTimeStock(db, executors, bitPriceService);
        executors.networkIO().execute(realTimeStock);
    }

    public void saveStockBalance(double amount) {
        executors.diskIO().execute(() -> db.accountDao().updateStockAccount(amount));
    }
}
