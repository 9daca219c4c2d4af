/*
 * Adapts ReferrerModule.provideReferrerSharedPreferences into a Dagger factory, taking the Context
 * from a provider on each get() call. The static helper is shared by get() and by components that
 * already hold a Context.
 */
package magic.solutions.foregroundmenu.referrer.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferrerModule_ProvideReferrerSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ReferrerModule module;

  private final Provider<Context> contextProvider;

  public ReferrerModule_ProvideReferrerSharedPreferencesFactory(ReferrerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideReferrerSharedPreferences(module, contextProvider.get());
  }

  public static ReferrerModule_ProvideReferrerSharedPreferencesFactory create(
      ReferrerModule module, Provider<Context> contextProvider) {
    return new ReferrerModule_ProvideReferrerSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideReferrerSharedPreferences(ReferrerModule instance,
      Context context) {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // on to consumers such as ReferrerStorage.
    return Preconditions.checkNotNullFromProvides(instance.provideReferrerSharedPreferences(context));
  }
}
