/*
 * Holds a database handle and a price service alongside a MutableLiveData of Account, which
 * callers observe through getLiveData.
 */
package jalsalin.com.stockmarketsimulator.network;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;

public class FetchAccount implements Runnable {
    MutableLiveData<Account> liveData = new MutableLiveData<>();
    StockDB db;
    BitPriceService bitPriceService;

    public FetchAccount(StockDB stockDB, BitPriceService bitPriceService) {
        db = stockDB;
        this.bitPriceService = bitPriceService;
    }

    /**
     * Returns the mutable instance typed as LiveData, so observers cannot post values through it.
     */
    public LiveData<Account> getLiveData() {
        return liveData;
    }

    public void run() {

    }
}
