/*
 * Sets up the SQLite layer behind StockDB with Room. createOpenHelper gives a RoomOpenHelper
 * delegate that creates the four tables on a fresh database and drops them for destructive
 * rebuilds. After a migration, the delegate checks each table's live schema against the expected
 * one. Opening the database stores the connection in mDatabase and starts the invalidation tracker
 * on the same four tables named in createInvalidationTracker. Each DAO accessor builds its DAO
 * once, on first use, and hands that instance to every caller of this database object.
 */
package jalsalin.com.stockmarketsimulator.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class StockDB_Impl extends StockDB {
  /**
   * Each DAO field starts null and is filled once by its accessor; volatile makes the unlocked
   * read in the accessor see a fully constructed object written by another thread.
   */
  private volatile PortfolioStockDao _portfolioStockDao;

  private volatile SearchDao _searchDao;

  private volatile AccountDao _accountDao;

  private volatile PortfolioTransactionDao _portfolioTransactionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version; RoomOpenHelper uses it, together with the identity hash
    // passed at the end of this constructor, to decide on open whether to create, migrate or
    // reject the stored database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Here id is NOT NULL, unlike the Account and PortfolioTransaction ids, so
        // validateMigration sets notNull true only for this id; the create statement and the check
        // below must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PortfolioStock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `symbol` TEXT, `name` TEXT, `exchange` TEXT, `quantity` INTEGER, `price` REAL, `percentChange` REAL, `change` REAL, `old_price` REAL)");
        // Search uses the symbol itself as primary key, so a symbol can occupy only one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Search` (`symbol` TEXT NOT NULL, `name` TEXT, `exch` TEXT, `type` TEXT, `exchDisp` TEXT, `typeDisp` TEXT, `timeStamp` INTEGER, PRIMARY KEY(`symbol`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`accountID` INTEGER PRIMARY KEY AUTOINCREMENT, `account_stock` REAL, `account_uninvested` REAL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PortfolioTransaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `symbol` TEXT, `quantity` INTEGER, `share_value` REAL, `date` INTEGER)");
        // room_master_table keeps a single row under a fixed id, and INSERT OR REPLACE overwrites
        // that row instead of adding another; the stored hash must equal the one passed to
        // RoomOpenHelper or opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cde052369001db55ed5f5b3727e8228b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not dropped here; the next createAllTables call overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `PortfolioStock`");
        _db.execSQL("DROP TABLE IF EXISTS `Search`");
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `PortfolioTransaction`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, hence the guard before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker and callbacks run, so code they reach
        // through this database object finds it open.
        mDatabase = _db;
        // Starts change tracking on this connection for the tables listed in
        // createInvalidationTracker, before any registered onOpen callback runs.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each block builds the expected table shape and reads the real one with TableInfo.read.
        // Each column records its name, SQL type, not-null flag and primary-key position, where 0
        // means not in the key. If the two shapes differ, the block throws IllegalStateException
        // showing both, so a migration that leaves any column wrong stops the database from
        // opening.
        final HashMap<String, TableInfo.Column> _columnsPortfolioStock = new HashMap<String, TableInfo.Column>(9);
        _columnsPortfolioStock.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPortfolioStock.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsPortfolioStock.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPortfolioStock.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0));
        _columnsPortfolioStock.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0));
        _columnsPortfolioStock.put("price", new TableInfo.Column("price", "REAL", false, 0));
        _columnsPortfolioStock.put("percentChange", new TableInfo.Column("percentChange", "REAL", false, 0));
        _columnsPortfolioStock.put("change", new TableInfo.Column("change", "REAL", false, 0));
        _columnsPortfolioStock.put("old_price", new TableInfo.Column("old_price", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolioStock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolioStock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolioStock = new TableInfo("PortfolioStock", _columnsPortfolioStock, _foreignKeysPortfolioStock, _indicesPortfolioStock);
        final TableInfo _existingPortfolioStock = TableInfo.read(_db, "PortfolioStock");
        if (! _infoPortfolioStock.equals(_existingPortfolioStock)) {
          throw new IllegalStateException("Migration didn't properly handle PortfolioStock(jalsalin.com.stockmarketsimulator.entity.PortfolioStock).\n"
                  + " Expected:\n" + _infoPortfolioStock + "\n"
                  + " Found:\n" + _existingPortfolioStock);
        }
        final HashMap<String, TableInfo.Column> _columnsSearch = new HashMap<String, TableInfo.Column>(7);
        // symbol is not-null with key position 1, matching TEXT NOT NULL PRIMARY KEY in its create
        // statement.
        _columnsSearch.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1));
        _columnsSearch.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSearch.put("exch", new TableInfo.Column("exch", "TEXT", false, 0));
        _columnsSearch.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsSearch.put("exchDisp", new TableInfo.Column("exchDisp", "TEXT", false, 0));
        _columnsSearch.put("typeDisp", new TableInfo.Column("typeDisp", "TEXT", false, 0));
        _columnsSearch.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearch = new TableInfo("Search", _columnsSearch, _foreignKeysSearch, _indicesSearch);
        final TableInfo _existingSearch = TableInfo.read(_db, "Search");
        if (! _infoSearch.equals(_existingSearch)) {
          throw new IllegalStateException("Migration didn't properly handle Search(jalsalin.com.stockmarketsimulator.entity.Search).\n"
                  + " Expected:\n" + _infoSearch + "\n"
                  + " Found:\n" + _existingSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(3);
        // accountID has notNull false because its create statement omits NOT NULL; setting it true
        // here would make every migrated database fail this check.
        _columnsAccount.put("accountID", new TableInfo.Column("accountID", "INTEGER", false, 1));
        _columnsAccount.put("account_stock", new TableInfo.Column("account_stock", "REAL", false, 0));
        _columnsAccount.put("account_uninvested", new TableInfo.Column("account_uninvested", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        if (! _infoAccount.equals(_existingAccount)) {
          throw new IllegalStateException("Migration didn't properly handle Account(jalsalin.com.stockmarketsimulator.entity.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsPortfolioTransaction = new HashMap<String, TableInfo.Column>(5);
        _columnsPortfolioTransaction.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPortfolioTransaction.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsPortfolioTransaction.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0));
        _columnsPortfolioTransaction.put("share_value", new TableInfo.Column("share_value", "REAL", false, 0));
        _columnsPortfolioTransaction.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolioTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolioTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolioTransaction = new TableInfo("PortfolioTransaction", _columnsPortfolioTransaction, _foreignKeysPortfolioTransaction, _indicesPortfolioTransaction);
        final TableInfo _existingPortfolioTransaction = TableInfo.read(_db, "PortfolioTransaction");
        if (! _infoPortfolioTransaction.equals(_existingPortfolioTransaction)) {
          throw new IllegalStateException("Migration didn't properly handle PortfolioTransaction(jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction).\n"
                  + " Expected:\n" + _infoPortfolioTransaction + "\n"
                  + " Found:\n" + _existingPortfolioTransaction);
        }
      }
    }, "cde052369001db55ed5f5b3727e8228b");
    // The helper gets the context and database name from the Room configuration plus the callback
    // above; the factory in that configuration decides which SQLite helper implementation comes
    // back.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the created tables exactly, since observers are registered and
    // notified by table name.
    return new InvalidationTracker(this, "PortfolioStock","Search","Account","PortfolioTransaction");
  }

  /**
   * Double-checked lazy creation: the unlocked read serves the common case, and the second null
   * check under the lock stops two threads from each building a DAO, so all callers share one
   * instance.
   */
  @Override
  public PortfolioStockDao portfolioStockDao() {
    if (_portfolioStockDao != null) {
      return _portfolioStockDao;
    } else {
      synchronized(this) {
        if(_portfolioStockDao == null) {
          _portfolioStockDao = new PortfolioStockDao_Impl(this);
        }
        return _portfolioStockDao;
      }
    }
  }

  /**
   * Same lazy pattern as portfolioStockDao; all four accessors lock on this database object.
   */
  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public PortfolioTransactionDao portfolioTransactionDao() {
    if (_portfolioTransactionDao != null) {
      return _portfolioTransactionDao;
    } else {
      synchronized(this) {
        if(_portfolioTransactionDao == null) {
          _portfolioTransactionDao = new PortfolioTransactionDao_Impl(this);
        }
        return _portfolioTransactionDao;
      }
    }
  }
}
