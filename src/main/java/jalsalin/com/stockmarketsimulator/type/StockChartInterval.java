/*
 * Maps each chart time span to an interval code string, and toString returns that code instead of
 * the constant name.
 */
package jalsalin.com.stockmarketsimulator.type;

public enum StockChartInterval {
    TIME_1D("2m"), TIME_5D("15m"), TIME_1M("30m"), TIME_6M("1d"), TIME_5Y("1wk"), TIME_ALL("1mo");
    private final String text;

    private  StockChartInterval(final String text) {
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
