/*
 * Composes ShouldHideNotificationDueToReferrer from two checks, IsReferrerFilterEnabled and
 * IsReferrerOrganic. get() pulls one of each from its provider per call, which may in turn build
 * IsReferrerOrganic's storage and CheckExceptionalDevice chain, and passes them to newInstance.
 * The factory stores only the providers, so each call yields a new object with fresh dependencies
 * unless the providers are scoped.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldHideNotificationDueToReferrer_Factory implements Factory<ShouldHideNotificationDueToReferrer> {
  private final Provider<IsReferrerFilterEnabled> isReferrerFilterEnabledProvider;

  private final Provider<IsReferrerOrganic> isReferrerOrganicProvider;

  public ShouldHideNotificationDueToReferrer_Factory(
      Provider<IsReferrerFilterEnabled> isReferrerFilterEnabledProvider,
      Provider<IsReferrerOrganic> isReferrerOrganicProvider) {
    this.isReferrerFilterEnabledProvider = isReferrerFilterEnabledProvider;
    this.isReferrerOrganicProvider = isReferrerOrganicProvider;
  }

  @Override
  public ShouldHideNotificationDueToReferrer get() {
    return newInstance(isReferrerFilterEnabledProvider.get(), isReferrerOrganicProvider.get());
  }

  public static ShouldHideNotificationDueToReferrer_Factory create(
      Provider<IsReferrerFilterEnabled> isReferrerFilterEnabledProvider,
      Provider<IsReferrerOrganic> isReferrerOrganicProvider) {
    return new ShouldHideNotificationDueToReferrer_Factory(isReferrerFilterEnabledProvider, isReferrerOrganicProvider);
  }

  /**
   * Order is the filter-enabled check first and the organic check second, matching the
   * constructor; neither argument is checked for null.
   */
  public static ShouldHideNotificationDueToReferrer newInstance(
      IsReferrerFilterEnabled isReferrerFilterEnabled, IsReferrerOrganic isReferrerOrganic) {
    return new ShouldHideNotificationDueToReferrer(isReferrerFilterEnabled, isReferrerOrganic);
  }
}
