/*
 * Supplies news for a screen by turning one search condition into a repository query and handing
 * back the repository's LiveData as it is.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.NewsRepository;
import jalsalin.com.stockmarketsimulator.entity.News;

public class NewsViewModel extends ViewModel {

    NewsRepository newsRepository;
    List<News> newsList;

    @Inject
    public NewsViewModel(NewsRepository newsRepository){

        this.newsRepository = newsRepository;
    }

    /**
     * Wraps the condition in a two-item list with an empty string second, so "tech" becomes
     * ["tech", ""]; each call builds a new list and returns whatever LiveData the repository gives
     * for it.
     */
    public LiveData<List<News>> getListNews(String condition){

        List<String> conditionList = new ArrayList<>();
        conditionList.add(condition);
        conditionList.add("");

        return newsRepository.getNews(conditionList);
    }

    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
    }
}
