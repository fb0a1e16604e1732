// A small working replacement for the ActiveAndroid library (not the library itself): only what this app calls.
package com.activeandroid.serializer;

/**
 * Converts a field type that SQLite cannot hold (getDeserializedType) to one it can (getSerializedType)
 * and back. Serializers are registered through the AA_SERIALIZERS meta-data.
 */
public abstract class TypeSerializer {
    public abstract Class<?> getDeserializedType();

    public abstract Class<?> getSerializedType();

    public abstract Object serialize(Object data);

    public abstract Object deserialize(Object data);
}
