/*
 * Opens the app's SQLite database through RoomOpenHelper. On first use it creates the four data
 * tables and the room_master_table row, and it hands out one DAO per table. createOpenHelper wires
 * the create, drop, open, validate and migrate callbacks into a SupportSQLiteOpenHelper built from
 * the given configuration. createInvalidationTracker lists the same four tables, so changes to
 * them reach Room's observers. Each DAO getter builds its DAO on the first call and reuses it
 * afterwards. clearAllTables empties every table in one transaction, then checkpoints the
 * write-ahead log and vacuums the file.
 */
package com.gartenix.ilumio.mobile.concierge.base.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.MainBottomMenuItemDao;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.MainBottomMenuItemDao_Impl;
import com.gartenix.ilumio.mobile.concierge.features.brand.data.BrandDao;
import com.gartenix.ilumio.mobile.concierge.features.brand.data.BrandDao_Impl;
import com.gartenix.ilumio.mobile.concierge.features.sidebar.database.SideBarItemsDao;
import com.gartenix.ilumio.mobile.concierge.features.sidebar.database.SideBarItemsDao_Impl;
import com.gartenix.ilumio.mobile.concierge.features.weather.data.WeatherDao;
import com.gartenix.ilumio.mobile.concierge.features.weather.data.WeatherDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of IlumioDatabase, written in the form Room 2.2 generates: schema version 1
 * with the tables sidebar, main_bottom_menu_items, brands and weather, each keyed by its id
 * (weather by hotelId), as the INSERT OR REPLACE statements of the DAOs expect.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IlumioDatabase_Impl extends IlumioDatabase {
  // Written into room_master_table on create and given to RoomOpenHelper as both identity hashes.
  // An existing file whose stored hash differs fails the check when it is opened.
  private static final String IDENTITY_HASH = "6c0e1a1d6f4c2a0e8e3b1f5d7a9c4b21";

  // volatile, so a DAO assigned under the lock is seen fully built by threads that read it without
  // the lock; the same holds for the three fields below.
  private volatile SideBarItemsDao _sideBarItemsDao;

  private volatile MainBottomMenuItemDao _mainBottomMenuItemDao;

  private volatile BrandDao _brandDao;

  private volatile WeatherDao _weatherDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is created with version 1; RoomOpenHelper compares this with the file's version
    // to choose between create, migrate and plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table has a single primary key, so INSERT OR REPLACE in the DAOs overwrites the row
        // with the same id (hotelId for weather).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sidebar` (`id` INTEGER, `name` TEXT, `action` TEXT, `linkType` TEXT, `linkId` INTEGER, `visibilities` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `main_bottom_menu_items` (`id` INTEGER, `text` TEXT, `action` TEXT, `linkType` TEXT, `linkId` INTEGER, `extras` TEXT, `clickedIcon` TEXT, `unclickedIcon` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brands` (`id` INTEGER, `name` TEXT, `externalUrl` TEXT, `primaryColor` INTEGER, `secondaryColor` INTEGER, `tertiaryColor` INTEGER, `imageUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weather` (`hotelId` INTEGER, `condition` TEXT, `temperature` REAL, `temperatureUnit` TEXT, `location` TEXT, `timestamp` INTEGER, PRIMARY KEY(`hotelId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps a single master row holding IDENTITY_HASH, which later opens read back; INSERT OR
        // REPLACE leaves it single if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four data tables; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `sidebar`");
        _db.execSQL("DROP TABLE IF EXISTS `main_bottom_menu_items`");
        _db.execSQL("DROP TABLE IF EXISTS `brands`");
        _db.execSQL("DROP TABLE IF EXISTS `weather`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Guarded because mCallbacks can be null; each registered callback then sees the new
        // database in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before the callbacks run,
        // so a callback that queries already works on a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the FTS sync triggers before a migration changes the schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final String[] _tables = {"sidebar", "main_bottom_menu_items", "brands", "weather"};
        for (String _table : _tables) {
          final TableInfo _existing = TableInfo.read(_db, _table);
          // Only existence is checked: TableInfo.read returns no columns for a missing table,
          // which fails with the message below. Column definitions are not compared.
          if (_existing.columns.isEmpty()) {
            return new RoomOpenHelper.ValidationResult(false, _table + "(" + IlumioDatabase.class.getName() + ").\n"
                    + " Expected table " + _table + "\n Found: nothing");
          }
        }
        // Reached only when all four tables were found; there is no message on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so the underlying SQLite
    // implementation is chosen by whoever builds the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the four named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sidebar", "main_bottom_menu_items", "brands", "weather");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sidebar`");
      _db.execSQL("DELETE FROM `main_bottom_menu_items`");
      _db.execSQL("DELETE FROM `brands`");
      _db.execSQL("DELETE FROM `weather`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction ends, even if a DELETE threw; the FULL checkpoint
      // moves write-ahead log pages into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller already holds an outer one, the
      // rows are deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SideBarItemsDao sideBarItemsDao() {
    // Fast path without locking once the DAO exists; the second null check under the lock stops
    // two threads from each building one.
    if (_sideBarItemsDao != null) {
      return _sideBarItemsDao;
    } else {
      synchronized(this) {
        if(_sideBarItemsDao == null) {
          _sideBarItemsDao = new SideBarItemsDao_Impl(this);
        }
        return _sideBarItemsDao;
      }
    }
  }

  @Override
  public MainBottomMenuItemDao bottomMenuItemDao() {
    // Same double-checked creation as sideBarItemsDao, for the bottom menu DAO.
    if (_mainBottomMenuItemDao != null) {
      return _mainBottomMenuItemDao;
    } else {
      synchronized(this) {
        if(_mainBottomMenuItemDao == null) {
          _mainBottomMenuItemDao = new MainBottomMenuItemDao_Impl(this);
        }
        return _mainBottomMenuItemDao;
      }
    }
  }

  @Override
  public BrandDao brandDao() {
    // Same double-checked creation as sideBarItemsDao, for the brand DAO.
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  @Override
  public WeatherDao weatherDao() {
    // Same double-checked creation as sideBarItemsDao, for the weather DAO.
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        if(_weatherDao == null) {
          _weatherDao = new WeatherDao_Impl(this);
        }
        return _weatherDao;
      }
    }
  }
}
