package base.activities;

import app.viewmodel.ViewModelFactory;
import com.app.factory.viewmodel.TokenRepository;
import dagger.android.DispatchingAndroidInjector;

/**
 * Field writes for BaseActivity's injected members, called by the activity subcomponents.
 */
public final class BaseActivity_MembersInjector {
  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTokenRepository(BaseActivity instance,
      TokenRepository tokenRepository) {
    instance.tokenRepository = tokenRepository;
  }

  public static void injectAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
