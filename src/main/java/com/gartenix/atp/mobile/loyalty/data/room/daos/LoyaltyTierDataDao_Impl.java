/*
 * Stores one TierData per row. LoyaltyTypeConvertes.fromRewardsMilestone flattens the rewards
 * milestone list to a string, and toRewardsMilestone parses it back. save inserts a single tier in
 * a transaction, replace runs the interface's default replace body in one transaction, delete
 * empties the table, and get returns every tier as a list. Bind positions follow the INSERT's
 * column list, while get reads columns by name and passes them to TierData's constructor in its
 * parameter order.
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

import com.gartenix.atp.mobile.loyalty.data.local.tierData.model.TierData;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyTypeConvertes;
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.RewardsMilestone;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for loyalty_tier_data: the tiers of the programme, read in ascending threshold order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyTierDataDao_Impl implements LoyaltyTierDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TierData> __insertionAdapterOfTierData;

  private final LoyaltyTypeConvertes __loyaltyTypeConvertes = new LoyaltyTypeConvertes();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LoyaltyTierDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTierData = new EntityInsertionAdapter<TierData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a tier that clashes with an existing row on a unique or primary key
        // replaces that row. Saving tiers one by one therefore keeps only the last version for
        // each key.
        return "INSERT OR REPLACE INTO `loyalty_tier_data` (`id`,`name`,`color`,`maxAmount`,`minAmount`,`description`,`discCode`,`discPercentage`,`rewardsMilestones`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TierData value) {
        // The numeric fields are primitives and are always bound. Only name, description and the
        // converted milestones may be written as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // bindLong widens the int colour, and getInt in get narrows it back, so any int returns
        // unchanged, negative values included. For example, -1 is stored as -1 and read as -1.
        stmt.bindLong(3, value.getColor());
        stmt.bindLong(4, value.getMaxAmount());
        stmt.bindLong(5, value.getMinAmount());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.getDiscCode());
        stmt.bindLong(8, value.getDiscPercentage());
        final String _tmp_0;
        _tmp_0 = __loyaltyTypeConvertes.fromRewardsMilestone(value.getRewardsMilestones());
        if (_tmp_0 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_0);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyalty_tier_data";
        return _query;
      }
    };
  }

  @Override
  public long save(final TierData items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new rowid. A throwing bind or insert skips setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      long _result = __insertionAdapterOfTierData.insertAndReturnId(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final TierData items) {
    __db.beginTransaction();
    try {
      // Runs LoyaltyTierDataDao's default replace with this DAO as receiver. Statements it issues
      // on this thread join this transaction.
      LoyaltyTierDataDao.DefaultImpls.replace(LoyaltyTierDataDao_Impl.this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<TierData> get() {
    // Rows are sorted by ascending minAmount: rows with minAmount 500, 0 and 1500 come back as 0,
    // 500, 1500. There is no tie-breaker, so tiers with equal minAmount may come in either order.
    final String _sql = "SELECT * FROM loyalty_tier_data ORDER BY minAmount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
      final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDiscCode = CursorUtil.getColumnIndexOrThrow(_cursor, "discCode");
      final int _cursorIndexOfDiscPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "discPercentage");
      final int _cursorIndexOfRewardsMilestones = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardsMilestones");
      // An empty table yields an empty list, never null.
      final List<TierData> _result = new ArrayList<TierData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final long _tmpMaxAmount;
        // getInt and getLong return 0 for a NULL column. bind always writes these numeric columns,
        // so rows saved through this DAO never hit that case.
        _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        final long _tmpMinAmount;
        _tmpMinAmount = _cursor.getLong(_cursorIndexOfMinAmount);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpDiscCode;
        _tmpDiscCode = _cursor.getInt(_cursorIndexOfDiscCode);
        final int _tmpDiscPercentage;
        _tmpDiscPercentage = _cursor.getInt(_cursorIndexOfDiscPercentage);
        final List<RewardsMilestone> _tmpRewardsMilestones;
        final String _tmp_0;
        _tmp_0 = _cursor.getString(_cursorIndexOfRewardsMilestones);
        // getString returns null for a NULL column, so the converter receives null when the
        // milestones were stored as NULL.
        _tmpRewardsMilestones = __loyaltyTypeConvertes.toRewardsMilestone(_tmp_0);
        // Arguments go in TierData's parameter order, with maxAmount before minAmount. Both are
        // long, so swapping them would still compile.
        final TierData _item = new TierData(_tmpId,_tmpName,_tmpColor,_tmpMaxAmount,_tmpMinAmount,_tmpDescription,_tmpDiscCode,_tmpDiscPercentage,_tmpRewardsMilestones);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
