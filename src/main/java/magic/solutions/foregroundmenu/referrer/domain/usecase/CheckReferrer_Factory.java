/*
 * Produces CheckReferrer objects by combining three dependencies: the referrer storage, a
 * GetReferrer use case and an OrganicTrafficReferrerValidator. get() calls the three providers in
 * that fixed order and forwards the results to newInstance. newInstance is also the entry point
 * for components that resolve the arguments themselves. Each get() returns a new CheckReferrer,
 * and the factory holds only the providers.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage;
import magic.solutions.foregroundmenu.referrer.domain.validator.OrganicTrafficReferrerValidator;

public final class CheckReferrer_Factory implements Factory<CheckReferrer> {
  private final Provider<ReferrerStorage> referrerStorageProvider;

  private final Provider<GetReferrer> getReferrerProvider;

  private final Provider<OrganicTrafficReferrerValidator> organicTrafficReferrerValidatorProvider;

  public CheckReferrer_Factory(Provider<ReferrerStorage> referrerStorageProvider,
      Provider<GetReferrer> getReferrerProvider,
      Provider<OrganicTrafficReferrerValidator> organicTrafficReferrerValidatorProvider) {
    this.referrerStorageProvider = referrerStorageProvider;
    this.getReferrerProvider = getReferrerProvider;
    this.organicTrafficReferrerValidatorProvider = organicTrafficReferrerValidatorProvider;
  }

  @Override
  public CheckReferrer get() {
    // Java evaluates the arguments left to right. If one provider throws, the later providers are
    // never asked for a value and no CheckReferrer is built.
    return newInstance(referrerStorageProvider.get(), getReferrerProvider.get(), organicTrafficReferrerValidatorProvider.get());
  }

  public static CheckReferrer_Factory create(Provider<ReferrerStorage> referrerStorageProvider,
      Provider<GetReferrer> getReferrerProvider,
      Provider<OrganicTrafficReferrerValidator> organicTrafficReferrerValidatorProvider) {
    return new CheckReferrer_Factory(referrerStorageProvider, getReferrerProvider, organicTrafficReferrerValidatorProvider);
  }

  /**
   * Keep this parameter order in step with the CheckReferrer constructor; all three values are
   * passed through without checks.
   */
  public static CheckReferrer newInstance(ReferrerStorage referrerStorage, GetReferrer getReferrer,
      OrganicTrafficReferrerValidator organicTrafficReferrerValidator) {
    return new CheckReferrer(referrerStorage, getReferrer, organicTrafficReferrerValidator);
  }
}
