/*
 * Static helpers that store the two given Dagger dispatching injectors into a ShopApplication's
 * fields, with no checks and no other work.
 */
package com.app;

import androidx.work.Worker;

import dagger.android.DispatchingAndroidInjector;

public final class ShopApplicationInjectors {

    public static void injectAndroidInjector(
        ShopApplication instance, DispatchingAndroidInjector<Object> androidInjector
    ) {
        instance.androidInjector = androidInjector;
    }

    public static void injectWorkerInjector(
        ShopApplication instance, DispatchingAndroidInjector<Worker> workerInjector
    ) {
        instance.workerInjector = workerInjector;
    }
}
