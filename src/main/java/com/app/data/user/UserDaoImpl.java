package com.app.data.user;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.models.login.User;

/**
 * Room-backed store for the User table; an insert replaces the row with the same id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<User> insertionAdapter;

  public UserDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `User` (`id`,`name`,`mobile`,`token`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getMobile() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMobile());
        }
        if (value.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getToken());
        }
      }
    };
  }

  @Override
  public void insertUser(final User user) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(user);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
