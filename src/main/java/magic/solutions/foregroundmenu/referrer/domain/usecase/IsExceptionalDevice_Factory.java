/*
 * Builds IsExceptionalDevice from a Gson instance and a ReferrerStorage, passed Gson first, which
 * is the order the IsExceptionalDevice constructor takes. get() fetches both from their providers
 * on each call and returns a new object. newInstance is the direct path for callers that already
 * have both values.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage;

public final class IsExceptionalDevice_Factory implements Factory<IsExceptionalDevice> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ReferrerStorage> storageProvider;

  public IsExceptionalDevice_Factory(Provider<Gson> gsonProvider,
      Provider<ReferrerStorage> storageProvider) {
    this.gsonProvider = gsonProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public IsExceptionalDevice get() {
    return newInstance(gsonProvider.get(), storageProvider.get());
  }

  public static IsExceptionalDevice_Factory create(Provider<Gson> gsonProvider,
      Provider<ReferrerStorage> storageProvider) {
    return new IsExceptionalDevice_Factory(gsonProvider, storageProvider);
  }

  public static IsExceptionalDevice newInstance(Gson gson, ReferrerStorage storage) {
    return new IsExceptionalDevice(gson, storage);
  }
}
