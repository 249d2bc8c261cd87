/*
 * Stores and reads notification rows in the Room table `Notification`. publish writes one
 * NotificationData inside a transaction, through an insertion adapter that binds seven columns in
 * the order of its INSERT statement. getNotifications returns LiveData that reruns a SELECT
 * whenever the Notification table is invalidated, and it maps each row back into a
 * NotificationData. Both directions pass the JSON column through the same JSONObjectConverter,
 * fromData on write and fromString on read, so those two conversions must stay inverse to each
 * other.
 */
package com.app.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.models.JSONObjectConverter;
import com.app.models.notification.NotificationData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class NotificationDaoImpl implements NotificationStore {
  private final RoomDatabase database;

  /**
   * Binds a NotificationData to the INSERT OR REPLACE statement, so a row with the same id is
   * replaced rather than raising a conflict.
   */
  private final EntityInsertionAdapter<NotificationData> insertionAdapter;

  /**
   * One converter instance serves both the write binding and the read mapping.
   */
  private final JSONObjectConverter jsonConverter = new JSONObjectConverter();

  public NotificationDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<NotificationData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0. Any other id, for example 42, is
        // written as is, and OR REPLACE then overwrites an existing row 42.
        return "INSERT OR REPLACE INTO `Notification` (`id`,`timestamp`,`message`,`imageUrl`,`notificationExpiresOn`,`title`,`jSONObject`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NotificationData entity) {
        // Parameter indexes 1 to 7 follow the column list of the INSERT statement, so reordering
        // one side without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        // Nullable text fields go through bindNull, because bindString does not accept null.
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageUrl());
        }
        // The expiry is a nullable Long, and passing null to bindLong would throw a
        // NullPointerException while unboxing, so null is stored as SQL NULL.
        if (entity.getNotificationExpiresOn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getNotificationExpiresOn());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        // The converter turns the JSONObject into the string that is stored, and a null result is
        // stored as NULL.
        final String _tmp = jsonConverter.fromData(entity.getJSONObject());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
      }
    };
  }

  @Override
  public void publish(final NotificationData data) {
    // Throws if a suspending transaction is already in progress, since this blocking insert cannot
    // take part in it.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(data);
      // Marking success before endTransaction commits the insert. If insert throws, this line is
      // skipped and the finally block rolls the transaction back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<NotificationData>> getNotifications() {
    final String _sql = "SELECT `Notification`.`id` AS `id`, `Notification`.`timestamp` AS `timestamp`, `Notification`.`message` AS `message`, `Notification`.`imageUrl` AS `imageUrl`, `Notification`.`notificationExpiresOn` AS `notificationExpiresOn`, `Notification`.`title` AS `title`, `Notification`.`jSONObject` AS `jSONObject` FROM Notification ORDER BY id DESC";
    // The query has no bind arguments, hence 0. The statement is reused on every rerun of the
    // callable and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the Notification table, so after each change the callable runs again and the
    // LiveData emits a fresh list. false means the query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<List<NotificationData>>() {
      @Override
      public List<NotificationData> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by alias once per run, and a missing column throws instead of
          // reading the wrong one.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfNotificationExpiresOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notificationExpiresOn");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfJSONObject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jSONObject");
          // The list is sized to the row count, and an empty table yields an empty list, not null.
          final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
          // Rows arrive highest id first because of ORDER BY id DESC, and the list keeps that
          // order.
          while (_cursor.moveToNext()) {
            final NotificationData _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Long _tmpNotificationExpiresOn;
            // getLong cannot return null, so NULL is checked first; a missing expiry then stays
            // null instead of becoming a number.
            if (_cursor.isNull(_cursorIndexOfNotificationExpiresOn)) {
              _tmpNotificationExpiresOn = null;
            } else {
              _tmpNotificationExpiresOn = _cursor.getLong(_cursorIndexOfNotificationExpiresOn);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfJSONObject);
            final JSONObject _tmpJSONObject;
            // The converter used on write turns the stored string back into a JSONObject.
            _tmpJSONObject = jsonConverter.fromString(_tmp);
            _item = new NotificationData(_tmpId,_tmpTimestamp,_tmpMessage,_tmpImageUrl,_tmpNotificationExpiresOn,_tmpTitle,_tmpJSONObject);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is handed back to Room only when this callable is collected, because the
        // LiveData may rerun it at any time before then.
        _statement.release();
      }
    });
  }
}
