/*
 * Declares the symbol search request. It returns a plain Call rather than LiveData, so nothing
 * runs until the caller enqueues or executes it.
 */
package jalsalin.com.stockmarketsimulator.network;

import jalsalin.com.stockmarketsimulator.entity.SearchResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BitSearchService {
    /**
     * Symbols whose ticker or name match the keyword. The keyword is a matrix parameter of the
     * path, so Retrofit percent-encodes it as a path segment.
     */
    @GET("/_finance_doubledown/api/resource/searchassist;searchTerm={keyword}")
    Call<SearchResponse> getSearch(@Path("keyword") String keyword);
}
