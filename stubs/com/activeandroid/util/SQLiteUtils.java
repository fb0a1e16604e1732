// A small working replacement for the ActiveAndroid library (not the library itself): only what this app calls.
package com.activeandroid.util;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.util.List;

/** Raw SQL selects whose rows are read into a model class. */
public final class SQLiteUtils {
    private SQLiteUtils() {
    }

    public static <T extends Model> List<T> rawQuery(Class<? extends Model> type, String sql, String[] selectionArgs) {
        Cache.getTableInfo(type);
        return Cache.readAll(type, Cache.query(sql, selectionArgs));
    }

    public static <T extends Model> T rawQuerySingle(Class<? extends Model> type, String sql, String[] selectionArgs) {
        List<T> rows = rawQuery(type, sql, selectionArgs);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
