/*
 * Builds NotificationViewModel objects for Dagger from a Provider of NotificationRepository, which
 * is stored and queried only when get runs.
 */
package com.app.di.local;

public final class NotificationViewModel_Factory implements dagger.internal.Factory<NotificationViewModel> {
  private final javax.inject.Provider<NotificationRepository> provider;

  public NotificationViewModel_Factory(javax.inject.Provider<NotificationRepository> provider) {
    this.provider = provider;
  }

  public static NotificationViewModel_Factory create(javax.inject.Provider<NotificationRepository> provider) {
    return new NotificationViewModel_Factory(provider);
  }

  public static NotificationViewModel newInstance(NotificationRepository repository) {
    return new NotificationViewModel(repository);
  }

  /**
   * Each call obtains a repository from the provider and constructs a new NotificationViewModel
   * with it.
   */
  @Override
  public NotificationViewModel get() {
    return newInstance(provider.get());
  }
}
