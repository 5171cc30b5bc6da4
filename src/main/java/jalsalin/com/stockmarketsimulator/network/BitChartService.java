/*
 * Declares the Retrofit call that fetches chart data for one symbol: the symbol fills the path,
 * range and interval become query parameters, and pre- and post-market data are always excluded.
 */
package jalsalin.com.stockmarketsimulator.network;

import jalsalin.com.stockmarketsimulator.entity.ChartDataResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BitChartService {

    @GET("/v8/finance/chart/{symbol}?includePrePost=false&corsDomain=finance.yahoo.com&.tsrc=finance")
    Call<ChartDataResponse> getChartData(@Path("symbol") String symbol,
                                         @Query("range") String range,
                                         @Query("interval") String interval
    );

}
