/*
 * Stores and reads the member profile kept in loyalty_account_profile. The insertion adapter
 * spreads an AccountProfile over eight bound columns, turning the birth and creation dates into
 * text through LoyaltyTypeConvertes, and get rebuilds an AccountProfile from the first row, or
 * returns null if there is none. save, delete and replace each wrap their work in a transaction on
 * the shared RoomDatabase, and replace hands its work to the interface's default body.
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

import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.model.AccountProfile;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyTypeConvertes;
import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for loyalty_account_profile: the member profile row, saved by replacing the old one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyAccountProfileDao_Impl implements LoyaltyAccountProfileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountProfile> __insertionAdapterOfAccountProfile;

  private final LoyaltyTypeConvertes __loyaltyTypeConvertes = new LoyaltyTypeConvertes();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LoyaltyAccountProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountProfile = new EntityInsertionAdapter<AccountProfile>(__db) {
      @Override
      public String createQuery() {
        // Keyed on guid with OR ABORT; firstName, lastName, email and phoneNumber are NOT NULL, so
        // a duplicate guid or a null in any of those four makes the insert fail and save roll
        // back.
        return "INSERT OR ABORT INTO `loyalty_account_profile` (`guid`,`firstName`,`lastName`,`birthDate`,`email`,`phoneNumber`,`creationDate`,`gender`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountProfile value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        final String _tmp_0;
        // birthDate and creationDate pass through the same DateTime converter and may be NULL; get
        // reverses them with toDateTime, so stored text has to stay parseable by that converter.
        _tmp_0 = __loyaltyTypeConvertes.fromDateTime(value.getBirthDate());
        if (_tmp_0 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_0);
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        final String _tmp_1;
        _tmp_1 = __loyaltyTypeConvertes.fromDateTime(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // gender is stored as plain text with no converter and no constraint.
        if (value.getGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGender());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyalty_account_profile";
        return _query;
      }
    };
  }

  @Override
  public long save(final AccountProfile items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // guid is a TEXT key, so the long returned is SQLite's internal rowid for the new row, not
      // anything derived from the guid.
      long _result = __insertionAdapterOfAccountProfile.insertAndReturnId(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final AccountProfile items) {
    // The transaction opens before the default body runs, so writes made inside it nest in this
    // one and commit only if the body returns normally.
    __db.beginTransaction();
    try {
      LoyaltyAccountProfileDao.DefaultImpls.replace(LoyaltyAccountProfileDao_Impl.this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is shared between callers; acquire and release bracket its use so it is
    // not rebound while executing.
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
  public AccountProfile get() {
    // Reads at most one row; on an empty table moveToFirst below is false and the method returns
    // null.
    final String _sql = "SELECT * FROM loyalty_account_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once before reading; a missing column throws instead of
      // reading a wrong index.
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final AccountProfile _result;
      if(_cursor.moveToFirst()) {
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final DateTime _tmpBirthDate;
        final String _tmp_0;
        _tmp_0 = _cursor.getString(_cursorIndexOfBirthDate);
        // A NULL birthDate reaches toDateTime as null; what it returns for that is up to the
        // converter.
        _tmpBirthDate = __loyaltyTypeConvertes.toDateTime(_tmp_0);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final DateTime _tmpCreationDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreationDate);
        _tmpCreationDate = __loyaltyTypeConvertes.toDateTime(_tmp_1);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result = new AccountProfile(_tmpGuid,_tmpFirstName,_tmpLastName,_tmpBirthDate,_tmpEmail,_tmpPhoneNumber,_tmpCreationDate,_tmpGender);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally returns the pooled query object even if building the profile throws.
      _cursor.close();
      _statement.release();
    }
  }
}
