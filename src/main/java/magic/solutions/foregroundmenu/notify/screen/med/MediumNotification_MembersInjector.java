/*
 * Fills a MediumNotification's CoroutineScope and SendAnalyticsDataUseCase fields from Dagger
 * providers given to the constructor or to create. injectMembers pulls a fresh value from each
 * provider on every call and assigns it directly to the instance's field, the scope first and then
 * the use case. The static helpers do the same assignment for a caller that already holds the
 * value. This requires both fields to be visible from this package.
 */
package magic.solutions.foregroundmenu.notify.screen.med;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase;
import magic.solutions.foregroundmenu.core.di.CoroutineIOScope;

public final class MediumNotification_MembersInjector implements MembersInjector<MediumNotification> {
  private final Provider<CoroutineScope> coroutineIOScopeProvider;

  private final Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider;

  public MediumNotification_MembersInjector(Provider<CoroutineScope> coroutineIOScopeProvider,
      Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider) {
    this.coroutineIOScopeProvider = coroutineIOScopeProvider;
    this.sendAnalyticsDataUseCaseProvider = sendAnalyticsDataUseCaseProvider;
  }

  public static MembersInjector<MediumNotification> create(
      Provider<CoroutineScope> coroutineIOScopeProvider,
      Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider) {
    return new MediumNotification_MembersInjector(coroutineIOScopeProvider, sendAnalyticsDataUseCaseProvider);
  }

  @Override
  public void injectMembers(MediumNotification instance) {
    injectCoroutineIOScope(instance, coroutineIOScopeProvider.get());
    injectSendAnalyticsDataUseCase(instance, sendAnalyticsDataUseCaseProvider.get());
  }

  /**
   * The qualifier ties this parameter to the CoroutineScope binding marked CoroutineIOScope rather
   * than to any other scope binding.
   */
  @CoroutineIOScope
  public static void injectCoroutineIOScope(MediumNotification instance,
      CoroutineScope coroutineIOScope) {
    instance.coroutineIOScope = coroutineIOScope;
  }

  public static void injectSendAnalyticsDataUseCase(MediumNotification instance,
      SendAnalyticsDataUseCase sendAnalyticsDataUseCase) {
    instance.sendAnalyticsDataUseCase = sendAnalyticsDataUseCase;
  }
}
