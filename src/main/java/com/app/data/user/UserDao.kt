package com.app.data.user

import androidx.room.Dao

/**
 * The DAO AppDatabase hands out as getUserDao; no code calls any of it.
 */
@Dao
interface UserDao
