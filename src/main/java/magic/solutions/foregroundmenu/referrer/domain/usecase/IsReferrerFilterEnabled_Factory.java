/*
 * Supplies IsReferrerFilterEnabled, which needs no dependencies. create() returns one shared
 * factory held by a lazily loaded holder class, while get() still builds a new
 * IsReferrerFilterEnabled on every call.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase;

import dagger.internal.Factory;

public final class IsReferrerFilterEnabled_Factory implements Factory<IsReferrerFilterEnabled> {
  @Override
  public IsReferrerFilterEnabled get() {
    return newInstance();
  }

  public static IsReferrerFilterEnabled_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsReferrerFilterEnabled newInstance() {
    return new IsReferrerFilterEnabled();
  }

  private static final class InstanceHolder {
    private static final IsReferrerFilterEnabled_Factory INSTANCE = new IsReferrerFilterEnabled_Factory();
  }
}
