/*
 * Builds AdRepository instances for Dagger from a SharedPreferences provider. Each get pulls a
 * SharedPreferences and passes it to newInstance, so every call makes a new repository. Any
 * sharing comes from how this factory is wrapped, not from this class.
 */
package magic.solutions.foregroundmenu.ad.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRepository_Factory implements Factory<AdRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AdRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AdRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdRepository_Factory(sharedPreferencesProvider);
  }

  public static AdRepository newInstance(SharedPreferences sharedPreferences) {
    return new AdRepository(sharedPreferences);
  }
}
