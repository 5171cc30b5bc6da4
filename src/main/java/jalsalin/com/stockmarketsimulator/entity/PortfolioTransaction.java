/*
 * Stores one buy or sell order as a Room row with its symbol, signed share count, price per share
 * and time. getWorth gives the order's value at a given price and getCost its value at the price
 * paid, so a caller can subtract them for the gain. With a negative quantity both results are
 * negative.
 */
package jalsalin.com.stockmarketsimulator.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One order. A buy stores a positive quantity, a sell a negative one; share_value is the price
 * per share of the order and date is in seconds since the epoch.
 */
@Entity
public class PortfolioTransaction {
    /**
     * null until inserted, so SQLite assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;

    private String symbol;

    private Long quantity;

    private Double share_value;

    private Long date;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public Double getShare_value() {
        return share_value;
    }

    public void setShare_value(Double share_value) {
        this.share_value = share_value;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    /**
     * What the order's shares are worth at the current price. For example, 3 shares now at 11.0
     * are worth 33.0.
     */
    public Double getWorth(Double currentPrice) {
        // Both operands are unboxed, so quantity and currentPrice must be non-null. A sell of -2
        // shares at 11.0 gives -22.0.
        return quantity * currentPrice;
    }

    /**
     * What the order's shares cost at the price paid; the current price is not used. For example,
     * 3 shares bought at 10.0 cost 30.0, so at 11.0 they gain 1.0 a share.
     */
    public Double getCost(Double currentPrice) {
        // Unboxes quantity and share_value, so both must be set. For example, -2 shares sold at
        // 10.0 give -20.0.
        return quantity * share_value;
    }
}
