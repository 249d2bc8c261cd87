/*
 * Declares the Dagger-Android injector for AppFirebaseMessagingService, plus the nested Builder
 * factory that creates that injector.
 */
package app.di;

import base.service.AppFirebaseMessagingService;

import dagger.android.AndroidInjector;

public interface MessagingServiceSubcomponent extends AndroidInjector<AppFirebaseMessagingService> {

    interface Builder extends AndroidInjector.Factory<AppFirebaseMessagingService> {

    }
}
