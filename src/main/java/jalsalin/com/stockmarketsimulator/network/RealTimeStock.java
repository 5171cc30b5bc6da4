/*
 * Refreshes every stored portfolio stock from the quote service and recomputes its profit figures.
 * run loads the full list, then updateAtIndex walks it, recursing to the next index in finally so
 * a failed symbol does not stop the rest. For each changed price it sums worth and cost over the
 * symbol's buy transactions at the new price. It stores their difference and that difference as a
 * percentage of cost. The work runs synchronously on the calling thread.
 */
package jalsalin.com.stockmarketsimulator.network;

import java.util.List;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;

import retrofit2.Response;

public class RealTimeStock implements Runnable{
    StockDB db;
    StockExecutors executors;
    BitPriceService bitPriceService;
    /**
     * Set by run and read by updateAtIndex; the recursion depends on it staying the same list for
     * the whole pass.
     */
    List<PortfolioStock> list;

    public RealTimeStock(StockDB db, StockExecutors executors, BitPriceService bitPriceService) {
        this.db = db;
        this.executors = executors;
        this.bitPriceService = bitPriceService;
    }

    @Override
    public void run() {
        list = db.portfolioStockDao().getListPortfolioStockNormal();
        if (list != null) {
            updateAtIndex(0);
        }
    }

    private void updateAtIndex(int index) {
        // Base case of the recursion, so an empty list returns at once; the call depth grows by
        // one for each stock.
        if (index >= list.size()) return;
        PortfolioStock portfolioStock = list.get(index);
        try {
            Response<PriceResponse> priceResponseResponse = bitPriceService.getPriceSymbol(portfolioStock.getSymbol()).execute();
            if (priceResponseResponse.isSuccessful() && priceResponseResponse.body() != null) {
                PriceResponse priceResponse = priceResponseResponse.body();
                Double rawPrice = priceResponse.getQuoteSummary().getResults().get(0).getPrice().getPrice().getRaw();
                Double oldPrice = portfolioStock.getPrice();
                if (Double.compare(rawPrice, oldPrice) != 0) {
                    //Find list of portfolioTransaction
                    List<PortfolioTransaction> list = db.portfolioTransactionDao().getPortfolioTransactionBuy(portfolioStock.getSymbol());

                    double totalCost = 0, totalWorth = 0;
                    if (list != null) {
                        for (PortfolioTransaction portfolioTransaction : list) {
                            Double worth = portfolioTransaction.getWorth(rawPrice);
                            Double cost = portfolioTransaction.getCost(rawPrice);
                            totalWorth += worth;
                            totalCost += cost;
                        }
                    }

                    portfolioStock.setOld_price(oldPrice);
                    portfolioStock.setPrice(rawPrice);
                    // Example: two buys worth 150 and 120 at the new price, each costing 100, give
                    // change 270 - 200 = 70 and percent change 70 * 100 / 200 = 35.
                    portfolioStock.setChange(totalWorth - totalCost);
                    portfolioStock.setPercentChange(portfolioStock.getChange() * 100 / (totalCost));
                    db.portfolioStockDao().update(oldPrice, rawPrice, portfolioStock.getChange(), portfolioStock.getPercentChange(), portfolioStock.getSymbol());
                }
            }
        } catch (Exception e) {

        } finally {
            updateAtIndex(index + 1);
        }
    }

}
