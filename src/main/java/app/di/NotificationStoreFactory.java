/*
 * Dagger obtains NotificationStore through get(), which takes an AppDatabase from its provider and
 * passes it to DatabaseModule.provideNotificationStore. A null return is turned into a
 * NullPointerException by Dagger's precondition check.
 */
package app.di;

import base.room.AppDatabase;
import com.app.data.local.dao.NotificationStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory deriving NotificationStore from AppDatabase.
 */
public final class NotificationStoreFactory implements Factory<NotificationStore> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public NotificationStoreFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static NotificationStoreFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    // Same as calling the constructor; nothing from the provider is requested yet.
    return new NotificationStoreFactory(module, databaseProvider);
  }

  public static NotificationStore provideNotificationStore(DatabaseModule instance,
      AppDatabase database) {
    NotificationStore store = instance.provideNotificationStore(database);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }

  @Override
  public NotificationStore get() {
    // The provider is consulted on every call; this class holds no cached store.
    return provideNotificationStore(module, databaseProvider.get());
  }
}
