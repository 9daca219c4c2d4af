/*
 * Sets a worker's connectivity check and push repository once it exists. create stores two
 * providers. injectMembers calls each provider's get once per injected worker, connectivity check
 * first, and passes the values to the static setters. Those setters write the fields directly, so
 * the fields must be reachable from this package.
 */
package magic.solutions.foregroundmenu.internet.presentation.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.internet.domain.usecase.IsInternetConnectionAvailable;
import magic.solutions.foregroundmenu.magicpush.unlock.IPushRepository;

/**
 * Sets the injected fields on an instance that WorkManager has already created.
 */
public final class WaitForInternetConnectionWorker_MembersInjector implements MembersInjector<WaitForInternetConnectionWorker> {
  private final Provider<IsInternetConnectionAvailable> isInternetConnectionAvailableProvider;

  private final Provider<IPushRepository> pushRepositoryProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so one injector can
   * serve many workers.
   */
  public WaitForInternetConnectionWorker_MembersInjector(Provider<IsInternetConnectionAvailable> isInternetConnectionAvailableProvider, Provider<IPushRepository> pushRepositoryProvider) {
    this.isInternetConnectionAvailableProvider = isInternetConnectionAvailableProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  public static MembersInjector<WaitForInternetConnectionWorker> create(Provider<IsInternetConnectionAvailable> isInternetConnectionAvailableProvider, Provider<IPushRepository> pushRepositoryProvider) {
    return new WaitForInternetConnectionWorker_MembersInjector(isInternetConnectionAvailableProvider, pushRepositoryProvider);
  }

  @Override
  public void injectMembers(WaitForInternetConnectionWorker instance) {
    injectIsInternetConnectionAvailable(instance, isInternetConnectionAvailableProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
  }

  public static void injectIsInternetConnectionAvailable(WaitForInternetConnectionWorker instance, IsInternetConnectionAvailable isInternetConnectionAvailable) {
    instance.isInternetConnectionAvailable = isInternetConnectionAvailable;
  }

  /**
   * Being static, this lets a component set the field from a value it already holds, without going
   * through the providers.
   */
  public static void injectPushRepository(WaitForInternetConnectionWorker instance, IPushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }
}
