/*
 * Stores bottom-menu items in the main_bottom_menu_items table through Room. On write,
 * TypesConverters turns each object field into a string column, and SQL NULL is bound wherever a
 * value or its converted string is null. Reads reverse this row by row. save and deleteAll each
 * run in a single transaction. findAll has no ORDER BY, so callers needing menu order must sort by
 * position themselves.
 */
package com.gartenix.ilumio.mobile.concierge.features.bottommenu.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartenix.ilumio.mobile.concierge.base.database.room.TypesConverters;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MainBottomMenuItemDao_Impl implements MainBottomMenuItemDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves both writes and reads, so each from/to pair must round-trip a
   * value unchanged.
   */
  private final TypesConverters __typesConverters = new TypesConverters();

  private final EntityInsertionAdapter<MainBottomMenuItem> __insertionAdapterOfMainBottomMenuItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MainBottomMenuItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainBottomMenuItem = new EntityInsertionAdapter<MainBottomMenuItem>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose unique key already exists instead of failing.
        // The nine placeholders follow the column list and are bound by index below.
        return "INSERT OR REPLACE INTO `main_bottom_menu_items` (`id`,`text`,`action`,`linkType`,`linkId`,`extras`,`clickedIcon`,`unclickedIcon`,`position`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MainBottomMenuItem value) {
        // The id and linkId are boxed and may be null, so they are bound as NULL instead of being
        // unboxed, which would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        _tmp = __typesConverters.fromMultiLang(value.getText());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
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
        // Position is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(9, value.getPosition());
      }
    };
    // Compiled once and reused through acquire and release in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM main_bottom_menu_items";
        return _query;
      }
    };
  }

  @Override
  public List<Long> save(List<MainBottomMenuItem> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input item, in input order; an empty list gives an empty result. If
      // any insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back the
      // whole batch.
      List<Long> _result = __insertionAdapterOfMainBottomMenuItem.insertAndReturnIdsList(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and inside finally, so the shared statement goes back
      // for reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MainBottomMenuItem> findAll() {
    final String _sql = "SELECT * FROM main_bottom_menu_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name before the loop. A missing column throws
      // IllegalArgumentException rather than yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfClickedIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedIcon");
      final int _cursorIndexOfUnclickedIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "unclickedIcon");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // Presized to the row count, so the list never grows while it is filled.
      final List<MainBottomMenuItem> _result = new ArrayList<MainBottomMenuItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MainBottomMenuItem _item;
        _item = new MainBottomMenuItem();
        final Integer _tmpId;
        // The null check is needed because getInt reads a NULL column as 0; without it a missing
        // id would become 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmp;
        // String columns go straight to the converters, which receive null whenever the column is
        // NULL.
        _tmp = _cursor.getString(_cursorIndexOfText);
        _item.setText(__typesConverters.toMultiLang(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
        _item.setAction(__typesConverters.toItemAction(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLinkType);
        _item.setLinkType(__typesConverters.toLinkType(_tmp_2));
        final Integer _tmpLinkId;
        if (_cursor.isNull(_cursorIndexOfLinkId)) {
          _tmpLinkId = null;
        } else {
          _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
        }
        _item.setLinkId(_tmpLinkId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfExtras);
        _item.setExtras(__typesConverters.toLinkExtras(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfClickedIcon);
        _item.setClickedIcon(__typesConverters.toBottomMenuIcon(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfUnclickedIcon);
        _item.setUnclickedIcon(__typesConverters.toBottomMenuIcon(_tmp_5));
        final int _tmpPosition;
        // Read without a null check, which matches save always writing a value for position.
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
