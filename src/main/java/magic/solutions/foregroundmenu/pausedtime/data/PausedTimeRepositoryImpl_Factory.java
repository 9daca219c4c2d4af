/*
 * Builds PausedTimeRepositoryImpl objects for Dagger from a provider of SharedPreferences. get()
 * fetches the preferences and passes them to newInstance, which calls the constructor, so every
 * get() yields a new repository. create wraps a provider, and newInstance serves callers that
 * already hold the preferences.
 */
package magic.solutions.foregroundmenu.pausedtime.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PausedTimeRepositoryImpl_Factory implements Factory<PausedTimeRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PausedTimeRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PausedTimeRepositoryImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PausedTimeRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PausedTimeRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  public static PausedTimeRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new PausedTimeRepositoryImpl(sharedPreferences);
  }
}
