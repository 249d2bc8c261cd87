package base.service;

import com.app.di.local.NotificationRepository;

public final class AppFirebaseMessagingService_MembersInjector {
  /**
   * Writes the repository into the service's field before onCreate reads it.
   */
  public static void injectNotificationRepository(AppFirebaseMessagingService instance, NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }
}
