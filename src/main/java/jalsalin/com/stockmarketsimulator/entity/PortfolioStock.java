/*
 * Holds one portfolio position as a Room row: symbol, name, exchange, share count and price
 * figures. All are boxed, so any column can be NULL. Besides the plain getters and setters,
 * getPriceUnit and getTotal build dollar strings for display from price and quantity. Both pass
 * their number through Utils.format2Number.
 */
package jalsalin.com.stockmarketsimulator.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import jalsalin.com.stockmarketsimulator.utils.Utils;

/**
 * One holding per symbol. price is the last quote, old_price the one before it; change and
 * percentChange are the gain over the holding's transactions.
 */
@Entity
public class PortfolioStock {
    /**
     * 0 until inserted; the insert turns 0 into NULL so SQLite assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    private String symbol;

    private String name;

    private String exchange;

    /**
     * Boxed Long, so a stock with no quantity set reads back as null rather than 0.
     */
    private Long quantity;

    private Double price;

    private Double percentChange;

    private Double change;

    /**
     * Room maps the field name as it stands, so the column is old_price; the getter and setter
     * keep the underscore as well.
     */
    private Double old_price;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getPercentChange() {
        return percentChange;
    }

    public void setPercentChange(Double percentChange) {
        this.percentChange = percentChange;
    }

    public Double getChange() {
        return change;
    }

    public void setChange(Double change) {
        this.change = change;
    }

    public Double getOld_price() {
        return old_price;
    }

    public void setOld_price(Double old_price) {
        this.old_price = old_price;
    }

    /**
     * The price of one share, e.g. "$12.50"; a missing price shows "$0.00".
     */
    public String getPriceUnit() {
        // Puts a dollar sign before whatever format2Number returns for the boxed price, which is
        // passed through as is, null included.
        return "$" + Utils.format2Number(price);
    }

    /**
     * What the holding is worth at the last price: quantity times price, e.g. 4 at 12.5 gives
     * "$50.00". A missing quantity or price counts as 0.
     */
    public String getTotal() {
        // The null check comes first so that neither operand is unboxed while null; Long times
        // Double widens the quantity to double. For example, quantity 3 and price 2.5 give 7.5.
        double total = (quantity == null || price == null) ? 0d : quantity * price;
        return "$" + Utils.format2Number(total);
    }
}
