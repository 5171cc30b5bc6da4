/*
 * Reads and writes PortfolioStock rows through Room's RoomDatabase, backing the abstract
 * PortfolioStockDao. The constructor prepares one insertion adapter and three reusable UPDATE
 * statements, all tied to the database held in __db. Each write acquires its statement, binds
 * arguments by position, runs it inside a transaction and then releases it. Each read compiles a
 * RoomSQLiteQuery per call, maps every cursor column onto a new PortfolioStock through its
 * setters, and releases the query when done. getListPortfolioStock is the exception: it keeps its
 * query for the life of the returned LiveData and reruns it whenever the PortfolioStock table
 * changes.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;

public class PortfolioStockDao_Impl extends PortfolioStockDao {
  /**
   * Every adapter, statement and query below runs against this database, and the write methods
   * open their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole PortfolioStock row with INSERT OR REPLACE; its statement is compiled once and
   * reused by every call to insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPortfolioStock;

  /**
   * Each SharedSQLiteStatement hands out one compiled UPDATE. Every acquire must be matched by a
   * release, which the write methods do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantity;

  /**
   * Used by the five-argument update, which also rewrites old_price.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllPrices;

  /**
   * Used by the four-argument update, which leaves old_price as it is.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrice;

  public PortfolioStockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortfolioStock = new EntityInsertionAdapter<PortfolioStock>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is written
        // without an explicit id. OR REPLACE deletes any row that conflicts on a unique constraint
        // before inserting this one, instead of failing.
        return "INSERT OR REPLACE INTO `PortfolioStock`(`id`,`symbol`,`name`,`exchange`,`quantity`,`price`,`percentChange`,`change`,`old_price`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortfolioStock value) {
        // id is a primitive long and is bound directly. The other columns use boxed getters, so
        // each one is checked and bound as NULL when unset.
        stmt.bindLong(1, value.id);
        if (value.getSymbol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSymbol());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getExchange() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExchange());
        }
        // Quantity is bound as an integer and the four price figures as doubles, matching the Long
        // and Double types the queries below read back.
        if (value.getQuantity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getQuantity());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPrice());
        }
        if (value.getPercentChange() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPercentChange());
        }
        if (value.getChange() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getChange());
        }
        if (value.getOld_price() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getOld_price());
        }
      }
    };
    this.__preparedStmtOfUpdateQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PortfolioStock SET quantity = ? WHERE symbol = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllPrices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PortfolioStock SET price = ?, old_price = ?, change = ?, percentChange = ? WHERE symbol = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PortfolioStock SET price = ?, change = ?, percentChange = ? WHERE symbol = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PortfolioStock ps) {
    // Because the insert runs inside a transaction, an exception before setTransactionSuccessful
    // makes endTransaction roll it back, so no partial write is left.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortfolioStock.insert(ps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQuantity(final String symbol, final Long quantity) {
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally, so it is handed back even when binding or executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantity.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Placeholders are bound in SQL order, quantity in slot 1 and symbol in slot 2. A null
      // quantity stores NULL, and the quantity > 0 reads below then skip that row.
      if (quantity == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, quantity);
      }
      _argIndex = 2;
      // A null symbol binds NULL, and symbol = NULL is never true in SQL, so the update then
      // matches no row.
      if (symbol == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, symbol);
      }
      // Every row with a matching symbol is updated, not just one. A symbol that is not in the
      // table makes this a no-op rather than an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantity.release(_stmt);
    }
  }

  @Override
  public void update(final Double old_price, final Double price, final Double change,
      final Double percentChange, final String symbol) {
    // The parameters arrive as old_price, price, change, percentChange, but they are bound in the
    // query's order. For example, update(10.0, 12.0, 2.0, 20.0, "ABC") binds 12.0 to slot 1 and
    // 10.0 to slot 2. The ABC row then gets price 12.0, old_price 10.0, change 2.0 and
    // percentChange 20.0.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllPrices.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (price == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, price);
      }
      _argIndex = 2;
      if (old_price == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, old_price);
      }
      _argIndex = 3;
      if (change == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, change);
      }
      _argIndex = 4;
      if (percentChange == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, percentChange);
      }
      _argIndex = 5;
      if (symbol == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, symbol);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllPrices.release(_stmt);
    }
  }

  @Override
  public void update(final Double price, final Double change, final Double percentChange,
      final String symbol) {
    // Follows the same steps as the five-argument update but leaves the row's old_price as it was;
    // only price, change and percentChange are replaced.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrice.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (price == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, price);
      }
      _argIndex = 2;
      if (change == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, change);
      }
      _argIndex = 3;
      if (percentChange == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, percentChange);
      }
      _argIndex = 4;
      if (symbol == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, symbol);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePrice.release(_stmt);
    }
  }

  @Override
  public PortfolioStock getPortfolioStockBySymbol(final String symbol) {
    final String _sql = "SELECT * FROM PortfolioStock WHERE symbol = ?";
    // The query is acquired with one argument slot for the symbol and released in the finally,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent, so a renamed column fails here instead of
      // mapping the wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfPercentChange = _cursor.getColumnIndexOrThrow("percentChange");
      final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final PortfolioStock _result;
      // Only the first row is mapped. If several rows share the symbol, the rest are ignored, and
      // with no ORDER BY, SQLite decides which row comes first. No matching row returns null.
      if(_cursor.moveToFirst()) {
        _result = new PortfolioStock();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.setSymbol(_tmpSymbol);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpExchange;
        _tmpExchange = _cursor.getString(_cursorIndexOfExchange);
        _result.setExchange(_tmpExchange);
        final Long _tmpQuantity;
        // Numeric columns are checked with isNull first, because getLong and getDouble cannot be
        // relied on for NULL. This keeps an unset value from reading back as 0.
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        }
        _result.setQuantity(_tmpQuantity);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final Double _tmpPercentChange;
        if (_cursor.isNull(_cursorIndexOfPercentChange)) {
          _tmpPercentChange = null;
        } else {
          _tmpPercentChange = _cursor.getDouble(_cursorIndexOfPercentChange);
        }
        _result.setPercentChange(_tmpPercentChange);
        final Double _tmpChange;
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _tmpChange = null;
        } else {
          _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
        }
        _result.setChange(_tmpChange);
        final Double _tmpOld_price;
        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
          _tmpOld_price = null;
        } else {
          _tmpOld_price = _cursor.getDouble(_cursorIndexOfOldPrice);
        }
        _result.setOld_price(_tmpOld_price);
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
  public PortfolioStock getAvailablePortfolioStockBySymbol(final String symbol) {
    // quantity > 0 excludes rows whose quantity is 0 or NULL. Such a row reads as null here, just
    // as a symbol absent from the table does.
    final String _sql = "SELECT * FROM PortfolioStock WHERE symbol = ? AND quantity > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfPercentChange = _cursor.getColumnIndexOrThrow("percentChange");
      final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final PortfolioStock _result;
      if(_cursor.moveToFirst()) {
        _result = new PortfolioStock();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.setSymbol(_tmpSymbol);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpExchange;
        _tmpExchange = _cursor.getString(_cursorIndexOfExchange);
        _result.setExchange(_tmpExchange);
        final Long _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        }
        _result.setQuantity(_tmpQuantity);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final Double _tmpPercentChange;
        if (_cursor.isNull(_cursorIndexOfPercentChange)) {
          _tmpPercentChange = null;
        } else {
          _tmpPercentChange = _cursor.getDouble(_cursorIndexOfPercentChange);
        }
        _result.setPercentChange(_tmpPercentChange);
        final Double _tmpChange;
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _tmpChange = null;
        } else {
          _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
        }
        _result.setChange(_tmpChange);
        final Double _tmpOld_price;
        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
          _tmpOld_price = null;
        } else {
          _tmpOld_price = _cursor.getDouble(_cursorIndexOfOldPrice);
        }
        _result.setOld_price(_tmpOld_price);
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
  public LiveData<List<PortfolioStock>> getListPortfolioStock() {
    final String _sql = "SELECT * FROM PortfolioStock";
    // The query has zero argument slots. This query object is reused for every recompute and is
    // released only in finalize, not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<PortfolioStock>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PortfolioStock> compute() {
        // The table observer is created on the first compute only and registered weakly, so the
        // tracker does not keep this LiveData alive. The _observer field holds the reference that
        // keeps it registered.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("PortfolioStock") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to PortfolioStock marks the data stale; ComputableLiveData then runs
              // compute again and posts the fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Only the cursor is closed after each run, not the statement, because the next compute
        // needs the statement again.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfPercentChange = _cursor.getColumnIndexOrThrow("percentChange");
          final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
          final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
          // The list is sized to the row count up front. An empty table gives an empty list, never
          // null.
          final List<PortfolioStock> _result = new ArrayList<PortfolioStock>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          while(_cursor.moveToNext()) {
            final PortfolioStock _item;
            _item = new PortfolioStock();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            _item.setSymbol(_tmpSymbol);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpExchange;
            _tmpExchange = _cursor.getString(_cursorIndexOfExchange);
            _item.setExchange(_tmpExchange);
            final Long _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
            }
            _item.setQuantity(_tmpQuantity);
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final Double _tmpPercentChange;
            if (_cursor.isNull(_cursorIndexOfPercentChange)) {
              _tmpPercentChange = null;
            } else {
              _tmpPercentChange = _cursor.getDouble(_cursorIndexOfPercentChange);
            }
            _item.setPercentChange(_tmpPercentChange);
            final Double _tmpChange;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmpChange = null;
            } else {
              _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
            }
            _item.setChange(_tmpChange);
            final Double _tmpOld_price;
            if (_cursor.isNull(_cursorIndexOfOldPrice)) {
              _tmpOld_price = null;
            } else {
              _tmpOld_price = _cursor.getDouble(_cursorIndexOfOldPrice);
            }
            _item.setOld_price(_tmpOld_price);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The release is tied to this object's finalization because the query has to outlive every
        // compute call.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<PortfolioStock> getListPortfolioStockNormal() {
    // Uses the same mapping as getListPortfolioStock but runs once on the calling thread, returns
    // a plain list and keeps only rows with quantity above zero.
    final String _sql = "SELECT * FROM PortfolioStock WHERE quantity > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfPercentChange = _cursor.getColumnIndexOrThrow("percentChange");
      final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final List<PortfolioStock> _result = new ArrayList<PortfolioStock>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortfolioStock _item;
        _item = new PortfolioStock();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.setSymbol(_tmpSymbol);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpExchange;
        _tmpExchange = _cursor.getString(_cursorIndexOfExchange);
        _item.setExchange(_tmpExchange);
        final Long _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final Double _tmpPercentChange;
        if (_cursor.isNull(_cursorIndexOfPercentChange)) {
          _tmpPercentChange = null;
        } else {
          _tmpPercentChange = _cursor.getDouble(_cursorIndexOfPercentChange);
        }
        _item.setPercentChange(_tmpPercentChange);
        final Double _tmpChange;
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _tmpChange = null;
        } else {
          _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
        }
        _item.setChange(_tmpChange);
        final Double _tmpOld_price;
        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
          _tmpOld_price = null;
        } else {
          _tmpOld_price = _cursor.getDouble(_cursorIndexOfOldPrice);
        }
        _item.setOld_price(_tmpOld_price);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
