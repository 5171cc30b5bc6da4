/*
 * Maps each chart time span to a range code string; toString returns that code, so concatenating
 * or formatting a constant yields the code rather than the constant name.
 */
package jalsalin.com.stockmarketsimulator.type;

public enum StockChartRange {
    TIME_1D("1d"), TIME_5D("5d"), TIME_1M("1mo"), TIME_6M("6mo"),
    TIME_YTD("ytd"), TIME_1Y("1y"), TIME_5Y("5y"), TIME_ALL("max");
    private final String text;

    private  StockChartRange(final String text) {
        this.text = text;
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        return this.text;
    }
}
