/*
 * Caches the terms in loyalty_terms as an id plus the MultiLang text, stored as a string by
 * TypesConverters.fromMultiLang and read back by toMultiLang. save inserts one row in a
 * transaction, replace runs the interface's default replace body in one transaction, delete
 * empties the table, and get returns the first row.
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

import com.gartenix.atp.mobile.loyalty.data.local.terms.model.LoyaltyTerms;
import com.gartenix.ilumio.mobile.concierge.base.database.room.TypesConverters;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for loyalty_terms: the cached terms and conditions text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyTermsDao_Impl implements LoyaltyTermsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoyaltyTerms> __insertionAdapterOfLoyaltyTerms;

  private final TypesConverters __typesConverters = new TypesConverters();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LoyaltyTermsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyTerms = new EntityInsertionAdapter<LoyaltyTerms>(__db) {
      @Override
      public String createQuery() {
        // This insert uses OR ABORT, unlike the session, sidebar and tier DAOs. When the row
        // breaks a constraint, such as a duplicate key, SQLite aborts the statement and save
        // throws; setTransactionSuccessful is skipped and the old row stays. To write terms whose
        // key already exists, that row must be removed first, for instance with delete.
        return "INSERT OR ABORT INTO `loyalty_terms` (`id`,`text`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyTerms value) {
        stmt.bindLong(1, value.getId());
        final String _tmp_0;
        _tmp_0 = __typesConverters.fromMultiLang(value.getText());
        if (_tmp_0 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_0);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyalty_terms";
        return _query;
      }
    };
  }

  @Override
  public long save(final LoyaltyTerms items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLoyaltyTerms.insertAndReturnId(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final LoyaltyTerms items) {
    __db.beginTransaction();
    try {
      // Runs LoyaltyTermsDao's default replace with this DAO as receiver. Statements it issues on
      // this thread join this transaction.
      LoyaltyTermsDao.DefaultImpls.replace(LoyaltyTermsDao_Impl.this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released after endTransaction in
    // finally, so the shared statement is returned even on failure.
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
  public LoyaltyTerms get() {
    // LIMIT 1 has no ORDER BY, so when there are several rows, SQLite decides which one is read.
    final String _sql = "SELECT * FROM loyalty_terms LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final LoyaltyTerms _result;
      // An empty table makes moveToFirst false, which sends get down the null branch.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final MultiLang _tmpText;
        final String _tmp_0;
        _tmp_0 = _cursor.getString(_cursorIndexOfText);
        _tmpText = __typesConverters.toMultiLang(_tmp_0);
        _result = new LoyaltyTerms(_tmpId,_tmpText);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
