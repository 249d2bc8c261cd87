/*
 * Stores AppStartResponse rows in Room and reads them back. Writes use INSERT OR REPLACE inside a
 * transaction. A count query reports how many rows have a given apiName. A LiveData query returns
 * the first matching row and re-runs whenever the table changes. Object-valued columns
 * (encryptData, customABs, config, mspOrdersToApp) pass through four converter fields. These turn
 * objects into text when writing and text back into objects when reading. Write and read must use
 * the same converters for a row to round-trip. Both read paths assert that they are not inside a
 * suspending transaction before touching the database.
 */
package com.app.feature.launcher.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.feature.launcher.converter.EncryptDataConverter;
import com.app.models.AppStartResponse;
import com.app.models.ConfigData;
import com.app.models.ConfigDataConverter;
import com.app.models.EncryptData;
import com.app.models.JSONObjectConverter;
import com.app.models.MSPOrdersToApp;
import com.app.models.MSPOrdersToAppListConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONObject;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppStartResponseDaoImpl implements LauncherDao {
    // The database that every statement and query runs against. It also supplies transactions and
    // the invalidation tracker behind the LiveData.
    private final RoomDatabase database;

    // A prepared insert statement reused by every insertAppStartResponse call. It binds the eight
    // columns in the order listed in its SQL.
    private final EntityInsertionAdapter<AppStartResponse> insertionAdapter;

    // Converts EncryptData to and from the JSON text stored in the encryptData column, using
    // toJson on write and fromJson on read.
    private final EncryptDataConverter encryptDataConverter = new EncryptDataConverter();

    // Converts the customABs JSONObject to text on write (fromData) and parses it back on read
    // (fromString).
    private final JSONObjectConverter jsonObjectConverter = new JSONObjectConverter();

    // Converts ConfigData to text for the config column and back, using fromData on write and
    // fromString on read.
    private final ConfigDataConverter configDataConverter = new ConfigDataConverter();

    // Converts the MSPOrdersToApp list to text with fromArrayList on write, and back to an
    // ArrayList with fromString on read.
    private final MSPOrdersToAppListConverter mspOrdersToAppListConverter = new MSPOrdersToAppListConverter();

    // Binds the insertion adapter to the given database. No SQL runs until one of the DAO methods
    // is called.
    public AppStartResponseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AppStartResponse>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, an insert that conflicts with a key or unique constraint
                // overwrites the existing row instead of failing.
                return "INSERT OR REPLACE INTO `AppStartResponse` (`isEncrypted`,`encryptData`,`apiName`,`cachingTime`,`customABs`,`result`,`config`,`mspOrdersToApp`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppStartResponse value) {
                final Integer _tmp;
                // The Boolean is stored as an INTEGER: TRUE binds 1, FALSE binds 0 and null binds
                // NULL at index 1.
                if (value.isEncrypted() == null) {
                    statement.bindNull(1);
                } else {
                    _tmp = value.isEncrypted() ? 1 : 0;
                    statement.bindLong(1, _tmp);
                }
                final String _tmp_1;
                // The converter may return null, which the check below turns into NULL in column
                // 2.
                _tmp_1 = encryptDataConverter.toJson(value.getEncryptData());
                if (_tmp_1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp_1);
                }
                if (value.getApiName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getApiName());
                }
                // cachingTime is a primitive long, so it is bound unconditionally with no null
                // branch.
                statement.bindLong(4, value.getCachingTime());
                final String _tmp_2;
                // customABs is serialized first; a null result is stored as NULL in column 5.
                _tmp_2 = jsonObjectConverter.fromData(value.getCustomABs());
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_2);
                }
                if (value.getResult() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getResult());
                }
                final String _tmp_3;
                // config and mspOrdersToApp follow the same pattern: convert to text, then bind
                // NULL if the converter returned null.
                _tmp_3 = configDataConverter.fromData(value.getConfig());
                if (_tmp_3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_3);
                }
                final String _tmp_4;
                _tmp_4 = mspOrdersToAppListConverter.fromArrayList(value.getMspOrdersToApp());
                if (_tmp_4 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_4);
                }
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM AppStartResponse";
                return _query;
            }
        };
    }

    @Override
    public void insertAppStartResponse(AppStartResponse appStartResponse) {
        // Room's guard that throws if this blocking call happens inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // The single insert runs inside a transaction. setTransactionSuccessful marks it for
        // commit. endTransaction in finally commits it, or rolls it back if insert threw before
        // the mark was set.
        database.beginTransaction();
        try {
            insertionAdapter.insert(appStartResponse);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int getAppStartResponseCount(String apiname) {
        final String _sql = "SELECT count(1) FROM AppStartResponse WHERE apiName=?";
        // Acquires a pooled query with one argument slot. It must be released after use, as the
        // finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (apiname == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, apiname);
        }
        database.assertNotSuspendingTransaction();
        // The query runs synchronously on the calling thread.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // An aggregate without GROUP BY always returns one row, so moveToFirst normally
            // succeeds; the 0 branch is only a fallback.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed first, then the statement goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<AppStartResponse> getAppStartResponse(String apiName) {
        // Each column is aliased to its own name so the name-based index lookups in call() find
        // it.
        final String _sql = "SELECT `AppStartResponse`.`isEncrypted` AS `isEncrypted`, `AppStartResponse`.`encryptData` AS `encryptData`, `AppStartResponse`.`apiName` AS `apiName`, `AppStartResponse`.`cachingTime` AS `cachingTime`, `AppStartResponse`.`customABs` AS `customABs`, `AppStartResponse`.`result` AS `result`, `AppStartResponse`.`config` AS `config`, `AppStartResponse`.`mspOrdersToApp` AS `mspOrdersToApp` FROM AppStartResponse where apiName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (apiName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, apiName);
        }
        // The table list tells the invalidation tracker which writes trigger a re-query. false
        // means the callable is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"AppStartResponse"}, false, new Callable<AppStartResponse>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public AppStartResponse call() throws Exception {
                final AppStartResponse _result;
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Resolves column positions by name. getColumnIndexOrThrow throws if a column
                    // is missing from the result.
                    final int _cursorIndexOfIsEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypted");
                    final int _cursorIndexOfEncryptData = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptData");
                    final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "apiName");
                    final int _cursorIndexOfCachingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cachingTime");
                    final int _cursorIndexOfCustomABs = CursorUtil.getColumnIndexOrThrow(_cursor, "customABs");
                    final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                    final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
                    final int _cursorIndexOfMspOrdersToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "mspOrdersToApp");
                    // Only the first row is read. If no row matches, the result is null and the
                    // LiveData emits null.
                    if (_cursor.moveToFirst()) {
                        final Boolean _tmpIsEncrypted;
                        final Integer _tmp;
                        // isNull is checked first because getInt returns a primitive and cannot
                        // report NULL. Stored 1 gives TRUE, 0 gives FALSE, and NULL gives null.
                        if (_cursor.isNull(_cursorIndexOfIsEncrypted)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsEncrypted);
                        }
                        _tmpIsEncrypted = _tmp == null ? null : _tmp != 0;
                        final EncryptData _tmpEncryptData;
                        final String _tmp_1;
                        // A NULL column comes back from getString as null, and the converter
                        // receives that null unchanged.
                        _tmp_1 = _cursor.getString(_cursorIndexOfEncryptData);
                        _tmpEncryptData = encryptDataConverter.fromJson(_tmp_1);
                        final String _tmpApiName;
                        _tmpApiName = _cursor.getString(_cursorIndexOfApiName);
                        final long _tmpCachingTime;
                        // cachingTime is read without a null check, matching the unconditional
                        // bind on write.
                        _tmpCachingTime = _cursor.getLong(_cursorIndexOfCachingTime);
                        final JSONObject _tmpCustomABs;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfCustomABs);
                        _tmpCustomABs = jsonObjectConverter.fromString(_tmp_2);
                        final String _tmpResult;
                        _tmpResult = _cursor.getString(_cursorIndexOfResult);
                        final ConfigData _tmpConfig;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfConfig);
                        _tmpConfig = configDataConverter.fromString(_tmp_3);
                        final ArrayList<MSPOrdersToApp> _tmpMspOrdersToApp;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfMspOrdersToApp);
                        _tmpMspOrdersToApp = mspOrdersToAppListConverter.fromString(_tmp_4);
                        // The entity is rebuilt through its eight-argument constructor, in the
                        // same column order as the SELECT.
                        _result = new AppStartResponse(_tmpIsEncrypted, _tmpEncryptData, _tmpApiName, _tmpCachingTime, _tmpCustomABs, _tmpResult, _tmpConfig, _tmpMspOrdersToApp);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays acquired for later
                    // re-runs.
                    _cursor.close();
                }
            }
        });
    }
}
