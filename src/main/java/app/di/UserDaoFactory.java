/*
 * Dagger reaches UserDao through get(), which takes an AppDatabase from the provider and hands it
 * to DatabaseModule.provideUserDao; callers already holding a database may use the static
 * provideUserDao directly.
 */
package app.di;

import base.room.AppDatabase;
import com.app.data.user.UserDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory deriving UserDao from AppDatabase.
 */
public final class UserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public UserDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static UserDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new UserDaoFactory(module, databaseProvider);
  }

  public static UserDao provideUserDao(DatabaseModule instance,
      AppDatabase database) {
    UserDao dao = instance.provideUserDao(database);
    // Fails with NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  @Override
  public UserDao get() {
    // Each call fetches the database from the provider; this class keeps nothing cached.
    return provideUserDao(module, databaseProvider.get());
  }
}
