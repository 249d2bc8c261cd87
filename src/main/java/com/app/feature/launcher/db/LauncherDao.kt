/*
 * Room access to the AppStartResponse table: a replacing insert, plus a count and an observable
 * read by apiName.
 */
package com.app.feature.launcher.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.models.AppStartResponse

/**
 * The cached app-start answers, one row per apiName.
 */
@Dao
interface LauncherDao {
    /**
     * A key clash replaces the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAppStartResponse(appStartResponse: AppStartResponse)

    /**
     * Returns 0 when no row matches.
     */
    @Query("SELECT count(1) FROM AppStartResponse WHERE apiName=:apiname")
    fun getAppStartResponseCount(apiname: String): Int

    @Query("SELECT * FROM AppStartResponse where apiName = :apiName")
    fun getAppStartResponse(apiName: String): LiveData<AppStartResponse>
}
