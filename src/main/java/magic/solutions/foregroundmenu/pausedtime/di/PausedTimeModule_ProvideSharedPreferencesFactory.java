/*
 * Hands out the SharedPreferences that PausedTimeModule builds from a Context. On each call, get()
 * takes a Context from its Provider and passes it to the static provideSharedPreferences. That
 * method calls the module and runs Dagger's null check on the result, so a module that returns
 * null fails here with an exception.
 */
package magic.solutions.foregroundmenu.pausedtime.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PausedTimeModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PausedTimeModule module;

  private final Provider<Context> contextProvider;

  public PausedTimeModule_ProvideSharedPreferencesFactory(PausedTimeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static PausedTimeModule_ProvideSharedPreferencesFactory create(PausedTimeModule module,
      Provider<Context> contextProvider) {
    return new PausedTimeModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(PausedTimeModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
