/*
 * Declares the Room operations on PortfolioTransaction rows: insert with replace, and reads of all
 * rows, one row by id, or one symbol's rows.
 */
package jalsalin.com.stockmarketsimulator.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;

@Dao
public abstract class PortfolioTransactionDao {

    /**
     * A row that conflicts on a key replaces the existing row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(PortfolioTransaction pst);

    @Query("SELECT * FROM PortfolioTransaction ORDER BY id")
    public abstract LiveData<List<PortfolioTransaction>> getListPortfolioTransactions();

    @Query("SELECT * FROM PortfolioTransaction WHERE id = :id")
    public abstract PortfolioTransaction getPortfolioTransaction(Long id);

    /**
     * Filters on symbol only, in id order.
     */
    @Query("SELECT * FROM PortfolioTransaction WHERE symbol = :symbol ORDER BY id")
    public abstract List<PortfolioTransaction> getPortfolioTransactionBuy(String symbol);

}
