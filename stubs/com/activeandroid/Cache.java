// A small working replacement for the ActiveAndroid library (not the library itself): only what this app calls.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQuery;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.serializer.TypeSerializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the open database, the registered serializers and the table layout read from the
 * {@link Table}/{@link Column} annotations of each model class. Tables are created when the
 * database opens (configured models) or on a model class's first use.
 */
public final class Cache {
    public static final String ID_COLUMN = "Id";

    private static volatile SQLiteOpenHelper helper;
    private static final Map<Class<?>, TableInfo> tables = new HashMap<>();
    private static final Set<Class<?>> created = new HashSet<>();
    private static final Map<Class<?>, TypeSerializer> serializers = new HashMap<>();

    private Cache() {
    }

    static synchronized void initialize(final Configuration configuration) {
        if (helper != null) {
            helper.close();
        }
        created.clear();
        // Only the serializers named in the configuration are registered here, unlike
        // ActiveAndroid, which also registers its built-in serializers for Calendar,
        // java.util.Date, java.sql.Date and File, so in this stub fields of those types fall
        // through to the plain type mapping.
        serializers.clear();
        for (Class<? extends TypeSerializer> type : configuration.typeSerializers) {
            TypeSerializer serializer = newInstance(type);
            serializers.put(serializer.getDeserializedType(), serializer);
        }
        helper = new SQLiteOpenHelper(configuration.context, configuration.databaseName, null,
                configuration.databaseVersion) {
            // onCreate and onUpgrade do nothing in this stub, so raising the database version runs
            // no migration scripts, unlike ActiveAndroid, whose helper creates the model tables on
            // create and runs the migration scripts from the app's assets on upgrade.
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        for (Class<? extends Model> type : configuration.modelClasses) {
            getTableInfo(type);
        }
    }

    /** Not synchronized: a thread in a transaction holds the connection, so no lock may be held while waiting for it. */
    public static SQLiteDatabase openDatabase() {
        SQLiteOpenHelper current = helper;
        if (current == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        return current.getWritableDatabase();
    }

    /** The table of the model class, created in the database if it is not there yet. */
    public static TableInfo getTableInfo(Class<?> type) {
        TableInfo info;
        boolean create;
        synchronized (Cache.class) {
            info = tables.get(type);
            if (info == null) {
                info = new TableInfo(type);
                tables.put(type, info);
            }
            create = !created.contains(type);
        }
        if (create) {
            openDatabase().execSQL(info.createSql());
            synchronized (Cache.class) {
                created.add(type);
            }
        }
        return info;
    }

    static synchronized TypeSerializer getSerializer(Class<?> type) {
        return serializers.get(type);
    }

    /** Runs a select, binding each argument with its own SQLite type (null binds NULL). */
    public static Cursor query(String sql, final Object[] args) {
        return openDatabase().rawQueryWithFactory((db, driver, editTable, query) -> {
            bind(query, args);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    /** Arguments as SQLite takes them: booleans as 1/0, enums by name, models by id, serialized types. */
    public static Object[] toSqlArguments(Object[] args) {
        if (args == null) {
            return new Object[0];
        }
        Object[] result = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            result[i] = toSqlValue(args[i]);
        }
        return result;
    }

    private static Object toSqlValue(Object value) {
        if (value == null) {
            return null;
        }
        TypeSerializer serializer = getSerializer(value.getClass());
        if (serializer != null) {
            value = serializer.serialize(value);
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        } else if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        } else if (value instanceof Model) {
            return ((Model) value).getId();
        } else if (value instanceof Character) {
            return value.toString();
        }
        return value;
    }

    private static void bind(SQLiteQuery query, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            if (value == null) {
                query.bindNull(i + 1);
            } else if (value instanceof Float || value instanceof Double) {
                query.bindDouble(i + 1, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                query.bindLong(i + 1, ((Number) value).longValue());
            } else if (value instanceof byte[]) {
                query.bindBlob(i + 1, (byte[]) value);
            } else {
                query.bindString(i + 1, value.toString());
            }
        }
    }

    /** Reads every row of the cursor into new instances of the model class and closes it. */
    public static <T extends Model> List<T> readAll(Class<?> type, Cursor cursor) {
        List<T> result = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                @SuppressWarnings("unchecked")
                T model = (T) newInstance(type);
                model.loadFromCursor(cursor);
                result.add(model);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ActiveAndroid: cannot create " + type.getName(), e);
        }
    }

    /** Table name and stored fields of one model class. */
    public static final class TableInfo {
        private final String tableName;
        private final Map<String, Field> columns = new LinkedHashMap<>();
        private final Map<String, Column> annotations = new HashMap<>();

        TableInfo(Class<?> type) {
            Table table = type.getAnnotation(Table.class);
            tableName = table != null ? table.name() : type.getSimpleName();
            List<Class<?>> hierarchy = new ArrayList<>();
            for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
                hierarchy.add(c);
            }
            Collections.reverse(hierarchy);
            for (Class<?> c : hierarchy) {
                for (Field field : c.getDeclaredFields()) {
                    Column column = field.getAnnotation(Column.class);
                    if (column == null || Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    String name = column.name().isEmpty() ? field.getName() : column.name();
                    columns.put(name, field);
                    annotations.put(name, column);
                }
            }
        }

        public String getTableName() {
            return tableName;
        }

        Map<String, Field> getColumns() {
            return columns;
        }

        String createSql() {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(tableName)
                    .append("\" (").append(ID_COLUMN).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Map.Entry<String, Field> entry : columns.entrySet()) {
                sql.append(", \"").append(entry.getKey()).append("\" ").append(sqlType(entry.getValue().getType()));
                Column column = annotations.get(entry.getKey());
                if (column.unique()) {
                    sql.append(" UNIQUE ON CONFLICT ").append(column.onUniqueConflict().name());
                }
            }
            return sql.append(")").toString();
        }

        private static String sqlType(Class<?> type) {
            TypeSerializer serializer = getSerializer(type);
            if (serializer != null) {
                type = serializer.getSerializedType();
            }
            if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
                return "REAL";
            } else if (type.isPrimitive() && type != char.class || Number.class.isAssignableFrom(type)
                    || type == Boolean.class || Model.class.isAssignableFrom(type)) {
                return "INTEGER";
            } else if (type == byte[].class) {
                return "BLOB";
            }
            return "TEXT";
        }
    }

