/*
 * Declares data access for PortfolioStock rows keyed by symbol. Rows with quantity 0 or less stay
 * stored but are filtered out by getListPortfolioStockNormal and
 * getAvailablePortfolioStockBySymbol. Only getListPortfolioStock is live, and it includes every
 * row.
 */
package jalsalin.com.stockmarketsimulator.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;

@Dao
public abstract class PortfolioStockDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(PortfolioStock portfolioStock);

    @Query("SELECT * FROM PortfolioStock")
    public abstract LiveData<List<PortfolioStock>> getListPortfolioStock();

    @Query("SELECT * FROM PortfolioStock WHERE quantity > 0")
    public abstract List<PortfolioStock> getListPortfolioStockNormal();

    /**
     * Returns the row even when its quantity is 0, unlike getAvailablePortfolioStockBySymbol.
     */
    @Query("SELECT * FROM PortfolioStock WHERE symbol = :symbol")
    public abstract PortfolioStock getPortfolioStockBySymbol(String symbol);

    @Query("SELECT * FROM PortfolioStock WHERE symbol = :symbol AND quantity > 0")
    public abstract PortfolioStock getAvailablePortfolioStockBySymbol(String symbol);

    /**
     * Sets only quantity; a symbol with no row updates nothing.
     */
    @Query("UPDATE PortfolioStock SET quantity = :new_quantity WHERE symbol = :symbol")
    public abstract void updateQuantity(String symbol, Long new_quantity);

    /**
     * This overload also sets old_price, while the four-argument one below leaves old_price as it
     * was.
     */
    @Query("UPDATE PortfolioStock SET price = :price, old_price = :oldPrice, change = :change, percentChange = :percentChange WHERE symbol = :symbol")
    public abstract void update(Double price, Double oldPrice, Double change, Double percentChange, String symbol);


    @Query("UPDATE PortfolioStock SET price = :price, change = :change, percentChange = :percentChange WHERE symbol = :symbol")
    public abstract void update(Double price, Double change, Double percentChange, String symbol);
}
