/*
 * A Dagger factory that builds a new LauncherRepository each time get() is called. On every call
 * it takes an AppStartApi and a LauncherDao from their providers. create only wraps the two
 * providers. newInstance builds the repository from ready objects, and get delegates to it.
 * Nothing is cached here.
 */
package com.app.feature.launcher.repository;

import com.app.feature.launcher.api.AppStartApi;
import com.app.feature.launcher.db.LauncherDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherRepositoryFactory implements Factory<LauncherRepository> {
    private final Provider<AppStartApi> appStartApiProvider;
    /**
     * Supplies the LauncherDao passed to the repository as its cache argument.
     */
    private final Provider<LauncherDao> cacheProvider;

    public LauncherRepositoryFactory(Provider<AppStartApi> appStartApiProvider,
                                     Provider<LauncherDao> cacheProvider) {
        this.appStartApiProvider = appStartApiProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public LauncherRepository get() {
        // Both providers are queried on every call, so each repository receives whatever instances
        // they return at that moment.
        return newInstance(appStartApiProvider.get(), cacheProvider.get());
    }

    public static LauncherRepositoryFactory create(Provider<AppStartApi> appStartApiProvider,
                                                   Provider<LauncherDao> cacheProvider) {
        return new LauncherRepositoryFactory(appStartApiProvider, cacheProvider);
    }

    /**
     * Proxies {@link LauncherRepository#LauncherRepository(AppStartApi, LauncherDao)}.
     */
    public static LauncherRepository newInstance(AppStartApi appStartApi,
                                                 LauncherDao cache) {
        return new LauncherRepository(appStartApi, cache);
    }
}