    /** Puts one field value into ContentValues under its column name. */
    static void put(ContentValues values, String name, Field field, Object value) {
        TypeSerializer serializer = getSerializer(field.getType());
        if (serializer != null) {
            value = serializer.serialize(value);
        }
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put(name, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(name, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(name, ((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            values.put(name, (Boolean) value ? 1 : 0);
        } else if (value instanceof byte[]) {
            values.put(name, (byte[]) value);
        } else if (value instanceof Enum) {
            values.put(name, ((Enum<?>) value).name());
        } else if (value instanceof Model) {
            values.put(name, ((Model) value).getId());
        } else {
            values.put(name, value.toString());
        }
    }

    /** Reads one column into a value of the field's type (null for a NULL column). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object read(Cursor cursor, int index, Class<?> type) {
        if (cursor.isNull(index)) {
            return null;
        }
        TypeSerializer serializer = getSerializer(type);
        if (serializer != null) {
            return serializer.deserialize(read(cursor, index, serializer.getSerializedType()));
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? null : s.charAt(0);
        } else if (type == byte[].class) {
            return cursor.getBlob(index);
        } else if (type.isEnum()) {
            try {
                return Enum.valueOf((Class<Enum>) type, cursor.getString(index));
            } catch (IllegalArgumentException e) {
                return null;
            }
        } else if (Model.class.isAssignableFrom(type)) {
            long id = cursor.getLong(index);
            TableInfo info = getTableInfo(type);
            List<Model> rows = readAll(type, query("SELECT * FROM \"" + info.getTableName() + "\" WHERE "
                    + ID_COLUMN + " = ?", new Object[]{id}));
            return rows.isEmpty() ? null : rows.get(0);
        }
        return cursor.getString(index);
    }
}
