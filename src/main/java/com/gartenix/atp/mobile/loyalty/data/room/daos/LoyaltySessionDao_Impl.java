/*
 * Keeps a LoyaltySession in loyalty_session and reads it back. save writes through an INSERT OR
 * REPLACE adapter, replace runs the interface's default replace body, delete empties the table,
 * and get maps the first row into a new LoyaltySession. save, replace and delete commit only after
 * setTransactionSuccessful, while get runs a plain query. The account info crosses the database as
 * a string from LoyaltyTypeConvertes.fromAccountInfo and is parsed back by toAccountInfo.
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

import com.gartenix.atp.mobile.loyalty.data.local.session.model.LoyaltySession;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyTypeConvertes;
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for loyalty_session: the session returned by the OTP validation; null when none is stored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltySessionDao_Impl implements LoyaltySessionDao {
  private final RoomDatabase __db;

  // bind fills positions 1 to 3 in the column order of createQuery: guid, sessionToken,
  // accountInfo. A null guid, a null token or a null converted account info goes in as SQL NULL.
  private final EntityInsertionAdapter<LoyaltySession> __insertionAdapterOfLoyaltySession;

  private final LoyaltyTypeConvertes __loyaltyTypeConvertes = new LoyaltyTypeConvertes();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LoyaltySessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltySession = new EntityInsertionAdapter<LoyaltySession>(__db) {
      @Override
      public String createQuery() {
        // If the new row clashes with an existing row on a unique or primary key, OR REPLACE makes
        // SQLite delete that row and insert this one. Saving twice with the same key therefore
        // leaves a single row.
        return "INSERT OR REPLACE INTO `loyalty_session` (`guid`,`sessionToken`,`accountInfo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltySession value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        if (value.getSessionToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionToken());
        }
        final String _tmp_0;
        _tmp_0 = __loyaltyTypeConvertes.fromAccountInfo(value.getAccountInfo());
        if (_tmp_0 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_0);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyalty_session";
        return _query;
      }
    };
  }

  @Override
  public long save(final LoyaltySession items) {
    // Room throws here when this blocking call is made from inside a suspending transaction's
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite rowid of the new row. If binding or inserting throws,
      // setTransactionSuccessful is never reached and endTransaction rolls the transaction back.
      long _result = __insertionAdapterOfLoyaltySession.insertAndReturnId(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final LoyaltySession items) {
    __db.beginTransaction();
    try {
      // Runs the body declared on LoyaltySessionDao with this DAO as receiver. Statements it
      // issues on this thread join the transaction opened above, so they commit or roll back
      // together.
      LoyaltySessionDao.DefaultImpls.replace(LoyaltySessionDao_Impl.this, items);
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
  public LoyaltySession get() {
    // LIMIT 1 has no ORDER BY, so if the table holds several rows, SQLite decides which one is
    // returned.
    final String _sql = "SELECT * FROM loyalty_session LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
      final int _cursorIndexOfAccountInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accountInfo");
      final LoyaltySession _result;
      if(_cursor.moveToFirst()) {
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final String _tmpSessionToken;
        _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
        final AccountInfo _tmpAccountInfo;
        final String _tmp_0;
        _tmp_0 = _cursor.getString(_cursorIndexOfAccountInfo);
        // Cursor.getString returns null for a NULL column, so toAccountInfo gets null when the
        // account info was stored as NULL.
        _tmpAccountInfo = __loyaltyTypeConvertes.toAccountInfo(_tmp_0);
        _result = new LoyaltySession(_tmpGuid,_tmpSessionToken,_tmpAccountInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled RoomSQLiteQuery are both freed in finally, even when a column
      // lookup or the converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
