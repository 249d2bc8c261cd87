package com.app.data.user;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of UserDao, which declares no queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
  private final RoomDatabase __db;

  public UserDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }
}
