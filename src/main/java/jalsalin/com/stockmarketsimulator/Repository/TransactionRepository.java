/*
 * Checks and records buy and sell trades against the account's uninvested cash and the portfolio
 * table. checkPossible only answers whether a trade passes the cash or holdings test.
 * addTransaction applies that same test again and, when it passes, updates the holding, logs a
 * transaction row, recomputes the holding's gain from a freshly fetched price and adjusts
 * uninvested cash. Both methods return a LiveData at once and do their database work on the diskIO
 * executor; addTransaction wraps its reads and writes in one database transaction.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;
import jalsalin.com.stockmarketsimulator.network.BitPriceService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

import retrofit2.Response;

@Singleton
public class TransactionRepository {
    StockExecutors stockExecutors;
    StockDB stockDB;
    BitPriceService bitPriceService;

    @Inject
    public TransactionRepository(StockExecutors stockExecutors, StockDB stockDB, BitPriceService bitPriceService) {
        this.stockExecutors = stockExecutors;
        this.stockDB = stockDB;
        this.bitPriceService = bitPriceService;
    }


    /**
     * Posts true or false once. A buy passes when uninvested cash covers currentPrice times
     * quantity, equality included: 5 shares at 20.0 need 100.0, so an uninvested 100.0 passes. A
     * sell passes when quantity is at most the held quantity of the symbol.
     */
    public LiveData<Boolean> checkPossible(boolean buy, Long quantity, Double currentPrice, String symbol) {
        Double valueNeedInvest = currentPrice * quantity;
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // A zero quantity is rejected without a database read, and that false is posted from the
        // calling thread.
        if (quantity == 0) {
            liveData.postValue(false);
        } else {
            stockExecutors.diskIO().execute(() -> {
                // Reads the first account row's uninvested cash, so the check relies on that row
                // existing.
                Double uninvested = stockDB.accountDao().getFirst().getAccount_uninvested();
                if (buy) {
                    if (uninvested >= valueNeedInvest) {
                        liveData.postValue(true);
                    } else {
                        liveData.postValue(false);
                    }
                } else {
                    PortfolioStock portfolioStock = stockDB.portfolioStockDao().getPortfolioStockBySymbol(symbol);
                    if (quantity <= portfolioStock.getQuantity()) {
                        liveData.postValue(true);
                    } else {
                        liveData.postValue(false);
                    }
                }
            });
        }
        return liveData;
    }

    /**
     * A buy adds quantity to the holding and takes quantity times chosenPrice from uninvested
     * cash; a sell does the reverse. Example: with 100.0 uninvested, buying 3 at 10.0 needs 30.0,
     * passes, and leaves 70.0; selling those 3 at 12.0 then gives 106.0. The LiveData gets true
     * when the trade passes its check and false when it fails.
     */
    public LiveData<Boolean> addTransaction(boolean buy, Long quantity, Double chosenPrice, String symbol, String name, String exchange) {
        Double valueNeedInvest = chosenPrice * quantity;
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        stockExecutors.diskIO().execute(() -> {
            // Opened before the cash is read, so the check and all the writes below act on the
            // database as one unit.
            stockDB.beginTransaction();
            try {

                Double uninvested = stockDB.accountDao().getFirst().getAccount_uninvested();

                Double currentPrice = null;
                try {
                    // The price used for the gain is fetched fresh rather than taken from
                    // chosenPrice. It is read from the first result's price.price.raw, and a null
                    // or empty link in that chain throws into the catch below.
                    Response<PriceResponse> response = bitPriceService.getPriceSymbol(symbol).execute();
                    if (response.isSuccessful() && response.body() != null) {
                        currentPrice = response.body()
                                .getQuoteSummary()
                                .getResults()
                                .get(0).getPrice()
                                .getPrice()
                                .getRaw();
                    }
                } catch (Exception e) {
                    // the current price stays unknown when the request fails
                }

                if (buy) {
                    if (uninvested >= valueNeedInvest) {
                        liveData.postValue(true);
                        PortfolioStock portfolioStock = stockDB.portfolioStockDao().getPortfolioStockBySymbol(symbol);
                        // A symbol not yet held counts as zero shares and gets a new row with name
                        // and exchange. A held symbol only has its quantity raised, e.g. 4 held
                        // plus 3 bought gives 7.
                        long previousQuantity = portfolioStock == null ? 0 : portfolioStock.getQuantity();

                        long totalQuantity = previousQuantity + quantity;
                        if (portfolioStock == null) {
                            portfolioStock = new PortfolioStock();
                            portfolioStock.setSymbol(symbol);
                            portfolioStock.setQuantity(quantity);
                            portfolioStock.setName(name);
                            portfolioStock.setExchange(exchange);
                            stockDB.portfolioStockDao().insert(portfolioStock);
                        } else {
                            stockDB.portfolioStockDao().updateQuantity(symbol, totalQuantity);
                        }
                        PortfolioTransaction portfolioTransaction = new PortfolioTransaction();
                        portfolioTransaction.setSymbol(symbol);
                        portfolioTransaction.setQuantity(quantity);
                        portfolioTransaction.setShare_value(chosenPrice);
                        // Dates are stored in whole seconds since the epoch.
                        portfolioTransaction.setDate(System.currentTimeMillis() / 1000);
                        stockDB.portfolioTransactionDao().insert(portfolioTransaction);
                        // Read after the insert, so the row just written is already in the table
                        // when the list is built.
                        List<PortfolioTransaction> listBuy = stockDB.portfolioTransactionDao().getPortfolioTransactionBuy(symbol);
                        if (listBuy == null) {
                            listBuy = new ArrayList<>();
                        }
                        double gain = 0;
                        double worth = 0;
                        double cost = 0;
                        // With no current price the loop is skipped, and the stored price and gain are
                        // left as they are.
                        if (currentPrice != null && listBuy != null) {
                            for (PortfolioTransaction portfolioTransactionBuy : listBuy) {
                                worth += portfolioTransactionBuy.getWorth(currentPrice);
                                cost += portfolioTransactionBuy.getCost(currentPrice);
                            }

                        }
                        gain = worth - cost;
                        // The percent is gain over cost times 100, e.g. worth 120.0 and cost 100.0
                        // give a gain of 20.0 and 20 percent. A zero cost, as with an empty list,
                        // gives 0 instead of dividing by zero.
                        double gainPercent = cost == 0 ? 0 : 100 * gain / cost;
                        if (currentPrice != null)
                            stockDB.portfolioStockDao().update(currentPrice, gain, gainPercent, symbol);
                        // Cash moves by chosenPrice, not by the fetched price, so the trade
                        // settles at the price the caller passed.
                        double newUninvested = uninvested - quantity * chosenPrice;
                        stockDB.accountDao().updateUninvestedValue(newUninvested);

                        UtilsAnalytic.getInstance().postBuyStock(symbol, name, exchange);

                    } else {
                        liveData.postValue(false);
                    }
                } else {
                    PortfolioStock portfolioStock = stockDB.portfolioStockDao().getPortfolioStockBySymbol(symbol);
                    if (quantity <= portfolioStock.getQuantity()) {
                        liveData.postValue(true);
                        portfolioStock = stockDB.portfolioStockDao().getPortfolioStockBySymbol(symbol);
                        // The row is read again and its quantity lowered, e.g. 7 held minus 3 sold
                        // leaves 4.
                        long newQuantity = portfolioStock.getQuantity() - quantity;
                        portfolioStock.setQuantity(newQuantity);
                        stockDB.portfolioStockDao().updateQuantity(symbol, newQuantity);
                        PortfolioTransaction portfolioTransaction = new PortfolioTransaction();
                        // Sells are logged with a negative quantity, so the sign tells sells apart
                        // from buys in the log.
                        portfolioTransaction.setQuantity(-quantity);
                        portfolioTransaction.setShare_value(chosenPrice);
                        portfolioTransaction.setSymbol(symbol);
                        portfolioTransaction.setDate(System.currentTimeMillis() / 1000);
                        stockDB.portfolioTransactionDao().insert(portfolioTransaction);
                        List<PortfolioTransaction> listBuy = stockDB.portfolioTransactionDao().getPortfolioTransactionBuy(symbol);
                        if (listBuy == null) {
                            listBuy = new ArrayList<>();
                        }
                        double gain = 0;
                        double worth = 0;
                        double cost = 0;
                        if (currentPrice != null && listBuy != null) {
                            for (PortfolioTransaction portfolioTransactionBuy : listBuy) {
                                worth += portfolioTransactionBuy.getWorth(currentPrice);
                                cost += portfolioTransactionBuy.getCost(currentPrice);
                            }

                        }
                        gain = worth - cost;
                        double gainPercent = cost == 0 ? 0 : 100 * gain / cost;
                        if (currentPrice != null)
                            stockDB.portfolioStockDao().update(currentPrice, gain, gainPercent, symbol);
                        // The proceeds, quantity times chosenPrice, are added back to uninvested
                        // cash.
                        double newUninvested = uninvested + quantity * chosenPrice;
                        stockDB.accountDao().updateUninvestedValue(newUninvested);

                        UtilsAnalytic.getInstance().postSellStock(symbol, name, exchange);
                    } else {
                        liveData.postValue(false);
                    }
                }

                // endTransaction rolls back unless setTransactionSuccessful ran first, so a trade
                // that throws writes nothing and still ends the transaction. Rejected trades commit
                // too, since no rows were written.
                stockDB.setTransactionSuccessful();
            } finally {
                stockDB.endTransaction();
            }
        });

        return liveData;

    }

}
