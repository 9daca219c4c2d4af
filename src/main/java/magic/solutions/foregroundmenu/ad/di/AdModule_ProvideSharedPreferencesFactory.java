/*
 * Exposes the SharedPreferences made by AdModule.provideSharedPreferences as a Dagger factory. The
 * module instance and two providers are stored at creation. On each get, a Context and an
 * AdSharedPreferencesFactory are fetched and passed to the module method. Its result is checked
 * for null before it is returned.
 */
package magic.solutions.foregroundmenu.ad.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.ad.data.AdSharedPreferencesFactory;

public final class AdModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdSharedPreferencesFactory> adSharedPreferencesFactoryProvider;

  public AdModule_ProvideSharedPreferencesFactory(AdModule module,
      Provider<Context> contextProvider,
      Provider<AdSharedPreferencesFactory> adSharedPreferencesFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adSharedPreferencesFactoryProvider = adSharedPreferencesFactoryProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get(), adSharedPreferencesFactoryProvider.get());
  }

  public static AdModule_ProvideSharedPreferencesFactory create(AdModule module,
      Provider<Context> contextProvider,
      Provider<AdSharedPreferencesFactory> adSharedPreferencesFactoryProvider) {
    return new AdModule_ProvideSharedPreferencesFactory(module, contextProvider, adSharedPreferencesFactoryProvider);
  }

  /**
   * The static form lets the module method be called with values already in hand. A null from the
   * module is turned into an exception by the precondition check, so this method never returns
   * null.
   */
  public static SharedPreferences provideSharedPreferences(AdModule module, Context context,
      AdSharedPreferencesFactory adSharedPreferencesFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(context, adSharedPreferencesFactory));
  }
}
