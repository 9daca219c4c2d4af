/*
 * Fills a BigNotification's two injected fields from Dagger providers given to the constructor or
 * to create. The fields are a CoroutineScope and a SendAnalyticsDataUseCase. injectMembers takes
 * one value from each provider and writes it straight into the instance through the static
 * helpers, the scope first and then the analytics use case. The helpers can also be called alone
 * by code that already holds a value. Because the fields are assigned directly, they must be
 * visible from this package.
 */
package magic.solutions.foregroundmenu.notify.screen.big;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase;
import magic.solutions.foregroundmenu.core.di.CoroutineIOScope;

public final class BigNotification_MembersInjector implements MembersInjector<BigNotification> {
  private final Provider<CoroutineScope> coroutineIOScopeProvider;

  private final Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider;

  public BigNotification_MembersInjector(Provider<CoroutineScope> coroutineIOScopeProvider,
      Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider) {
    this.coroutineIOScopeProvider = coroutineIOScopeProvider;
    this.sendAnalyticsDataUseCaseProvider = sendAnalyticsDataUseCaseProvider;
  }

  public static MembersInjector<BigNotification> create(
      Provider<CoroutineScope> coroutineIOScopeProvider,
      Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider) {
    return new BigNotification_MembersInjector(coroutineIOScopeProvider, sendAnalyticsDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BigNotification instance) {
    // Each call runs get() again, so whether instances share one scope depends on how that
    // provider is bound.
    injectCoroutineIOScope(instance, coroutineIOScopeProvider.get());
    injectSendAnalyticsDataUseCase(instance, sendAnalyticsDataUseCaseProvider.get());
  }

  @CoroutineIOScope
  public static void injectCoroutineIOScope(BigNotification instance,
      CoroutineScope coroutineIOScope) {
    instance.coroutineIOScope = coroutineIOScope;
  }

  public static void injectSendAnalyticsDataUseCase(BigNotification instance,
      SendAnalyticsDataUseCase sendAnalyticsDataUseCase) {
    instance.sendAnalyticsDataUseCase = sendAnalyticsDataUseCase;
  }
}
