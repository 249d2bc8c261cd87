/*
 * Declares the Room database for notification and app-start records at schema version 1, exposing
 * three DAOs that Room generates; exportSchema is off, so no schema file is written.
 */
package base.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.app.data.local.dao.NotificationStore
import com.app.data.user.UserDao
import com.app.feature.launcher.db.LauncherDao
import com.app.models.AppStartResponse
import com.app.models.notification.NotificationData

@Database(entities = [NotificationData::class, AppStartResponse::class], version = 1, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {

    abstract fun getNotificationDao(): NotificationStore
    abstract fun getUserDao(): UserDao
    abstract fun getLauncherDao(): LauncherDao
}
