/*
 * Maps AccountInfo objects to rows of loyalty_account_info and back, with LoyaltyTypeConvertes
 * storing AdditionalInfo and the expiration DateTime as text. save inserts one row and fails on a
 * duplicate guid, delete empties the table, get reads one row or null, and replace runs the
 * interface's default body inside one transaction. All writes go through the RoomDatabase given to
 * the constructor, so they join any transaction already open on it.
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

import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyTypeConvertes;
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AdditionalInfo;
import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for loyalty_account_info: the latest account info row, saved by replacing the old one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyAccountInfoDao_Impl implements LoyaltyAccountInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountInfo> __insertionAdapterOfAccountInfo;

  private final LoyaltyTypeConvertes __loyaltyTypeConvertes = new LoyaltyTypeConvertes();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LoyaltyAccountInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountInfo = new EntityInsertionAdapter<AccountInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a row whose guid already exists raises a constraint exception and save's
        // transaction rolls back, so writing a new record for a stored guid needs the old row
        // removed first.
        return "INSERT OR ABORT INTO `loyalty_account_info` (`guid`,`address`,`description`,`additionalInfo`,`expirationDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountInfo value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final String _tmp_0;
        // A null converter result is bound as NULL, which the NOT NULL additionalInfo column
        // rejects, making save fail; of the converted columns only expirationDate accepts NULL.
        _tmp_0 = __loyaltyTypeConvertes.fromAdditionalInfo(value.getAdditionalInfo());
        if (_tmp_0 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_0);
        }
        final String _tmp_1;
        _tmp_1 = __loyaltyTypeConvertes.fromDateTime(value.getExpirationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyalty_account_info";
        return _query;
      }
    };
  }

  @Override
  public long save(final AccountInfo items) {
    // Refuses blocking use from inside a suspending transaction; insertAndReturnId then gives back
    // the SQLite rowid of the new row, not the guid.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAccountInfo.insertAndReturnId(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final AccountInfo items) {
    // The default interface body runs between begin and setTransactionSuccessful, so any DAO calls
    // it makes commit together or, if one throws, roll back together.
    __db.beginTransaction();
    try {
      LoyaltyAccountInfoDao.DefaultImpls.replace(LoyaltyAccountInfoDao_Impl.this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE and hands it back only after endTransaction, so no other
    // caller reuses it while it is still running.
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
  public AccountInfo get() {
    // LIMIT 1 without ORDER BY: if several rows exist, SQLite decides which one comes back.
    final String _sql = "SELECT * FROM loyalty_account_info LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final AccountInfo _result;
      // An empty table yields null rather than an exception, so callers must handle a missing
      // account.
      if(_cursor.moveToFirst()) {
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final AdditionalInfo _tmpAdditionalInfo;
        final String _tmp_0;
        _tmp_0 = _cursor.getString(_cursorIndexOfAdditionalInfo);
        _tmpAdditionalInfo = __loyaltyTypeConvertes.toAdditionalInfo(_tmp_0);
        final DateTime _tmpExpirationDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfExpirationDate);
        _tmpExpirationDate = __loyaltyTypeConvertes.toDateTime(_tmp_1);
        _result = new AccountInfo(_tmpGuid,_tmpAddress,_tmpDescription,_tmpAdditionalInfo,_tmpExpirationDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released even when a converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
