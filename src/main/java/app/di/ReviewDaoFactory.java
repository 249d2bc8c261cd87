package app.di;

import base.room.AppDatabase;
import com.app.data.user.UserDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory deriving UserDao from AppDatabase; the class name doesn't match the bound type.
 */
public final class ReviewDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ReviewDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ReviewDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ReviewDaoFactory(module, databaseProvider);
  }

  /**
   * Static path the component can call without this factory.
   */
  public static UserDao provideReviewDao(DatabaseModule instance,
      AppDatabase database) {
    UserDao dao = instance.provideReviewDao(database);
    // A null DAO fails here at injection time.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  @Override
  public UserDao get() {
    // The DAO follows whichever database instance the provider yields.
    return provideReviewDao(module, databaseProvider.get());
  }
}
