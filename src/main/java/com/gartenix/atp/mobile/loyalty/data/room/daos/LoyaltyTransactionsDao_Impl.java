/*
 * Stores and loads LoyaltyTransaction rows in the loyalty_transactions table through Room. save
 * upserts a list, delete empties the table, replace runs the interface's default replace logic in
 * one transaction, and get reads every row back. Timestamps are stored as strings through a single
 * converter instance, which is used both when binding and when reading. Each write runs inside
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception before the
 * success mark rolls back everything done in that call.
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

import com.gartenix.atp.mobile.loyalty.data.local.transactions.model.LoyaltyTransaction;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyTypeConvertes;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings("unchecked")
public final class LoyaltyTransactionsDao_Impl implements LoyaltyTransactionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoyaltyTransaction> __insertionAdapterOfLoyaltyTransaction;

  /**
   * The same converter serves both directions, so the string that bind writes for a timestamp is
   * the string toDateTime later parses in get.
   */
  private final LoyaltyTypeConvertes __loyaltyTypeConvertes = new LoyaltyTypeConvertes();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LoyaltyTransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyTransaction = new EntityInsertionAdapter<LoyaltyTransaction>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a unique or primary key overwrite the
        // stored one instead of failing the insert.
        return "INSERT OR REPLACE INTO `loyalty_transactions` (`guid`,`location`,`amount`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyTransaction value) {
        // Placeholders are 1-based and follow the column list in the query: guid is 1, location 2,
        // amount 3, timestamp 4. Null strings go through bindNull rather than bindString.
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocation());
        }
        // amount is a primitive double, so it never needs the null branch the string columns have.
        stmt.bindDouble(3, value.getAmount());
        final String _tmp;
        // The converter's result may be null, and that case is stored as SQL NULL in column 4.
        _tmp = __loyaltyTypeConvertes.fromDateTime(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyalty_transactions";
        return _query;
      }
    };
  }

  @Override
  public List<Long> save(List<LoyaltyTransaction> loyaltyPrograms) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one row id per input entity, in input order, and an empty input yields an empty
      // list. If any insert throws, no success mark is set and the whole batch rolls back.
      final List<Long> _result = __insertionAdapterOfLoyaltyTransaction.insertAndReturnIdsList(loyaltyPrograms);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(List<LoyaltyTransaction> loyaltyPrograms) {
    __db.beginTransaction();
    try {
      // The interface's default replace runs with this DAO inside one outer transaction, so the
      // DAO calls it makes commit or roll back together.
      LoyaltyTransactionsDao.DefaultImpls.replace(LoyaltyTransactionsDao_Impl.this, loyaltyPrograms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even if the delete throws.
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
  public List<LoyaltyTransaction> get() {
    final String _sql = "SELECT * FROM loyalty_transactions";
    // The query has no placeholders, hence zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong index.
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list is sized to the row count, so an empty table gives an empty list, never null.
      final List<LoyaltyTransaction> _result = new ArrayList<LoyaltyTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoyaltyTransaction _item;
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final DateTime _tmpTimestamp;
        final String _tmp;
        // A NULL timestamp column reads as a null string before it is converted.
        _tmp = _cursor.getString(_cursorIndexOfTimestamp);
        _tmpTimestamp = __loyaltyTypeConvertes.toDateTime(_tmp);
        _item = new LoyaltyTransaction(_tmpGuid,_tmpLocation,_tmpAmount,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally also covers a converter or
      // constructor throwing mid-loop.
      _cursor.close();
      _statement.release();
    }
  }
}
