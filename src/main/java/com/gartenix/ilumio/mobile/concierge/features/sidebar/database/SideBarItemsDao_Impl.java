/*
 * Stores sidebar items in the `sidebar` SQLite table through Room and reads them back. Writes go
 * through one insert adapter that binds the seven columns of an entity to placeholders. Names,
 * actions, link types and visibility rules pass through TypesConverters as strings in both
 * directions. save, deleteAll and replace each run inside a database transaction, so a failure
 * rolls the whole step back. findAll turns every row back into a SideBarItemEntity.
 */
package com.gartenix.ilumio.mobile.concierge.features.sidebar.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartenix.ilumio.mobile.concierge.base.database.room.TypesConverters;
import com.gartenix.ilumio.mobile.concierge.data.database.model.ItemVisibilityDefinition;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction;
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SideBarItemsDao_Impl implements SideBarItemsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SideBarItemEntity> __insertionAdapterOfSideBarItemEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Shared by insert binding and findAll so complex fields are encoded and decoded with the same
    // converter instance.
    private final TypesConverters __typesConverters = new TypesConverters();

    public SideBarItemsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSideBarItemEntity = new EntityInsertionAdapter<SideBarItemEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, an insert that conflicts on a unique key replaces the existing
                // row instead of failing the batch.
                return "INSERT OR REPLACE INTO `sidebar` (`id`,`name`,`action`,`linkType`,`linkId`,`visibilities`,`icon`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SideBarItemEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                final String _tmp;
                // A converter result of null is stored as SQL NULL, not as a string.
                _tmp = __typesConverters.fromMultiLang(value.getName());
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
                _tmp_3 = __typesConverters.fromItemVisibilityDefinition(value.getVisibilities());
                if (_tmp_3 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_3);
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIcon());
                }
            }
        };
        // One shared DELETE statement is compiled once and reused across deleteAll calls through
        // acquire and release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM sidebar";
                return _query;
            }
        };
    }

    @Override
    public List<Long> save(final List<SideBarItemEntity> data) {
        // Room guards here against being called while a suspending transaction is open on this
        // database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per entity, in the order of the input list; the transaction makes
            // the batch commit or roll back as a whole.
            List<Long> _result = __insertionAdapterOfSideBarItemEntity.insertAndReturnIdsList(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is released in the finally block only after the transaction ends, so it
        // goes back for reuse even when the delete throws.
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
    public List<SideBarItemEntity> findAll() {
        final String _sql = "SELECT * FROM sidebar";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if
            // the table lacks any of these columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
            final int _cursorIndexOfVisibilities = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilities");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            // Pre-sized to the row count; an empty table yields an empty list, never null.
            final List<SideBarItemEntity> _result = new ArrayList<SideBarItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SideBarItemEntity _item;
                final Long _tmpId;
                // isNull is checked first because Cursor.getLong returns 0 for a NULL value, which
                // would turn a missing id into id 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final MultiLang _tmpName;
                final String _tmp;
                // getString returns null for a NULL column, so the converter receives null for an
                // absent name.
                _tmp = _cursor.getString(_cursorIndexOfName);
                _tmpName = __typesConverters.toMultiLang(_tmp);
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
                    // linkId is written with bindLong but read back as an int into an Integer.
                    _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
                }
                final ItemVisibilityDefinition _tmpVisibilities;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfVisibilities);
                _tmpVisibilities = __typesConverters.toItemVisibilityDefinition(_tmp_3);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                _item = new SideBarItemEntity(_tmpId,_tmpName,_tmpAction,_tmpLinkType,_tmpLinkId,_tmpVisibilities,_tmpIcon);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen even if a converter or
            // constructor throws inside the loop.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void replace(List<SideBarItemEntity> items) {
        __db.beginTransaction();
        try {
            // Runs the interface's default replace logic inside this transaction, so its steps
            // commit together or not at all.
            SideBarItemsDao.DefaultImpls.replace(SideBarItemsDao_Impl.this, items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
