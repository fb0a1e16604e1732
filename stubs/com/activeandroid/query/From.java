// A small working replacement for the ActiveAndroid library (not the library itself): only what this app calls.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

/** The table, condition, order and limit of a select or delete; arguments bind to the '?' marks. */
public final class From {
    private final Class<? extends Model> type;
    private final boolean delete;
    private String where;
    private Object[] arguments = new Object[0];
    private String orderBy;
    private String limit;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String clause, Object... args) {
        where = clause;
        arguments = Cache.toSqlArguments(args);
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        this.limit = String.valueOf(limit);
        return this;
    }

    private String tail() {
        StringBuilder sql = new StringBuilder();
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        if (!delete && orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (!delete && limit != null) {
            sql.append(" LIMIT ").append(limit);
        }
        return sql.toString();
    }

    private String table() {
        return "\"" + Cache.getTableInfo(type).getTableName() + "\"";
    }

    /** The matching rows (a delete removes them and returns an empty list). */
    public <T extends Model> List<T> execute() {
        if (delete) {
            Cache.openDatabase().execSQL("DELETE FROM " + table() + tail(), arguments);
            return new ArrayList<>();
        }
        return Cache.readAll(type, Cache.query("SELECT * FROM " + table() + tail(), arguments));
    }

    /** The first matching row, or null. */
    public <T extends Model> T executeSingle() {
        limit(1);
        List<T> rows = execute();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public int count() {
        String sql = "SELECT COUNT(*) FROM " + table() + (where != null ? " WHERE " + where : "");
        try (Cursor cursor = Cache.query(sql, arguments)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
