/*
 * Creates InitializeFCM around a ReferrerStorage. get() asks the provider for the storage on each
 * call, so every call returns a new InitializeFCM. The static newInstance serves callers that have
 * already resolved the storage themselves.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage;

public final class InitializeFCM_Factory implements Factory<InitializeFCM> {
  private final Provider<ReferrerStorage> referrerStorageProvider;

  public InitializeFCM_Factory(Provider<ReferrerStorage> referrerStorageProvider) {
    this.referrerStorageProvider = referrerStorageProvider;
  }

  @Override
  public InitializeFCM get() {
    return newInstance(referrerStorageProvider.get());
  }

  public static InitializeFCM_Factory create(Provider<ReferrerStorage> referrerStorageProvider) {
    return new InitializeFCM_Factory(referrerStorageProvider);
  }

  public static InitializeFCM newInstance(ReferrerStorage referrerStorage) {
    return new InitializeFCM(referrerStorage);
  }
}
