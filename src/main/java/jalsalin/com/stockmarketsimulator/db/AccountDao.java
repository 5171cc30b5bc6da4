/*
 * Declares data access for the Account table as if it holds one row. Both reads take only the
 * first row, once or as LiveData that re-emits on table changes. Both updates have no WHERE
 * clause, so they rewrite that column in every row.
 */
package jalsalin.com.stockmarketsimulator.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import jalsalin.com.stockmarketsimulator.entity.Account;

@Dao
public abstract class AccountDao {
    @Query("SELECT * FROM Account LIMIT 1")
    public abstract Account getFirst();

    @Query("SELECT * FROM Account LIMIT 1")
    public abstract LiveData<Account> getFirstLive();

    @Query("UPDATE Account SET account_uninvested = :new_uninvesteValue")
    public abstract void updateUninvestedValue(double new_uninvesteValue);

    @Query("UPDATE Account SET account_stock = :stock_account")
    public abstract void updateStockAccount(Double stock_account);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Account account);

}
