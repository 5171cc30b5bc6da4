/*
 * Reads and writes PortfolioTransaction rows through a RoomDatabase using fixed SQL over five
 * columns: id, symbol, quantity, share_value and date. Writes go through one insertion adapter,
 * built in the constructor, whose bind step turns each boxed field into a parameter or NULL. Every
 * read maps cursor columns by name into new PortfolioTransaction objects, turning SQL NULL back
 * into null fields. The list query follows the table through the database's invalidation tracker.
 * The single-row and per-symbol queries run at once on the calling thread and release their
 * statements before returning.
 */
package jalsalin.com.stockmarketsimulator.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;

/**
 * Maps PortfolioTransaction rows to and from the database. The insert runs in its own
 * transaction; the list query is a LiveData that reruns on every write to the table.
 */
public class PortfolioTransactionDao_Impl extends PortfolioTransactionDao {
  /**
   * Runs every statement and supplies the invalidation tracker that the list query subscribes to.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and used by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPortfolioTransaction;

  public PortfolioTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortfolioTransaction = new EntityInsertionAdapter<PortfolioTransaction>(__db) {
      @Override
      public String createQuery() {
        // A null id is stored as NULL, so SQLite assigns the next id. An existing id replaces
        // that row.
        return "INSERT OR REPLACE INTO `PortfolioTransaction`(`id`,`symbol`,`quantity`,`share_value`,`date`) VALUES (?,?,?,?,?)";
      }

      // Null checks come first because unboxing a null Long or Double would throw
      // NullPointerException.
      @Override
      public void bind(SupportSQLiteStatement stmt, PortfolioTransaction value) {
        // Bind order must follow the column list: 1 id, 2 symbol, 3 quantity, 4 share_value,
        // 5 date.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSymbol());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(3);
        } else {
          // quantity and date are stored as integers and share_value as a floating-point value,
          // matching the getLong and getDouble reads below.
          stmt.bindLong(3, value.getQuantity());
        }
        if (value.getShare_value() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getShare_value());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDate());
        }
      }
    };
  }

  @Override
  public void insert(PortfolioTransaction pst) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE with the values of pst bound. A null pst would fail in bind at
      // getId.
      __insertionAdapterOfPortfolioTransaction.insert(pst);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PortfolioTransaction>> getListPortfolioTransactions() {
    final String _sql = "SELECT * FROM PortfolioTransaction ORDER BY id";
    // Zero arguments to bind. acquire may return a pooled statement, so the statement must be
    // released eventually.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute when the LiveData becomes active and again after each
    // invalidate, publishing the new list to observers.
    return new ComputableLiveData<List<PortfolioTransaction>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PortfolioTransaction> compute() {
        // Registered on the first compute and held in this field, since the tracker keeps it only
        // weakly.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("PortfolioTransaction") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any committed change to PortfolioTransaction arrives here. invalidate schedules a
              // fresh compute, which requeries the whole table.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query by name, so the mapping does not depend
          // on the column order of SELECT *. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
          final int _cursorIndexOfShareValue = _cursor.getColumnIndexOrThrow("share_value");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<PortfolioTransaction> _result = new ArrayList<PortfolioTransaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PortfolioTransaction _item;
            _item = new PortfolioTransaction();
            final Long _tmpId;
            // isNull is checked first because getLong would read NULL as 0, which could not be
            // told apart from a real 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpSymbol;
            // symbol is a reference type, so a null from getString for a NULL column passes
            // straight through.
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            _item.setSymbol(_tmpSymbol);
            final Long _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
            }
            _item.setQuantity(_tmpQuantity);
            final Double _tmpShare_value;
            if (_cursor.isNull(_cursorIndexOfShareValue)) {
              _tmpShare_value = null;
            } else {
              _tmpShare_value = _cursor.getDouble(_cursorIndexOfShareValue);
            }
            _item.setShare_value(_tmpShare_value);
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          // A new list is built on every compute, so observers receive a fresh object after each
          // table change.
          return _result;
        } finally {
          // The statement is reused by every compute and released only in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns null when no row has this id; a null id matches nothing.
   */
  @Override
  public PortfolioTransaction getPortfolioTransaction(Long id) {
    final String _sql = "SELECT * FROM PortfolioTransaction WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Runs on the calling thread. The cursor is closed and the statement released in finally, even
    // if the mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfShareValue = _cursor.getColumnIndexOrThrow("share_value");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final PortfolioTransaction _result;
      // Only the first row is read. An empty result leaves _result null, and any further rows are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new PortfolioTransaction();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.setSymbol(_tmpSymbol);
        final Long _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        }
        _result.setQuantity(_tmpQuantity);
        final Double _tmpShare_value;
        if (_cursor.isNull(_cursorIndexOfShareValue)) {
          _tmpShare_value = null;
        } else {
          _tmpShare_value = _cursor.getDouble(_cursorIndexOfShareValue);
        }
        _result.setShare_value(_tmpShare_value);
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is released as soon as the cursor is closed, because nothing reuses it.
      _statement.release();
    }
  }

  /**
   * The only filter is symbol: every row with that symbol is returned in id order, whatever its
   * quantity. A null symbol binds NULL, which matches no row, so the result is empty.
   */
  @Override
  public List<PortfolioTransaction> getPortfolioTransactionBuy(String symbol) {
    final String _sql = "SELECT * FROM PortfolioTransaction WHERE symbol = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    // Blocks the calling thread until all matching rows are read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfShareValue = _cursor.getColumnIndexOrThrow("share_value");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      // No matches give an empty list rather than null.
      final List<PortfolioTransaction> _result = new ArrayList<PortfolioTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortfolioTransaction _item;
        _item = new PortfolioTransaction();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.setSymbol(_tmpSymbol);
        final Long _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final Double _tmpShare_value;
        if (_cursor.isNull(_cursorIndexOfShareValue)) {
          _tmpShare_value = null;
        } else {
          _tmpShare_value = _cursor.getDouble(_cursorIndexOfShareValue);
        }
        _item.setShare_value(_tmpShare_value);
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
