// A small working replacement for the ActiveAndroid library (not the library itself): only what this app calls.
package com.activeandroid.query;

import com.activeandroid.Model;

/** UPDATE a model's table. */
public final class Update {
    private final Class<? extends Model> type;

    public Update(Class<? extends Model> type) {
        this.type = type;
    }

    public Set set(String assignments, Object... args) {
        return new Set(type, assignments, args);
    }
}
