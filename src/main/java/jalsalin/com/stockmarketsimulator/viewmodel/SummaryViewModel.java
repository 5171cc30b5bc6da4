/*
 * Gives the summary screen the account and portfolio LiveData straight from SummaryRepository, and
 * forwards refresh and balance saves to it. The two plain fields are a cache the screen fills
 * through the setters and reads back; nothing here fills them from the repository.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.SummaryRepository;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;

public class SummaryViewModel extends ViewModel {

    List<PortfolioStock> portfolioStockListData;
    Account accountData;

    SummaryRepository summaryRepository;

    @Inject
    public SummaryViewModel(SummaryRepository summaryRepository) {
        this.summaryRepository = summaryRepository;
    }

    /**
     * Calls the repository on each invocation rather than keeping one LiveData in a field.
     */
    public LiveData<Account> getAccount() {
        return summaryRepository.getAccount();
    }

    public LiveData<List<PortfolioStock>> getListPortfolioStock() {
        return summaryRepository.getLiveDataListPortfolioStock();
    }

    public Account getAccountData() {
        return accountData;
    }

    public void setAccountData(Account accountData) {
        this.accountData = accountData;
    }

    public List<PortfolioStock> getPortfolioStockListData() {
        return portfolioStockListData;
    }

    public void setPortfolioStockListData(List<PortfolioStock> portfolioStockListData) {
        this.portfolioStockListData = portfolioStockListData;
    }

    public void refresh() {
        summaryRepository.refresh();
    }

    /**
     * There is no check here; the value, negatives included, goes to saveStockBalance unchanged.
     */
    public void set_account_balance(double accountBalance) {
        summaryRepository.saveStockBalance(accountBalance);
    }
}
