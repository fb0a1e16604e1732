/*
 * Persists the loyalty sidebar entries as seven-column rows and rebuilds LoyaltySideBarItem
 * objects from them. save inserts a whole list in one transaction, replaceAll runs the interface's
 * default replaceAll body in one transaction, deleteAll clears the table, and fetchAll reads every
 * row. TypesConverters turns the name, link type and action into strings on write, and the
 * matching to* methods turn them back on read. Positions 1 to 7 in bind must follow the INSERT's
 * column list, and fetchAll must pass values in LoyaltySideBarItem's constructor order.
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

import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.model.LoyaltySideBarItem;
import com.gartenix.ilumio.mobile.concierge.base.database.room.TypesConverters;
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction;
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for loyalty_sidebar_items: the loyalty sidebar entries, replaced as a whole.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltySideBarItemsDao_Impl implements LoyaltySideBarItemsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoyaltySideBarItem> __insertionAdapterOfLoyaltySideBarItem;

  private final TypesConverters __typesConverters = new TypesConverters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoyaltySideBarItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltySideBarItem = new EntityInsertionAdapter<LoyaltySideBarItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an item that clashes with an existing row on a unique or primary key
        // replaces that row instead of failing. If two items in one list share a key value, the
        // later one remains.
        return "INSERT OR REPLACE INTO `loyalty_sidebar_items` (`id`,`name`,`linkType`,`linkId`,`iconUrl`,`action`,`webPageUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltySideBarItem value) {
        // The id is a primitive and is always bound. Every other column may be written as NULL.
        stmt.bindLong(1, value.getId());
        final String _tmp_0;
        _tmp_0 = __typesConverters.fromMultiLang(value.getName());
        if (_tmp_0 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_0);
        }
        final String _tmp_1;
        _tmp_1 = __typesConverters.fromLinkType(value.getLinkType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // linkId is a boxed Integer, so a missing link is stored as NULL rather than 0. fetchAll
        // keeps that difference through its isNull check.
        if (value.getLinkId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLinkId());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconUrl());
        }
        final String _tmp_2;
        _tmp_2 = __typesConverters.fromItemAction(value.getAction());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getWebPageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWebPageUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyalty_sidebar_items";
        return _query;
      }
    };
  }

  @Override
  public List<Long> save(final List<LoyaltySideBarItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per item, in input order, and an empty list gives an empty result. If
      // any item fails, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole list.
      List<Long> _result = __insertionAdapterOfLoyaltySideBarItem.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<LoyaltySideBarItem> items) {
    __db.beginTransaction();
    try {
      // Runs LoyaltySideBarItemsDao's default replaceAll with this DAO as receiver. Statements it
      // issues on this thread join this transaction.
      LoyaltySideBarItemsDao.DefaultImpls.replaceAll(LoyaltySideBarItemsDao_Impl.this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE statement is acquired before the transaction and released in finally after
    // endTransaction. It goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LoyaltySideBarItem> fetchAll() {
    // There is no ORDER BY, so the list follows whatever order SQLite reads the rows in.
    final String _sql = "SELECT * FROM loyalty_sidebar_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. A missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfWebPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webPageUrl");
      // The list is sized to the row count, so an empty table gives an empty list, never null.
      final List<LoyaltySideBarItem> _result = new ArrayList<LoyaltySideBarItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final MultiLang _tmpName;
        final String _tmp_0;
        _tmp_0 = _cursor.getString(_cursorIndexOfName);
        _tmpName = __typesConverters.toMultiLang(_tmp_0);
        final LinkType _tmpLinkType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLinkType);
        _tmpLinkType = __typesConverters.toLinkType(_tmp_1);
        final Integer _tmpLinkId;
        // Cursor.getInt returns 0 for a NULL column. Without this isNull test, a stored NULL
        // linkId would come back as link 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfLinkId)) {
          _tmpLinkId = null;
        } else {
          _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
        }
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        final ItemAction _tmpAction;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAction);
        _tmpAction = __typesConverters.toItemAction(_tmp_2);
        final String _tmpWebPageUrl;
        _tmpWebPageUrl = _cursor.getString(_cursorIndexOfWebPageUrl);
        final LoyaltySideBarItem _item = new LoyaltySideBarItem(_tmpId,_tmpName,_tmpLinkType,_tmpLinkId,_tmpIconUrl,_tmpAction,_tmpWebPageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
