/*
 * Supplies the runtime storage by calling the module's no-argument provide method on each get.
 */
package magic.solutions.foregroundmenu.notification.from_res.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import magic.solutions.foregroundmenu.notification.from_res.data.storage.BigNotificationResourcesRuntimeStorage;

public final class BigNotificationResourcesModule_ProvideRuntimeStorageFactory implements Factory<BigNotificationResourcesRuntimeStorage> {
  private final BigNotificationResourcesModule module;

  public BigNotificationResourcesModule_ProvideRuntimeStorageFactory(BigNotificationResourcesModule module) {
    this.module = module;
  }

  @Override
  public BigNotificationResourcesRuntimeStorage get() {
    // Each get calls the module again, so whether the storage is shared depends on that method and
    // its binding.
    return provideRuntimeStorage(module);
  }

  /**
   * Wraps a module in a new factory.
   */
  public static BigNotificationResourcesModule_ProvideRuntimeStorageFactory create(BigNotificationResourcesModule module) {
    return new BigNotificationResourcesModule_ProvideRuntimeStorageFactory(module);
  }

  public static BigNotificationResourcesRuntimeStorage provideRuntimeStorage(BigNotificationResourcesModule instance) {
    // A null returned by the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRuntimeStorage());
  }
}
