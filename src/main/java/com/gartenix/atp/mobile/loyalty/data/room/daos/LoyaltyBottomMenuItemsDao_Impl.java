/*
 * Persists the loyalty bottom menu as rows of loyalty_bottom_menu_items and rebuilds them as
 * LoyaltyBottomMenuItem objects. The text, action, link type, extras and both icons pass through
 * the shared TypesConverters as text, while id, linkId and position are stored as integers. save
 * upserts a whole list in one transaction, deleteAll empties the table, and findAll reads every
 * row back with no ordering applied.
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

import com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.model.LoyaltyBottomMenuItem;
import com.gartenix.ilumio.mobile.concierge.base.database.room.TypesConverters;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api.BottomMenuIcon;
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras;
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for loyalty_bottom_menu_items: the loyalty tab bar entries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyBottomMenuItemsDao_Impl implements LoyaltyBottomMenuItemsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoyaltyBottomMenuItem> __insertionAdapterOfLoyaltyBottomMenuItem;

  // One converter instance both serialises fields in bind and parses them in findAll, so the two
  // directions must agree on format.
  private final TypesConverters __typesConverters = new TypesConverters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoyaltyBottomMenuItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyBottomMenuItem = new EntityInsertionAdapter<LoyaltyBottomMenuItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: an item whose id already exists overwrites the old row instead of failing.
        // Because id is declared INTEGER and is the single-column primary key, SQLite uses it as
        // the rowid, so an item with a null id is stored under a newly assigned id.
        return "INSERT OR REPLACE INTO `loyalty_bottom_menu_items` (`id`,`text`,`action`,`linkType`,`linkId`,`extras`,`clickedIcon`,`unclickedIcon`,`position`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyBottomMenuItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp_0;
        _tmp_0 = __typesConverters.fromMultiLang(value.getText());
        if (_tmp_0 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_0);
        }
        final String _tmp_1;
        _tmp_1 = __typesConverters.fromItemAction(value.getAction());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __typesConverters.fromLinkType(value.getLinkType());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getLinkId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLinkId());
        }
        final String _tmp_3;
        _tmp_3 = __typesConverters.fromLinkExtras(value.getExtras());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        // Clicked and unclicked icons share one converter but are stored in separate columns.
        _tmp_4 = __typesConverters.fromBottomMenuIcon(value.getClickedIcon());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __typesConverters.fromBottomMenuIcon(value.getUnclickedIcon());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        // position is a primitive bound directly, and it is the table's only NOT NULL column.
        stmt.bindLong(9, value.getPosition());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyalty_bottom_menu_items";
        return _query;
      }
    };
  }

  @Override
  public List<Long> save(final List<LoyaltyBottomMenuItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns rowids in input order; since the whole list is in one transaction, a failure on
      // any item rolls back every insert, and an empty list returns an empty list.
      List<Long> _result = __insertionAdapterOfLoyaltyBottomMenuItem.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled DELETE is acquired outside the transaction and released after it ends,
    // even if the delete throws.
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
  public List<LoyaltyBottomMenuItem> findAll() {
    // No ORDER BY: rows come back in SQLite's order, not by position, so callers that need menu
    // order must sort on position themselves.
    final String _sql = "SELECT * FROM loyalty_bottom_menu_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfClickedIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedIcon");
      final int _cursorIndexOfUnclickedIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "unclickedIcon");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // Presized to the row count so the list never grows while being filled.
      final List<LoyaltyBottomMenuItem> _result = new ArrayList<LoyaltyBottomMenuItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpId;
        // Cursor.getInt would read NULL as 0, so this check keeps a missing id as a null Integer;
        // linkId is handled the same way further on.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final MultiLang _tmpText;
        final String _tmp_0;
        _tmp_0 = _cursor.getString(_cursorIndexOfText);
        _tmpText = __typesConverters.toMultiLang(_tmp_0);
        final ItemAction _tmpAction;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
        _tmpAction = __typesConverters.toItemAction(_tmp_1);
        final LinkType _tmpLinkType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLinkType);
        _tmpLinkType = __typesConverters.toLinkType(_tmp_2);
        final Integer _tmpLinkId;
        if (_cursor.isNull(_cursorIndexOfLinkId)) {
          _tmpLinkId = null;
        } else {
          _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
        }
        final LinkExtras _tmpExtras;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfExtras);
        _tmpExtras = __typesConverters.toLinkExtras(_tmp_3);
        final BottomMenuIcon _tmpClickedIcon;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfClickedIcon);
        _tmpClickedIcon = __typesConverters.toBottomMenuIcon(_tmp_4);
        final BottomMenuIcon _tmpUnclickedIcon;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfUnclickedIcon);
        _tmpUnclickedIcon = __typesConverters.toBottomMenuIcon(_tmp_5);
        final int _tmpPosition;
        // No null check is needed because the position column is NOT NULL.
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // The item is filled through setters after a no-argument constructor, unlike AccountInfo
        // and AccountProfile, which are built through their constructors.
        final LoyaltyBottomMenuItem _item = new LoyaltyBottomMenuItem();
        _item.setId(_tmpId);
        _item.setText(_tmpText);
        _item.setAction(_tmpAction);
        _item.setLinkType(_tmpLinkType);
        _item.setLinkId(_tmpLinkId);
        _item.setExtras(_tmpExtras);
        _item.setClickedIcon(_tmpClickedIcon);
        _item.setUnclickedIcon(_tmpUnclickedIcon);
        _item.setPosition(_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released even if a converter throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }
}
