/*
 * Builds IsReferrerOrganic from a ReferrerStorage and a CheckExceptionalDevice.
 * CheckExceptionalDevice itself needs a ReferrerStorage, so a full graph asks for storage at least
 * twice per IsReferrerOrganic. Whether both uses see the same object depends on how the storage
 * provider is scoped. get() returns a new IsReferrerOrganic on each call.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage;

public final class IsReferrerOrganic_Factory implements Factory<IsReferrerOrganic> {
  private final Provider<ReferrerStorage> storageProvider;

  private final Provider<CheckExceptionalDevice> checkExceptionalDeviceProvider;

  public IsReferrerOrganic_Factory(Provider<ReferrerStorage> storageProvider,
      Provider<CheckExceptionalDevice> checkExceptionalDeviceProvider) {
    this.storageProvider = storageProvider;
    this.checkExceptionalDeviceProvider = checkExceptionalDeviceProvider;
  }

  @Override
  public IsReferrerOrganic get() {
    return newInstance(storageProvider.get(), checkExceptionalDeviceProvider.get());
  }

  public static IsReferrerOrganic_Factory create(Provider<ReferrerStorage> storageProvider,
      Provider<CheckExceptionalDevice> checkExceptionalDeviceProvider) {
    return new IsReferrerOrganic_Factory(storageProvider, checkExceptionalDeviceProvider);
  }

  public static IsReferrerOrganic newInstance(ReferrerStorage storage,
      CheckExceptionalDevice checkExceptionalDevice) {
    return new IsReferrerOrganic(storage, checkExceptionalDevice);
  }
}
