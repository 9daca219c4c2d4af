/*
 * Supplies AdSharedPreferencesFactory objects, which take no dependencies.
 */
package magic.solutions.foregroundmenu.ad.data;

import dagger.internal.Factory;

public final class AdSharedPreferencesFactory_Factory implements Factory<AdSharedPreferencesFactory> {
  @Override
  public AdSharedPreferencesFactory get() {
    return newInstance();
  }

  /**
   * All callers share one factory held in a lazily loaded nested class, yet each get still builds
   * a new object.
   */
  public static AdSharedPreferencesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdSharedPreferencesFactory newInstance() {
    return new AdSharedPreferencesFactory();
  }

  private static final class InstanceHolder {
    private static final AdSharedPreferencesFactory_Factory INSTANCE = new AdSharedPreferencesFactory_Factory();
  }
}
