package base.room

import androidx.room.RoomDatabase
import com.app.data.local.dao.NotificationStore
import com.app.data.user.UserDao
import com.app.feature.launcher.db.LauncherDao

abstract class AppDatabase: RoomDatabase() {

    abstract fun getNotificationDao(): NotificationStore
    abstract fun getPushDao(): UserDao
    abstract fun getLauncherDao(): LauncherDao
}
