/*
 * Stores, clears and reads loyalty reward items in the loyalty_rewards_items table. save pushes
 * items through an INSERT OR REPLACE adapter that binds ten fields in column order. fetchAll
 * rebuilds each row with the ten-argument LoyaltyRewardItem constructor. The expiration date is
 * kept as text and converted by loyaltyTypeConvertes in both directions. Writes and deletes run
 * inside transactions, replaceAll wraps its default body in one transaction, and the read runs
 * without one.
 */
package com.gartenix.atp.mobile.loyalty.data.room.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartenix.atp.mobile.loyalty.data.local.rewards.LoyaltyRewardItem;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyTypeConvertes;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyRewardsDao_Impl implements LoyaltyRewardsDao {
  private final RoomDatabase db;

  // Holds the insert statement; OR REPLACE makes an item that clashes with a stored row on a
  // unique key overwrite that row instead of raising a constraint error.
  private final EntityInsertionAdapter<LoyaltyRewardItem> insertionAdapterOfLoyaltyRewardItem;

  // Shared DELETE statement, borrowed with acquire and handed back with release on each use.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  private final LoyaltyTypeConvertes loyaltyTypeConvertes = new LoyaltyTypeConvertes();

  public LoyaltyRewardsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfLoyaltyRewardItem = new EntityInsertionAdapter<LoyaltyRewardItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `loyalty_rewards_items` (`id`,`name`,`description`,`imageUrl`,`iconUrl`,`conditions`,`address`,`outletNames`,`expirationDate`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions 1 to 10 must stay in step with the column list in createQuery. Each
      // nullable value is bound as NULL when missing.
      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyRewardItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconUrl());
        }
        if (value.getConditions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConditions());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getOutletNames() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOutletNames());
        }
        final String _tmp;
        // Converted first and checked afterwards, so whatever null fromDateTime returns ends up as
        // a NULL column.
        _tmp = loyaltyTypeConvertes.fromDateTime(value.getExpirationDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // The null check comes before bindLong, which takes a primitive long and would throw on
        // unboxing a null Integer.
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getType());
        }
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyalty_rewards_items";
        return _query;
      }
    };
  }

  // All items go in within a single transaction, and the returned ids follow the input order. An
  // exception from any insert leaves the transaction unmarked, so endTransaction drops the whole
  // batch.
  @Override
  public List<Long> save(final List<LoyaltyRewardItem> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      List<Long> _result = insertionAdapterOfLoyaltyRewardItem.insertAndReturnIdsList(items);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // Passing this to the default body makes any DAO calls it issues on this instance share the one
  // transaction, so a failure in them rolls back the whole replacement.
  @Override
  public void replaceAll(final List<LoyaltyRewardItem> items) {
    // Runs the interface's default implementation inside a single transaction
    db.beginTransaction();
    try {
      LoyaltyRewardsDao.DefaultImpls.replaceAll(this, items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the statement goes back to the pool even if the delete fails.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads without a transaction, and with no ORDER BY the row order is not guaranteed; an empty
  // table returns an empty list.
  @Override
  public List<LoyaltyRewardItem> fetchAll() {
    final String _sql = "SELECT * FROM loyalty_rewards_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent, so a missing column fails before any item is
      // built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfOutletNames = CursorUtil.getColumnIndexOrThrow(_cursor, "outletNames");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Capacity comes from the cursor's row count, so adding rows never resizes the list.
      final List<LoyaltyRewardItem> _result = new ArrayList<LoyaltyRewardItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoyaltyRewardItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // NULL text columns come back from getString as null, mirroring the NULLs written for null
        // fields.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        final String _tmpConditions;
        _tmpConditions = _cursor.getString(_cursorIndexOfConditions);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpOutletNames;
        _tmpOutletNames = _cursor.getString(_cursorIndexOfOutletNames);
        final DateTime _tmpExpirationDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExpirationDate);
        // The text is turned back into a DateTime by the same converter class used when binding.
        _tmpExpirationDate = loyaltyTypeConvertes.toDateTime(_tmp);
        final Integer _tmpType;
        // NULL stays null instead of being read with getInt, matching the NULL written for a null
        // type.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item = new LoyaltyRewardItem(_tmpId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpIconUrl,_tmpConditions,_tmpAddress,_tmpOutletNames,_tmpExpirationDate,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether or not mapping succeeds, freeing the cursor and the pooled query object.
      _cursor.close();
      _statement.release();
    }
  }
}
