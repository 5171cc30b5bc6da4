/*
 * Defines the Room database over four entity tables, PortfolioStock, Search, Account and
 * PortfolioTransaction, at schema version 1. It has one DAO accessor per area. Callers get their
 * DAOs from the built database instance, and clearAllTables empties all four tables together.
 */
package jalsalin.com.stockmarketsimulator.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.Search;

/**
 * The app's one database; StockDB_Impl holds the schema and builds the DAOs.
 */
@Database(entities = {PortfolioStock.class, Search.class, Account.class, PortfolioTransaction.class}, version = 1)
public abstract class StockDB extends RoomDatabase {
    public abstract PortfolioStockDao portfolioStockDao();

    public abstract SearchDao searchDao();

    public abstract AccountDao accountDao();

    public abstract PortfolioTransactionDao portfolioTransactionDao();

    /**
     * RoomDatabase declares this abstract and StockDB_Impl does not implement it, so it lives
     * here: deletes every row of the four tables in one transaction.
     */
    @Override
    public void clearAllTables() {
        // Room's check throws when called on the main thread, because the deletes block on disk
        // work.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // The transaction covers all four deletes, so they commit together or, if one throws, none
        // of them is committed.
        beginTransaction();
        try {
            _db.execSQL("DELETE FROM `PortfolioStock`");
            _db.execSQL("DELETE FROM `Search`");
            _db.execSQL("DELETE FROM `Account`");
            _db.execSQL("DELETE FROM `PortfolioTransaction`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
