/*
 * Holds the parsed list of search matches, each one a Search ready to store; Gson fills the field
 * from the reply.
 */
package jalsalin.com.stockmarketsimulator.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the symbol search: {"items": [{symbol, name, exch, type, exchDisp, typeDisp}, ...]}.
 * A missing "items" key leaves the list null.
 */
public class SearchResponse {
    @SerializedName("items")
    List<Search> searchList;

    public List<Search> getSearchList() {
        return searchList;
    }
}
