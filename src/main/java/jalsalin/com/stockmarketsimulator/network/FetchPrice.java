/*
 * Refreshes the stored price of one portfolio symbol from the quote service. run fetches the quote
 * synchronously and reads the raw current price. It then loads the matching portfolio row and,
 * when the price changed, writes the old and new prices back through the DAO. Both the network
 * call and the database access run on the thread that calls run.
 */
package jalsalin.com.stockmarketsimulator.network;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;

import retrofit2.Response;

public class FetchPrice implements Runnable {
    StockDB stockDB;
    StockExecutors stockExecutors;
    String symbol;
    private BitPriceService bitPriceService;

    public FetchPrice(BitPriceService bitPriceService, StockDB stockDB, StockExecutors stockExecutors, String symbol) {
        this.bitPriceService = bitPriceService;
        this.stockDB = stockDB;
        this.stockExecutors = stockExecutors;
        this.symbol = symbol;
    }

    @Override
    public void run() {
        try {
            Response<PriceResponse> priceResponseResponse = bitPriceService.getPriceSymbol(symbol).execute();
            if (priceResponseResponse.isSuccessful() && priceResponseResponse.body() != null) {
                PriceResponse priceResponse = priceResponseResponse.body();
                // Only the first quote-summary result is used; an empty result list throws and
                // ends in the catch.
                Double rawPrice = priceResponse.getQuoteSummary().getResults().get(0).getPrice().getPrice().getRaw();
                PortfolioStock portfolioStock = stockDB.portfolioStockDao().getPortfolioStockBySymbol(symbol);
                Double oldPrice = portfolioStock.getPrice();
                // old_price is replaced only when the quote actually differs, so it keeps the last
                // distinct price, and the row is written back. Any failure, including a missing
                // row, is swallowed.
                if (Double.compare(oldPrice, rawPrice) != 0) {
                    portfolioStock.setOld_price(oldPrice);
                    portfolioStock.setPrice(rawPrice);
                    // Change and percent change are written back as already stored; only the two
                    // prices differ from the row's previous values.
                    stockDB.portfolioStockDao().update(oldPrice, rawPrice, portfolioStock.getChange(), portfolioStock.getPercentChange(), symbol);
                }
            }
        } catch (Exception e) {
            //Do nothing
        }
    }
}
