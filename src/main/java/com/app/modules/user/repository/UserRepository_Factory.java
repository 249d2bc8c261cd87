/*
 * Dagger factory that builds UserRepository from an API-service provider and a DAO provider,
 * either on each get or directly through newInstance.
 */
package com.app.modules.user.repository;

import com.app.data.user.UserDao;
import com.app.factory.viewmodel.UserRepository;
import com.app.network.api.UserApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new UserRepository per get call around the provided UserApiService and UserDao; no
 * caching happens here.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserApiService> serviceProvider;
  private final Provider<UserDao> userDaoProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched from them until get runs.
   */
  public UserRepository_Factory(Provider<UserApiService> serviceProvider, Provider<UserDao> userDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static UserRepository_Factory create(Provider<UserApiService> serviceProvider, Provider<UserDao> userDaoProvider) {
    return new UserRepository_Factory(serviceProvider, userDaoProvider);
  }

  public static UserRepository newInstance(UserApiService service, UserDao userDao) {
    return new UserRepository(service, userDao);
  }

  @Override
  public UserRepository get() {
    // Both providers are asked on every call, service first, so each repository gets whatever
    // instances those providers hand out.
    return newInstance(serviceProvider.get(), userDaoProvider.get());
  }
}
