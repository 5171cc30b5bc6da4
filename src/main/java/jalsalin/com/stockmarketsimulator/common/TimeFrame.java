/*
 * Translates the int time-frame codes into the range and interval strings of a quote request, and
 * folds any int onto a known code. All three switches agree on codes 0 to 4, and any other int,
 * including 5 and negatives, falls to each switch's default.
 */
package jalsalin.com.stockmarketsimulator.common;

/**
 * Time frames are plain int codes 0 to 5. They map to the range and interval strings used for a
 * quote request.
 */
public class TimeFrame {

    public static final int TIME_1D = 0;
    public static final int TIME_1W = 1;
    public static final int TIME_1M = 2;
    public static final int TIME_6M = 3;
    public static final int TIME_1Y = 4;
    public static final int TIME_5Y = 5;

    /**
     * Any code outside 0 to 4 gives "5y", so 5, 9 or -1 all ask for five years; TIME_1W asks for
     * "5d", five days rather than seven.
     */
    public static String getRange(int timeFrame) {
        switch (timeFrame) {
            case TIME_1D:
                return "1d";
            case TIME_1W:
                return "5d";
            case TIME_1M:
                return "1mo";
            case TIME_6M:
                return "6mo";
            case TIME_1Y:
                return "1y";
            default:
                return "5y";
        }
    }

    /**
     * Codes 0 to 4 return themselves and every other int returns TIME_1Y, so convertToTimeFrame(5)
     * gives 4 and convertToTimeFrame(-1) gives 4.
     */
    public static int convertToTimeFrame(int timeframe) {
        switch (timeframe) {
            case TIME_1D:
                return TIME_1D;
            case TIME_1W:
                return TIME_1W;
            case TIME_1M:
                return TIME_1M;
            case TIME_6M:
                return TIME_6M;
            case TIME_1Y:
                return TIME_1Y;
            default:
                return TIME_1Y;
        }
    }


    /**
     * Pairs with getRange to give each range a sample step: TIME_1M yields "1mo" sampled every
     * "30m", while codes 4, 5 and any unknown int all share "1wk".
     */
    public static String getInterval(int timeFrame) {
        switch (timeFrame) {
            case TIME_1D:
                return "2m";
            case TIME_1W:
                return "15m";
            case TIME_1M:
                return "30m";
            case TIME_6M:
                return "1d";
            case TIME_1Y:
                return "1wk";
            default:
                return "1wk";
        }
    }
}
