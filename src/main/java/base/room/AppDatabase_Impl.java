package base.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.data.local.dao.NotificationDaoImpl;
import com.app.data.local.dao.NotificationStore;
import com.app.data.user.UserDao;
import com.app.data.user.UserDaoImpl;
import com.app.feature.launcher.db.AppStartResponseDaoImpl;
import com.app.feature.launcher.db.LauncherDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The AppDatabase implementation Room looks up by name (in the form Room 2.2.5's annotation
 * processor generates): it creates and checks the Notification and AppStartResponse tables and
 * hands out the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile NotificationStore _notificationStore;

  private volatile UserDao _userDao;

  private volatile LauncherDao _launcherDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `message` TEXT, `imageUrl` TEXT, `notificationExpiresOn` INTEGER, `title` TEXT, `jSONObject` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppStartResponse` (`isEncrypted` INTEGER, `encryptData` TEXT, `apiName` TEXT NOT NULL, `cachingTime` INTEGER NOT NULL, `customABs` TEXT, `result` TEXT, `config` TEXT, `mspOrdersToApp` TEXT, PRIMARY KEY(`apiName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c1f7a6e0d2b4b59a8e1f0c6d9b27e44')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `AppStartResponse`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(7);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationExpiresOn", new TableInfo.Column("notificationExpiresOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("jSONObject", new TableInfo.Column("jSONObject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.app.models.notification.NotificationData).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsAppStartResponse = new HashMap<String, TableInfo.Column>(8);
        _columnsAppStartResponse.put("isEncrypted", new TableInfo.Column("isEncrypted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStartResponse.put("encryptData", new TableInfo.Column("encryptData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStartResponse.put("apiName", new TableInfo.Column("apiName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStartResponse.put("cachingTime", new TableInfo.Column("cachingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStartResponse.put("customABs", new TableInfo.Column("customABs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStartResponse.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStartResponse.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStartResponse.put("mspOrdersToApp", new TableInfo.Column("mspOrdersToApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppStartResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppStartResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppStartResponse = new TableInfo("AppStartResponse", _columnsAppStartResponse, _foreignKeysAppStartResponse, _indicesAppStartResponse);
        final TableInfo _existingAppStartResponse = TableInfo.read(_db, "AppStartResponse");
        if (! _infoAppStartResponse.equals(_existingAppStartResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "AppStartResponse(com.app.models.AppStartResponse).\n"
                  + " Expected:\n" + _infoAppStartResponse + "\n"
                  + " Found:\n" + _existingAppStartResponse);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c1f7a6e0d2b4b59a8e1f0c6d9b27e44", "9d4e2a71c3b85f06e1d7a2c4b9f3e580");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Notification","AppStartResponse");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `AppStartResponse`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NotificationStore getNotificationDao() {
    if (_notificationStore != null) {
      return _notificationStore;
    } else {
      synchronized(this) {
        if(_notificationStore == null) {
          _notificationStore = new NotificationDaoImpl(this);
        }
        return _notificationStore;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public LauncherDao getLauncherDao() {
    if (_launcherDao != null) {
      return _launcherDao;
    } else {
      synchronized(this) {
        if(_launcherDao == null) {
          _launcherDao = new AppStartResponseDaoImpl(this);
        }
        return _launcherDao;
      }
    }
  }
}
