/*
 * Stores and reads Brand rows in the Room table brands. The constructor builds an insertion
 * adapter whose bind step maps each Brand getter to a numbered placeholder. It turns the MultiLang
 * name and external URL into strings through a shared TypesConverters instance. save runs a batch
 * insert inside one transaction. findAll reads every row and rebuilds Brand objects, using the
 * same converter in reverse.
 */
package com.gartenix.ilumio.mobile.concierge.features.brand.data;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl implements BrandDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  // One converter instance serves both writing (fromMultiLang) and reading (toMultiLang). The two
  // must stay inverse for a saved name or external URL to come back unchanged.
  private final TypesConverters __typesConverters = new TypesConverters();

  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a key is replaced rather than raising an
        // error. bind fills the seven placeholders in column order 1 to 7.
        return "INSERT OR REPLACE INTO `brands` (`id`,`name`,`externalUrl`,`primaryColor`,`secondaryColor`,`tertiaryColor`,`imageUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        // Each nullable boxed field is checked and bound as NULL. Unboxing a null Long or Integer
        // into bindLong would throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        // The converter may return null, and a null result is bound as NULL so the column stays
        // empty.
        _tmp = __typesConverters.fromMultiLang(value.getName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __typesConverters.fromMultiLang(value.getExternalUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getPrimaryColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPrimaryColor());
        }
        if (value.getSecondaryColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSecondaryColor());
        }
        if (value.getTertiaryColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTertiaryColor());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
      }
    };
  }

  @Override
  public List<Long> save(final List<Brand> definitions) {
    // Room forbids this blocking call inside a suspending transaction. The explicit transaction
    // makes the insert of the whole list all-or-nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input Brand, in list order. An empty list gives an empty result.
      final List<Long> _result = __insertionAdapterOfBrand.insertAndReturnIdsList(definitions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction in finally rolls it back whenever setTransactionSuccessful was not
      // reached, for example when one insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public List<Brand> findAll() {
    final String _sql = "SELECT * FROM brands";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name before the loop. A missing column throws instead
      // of silently reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
      final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
      final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
      final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiaryColor");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      // The list is sized to the cursor's row count, so zero rows give an empty list, never null.
      final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Brand _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final MultiLang _tmpName;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfName);
        // When the name column is NULL, toMultiLang receives null, and whatever it returns for
        // that is stored in the Brand.
        _tmpName = __typesConverters.toMultiLang(_tmp);
        final MultiLang _tmpExternalUrl;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfExternalUrl);
        _tmpExternalUrl = __typesConverters.toMultiLang(_tmp_1);
        final Integer _tmpPrimaryColor;
        // isNull is checked first because getInt on a NULL column reads as 0. Without the check, a
        // missing colour would come back as colour value 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
          _tmpPrimaryColor = null;
        } else {
          _tmpPrimaryColor = _cursor.getInt(_cursorIndexOfPrimaryColor);
        }
        final Integer _tmpSecondaryColor;
        if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
          _tmpSecondaryColor = null;
        } else {
          _tmpSecondaryColor = _cursor.getInt(_cursorIndexOfSecondaryColor);
        }
        final Integer _tmpTertiaryColor;
        if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
          _tmpTertiaryColor = null;
        } else {
          _tmpTertiaryColor = _cursor.getInt(_cursorIndexOfTertiaryColor);
        }
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item = new Brand(_tmpId,_tmpName,_tmpExternalUrl,_tmpPrimaryColor,_tmpSecondaryColor,_tmpTertiaryColor,_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query statement are released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
