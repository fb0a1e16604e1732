// A small working replacement for the ActiveAndroid library (not the library itself): only what this app calls.
package com.activeandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.activeandroid.serializer.TypeSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Database settings. Defaults come from the application's manifest meta-data: AA_DB_NAME (file name,
 * default "Application.db"), AA_DB_VERSION (default 1), AA_MODELS and AA_SERIALIZERS (comma separated
 * class names: the models whose tables are created when the database opens, and the type serializers).
 * Tables of models not listed are created on their first use.
 */
public class Configuration {
    final Context context;
    final String databaseName;
    final int databaseVersion;
    final List<Class<? extends Model>> modelClasses;
    final List<Class<? extends TypeSerializer>> typeSerializers;

    private Configuration(Builder builder) {
        context = builder.context;
        databaseName = builder.databaseName;
        databaseVersion = builder.databaseVersion;
        modelClasses = builder.modelClasses;
        typeSerializers = builder.typeSerializers;
    }

    public static class Builder {
        private final Context context;
        private String databaseName = "Application.db";
        private int databaseVersion = 1;
        private final List<Class<? extends Model>> modelClasses = new ArrayList<>();
        private final List<Class<? extends TypeSerializer>> typeSerializers = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            Bundle metaData = readMetaData(this.context);
            if (metaData == null) {
                return;
            }
            if (metaData.containsKey("AA_DB_NAME")) {
                databaseName = metaData.getString("AA_DB_NAME");
            }
            if (metaData.containsKey("AA_DB_VERSION")) {
                databaseVersion = metaData.getInt("AA_DB_VERSION", 1);
            }
            // Models found up front come only from AA_MODELS here, unlike ActiveAndroid, which
            // scans the app's classes for Model subclasses when none are listed.
            for (Class<?> type : loadClasses(metaData.getString("AA_MODELS"))) {
                modelClasses.add(type.asSubclass(Model.class));
            }
            for (Class<?> type : loadClasses(metaData.getString("AA_SERIALIZERS"))) {
                typeSerializers.add(type.asSubclass(TypeSerializer.class));
            }
        }

        public Configuration create() {
            return new Configuration(this);
        }

        private static Bundle readMetaData(Context context) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                return info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        private static List<Class<?>> loadClasses(String names) {
            List<Class<?>> classes = new ArrayList<>();
            if (names == null) {
                return classes;
            }
            for (String name : names.split(",")) {
                if (name.trim().isEmpty()) {
                    continue;
                }
                try {
                    classes.add(Class.forName(name.trim()));
                } catch (ClassNotFoundException e) {
                    Log.e("ActiveAndroid", "Couldn't create class " + name, e);
                }
            }
            return classes;
        }
    }
}
