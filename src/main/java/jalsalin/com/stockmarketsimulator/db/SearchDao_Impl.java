/*
 * Stores and reads the search rows of the Search table through Room. Writes go through one
 * insertion adapter whose SQL and binding are fixed in the constructor. Each insert method wraps
 * the adapter call in begin, mark-successful and end, so an exception rolls the write back.
 * getHistory runs one fixed query and looks up the column positions by name once. It then copies
 * each cursor row into a new Search, newest timeStamp first.
 */
package jalsalin.com.stockmarketsimulator.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.Search;

/**
 * Implements SearchDao over a RoomDatabase. Both inserts share one insertion adapter, and each
 * runs in its own transaction.
 */
public class SearchDao_Impl extends SearchDao {
  /**
   * Every query and transaction goes through this database; the adapter compiles its statement
   * against the same instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearch;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles createQuery's SQL once, then calls bind for each entity before
    // executing the insert.
    this.__insertionAdapterOfSearch = new EntityInsertionAdapter<Search>(__db) {
      @Override
      public String createQuery() {
        // symbol is the primary key, so a row with the same symbol is deleted and this one takes
        // its place.
        return "INSERT OR REPLACE INTO `Search`(`symbol`,`name`,`exch`,`type`,`exchDisp`,`typeDisp`,`timeStamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Search value) {
        // Bind order must follow the column list: 1 symbol, 2 name, 3 exch, 4 type, 5 exchDisp,
        // 6 typeDisp, 7 timeStamp.
        if (value.getSymbol() == null) {
          // Each nullable field binds SQL NULL explicitly rather than passing null to bindString.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSymbol());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getExch() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExch());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getExchDisp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExchDisp());
        }
        if (value.getTypeDisp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeDisp());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(7);
        } else {
          // timeStamp is a boxed Long and is unboxed only in this branch, after the null check.
          stmt.bindLong(7, value.getTimeStamp());
        }
      }
    };
  }

  @Override
  public void insert(Search search) {
    // setTransactionSuccessful is reached only if the adapter call returns normally; if it throws,
    // endTransaction in finally ends the transaction without committing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearch.insert(search);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction is always closed, even when the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Search> searches) {
    // All rows go in one transaction, so a failing row leaves none of the list stored. A null
    // list throws inside the adapter.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearch.insert(searches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Search> getHistory() {
    // SQLite counts NULL as smaller than any value, so with DESC the rows with no timeStamp come
    // after all the dated ones.
    final String _sql = "SELECT * FROM Search ORDER BY timeStamp DESC";
    // 0 is the number of bound arguments, since the SQL has no placeholders; the statement is
    // handed back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are looked up once, outside the loop; a missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfExch = _cursor.getColumnIndexOrThrow("exch");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfExchDisp = _cursor.getColumnIndexOrThrow("exchDisp");
      final int _cursorIndexOfTypeDisp = _cursor.getColumnIndexOrThrow("typeDisp");
      final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
      // An empty table yields an empty list, never null.
      final List<Search> _result = new ArrayList<Search>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop ends when it returns false.
      while(_cursor.moveToNext()) {
        final Search _item;
        _item = new Search();
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.setSymbol(_tmpSymbol);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpExch;
        _tmpExch = _cursor.getString(_cursorIndexOfExch);
        _item.setExch(_tmpExch);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpExchDisp;
        _tmpExchDisp = _cursor.getString(_cursorIndexOfExchDisp);
        _item.setExchDisp(_tmpExchDisp);
        final String _tmpTypeDisp;
        _tmpTypeDisp = _cursor.getString(_cursorIndexOfTypeDisp);
        _item.setTypeDisp(_tmpTypeDisp);
        final Long _tmpTimeStamp;
        // getLong returns 0 for NULL, so the isNull check keeps a never-picked row's timeStamp
        // null.
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even when reading a row throws: the cursor is closed first, then the statement is
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}
