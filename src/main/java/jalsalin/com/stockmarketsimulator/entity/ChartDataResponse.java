/*
 * Gson model of a chart response. chart holds a list of results, each result has timestamps and
 * indicators, and the indicators hold a list of quotes with open, close, high and low price lists.
 * Gson fills the fields by reflection using the keys in @SerializedName, so renaming a field is
 * harmless but changing a key breaks the mapping.
 */
package jalsalin.com.stockmarketsimulator.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChartDataResponse {
    @SerializedName("chart")
    Chart chart;

    public Chart getChart() {
        return chart;
    }

    public class Chart {
        /**
         * A key missing from the JSON leaves its field null, so callers should check each level
         * from getResults down before indexing into the lists.
         */
        @SerializedName("result")
        List<Result> results;

        public List<Result> getResults() {
            return results;
        }
    }

    public class Result {
        @SerializedName("timestamp")
        List<Long> timestamps;
        @SerializedName("indicators")
        Indicators indicators;

        public List<Long> getTimestamps() {
            return timestamps;
        }

        public void setTimestamps(List<Long> timestamps) {
            this.timestamps = timestamps;
        }

        public Indicators getIndicators() {
            return indicators;
        }

        public void setIndicators(Indicators indicators) {
            this.indicators = indicators;
        }
    }

    public class Indicators {
        @SerializedName("quote")
        List<Quote> quotes;

        public List<Quote> getQuotes() {
            return quotes;
        }
    }

    public class Quote {
        @SerializedName("open")
        List<Double> openPrices;
        @SerializedName("close")
        List<Double> closePrices;
        @SerializedName("high")
        List<Double> highPrices;
        @SerializedName("low")
        List<Double> lowPrices;

        public List<Double> getLowPrices() {
            return lowPrices;
        }

        public List<Double> getHighPrices() {
            return highPrices;
        }

        public List<Double> getOpenPrices() {
            return openPrices;
        }

        public List<Double> getClosePrices() {
            return closePrices;
        }
    }
}
