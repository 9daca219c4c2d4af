/*
 * Holds a provider for the resource-storing use case. On each injection it writes one value from
 * that provider into the entry point's putResources field.
 */
package magic.solutions.foregroundmenu.notification.from_res.presentation.entry;

import dagger.MembersInjector;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.PutBigNotificationResources;

/**
 * Sets the resources use case on the entry point that the app created.
 */
public final class BigNotificationFromResourcesEntryPoint_MembersInjector implements MembersInjector<BigNotificationFromResourcesEntryPoint> {
  private final Provider<PutBigNotificationResources> putResourcesProvider;

  public BigNotificationFromResourcesEntryPoint_MembersInjector(Provider<PutBigNotificationResources> putResourcesProvider) {
    this.putResourcesProvider = putResourcesProvider;
  }

  public static MembersInjector<BigNotificationFromResourcesEntryPoint> create(Provider<PutBigNotificationResources> putResourcesProvider) {
    return new BigNotificationFromResourcesEntryPoint_MembersInjector(putResourcesProvider);
  }

  @Override
  public void injectMembers(BigNotificationFromResourcesEntryPoint instance) {
    // The field stays unset until this runs, so the entry point must be injected before it uses
    // putResources.
    injectPutResources(instance, putResourcesProvider.get());
  }

  /**
   * Static setter for code that already holds the use case; it assigns the field directly, with no
   * null check.
   */
  public static void injectPutResources(BigNotificationFromResourcesEntryPoint instance, PutBigNotificationResources putResources) {
    instance.putResources = putResources;
  }
}
