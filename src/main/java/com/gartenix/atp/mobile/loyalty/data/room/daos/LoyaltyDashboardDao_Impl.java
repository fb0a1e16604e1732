/*
 * Loads the newest dashboard row and all of its items in one read transaction.
 * getLoyaltyDashboardWithItems reads the dashboard row and stores its id as a key in a
 * LongSparseArray, each key holding an empty item list. It passes that map to
 * __fetchRelationshipLoyaltyDashboardItems, which queries loyalty_dashboard_items by dashboardId
 * and appends each converted item to the matching list. The same list objects are then attached to
 * the results, so the helper must run after the keys are gathered and before the results are
 * built. The shared typesConverters instance turns text columns into names, actions, link types,
 * extras, visibility and display types.
 */
package com.gartenix.atp.mobile.loyalty.data.room.daos;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database.LoyaltyDashboard;
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database.LoyaltyDashboardItem;
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database.LoyaltyDashboardWithItems;
import com.gartenix.ilumio.mobile.concierge.base.database.room.TypesConverters;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyDashboardDao_Impl implements LoyaltyDashboardDao {
  private final RoomDatabase db;

  // One converter instance is reused by both the dashboard read and the item read.
  private final TypesConverters typesConverters = new TypesConverters();

  public LoyaltyDashboardDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }

  // Returns a list of zero or one element, because the query keeps only the row with the highest
  // id. An empty table yields an empty list: the key map stays empty and the helper returns at
  // once. Example: one dashboard with id 7 gives the map {7: []}. The helper fills that list from
  // items whose dashboardId is 7, and the result holds one entry pairing dashboard 7 with those
  // items.
  @Override
  public List<LoyaltyDashboardWithItems> getLoyaltyDashboardWithItems() {
    final String _sql = "SELECT * from loyalty_dashboards ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The dashboard query and the item query both run inside this transaction, so the items read
    // match the dashboard row read in the same call.
    db.beginTransaction();
    try {
    final Cursor _cursor = DBUtil.query(db, _statement, true, null);
    try {
      final LongSparseArray<ArrayList<LoyaltyDashboardItem>> _collectionItems = new LongSparseArray<ArrayList<LoyaltyDashboardItem>>();
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        // Guards against a repeated id, so rows that share an id also share a single list instead
        // of replacing it.
        if (!_collectionItems.containsKey(_tmpKey)) {
          ArrayList<LoyaltyDashboardItem> missingItems = new ArrayList<LoyaltyDashboardItem>();
          _collectionItems.put(_tmpKey,missingItems);
        }
      }
      // Rewinds before the second pass; moveToNext from position -1 lands on the first row again.
      _cursor.moveToPosition(-1);
      // Fills the lists in _collectionItems in place; the second pass relies on these same list
      // objects already holding the items.
      __fetchRelationshipLoyaltyDashboardItems(_collectionItems);
      final List<LoyaltyDashboardWithItems> _result = new ArrayList<LoyaltyDashboardWithItems>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoyaltyDashboardWithItems _item;
        final LoyaltyDashboard _tmpDashboard;
        // The dashboard is null only when both id and name are NULL; a row with just one of them
        // set still builds a LoyaltyDashboard.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final MultiLang _tmpName;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfName);
          _tmpName = typesConverters.toMultiLang(_tmp);
          _tmpDashboard = new LoyaltyDashboard(_tmpId,_tmpName);
        }  else  {
          _tmpDashboard = null;
        }
        ArrayList<LoyaltyDashboardItem> _tmpItemsCollection;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        final ArrayList<LoyaltyDashboardItem> _tmpItemsCollectionItem = _collectionItems.get(_tmpKey_1);
        // Falls back to an empty list when the id has no entry, so every result carries a non-null
        // item list.
        if (_tmpItemsCollectionItem != null) {
          _tmpItemsCollection = _tmpItemsCollectionItem;
        } else {
          _tmpItemsCollection = new ArrayList<LoyaltyDashboardItem>();
        }
        _item = new LoyaltyDashboardWithItems(_tmpDashboard,_tmpItemsCollection);
        _result.add(_item);
      }
      // Marked successful only after every row is mapped; an exception before this point makes
      // endTransaction run without the success mark.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
    } finally {
      db.endTransaction();
    }
  }

  // Expects every key of _map to hold a list it may append to. Items are added by dashboardId, and
  // a key with no matching rows keeps its list unchanged. The method returns nothing; its results
  // are the appended items.
  private void __fetchRelationshipLoyaltyDashboardItems(
      final LongSparseArray<ArrayList<LoyaltyDashboardItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches so the IN clause stays within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds the same list objects as _map, so items appended by the recursive
      // call land in the caller's lists without copying back. Example, if the limit is 999: 2500
      // keys run as batches of 999, 999 and 502.
      LongSparseArray<ArrayList<LoyaltyDashboardItem>> _tmpInnerMap = new LongSparseArray<ArrayList<LoyaltyDashboardItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once and then replaced by a fresh map, since the old one was
        // handed to the recursive call.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipLoyaltyDashboardItems(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<LoyaltyDashboardItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder that did not fill a whole batch; this is skipped when the key count is
      // an exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipLoyaltyDashboardItems(_tmpInnerMap);
      }
      // Returns here so the oversized map is never bound into a single query.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`dashboardId`,`parentId`,`name`,`nameColor`,`description`,`ordering`,`action`,`imageUrl`,`linkType`,`linkId`,`extras`,`visibility`,`displayType` FROM `loyalty_dashboard_items` WHERE `dashboardId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, separated by commas; three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, so key i of the map binds at position i + 1.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dashboardId");
      // Without a dashboardId column no row can be matched to a list, so every list is left as it
      // is.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These lookups return -1 for an absent column, and each setter below is skipped in that
      // case, leaving that field of the item as constructed.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDashboardId = CursorUtil.getColumnIndex(_cursor, "dashboardId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameColor = CursorUtil.getColumnIndex(_cursor, "nameColor");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfOrdering = CursorUtil.getColumnIndex(_cursor, "ordering");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndex(_cursor, "action");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      final int _cursorIndexOfLinkType = CursorUtil.getColumnIndex(_cursor, "linkType");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndex(_cursor, "linkId");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndex(_cursor, "extras");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndex(_cursor, "visibility");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndex(_cursor, "displayType");
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose dashboardId is not a key of this batch are skipped.
        ArrayList<LoyaltyDashboardItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final LoyaltyDashboardItem _item_1;
          _item_1 = new LoyaltyDashboardItem();
          if (_cursorIndexOfId != -1) {
            _item_1.setId(_cursor.getInt(_cursorIndexOfId));
          }
          if (_cursorIndexOfDashboardId != -1) {
            _item_1.setDashboardId(_cursor.getInt(_cursorIndexOfDashboardId));
          }
          if (_cursorIndexOfParentId != -1) {
            Integer _tmpParentId;
            // A NULL parentId is kept as null rather than read with getInt, so "no parent" stays
            // distinct from any number.
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            _item_1.setParentId(_tmpParentId);
          }
          if (_cursorIndexOfName != -1) {
            final MultiLang _tmpName;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfName);
            _tmpName = typesConverters.toMultiLang(_tmp);
            _item_1.setName(_tmpName);
          }
          if (_cursorIndexOfNameColor != -1) {
            _item_1.setNameColor(_cursor.getInt(_cursorIndexOfNameColor));
          }
          if (_cursorIndexOfDescription != -1) {
            final MultiLang _tmpDescription;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
            _tmpDescription = typesConverters.toMultiLang(_tmp_1);
            _item_1.setDescription(_tmpDescription);
          }
          if (_cursorIndexOfOrdering != -1) {
            _item_1.setOrdering(_cursor.getInt(_cursorIndexOfOrdering));
          }
          if (_cursorIndexOfAction != -1) {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAction);
            _item_1.setAction(typesConverters.toDashboardAction(_tmp_2));
          }
          if (_cursorIndexOfImageUrl != -1) {
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item_1.setImageUrl(_tmpImageUrl);
          }
          if (_cursorIndexOfLinkType != -1) {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLinkType);
            _item_1.setLinkType(typesConverters.toLinkType(_tmp_3));
          }
          if (_cursorIndexOfLinkId != -1) {
            Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            _item_1.setLinkId(_tmpLinkId);
          }
          if (_cursorIndexOfExtras != -1) {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfExtras);
            _item_1.setExtras(typesConverters.toLinkExtras(_tmp_4));
          }
          if (_cursorIndexOfVisibility != -1) {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVisibility);
            _item_1.setVisibility(typesConverters.toItemVisibilityDefinition(_tmp_5));
          }
          if (_cursorIndexOfDisplayType != -1) {
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfDisplayType);
            _item_1.setDisplayType(typesConverters.toMenuDisplayType(_tmp_6));
          }
          // Appends to the list shared with the caller's map.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
