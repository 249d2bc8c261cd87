/*
 * Supplies LauncherDao to Dagger: get() takes an AppDatabase from the provider and asks
 * DatabaseModule.provideLauncherDao to derive the DAO from it, then throws if that returns null.
 */
package app.di;

import base.room.AppDatabase;
import com.app.feature.launcher.db.LauncherDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LauncherDaoFactory implements Factory<LauncherDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  /**
   * Only stores its inputs; the database is not requested until get() is called.
   */
  public LauncherDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static LauncherDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new LauncherDaoFactory(module, databaseProvider);
  }

  public static LauncherDao provideLauncherDao(DatabaseModule instance,
      AppDatabase database) {
    LauncherDao dao = instance.provideLauncherDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  @Override
  public LauncherDao get() {
    // Each call asks the provider for the database, so any reuse is decided by that provider.
    return provideLauncherDao(module, databaseProvider.get());
  }
}
