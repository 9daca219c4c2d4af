/*
 * Dagger factory for GetOrganicTrafficRegexStringUseCase, whose only dependency is a
 * ReferrerStorage. get() takes a storage from the provider each time and wraps it in a new use
 * case. newInstance lets callers that already hold a storage skip the provider.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage;

public final class GetOrganicTrafficRegexStringUseCase_Factory implements Factory<GetOrganicTrafficRegexStringUseCase> {
  private final Provider<ReferrerStorage> storageProvider;

  public GetOrganicTrafficRegexStringUseCase_Factory(Provider<ReferrerStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public GetOrganicTrafficRegexStringUseCase get() {
    return newInstance(storageProvider.get());
  }

  public static GetOrganicTrafficRegexStringUseCase_Factory create(
      Provider<ReferrerStorage> storageProvider) {
    return new GetOrganicTrafficRegexStringUseCase_Factory(storageProvider);
  }

  public static GetOrganicTrafficRegexStringUseCase newInstance(ReferrerStorage storage) {
    return new GetOrganicTrafficRegexStringUseCase(storage);
  }
}
