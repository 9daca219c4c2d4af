/*
 * Dagger factory for SetupOrganicTrafficRegexStringUseCase, built from a single ReferrerStorage.
 * DaggerOrganicTrafficSetterComponent calls the use case constructor directly rather than going
 * through this class. get() and newInstance each return a new use case per call.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage;

public final class SetupOrganicTrafficRegexStringUseCase_Factory implements Factory<SetupOrganicTrafficRegexStringUseCase> {
  private final Provider<ReferrerStorage> storageProvider;

  public SetupOrganicTrafficRegexStringUseCase_Factory(Provider<ReferrerStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public SetupOrganicTrafficRegexStringUseCase get() {
    return newInstance(storageProvider.get());
  }

  public static SetupOrganicTrafficRegexStringUseCase_Factory create(
      Provider<ReferrerStorage> storageProvider) {
    return new SetupOrganicTrafficRegexStringUseCase_Factory(storageProvider);
  }

  public static SetupOrganicTrafficRegexStringUseCase newInstance(ReferrerStorage storage) {
    return new SetupOrganicTrafficRegexStringUseCase(storage);
  }
}
