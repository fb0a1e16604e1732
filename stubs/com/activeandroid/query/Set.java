// A small working replacement for the ActiveAndroid library (not the library itself): only what this app calls.
package com.activeandroid.query;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The SET and WHERE parts of an update; arguments bind to the '?' marks in that order. */
public final class Set {
    private final Class<? extends Model> type;
    private final String assignments;
    private final List<Object> arguments = new ArrayList<>();
    private String where;

    Set(Class<? extends Model> type, String assignments, Object[] args) {
        this.type = type;
        this.assignments = assignments;
        arguments.addAll(Arrays.asList(Cache.toSqlArguments(args)));
    }

    public Set where(String clause, Object... args) {
        where = clause;
        arguments.addAll(Arrays.asList(Cache.toSqlArguments(args)));
        return this;
    }

    public void execute() {
        String sql = "UPDATE \"" + Cache.getTableInfo(type).getTableName() + "\" SET " + assignments
                + (where != null ? " WHERE " + where : "");
        Cache.openDatabase().execSQL(sql, arguments.toArray());
    }
}
