/*
 * Supplies ReferrerConstraint objects built around a ShouldHideNotificationDueToReferrer. get()
 * takes one value from the provider and passes it to newInstance, which calls the constructor;
 * create only stores the provider, and no instance is kept between calls.
 */
package magic.solutions.foregroundmenu.constraint;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer;

public final class ReferrerConstraint_Factory implements Factory<ReferrerConstraint> {
  private final Provider<ShouldHideNotificationDueToReferrer> shouldHideNotificationDueToReferrerProvider;

  public ReferrerConstraint_Factory(
      Provider<ShouldHideNotificationDueToReferrer> shouldHideNotificationDueToReferrerProvider) {
    this.shouldHideNotificationDueToReferrerProvider = shouldHideNotificationDueToReferrerProvider;
  }

  @Override
  public ReferrerConstraint get() {
    // A new constraint is built on each call even if the provider returns a shared use case.
    return newInstance(shouldHideNotificationDueToReferrerProvider.get());
  }

  public static ReferrerConstraint_Factory create(
      Provider<ShouldHideNotificationDueToReferrer> shouldHideNotificationDueToReferrerProvider) {
    return new ReferrerConstraint_Factory(shouldHideNotificationDueToReferrerProvider);
  }

  public static ReferrerConstraint newInstance(
      ShouldHideNotificationDueToReferrer shouldHideNotificationDueToReferrer) {
    // No null check is made here, unlike the module-provided bindings that go through
    // Preconditions.
    return new ReferrerConstraint(shouldHideNotificationDueToReferrer);
  }
}
