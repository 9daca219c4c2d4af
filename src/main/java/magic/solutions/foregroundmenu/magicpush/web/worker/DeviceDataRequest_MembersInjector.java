/*
 * Holds a provider for the request factory. On each injection it takes one instance from the
 * provider and assigns it straight to the worker's field, so that field must be reachable from
 * this package.
 */
package magic.solutions.foregroundmenu.magicpush.web.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationRequestFactory;

/**
 * Sets the requestFactory field on a worker that WorkManager has already created.
 */
public final class DeviceDataRequest_MembersInjector implements MembersInjector<DeviceDataRequest> {
  private final Provider<RegistrationRequestFactory> requestFactoryProvider;

  public DeviceDataRequest_MembersInjector(Provider<RegistrationRequestFactory> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  public static MembersInjector<DeviceDataRequest> create(Provider<RegistrationRequestFactory> requestFactoryProvider) {
    return new DeviceDataRequest_MembersInjector(requestFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceDataRequest instance) {
    // The worker's requestFactory stays unset until this runs, so injection must happen before the
    // worker uses it.
    injectRequestFactory(instance, requestFactoryProvider.get());
  }

  public static void injectRequestFactory(DeviceDataRequest instance, RegistrationRequestFactory requestFactory) {
    instance.requestFactory = requestFactory;
  }
}
