/*
 * Models the JSON of a quote reply as nested classes that Gson fills by their SerializedName keys.
 * quoteSummary holds a result list, each result holds a price module, and each field of the module
 * is a Value wrapping its raw number. Callers walk getQuoteSummary, getResults, a list element and
 * getPrice, then one of its getters and getRaw.
 */
package jalsalin.com.stockmarketsimulator.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The quoteSummary reply; only the price module is read. Each number comes as {"raw": 12.5,
 * "fmt": "12.50"}. Gson leaves a missing key null, so any step of the chain can be null.
 */
public class PriceResponse {
    @SerializedName("quoteSummary")
    QuoteSummary quoteSummary;

    public QuoteSummary getQuoteSummary() {
        return quoteSummary;
    }

    public class QuoteSummary {
        /**
         * Null when the key is absent and empty for an empty JSON array, so callers must check
         * both before reading an element.
         */
        @SerializedName("result")
        List<Result> results;

        public List<Result> getResults() {
            return results;
        }
    }

    public class Result {
        @SerializedName("price")
        Price price;

        public Price getPrice() {
            return price;
        }
    }

    /**
     * changePercent is a fraction: 0.0123 means 1.23%.
     */
    public class Price {
        @SerializedName("regularMarketPrice")
        Value price;
        @SerializedName("regularMarketChange")
        Value change;
        @SerializedName("regularMarketChangePercent")
        Value changePercent;
        @SerializedName("regularMarketDayHigh")
        Value dayHigh;
        @SerializedName("regularMarketDayLow")
        Value dayLow;

        public Value getPrice() {
            return price;
        }

        public Value getChange() {
            return change;
        }

        public Value getChangePercent() {
            return changePercent;
        }

        public Value getDayHigh() {
            return dayHigh;
        }

        public Value getDayLow() {
            return dayLow;
        }
    }

    public class Value {
        /**
         * Only the raw number is mapped; the fmt text in the same object is ignored.
         */
        @SerializedName("raw")
        Double raw;

        public Double getRaw() {
            return raw;
        }
    }
}
