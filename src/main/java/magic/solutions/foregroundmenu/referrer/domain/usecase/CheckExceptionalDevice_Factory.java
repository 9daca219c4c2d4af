/*
 * Creates CheckExceptionalDevice from a ReferrerStorage and an IsExceptionalDevice, each fetched
 * from its own provider on every get() call. No instance is kept here, so a new
 * CheckExceptionalDevice comes back each time. Whether the storage is shared with
 * IsExceptionalDevice's own dependencies is decided by how the providers are scoped.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage;

public final class CheckExceptionalDevice_Factory implements Factory<CheckExceptionalDevice> {
  private final Provider<ReferrerStorage> storageProvider;

  private final Provider<IsExceptionalDevice> isExceptionalDeviceProvider;

  public CheckExceptionalDevice_Factory(Provider<ReferrerStorage> storageProvider,
      Provider<IsExceptionalDevice> isExceptionalDeviceProvider) {
    this.storageProvider = storageProvider;
    this.isExceptionalDeviceProvider = isExceptionalDeviceProvider;
  }

  @Override
  public CheckExceptionalDevice get() {
    return newInstance(storageProvider.get(), isExceptionalDeviceProvider.get());
  }

  public static CheckExceptionalDevice_Factory create(Provider<ReferrerStorage> storageProvider,
      Provider<IsExceptionalDevice> isExceptionalDeviceProvider) {
    return new CheckExceptionalDevice_Factory(storageProvider, isExceptionalDeviceProvider);
  }

  /**
   * Argument order is storage first, then isExceptionalDevice, matching the constructor it
   * forwards to.
   */
  public static CheckExceptionalDevice newInstance(ReferrerStorage storage,
      IsExceptionalDevice isExceptionalDevice) {
    return new CheckExceptionalDevice(storage, isExceptionalDevice);
  }
}
