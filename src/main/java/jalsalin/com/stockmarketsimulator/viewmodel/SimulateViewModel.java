/*
 * Drives symbol search: setting a keyword makes switchMap run a repository search and expose its
 * Resource-wrapped results as LiveData. A chosen result is handed to the repository through
 * saveSearch.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.SearchRepository;
import jalsalin.com.stockmarketsimulator.entity.Resource;
import jalsalin.com.stockmarketsimulator.entity.Search;

public class SimulateViewModel extends ViewModel {
    SearchRepository searchRepository;
    LiveData<Resource<List<Search>>> searchSymbols;
    MutableLiveData<String> searchKeyWord = new MutableLiveData<>();


    @Inject
    public SimulateViewModel(SearchRepository searchRepository) {
        this.searchRepository = searchRepository;

        // Each new keyword, including a repeat of the same one, starts a fresh repository search
        // and drops the previous source; nothing emits until a keyword is set and an observer is
        // attached.
        searchSymbols = Transformations.switchMap(searchKeyWord, searchRepository::searchKeyword);
    }

    public LiveData<Resource<List<Search>>> getSearchSymbols() {
        return searchSymbols;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord.setValue(searchKeyWord);
    }

    public void saveSearch(Search search) {
        searchRepository.saveSearch(search);
    }
}
