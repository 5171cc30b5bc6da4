/*
 * Loads news headlines for a ticker and posts them to a LiveData as a list of News. run performs
 * the request synchronously on whatever thread runs it. It maps each item's title, link and
 * publication date into a News whose date is reduced to a day of the week. A failure posts an
 * empty list, so observers get a list rather than an error state.
 */
package jalsalin.com.stockmarketsimulator.network;

import android.arch.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.Channel;
import jalsalin.com.stockmarketsimulator.entity.News;
import jalsalin.com.stockmarketsimulator.utils.Utils;

import retrofit2.Response;

public class FetchNews implements Runnable {
    /**
     * postValue lets the background thread publish the list; observers read it through getResult.
     */
    MutableLiveData<List<News>> result = new MutableLiveData<>();
    String ticker;
    FinanceYahooService financeYahooService;

    public FetchNews(FinanceYahooService financeYahooService, String ticker) {
        this.financeYahooService = financeYahooService;
        this.ticker = ticker;
    }

    @Override
    public void run() {
        try {
            ArrayList<News> list = new ArrayList<>();
            Response<NewsResponse> newsResponse = financeYahooService.getNews(ticker).execute();
            // On an unsuccessful or empty response, or an exception, an empty list is posted.
            if (newsResponse.isSuccessful() && newsResponse.body() != null) {
                List<Channel.Item> itemList = newsResponse.body().getChannel().getItemList();
                // Items are appended in the order the response lists them.
                for (int i = 0; i < itemList.size(); i++) {
                    Channel.Item item = itemList.get(i);
                    String link = item.getLink();
                    String title = item.getTitle();
                    String pubDate = item.getPubDate();
                    // Only the &apos; entity is unescaped; other entities are kept as received.
                    String newTitle = title.replace("&apos;", "'");
                    String dayOfWeek = Utils.convertToDayOfWeek(pubDate);
                    News news = new News(newTitle, link, dayOfWeek);
                    list.add(news);
                }
            }
            result.postValue(list);
        } catch (Exception e) {
            e.printStackTrace();
            result.postValue(new ArrayList<>());
        }
    }

    public MutableLiveData<List<News>> getResult() {
        return result;
    }
}
