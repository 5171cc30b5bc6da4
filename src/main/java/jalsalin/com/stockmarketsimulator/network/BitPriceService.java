/*
 * Declares the Retrofit call that fetches a quote summary for one symbol, asking for a fixed set
 * of modules in a single request; callers read the current price from its price module.
 */
package jalsalin.com.stockmarketsimulator.network;

import jalsalin.com.stockmarketsimulator.entity.PriceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BitPriceService {
    @GET("/v10/finance/quoteSummary/{symbol}?formatted=true&crumb=YOUR_CRUMB&lang=en-US&region=US&modules=summaryProfile%2CfinancialData%2CrecommendationTrend%2CupgradeDowngradeHistory%2Cearnings%2Cprice%2CsummaryDetail%2CdefaultKeyStatistics%2CcalendarEvents%2CassetProfile")
    Call<PriceResponse> getPriceSymbol(@Path("symbol") String symbol);
}
