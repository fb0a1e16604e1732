// A small working replacement for the ActiveAndroid library (not the library itself): only what this app calls.
package com.activeandroid.query;

import com.activeandroid.Model;

/** SELECT * FROM a model's table. */
public final class Select {
    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
