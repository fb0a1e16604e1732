/*
 * Reads and writes Weather rows in the Room table "weather". save inserts a batch inside one
 * transaction, and findAll maps every row back to a Weather object. Both directions use the same
 * TypesConverters instance to turn the MultiLang location into a text column and back. Nullable
 * boxed fields are written as SQL NULL and read back as null.
 */
package com.gartenix.ilumio.mobile.concierge.features.weather.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartenix.ilumio.mobile.concierge.base.database.room.TypesConverters;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;

import java.util.ArrayList;
import java.util.List;

public final class WeatherDao_Impl implements WeatherDao {
  private final RoomDatabase __db;

  /**
   * Binds each Weather to placeholders 1..6 in the column order of the INSERT statement, so the
   * two must stay in step.
   */
  private final EntityInsertionAdapter<Weather> insertionAdapterOfWeather;

  private final TypesConverters typesConverters = new TypesConverters();

  public WeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfWeather = new EntityInsertionAdapter<Weather>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a primary or unique key is replaced instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `weather` (`hotelId`,`condition`,`temperature`,`temperatureUnit`,`location`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Weather value) {
        if (value.getHotelId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer hotel id is widened to long for binding.
          stmt.bindLong(1, value.getHotelId());
        }
        if (value.getCondition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCondition());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getTemperature());
        }
        if (value.getTemperatureUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemperatureUnit());
        }
        // Whatever string the converter returns is stored as the location, and a null result is
        // stored as NULL.
        final String _tmp = typesConverters.fromMultiLang(value.getLocation());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTimestamp());
        }
      }
    };
  }

  @Override
  public List<Long> save(final List<Weather> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = insertionAdapterOfWeather.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Weather> findAll() {
    final String _sql = "SELECT * FROM weather";
    // The query has zero bind arguments. The pooled statement is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and the lookup throws if a
      // column is missing.
      final int _cursorIndexOfHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelId");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfTemperatureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureUnit");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<Weather> _result = new ArrayList<Weather>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Weather _item;
        final Integer _tmpHotelId;
        if (_cursor.isNull(_cursorIndexOfHotelId)) {
          _tmpHotelId = null;
        } else {
          // The isNull check comes first because getInt cannot report NULL, which would otherwise
          // turn a missing id into a number.
          _tmpHotelId = _cursor.getInt(_cursorIndexOfHotelId);
        }
        final String _tmpCondition;
        // Text columns need no isNull check, because getString returns null for a NULL value.
        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
        final Double _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
        }
        final String _tmpTemperatureUnit;
        _tmpTemperatureUnit = _cursor.getString(_cursorIndexOfTemperatureUnit);
        final MultiLang _tmpLocation;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLocation);
        // The converter receives null when the location column is NULL.
        _tmpLocation = typesConverters.toMultiLang(_tmp);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item = new Weather(_tmpHotelId,_tmpCondition,_tmpTemperature,_tmpTemperatureUnit,_tmpLocation,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor is always closed and the statement
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}
