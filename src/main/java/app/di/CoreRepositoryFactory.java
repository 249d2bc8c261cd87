package app.di;

import core.data.CoreRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CoreRepository, which the OkHttpClient binding depends on.
 */
public final class CoreRepositoryFactory implements Factory<CoreRepository> {
  private final AppModule module;

  public CoreRepositoryFactory(AppModule module) {
    this.module = module;
  }

  public static CoreRepositoryFactory create(AppModule module) {
    return new CoreRepositoryFactory(module);
  }

  /**
   * Static path the component can call directly.
   */
  public static CoreRepository provideCoreRepository(AppModule instance) {
    CoreRepository repository = instance.provideCoreRepository();
    // A null repository fails here instead of inside the HTTP client.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public CoreRepository get() {
    return provideCoreRepository(module);
  }
}
