/*
 * Supplies SharedPreferences by calling the module's provide method with a Context. The Context is
 * taken from its provider each time get is called.
 */
package magic.solutions.foregroundmenu.notification.from_res.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BigNotificationResourcesModule_ProvideBigNotificationResourcesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final BigNotificationResourcesModule module;

  private final Provider<Context> contextProvider;

  public BigNotificationResourcesModule_ProvideBigNotificationResourcesSharedPreferencesFactory(
      BigNotificationResourcesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A Context is requested anew on every get, and the module method decides which preferences it
    // returns.
    return provideBigNotificationResourcesSharedPreferences(module, contextProvider.get());
  }

  public static BigNotificationResourcesModule_ProvideBigNotificationResourcesSharedPreferencesFactory create(
      BigNotificationResourcesModule module, Provider<Context> contextProvider) {
    return new BigNotificationResourcesModule_ProvideBigNotificationResourcesSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * This static form lets a caller that already holds the module and a Context skip the provider.
   */
  public static SharedPreferences provideBigNotificationResourcesSharedPreferences(
      BigNotificationResourcesModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideBigNotificationResourcesSharedPreferences(context));
  }
}
