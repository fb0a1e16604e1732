// A small working replacement for the ActiveAndroid library (not the library itself): only what this app calls.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * A stored row: the fields marked with {@link com.activeandroid.annotation.Column} of a subclass are
 * its columns, plus the local row id ("Id").
 */
public abstract class Model {
    private Long mId = null;

    public final Long getId() {
        return mId;
    }

    /** Inserts the row (or updates it once it has an id) and returns its id. */
    public final Long save() {
        Cache.TableInfo info = Cache.getTableInfo(getClass());
        SQLiteDatabase db = Cache.openDatabase();
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> column : info.getColumns().entrySet()) {
                Cache.put(values, "\"" + column.getKey() + "\"", column.getValue(), column.getValue().get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (mId != null && db.update("\"" + info.getTableName() + "\"", values, Cache.ID_COLUMN + " = ?",
                new String[]{mId.toString()}) > 0) {
            return mId;
        }
        if (mId != null) {
            values.put(Cache.ID_COLUMN, mId);
        }
        long id = db.insert("\"" + info.getTableName() + "\"", null, values);
        mId = id == -1 ? null : id;
        return mId;
    }

    public final void delete() {
        if (mId == null) {
            return;
        }
        Cache.TableInfo info = Cache.getTableInfo(getClass());
        Cache.openDatabase().delete("\"" + info.getTableName() + "\"", Cache.ID_COLUMN + " = ?",
                new String[]{mId.toString()});
    }

    final void loadFromCursor(Cursor cursor) {
        Cache.TableInfo info = Cache.getTableInfo(getClass());
        int idIndex = cursor.getColumnIndex(Cache.ID_COLUMN);
        if (idIndex >= 0 && !cursor.isNull(idIndex)) {
            mId = cursor.getLong(idIndex);
        }
        try {
            for (Map.Entry<String, Field> column : info.getColumns().entrySet()) {
                int index = cursor.getColumnIndex(column.getKey());
                if (index < 0) {
                    continue;
                }
                Field field = column.getValue();
                Object value = Cache.read(cursor, index, field.getType());
                if (value != null) {
                    field.set(this, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
