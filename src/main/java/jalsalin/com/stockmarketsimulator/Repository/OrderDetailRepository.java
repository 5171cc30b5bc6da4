/*
 * Turns one stored portfolio transaction into labelled display rows, reading it on the disk
 * executor and posting the list to a LiveData created for that call.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.KeyValue;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;
import jalsalin.com.stockmarketsimulator.utils.Utils;

@Singleton
public class OrderDetailRepository {
    StockExecutors stockExecutors;
    StockDB stockDB;
    @Inject
    public OrderDetailRepository(StockExecutors stockExecutors, StockDB stockDB){
        this.stockExecutors = stockExecutors;
        this.stockDB = stockDB;
    }

    /**
     * Rows come in the order SYMBOL, ACTION, DATE, PRICE, QUANTITY, TOTAL. postValue is used
     * because the work runs off the main thread, and the list is posted once.
     */
    public LiveData<List<KeyValue>> getInfoByTranID(Long tranID){
        MutableLiveData<List<KeyValue>> result = new MutableLiveData<>();
        stockExecutors.diskIO().execute(()->{
            PortfolioTransaction portfolioTransaction = stockDB.portfolioTransactionDao().getPortfolioTransaction(tranID);
            List<KeyValue> keyValueList = new ArrayList<>();
            KeyValue action = new KeyValue("SYMBOL", portfolioTransaction.getSymbol());
            keyValueList.add(action);

            // The sign of the quantity carries the side: zero or more is Buy and negative is Sell.
            // Later rows show only its absolute value.
            action = new KeyValue("ACTION", portfolioTransaction.getQuantity() >=0 ? "Buy":"Sell");
            keyValueList.add(action);

            action = new KeyValue("DATE", Utils.formatDate(portfolioTransaction.getDate()));
            keyValueList.add(action);


            action = new KeyValue("PRICE", "$"+portfolioTransaction.getShare_value());
            keyValueList.add(action);

            action = new KeyValue("QUANTITY", ""+Math.abs(portfolioTransaction.getQuantity()));
            keyValueList.add(action);

            // The total is the absolute quantity times the share value. A quantity of -3 at 12.5
            // gives ACTION Sell, QUANTITY 3 and 37.5 passed to format2Number, while PRICE is the
            // raw share value appended after "$".
            Double value = Math.abs(portfolioTransaction.getQuantity())*portfolioTransaction.getShare_value();
            action = new KeyValue("TOTAL", "$"+Utils.format2Number(value));
            keyValueList.add(action);

            result.postValue(keyValueList);

        });
        return result;
    }

}
