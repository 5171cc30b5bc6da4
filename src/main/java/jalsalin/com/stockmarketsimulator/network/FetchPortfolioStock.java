/*
 * Holds a list of PortfolioStock in a MutableLiveData and hands it out typed as LiveData, so
 * callers can observe it but not post to it.
 */
package jalsalin.com.stockmarketsimulator.network;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;

public class FetchPortfolioStock implements Runnable {
    MutableLiveData<List<PortfolioStock>> portfolioStock = new MutableLiveData<>();

    public LiveData<List<PortfolioStock>> getPortfolioStock() {
        return portfolioStock;
    }

    @Override
    public void run() {

    }
}
