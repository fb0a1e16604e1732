/*
 * Stores, clears and reads loyalty offer items in the loyalty_offers_items table. Writes go
 * through an insertion adapter whose INSERT OR REPLACE statement binds the ten entity fields in
 * column order. Reads map each row back through the ten-argument LoyaltyOfferItem constructor. The
 * expiration date is stored as text through loyaltyTypeConvertes: fromDateTime on write,
 * toDateTime on read. save, replaceAll and deleteAll each wrap their work in a database
 * transaction, while fetchAll reads without one.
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

import com.gartenix.atp.mobile.loyalty.data.local.offers.LoyaltyOfferItem;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyTypeConvertes;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyOffersDao_Impl implements LoyaltyOffersDao {
  private final RoomDatabase db;

  // Holds the insert statement; because of OR REPLACE, an item that clashes with a stored row on a
  // unique key overwrites that row instead of failing.
  private final EntityInsertionAdapter<LoyaltyOfferItem> insertionAdapterOfLoyaltyOfferItem;

  private final LoyaltyTypeConvertes loyaltyTypeConvertes = new LoyaltyTypeConvertes();

  // Reusable DELETE statement; every acquire must be paired with a release so the shared statement
  // can be handed out again.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public LoyaltyOffersDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfLoyaltyOfferItem = new EntityInsertionAdapter<LoyaltyOfferItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `loyalty_offers_items` (`id`,`name`,`description`,`imageUrl`,`iconUrl`,`conditions`,`address`,`outletNames`,`expirationDate`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 10 follow the column list in createQuery, so reordering one without the
      // other stores values in the wrong columns. Every nullable field is bound explicitly as NULL
      // when absent.
      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyOfferItem value) {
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
        // The date is converted before the null check, so any null the converter returns is stored
        // as NULL.
        _tmp = loyaltyTypeConvertes.fromDateTime(value.getExpirationDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // type is a nullable Integer and is checked first, because bindLong would unbox a null and
        // throw.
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
        final String _query = "DELETE FROM loyalty_offers_items";
        return _query;
      }
    };
  }

  // Inserts every item in one transaction and returns the row ids in input order. If any insert
  // throws, endTransaction runs without the success mark, so none of the batch is kept.
  @Override
  public List<Long> save(final List<LoyaltyOfferItem> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      List<Long> _result = insertionAdapterOfLoyaltyOfferItem.insertAndReturnIdsList(items);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // The default body receives this instance, so any DAO calls it makes on it run inside this one
  // transaction, and a failure in them rolls back the whole replacement.
  @Override
  public void replaceAll(final List<LoyaltyOfferItem> items) {
    // Runs the interface's default implementation inside a single transaction
    db.beginTransaction();
    try {
      LoyaltyOffersDao.DefaultImpls.replaceAll(this, items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and released in the finally block after
    // the transaction ends, so it is returned even when the delete throws.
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

  // Reads outside a transaction, and the query has no ORDER BY, so rows come back in no guaranteed
  // order; an empty table gives an empty list.
  @Override
  public List<LoyaltyOfferItem> fetchAll() {
    final String _sql = "SELECT * FROM loyalty_offers_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the result lacks any of the ten columns, before any
      // row is mapped.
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
      // Sized from the row count so the list does not grow while rows are added.
      final List<LoyaltyOfferItem> _result = new ArrayList<LoyaltyOfferItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoyaltyOfferItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // getString returns null for a NULL column, so the text fields come back as null just as
        // they were bound.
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
        // The stored text goes back through the same converter class that produced it on insert.
        _tmpExpirationDate = loyaltyTypeConvertes.toDateTime(_tmp);
        final Integer _tmpType;
        // A NULL type becomes null rather than being read with getInt, matching the NULL bound for
        // a null type on insert.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item = new LoyaltyOfferItem(_tmpId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpIconUrl,_tmpConditions,_tmpAddress,_tmpOutletNames,_tmpExpirationDate,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
