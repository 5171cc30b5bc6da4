/*
 * Implements AccountDao against a RoomDatabase. Inserts go through an insertion adapter, each
 * column update reuses one shared prepared statement, and reads map cursor columns into a new
 * Account. Every write runs in its own transaction that commits only once setTransactionSuccessful
 * is reached, so an exception rolls it back. The live read registers an invalidation observer on
 * the Account table and recomputes whenever that table changes.
 */
package jalsalin.com.stockmarketsimulator.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.Set;

import jalsalin.com.stockmarketsimulator.entity.Account;

public class AccountDao_Impl extends AccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAccount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUninvestedValue;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStockAccount;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, stock and uninvested to parameters 1 to 3, writing NULL for any null field;
    // REPLACE makes an insert with an existing accountID overwrite that row instead of failing.
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Account`(`accountID`,`account_stock`,`account_uninvested`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        if (value.getAccountID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAccountID());
        }
        if (value.getAccount_stock() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getAccount_stock());
        }
        if (value.getAccount_uninvested() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getAccount_uninvested());
        }
      }
    };
    // Shared statements are compiled once and handed out by acquire; each must be released after
    // use so the next call can reuse it.
    this.__preparedStmtOfUpdateUninvestedValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Account SET account_uninvested = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStockAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Account SET account_stock = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Account account) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUninvestedValue(double new_uninvesteValue) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUninvestedValue.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A primitive double cannot be null, so no NULL branch is needed here, unlike in
      // updateStockAccount.
      _stmt.bindDouble(_argIndex, new_uninvesteValue);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUninvestedValue.release(_stmt);
    }
  }

  @Override
  public void updateStockAccount(Double stock_account) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStockAccount.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument sets account_stock to NULL in every row.
      if (stock_account == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, stock_account);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStockAccount.release(_stmt);
    }
  }

  @Override
  public Account getFirst() {
    final String _sql = "SELECT * FROM Account LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs outside any transaction; both cursor and statement are freed in finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name, so a missing column throws IllegalArgumentException
      // before any row is read.
      final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
      final int _cursorIndexOfAccountStock = _cursor.getColumnIndexOrThrow("account_stock");
      final int _cursorIndexOfAccountUninvested = _cursor.getColumnIndexOrThrow("account_uninvested");
      final Account _result;
      // An empty table yields null rather than an empty Account.
      if(_cursor.moveToFirst()) {
        _result = new Account();
        final Long _tmpAccountID;
        // Each column is checked with isNull first, so a NULL stays null instead of being read as
        // a number.
        if (_cursor.isNull(_cursorIndexOfAccountID)) {
          _tmpAccountID = null;
        } else {
          _tmpAccountID = _cursor.getLong(_cursorIndexOfAccountID);
        }
        _result.setAccountID(_tmpAccountID);
        final Double _tmpAccount_stock;
        if (_cursor.isNull(_cursorIndexOfAccountStock)) {
          _tmpAccount_stock = null;
        } else {
          _tmpAccount_stock = _cursor.getDouble(_cursorIndexOfAccountStock);
        }
        _result.setAccount_stock(_tmpAccount_stock);
        final Double _tmpAccount_uninvested;
        if (_cursor.isNull(_cursorIndexOfAccountUninvested)) {
          _tmpAccount_uninvested = null;
        } else {
          _tmpAccount_uninvested = _cursor.getDouble(_cursorIndexOfAccountUninvested);
        }
        _result.setAccount_uninvested(_tmpAccount_uninvested);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Account> getFirstLive() {
    final String _sql = "SELECT * FROM Account LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query object lives as long as this LiveData and every compute reuses it, so it is
    // released only in finalize, not after each read.
    return new ComputableLiveData<Account>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Account compute() {
        // The observer is created on the first compute only and added as a weak observer, so it
        // does not by itself keep this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Account") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to Account marks the value stale, which triggers a recompute that runs
              // the query again.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
          final int _cursorIndexOfAccountStock = _cursor.getColumnIndexOrThrow("account_stock");
          final int _cursorIndexOfAccountUninvested = _cursor.getColumnIndexOrThrow("account_uninvested");
          final Account _result;
          if(_cursor.moveToFirst()) {
            _result = new Account();
            final Long _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getLong(_cursorIndexOfAccountID);
            }
            _result.setAccountID(_tmpAccountID);
            final Double _tmpAccount_stock;
            if (_cursor.isNull(_cursorIndexOfAccountStock)) {
              _tmpAccount_stock = null;
            } else {
              _tmpAccount_stock = _cursor.getDouble(_cursorIndexOfAccountStock);
            }
            _result.setAccount_stock(_tmpAccount_stock);
            final Double _tmpAccount_uninvested;
            if (_cursor.isNull(_cursorIndexOfAccountUninvested)) {
              _tmpAccount_uninvested = null;
            } else {
              _tmpAccount_uninvested = _cursor.getDouble(_cursorIndexOfAccountUninvested);
            }
            _result.setAccount_uninvested(_tmpAccount_uninvested);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; _statement stays open for later recomputes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
