/*
 * Builds NotificationRepository objects for Dagger from a Provider of NotificationStore, the
 * interface NotificationDaoImpl implements. The repository receives whichever store the provider
 * returns.
 */
package com.app.di.local;

import com.app.data.local.dao.NotificationStore;

public final class NotificationRepositoryFactory implements dagger.internal.Factory<NotificationRepository> {
  private final javax.inject.Provider<NotificationStore> provider;

  public NotificationRepositoryFactory(javax.inject.Provider<NotificationStore> provider) {
    this.provider = provider;
  }

  public static NotificationRepositoryFactory create(javax.inject.Provider<NotificationStore> provider) {
    return new NotificationRepositoryFactory(provider);
  }

  public static NotificationRepository newInstance(NotificationStore notificationStore) {
    return new NotificationRepository(notificationStore);
  }

  /**
   * Each call asks the provider for a store and constructs a new repository around it.
   */
  @Override
  public NotificationRepository get() {
    return newInstance(provider.get());
  }
}
