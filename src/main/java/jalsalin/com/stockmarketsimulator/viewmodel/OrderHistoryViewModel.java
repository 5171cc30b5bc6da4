/*
 * Thin view model that hands the repository's LiveData of portfolio transactions straight to the
 * UI.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.OrderHistoryRepository;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;

public class OrderHistoryViewModel extends ViewModel {

    OrderHistoryRepository orderHistoryRepository;

    @Inject
    public OrderHistoryViewModel(OrderHistoryRepository orderHistoryRepository) {
        this.orderHistoryRepository = orderHistoryRepository;
    }

    public LiveData<List<PortfolioTransaction>> getListPortfolioTransaction() {
        // Each call asks the repository anew, so callers should observe a single returned
        // instance.
        return orderHistoryRepository.getListPortfolioTransactions();
    }
}
