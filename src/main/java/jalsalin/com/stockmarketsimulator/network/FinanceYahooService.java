/*
 * Declares the headline request; the symbol is added to the fixed query string as parameter s.
 */
package jalsalin.com.stockmarketsimulator.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FinanceYahooService {
    /**
     * The RSS 2.0 headline feed for one symbol, read through SimpleXML.
     */
    @GET("/rss/2.0/headline?region=US&lang=en-US")
    Call<NewsResponse> getNews(@Query("s") String symbol);
}
