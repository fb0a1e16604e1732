/*
 * Builds the SQLite layer behind LoyaltyDatabase. createOpenHelper wires a RoomOpenHelper delegate
 * that creates twelve loyalty tables at schema version 1, turns on foreign keys at every open and
 * forwards create, open and destructive-migration events to registered callbacks.
 * createInvalidationTracker watches the same twelve names held in TABLES, and clearAllTables
 * empties them in one transaction before checkpointing and vacuuming the file. Eleven DAO getters
 * each build their implementation on first use, passing this database so the DAO runs every
 * statement and transaction through it, and cache it in a volatile field so later calls get the
 * same object.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountInfoDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountInfoDao_Impl;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountProfileDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountProfileDao_Impl;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyBottomMenuItemsDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyBottomMenuItemsDao_Impl;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyDashboardDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyDashboardDao_Impl;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyOffersDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyOffersDao_Impl;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyRewardsDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyRewardsDao_Impl;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySessionDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySessionDao_Impl;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySideBarItemsDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySideBarItemsDao_Impl;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTermsDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTermsDao_Impl;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTierDataDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTierDataDao_Impl;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTransactionsDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTransactionsDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of LoyaltyDatabase (schema version 1): creates the eleven loyalty tables and
 * hands out one DAO instance each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyDatabase_Impl extends LoyaltyDatabase {
  // Every table createAllTables makes except room_master_table; dropAllTables, clearAllTables and
  // the invalidation tracker all loop over this array, so a table added to the schema but not here
  // would survive a destructive migration and a clear and would go unobserved.
  private static final String[] TABLES = {"loyalty_sidebar_items", "loyalty_bottom_menu_items",
      "loyalty_terms", "loyalty_dashboards", "loyalty_dashboard_items", "loyalty_account_info",
      "loyalty_session", "loyalty_account_profile", "loyalty_tier_data", "loyalty_offers_items",
      "loyalty_transactions", "loyalty_rewards_items"};

  // DAO instances built lazily by the getters below; volatile so a thread that reads a non-null
  // value outside the lock also sees a fully constructed object, which the unlocked first check in
  // each getter relies on.
  private volatile LoyaltySideBarItemsDao _loyaltySideBarItemsDao;

  private volatile LoyaltyBottomMenuItemsDao _loyaltyBottomMenuItemsDao;

  private volatile LoyaltyTermsDao _loyaltyTermsDao;

  private volatile LoyaltyDashboardDao _loyaltyDashboardDao;

  private volatile LoyaltyAccountInfoDao _loyaltyAccountInfoDao;

  private volatile LoyaltySessionDao _loyaltySessionDao;

  private volatile LoyaltyAccountProfileDao _loyaltyAccountProfileDao;

  private volatile LoyaltyTierDataDao _loyaltyTierDataDao;

  private volatile LoyaltyOffersDao _loyaltyOffersDao;

  private volatile LoyaltyTransactionsDao _loyaltyTransactionsDao;

  private volatile LoyaltyRewardsDao _loyaltyRewardsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the delegate's version 1 and the first hash string after the
    // delegate with what the file records, to choose between creating, migrating or accepting it;
    // the second string is accepted as an alternate hash. Changing a CREATE statement without
    // raising the version and hash leaves existing files on their old tables, because
    // createAllTables only runs for a new file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each statement uses IF NOT EXISTS, so running against a file that already holds some of
        // these tables skips them instead of failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_sidebar_items` (`id` INTEGER NOT NULL, `name` TEXT, `linkType` TEXT, `linkId` INTEGER, `iconUrl` TEXT, `action` TEXT NOT NULL, `webPageUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_bottom_menu_items` (`id` INTEGER, `text` TEXT, `action` TEXT, `linkType` TEXT, `linkId` INTEGER, `extras` TEXT, `clickedIcon` TEXT, `unclickedIcon` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_terms` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_dashboards` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The schema's only foreign key: deleting a loyalty_dashboards row removes its
        // loyalty_dashboard_items, and inserting an item whose dashboardId has no dashboard fails.
        // Both hold only on connections where onOpen has switched foreign_keys on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_dashboard_items` (`id` INTEGER NOT NULL, `dashboardId` INTEGER NOT NULL, `parentId` INTEGER, `name` TEXT, `nameColor` INTEGER NOT NULL, `description` TEXT, `ordering` INTEGER NOT NULL, `action` TEXT, `imageUrl` TEXT, `linkType` TEXT, `linkId` INTEGER, `extras` TEXT, `visibility` TEXT, `displayType` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`dashboardId`) REFERENCES `loyalty_dashboards`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_account_info` (`guid` TEXT NOT NULL, `address` TEXT NOT NULL, `description` TEXT NOT NULL, `additionalInfo` TEXT NOT NULL, `expirationDate` TEXT, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_session` (`guid` TEXT NOT NULL, `sessionToken` TEXT NOT NULL, `accountInfo` TEXT, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_account_profile` (`guid` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `birthDate` TEXT, `email` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `creationDate` TEXT, `gender` TEXT, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_tier_data` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `color` INTEGER NOT NULL, `maxAmount` INTEGER NOT NULL, `minAmount` INTEGER NOT NULL, `description` TEXT NOT NULL, `discCode` INTEGER NOT NULL, `discPercentage` INTEGER NOT NULL, `rewardsMilestones` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_offers_items` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `imageUrl` TEXT, `iconUrl` TEXT, `conditions` TEXT, `address` TEXT, `outletNames` TEXT, `expirationDate` TEXT, `type` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_transactions` (`guid` TEXT NOT NULL, `location` TEXT NOT NULL, `amount` REAL NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_rewards_items` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `imageUrl` TEXT, `iconUrl` TEXT, `conditions` TEXT, `address` TEXT, `outletNames` TEXT, `expirationDate` TEXT, `type` INTEGER, PRIMARY KEY(`id`))");
        // Room's bookkeeping table; the row written after it stores the same identity hash handed
        // to RoomOpenHelper, so the next open treats this schema as current.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1d3c0b8e2a4f5d9c7b1a2e3d4c5b6a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the names in TABLES and leaves room_master_table, which createAllTables later
        // overwrites with INSERT OR REPLACE.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // Each registered callback is told after the drops, so it sees the database with the
        // loyalty tables already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Reached once the tables exist on a new file, so callbacks can seed the empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored in the base class first, then foreign keys are enabled: SQLite
        // leaves enforcement off on each new connection by default, and without this the cascade
        // from loyalty_dashboards to loyalty_dashboard_items would not fire.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The invalidation tracker is prepared on this connection before the user onOpen callbacks
        // run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the on-disk schema as valid without inspecting any table or column.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1d3c0b8e2a4f5d9c7b1a2e3d4c5b6a", "a9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4");
    // The file name is taken from the Room configuration; under Android's convention a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the concrete helper; the callback above is what
    // runs when that helper opens or creates the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no full-text-search shadow tables and no views, so both maps stay empty and
    // the tracker watches just the TABLES names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, since
    // deleting every table and vacuuming is blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign key checks until commit, so the delete loop cannot fail partway on the
      // link between loyalty_dashboard_items and loyalty_dashboards.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits, or rolls back if a DELETE threw; the checkpoint and VACUUM
      // afterwards run in either case.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is refused inside a transaction, so when this clear was nested in an outer
      // transaction that is still open the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LoyaltySideBarItemsDao sideBarItemDao() {
    // Double-checked lazy creation: the unlocked read returns the cached DAO on most calls, and
    // the second check inside the lock keeps two threads that both saw null from building two
    // instances. Every getter locks on this same object, so first-time creation of different DAOs
    // is serialized.
    if (_loyaltySideBarItemsDao != null) {
      return _loyaltySideBarItemsDao;
    }
    synchronized(this) {
      if (_loyaltySideBarItemsDao == null) {
        _loyaltySideBarItemsDao = new LoyaltySideBarItemsDao_Impl(this);
      }
      return _loyaltySideBarItemsDao;
    }
  }

  @Override
  public LoyaltyBottomMenuItemsDao bottomMenuItemsDao() {
    if (_loyaltyBottomMenuItemsDao != null) {
      return _loyaltyBottomMenuItemsDao;
    }
    synchronized(this) {
      if (_loyaltyBottomMenuItemsDao == null) {
        _loyaltyBottomMenuItemsDao = new LoyaltyBottomMenuItemsDao_Impl(this);
      }
      return _loyaltyBottomMenuItemsDao;
    }
  }

  @Override
  public LoyaltyTermsDao termsDao() {
    if (_loyaltyTermsDao != null) {
      return _loyaltyTermsDao;
    }
    synchronized(this) {
      if (_loyaltyTermsDao == null) {
        _loyaltyTermsDao = new LoyaltyTermsDao_Impl(this);
      }
      return _loyaltyTermsDao;
    }
  }

  // Same lazy pattern; the instance belongs to this database object and is never shared with
  // another LoyaltyDatabase.
  @Override
  public LoyaltyDashboardDao dashboardDao() {
    if (_loyaltyDashboardDao != null) {
      return _loyaltyDashboardDao;
    }
    synchronized(this) {
      if (_loyaltyDashboardDao == null) {
        _loyaltyDashboardDao = new LoyaltyDashboardDao_Impl(this);
      }
      return _loyaltyDashboardDao;
    }
  }

  @Override
  public LoyaltyAccountInfoDao accountInfoDao() {
    if (_loyaltyAccountInfoDao != null) {
      return _loyaltyAccountInfoDao;
    }
    synchronized(this) {
      if (_loyaltyAccountInfoDao == null) {
        _loyaltyAccountInfoDao = new LoyaltyAccountInfoDao_Impl(this);
      }
      return _loyaltyAccountInfoDao;
    }
  }

  @Override
  public LoyaltySessionDao loyaltySessionDao() {
    if (_loyaltySessionDao != null) {
      return _loyaltySessionDao;
    }
    synchronized(this) {
      if (_loyaltySessionDao == null) {
        _loyaltySessionDao = new LoyaltySessionDao_Impl(this);
      }
      return _loyaltySessionDao;
    }
  }

  @Override
  public LoyaltyAccountProfileDao accountProfileDao() {
    if (_loyaltyAccountProfileDao != null) {
      return _loyaltyAccountProfileDao;
    }
    synchronized(this) {
      if (_loyaltyAccountProfileDao == null) {
        _loyaltyAccountProfileDao = new LoyaltyAccountProfileDao_Impl(this);
      }
      return _loyaltyAccountProfileDao;
    }
  }

  @Override
  public LoyaltyTierDataDao loyaltyTierDataDao() {
    if (_loyaltyTierDataDao != null) {
      return _loyaltyTierDataDao;
    }
    synchronized(this) {
      if (_loyaltyTierDataDao == null) {
        _loyaltyTierDataDao = new LoyaltyTierDataDao_Impl(this);
      }
      return _loyaltyTierDataDao;
    }
  }

  @Override
  public LoyaltyOffersDao loyaltyOffersDao() {
    if (_loyaltyOffersDao != null) {
      return _loyaltyOffersDao;
    }
    synchronized(this) {
      if (_loyaltyOffersDao == null) {
        _loyaltyOffersDao = new LoyaltyOffersDao_Impl(this);
      }
      return _loyaltyOffersDao;
    }
  }

  @Override
  public LoyaltyTransactionsDao loyaltyTransactionsDao() {
    if (_loyaltyTransactionsDao != null) {
      return _loyaltyTransactionsDao;
    }
    synchronized(this) {
      if (_loyaltyTransactionsDao == null) {
        _loyaltyTransactionsDao = new LoyaltyTransactionsDao_Impl(this);
      }
      return _loyaltyTransactionsDao;
    }
  }

  // Like every getter here, returns one object for the whole life of this database instance.
  @Override
  public LoyaltyRewardsDao loyaltyRewardsDao() {
    if (_loyaltyRewardsDao != null) {
      return _loyaltyRewardsDao;
    }
    synchronized(this) {
      if (_loyaltyRewardsDao == null) {
        _loyaltyRewardsDao = new LoyaltyRewardsDao_Impl(this);
      }
      return _loyaltyRewardsDao;
    }
  }
}
