/*
 * Supplies the SharedPreferences used for notification triggers. get() takes a Context from its
 * provider and passes it, along with the stored module, to the static method, which calls the
 * module's own provideTriggersSharedPreferences.
 */
package magic.solutions.foregroundmenu.notification.trigger.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TriggerNotificationModule_ProvideTriggersSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final TriggerNotificationModule module;

  private final Provider<Context> contextProvider;

  public TriggerNotificationModule_ProvideTriggersSharedPreferencesFactory(
      TriggerNotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideTriggersSharedPreferences(module, contextProvider.get());
  }

  public static TriggerNotificationModule_ProvideTriggersSharedPreferencesFactory create(
      TriggerNotificationModule module, Provider<Context> contextProvider) {
    return new TriggerNotificationModule_ProvideTriggersSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideTriggersSharedPreferences(
      TriggerNotificationModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(instance.provideTriggersSharedPreferences(context));
  }
}
