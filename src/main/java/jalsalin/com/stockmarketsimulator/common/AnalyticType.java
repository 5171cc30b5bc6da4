/*
 * Package-private set of analytics event names. Each constant stores a text that equals its own
 * name, so toString and name() return the same string.
 */
package jalsalin.com.stockmarketsimulator.common;

enum AnalyticType {
    SEARCH_STOCK("SEARCH_STOCK"),
    SEARCH_STOCK_GOTO_DETAIL("SEARCH_STOCK_GOTO_DETAIL"),
    ADD_FIRST_POSITION("ADD_FIRST_POSITION"),
    BUY_STOCK("BUY_STOCK"),
    SELL_STOCK("SELL_STOCK"),
    LIST_POSITION_GOTO_DETAIL("LIST_POSITION_GOTO_DETAIL"),
    DETAIL_NEWS_CLICK("DETAIL_NEWS_CLICK"),
    LEARN_CLICK("LEARN_CLICK"),
    LEARN_BROWSE("LEARN_BROWSE");
    private final String text;

    private AnalyticType(final String text) {
        this.text = text;
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        return text;
    }
}
