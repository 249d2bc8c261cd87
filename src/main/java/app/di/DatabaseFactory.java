/*
 * Creates AppDatabase for Dagger from the Application: get() fetches the Application from its
 * provider, hands it to DatabaseModule.provideDatabase, then refuses a null result. The
 * LauncherDao, NotificationStore and UserDao factories here take an AppDatabase as their input.
 */
package app.di;

import android.app.Application;

import base.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static DatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase provideDatabase(DatabaseModule instance,
      Application application) {
    AppDatabase database = instance.provideDatabase(application);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }

  @Override
  public AppDatabase get() {
    // Calls the module on every request; this class does not cache the database.
    return provideDatabase(module, applicationProvider.get());
  }
}
