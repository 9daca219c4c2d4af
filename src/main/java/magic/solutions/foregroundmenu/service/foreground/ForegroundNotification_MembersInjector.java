/*
 * Sets the one injected field of a ForegroundNotification service: the use case it runs when the
 * service fails to start in the foreground. injectMembers takes a value from the Provider each
 * time and hands it to the static setter, which writes the field directly. The service asks its
 * app component for injection in onCreate, before any onStartCommand reads the field.
 */
package magic.solutions.foregroundmenu.service.foreground;

import dagger.MembersInjector;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.log.usecase.UnableToStartForegroundService;

/**
 * Sets the failure report on a service that Android has already created.
 */
public final class ForegroundNotification_MembersInjector implements MembersInjector<ForegroundNotification> {
  private final Provider<UnableToStartForegroundService> unableToStartForegroundServiceProvider;

  public ForegroundNotification_MembersInjector(
      Provider<UnableToStartForegroundService> unableToStartForegroundServiceProvider) {
    this.unableToStartForegroundServiceProvider = unableToStartForegroundServiceProvider;
  }

  public static MembersInjector<ForegroundNotification> create(
      Provider<UnableToStartForegroundService> unableToStartForegroundServiceProvider) {
    return new ForegroundNotification_MembersInjector(unableToStartForegroundServiceProvider);
  }

  @Override
  public void injectMembers(ForegroundNotification instance) {
    injectUnableToStartForegroundService(instance, unableToStartForegroundServiceProvider.get());
  }

  public static void injectUnableToStartForegroundService(ForegroundNotification instance,
      UnableToStartForegroundService unableToStartForegroundService) {
    // Writing the lateinit property's backing field makes it initialized. A read before this runs
    // throws.
    instance.unableToStartForegroundService = unableToStartForegroundService;
  }
}
