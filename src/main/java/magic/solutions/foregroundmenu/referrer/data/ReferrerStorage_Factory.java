/*
 * Builds ReferrerStorage objects for Dagger from a SharedPreferences provider and a Gson provider.
 * get() pulls one value from each provider on every call and passes both to newInstance. Whether
 * callers share a storage object therefore depends on how those providers are scoped, not on this
 * factory.
 */
package magic.solutions.foregroundmenu.referrer.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferrerStorage_Factory implements Factory<ReferrerStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public ReferrerStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ReferrerStorage get() {
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static ReferrerStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new ReferrerStorage_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Static path used by callers that already hold both dependencies; it skips the Provider
   * indirection and calls the constructor straight away.
   */
  public static ReferrerStorage newInstance(SharedPreferences sharedPreferences, Gson gson) {
    return new ReferrerStorage(sharedPreferences, gson);
  }
}
