/*
 * A no-argument callback, so a layout can bind a click to plain code without a View parameter.
 */
package jalsalin.com.stockmarketsimulator.common;

/**
 * Click handler a layout variable can hold (view_stock_detail_recent_news).
 */
public interface EventHandler {
    void onClick();
}
