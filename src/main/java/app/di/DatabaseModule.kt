/*
 * Opens the app's single Room database and exposes its DAOs as singletons, so every consumer
 * shares one database instance.
 */
package app.di

import android.app.Application
import androidx.room.Room
import base.room.AppDatabase
import com.app.feature.launcher.db.LauncherDao
import com.app.data.local.dao.NotificationStore
import com.app.data.user.UserDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Singleton
    @Provides
    fun provideDatabase(application: Application): AppDatabase {
        // If the schema version changes without a matching migration, shop.db is dropped and
        // recreated and its stored data is lost; queries are also permitted on the main thread.
        return Room.databaseBuilder(application, AppDatabase::class.java, "shop.db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    @Provides
    @Singleton
    fun provideLauncherDao(database: AppDatabase): LauncherDao {
        return database.getLauncherDao()
    }

    @Provides
    @Singleton
    fun provideUserDao(database: AppDatabase): UserDao {
        return database.getUserDao()
    }

    @Provides
    @Singleton
    fun provideNotificationStore(database: AppDatabase): NotificationStore {
        return database.getNotificationDao()
    }

}
