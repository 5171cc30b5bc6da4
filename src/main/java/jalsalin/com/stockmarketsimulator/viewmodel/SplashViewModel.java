/*
 * Forwards three startup actions (search setup, account setup and configuration loading) to
 * SearchRepository; the calling order is left to the caller.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import android.arch.lifecycle.ViewModel;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.SearchRepository;

public class SplashViewModel extends ViewModel {
    SearchRepository searchRepository;

    @Inject
    public SplashViewModel(SearchRepository searchRepository) {
        this.searchRepository = searchRepository;
    }

    public void initSearch() {
        searchRepository.initSearch();
    }

    public void initAccount() {
        searchRepository.initAccount();
    }

    public void loadConfig() {
        searchRepository.loadConfig();
    }
}
