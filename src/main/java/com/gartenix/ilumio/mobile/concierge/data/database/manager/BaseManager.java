package com.gartenix.ilumio.mobile.concierge.data.database.manager;

import com.activeandroid.Model;
import com.activeandroid.query.Delete;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Common base of the managers: each one is a singleton facade over its Dao in AppDatabase, named
 * after the model type it stores. By default save stores one row and deleteAll empties that
 * model's table; managers with their own storage rules override both.
 */
public abstract class BaseManager<T extends Model> {

    public void save(T value) {
        value.save();
    }

    public void deleteAll() {
        new Delete().from(getModelClass()).execute();
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Model> getModelClass() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return (Class<? extends Model>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
