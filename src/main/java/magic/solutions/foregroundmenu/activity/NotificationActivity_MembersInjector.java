/*
 * Fills the two injected fields of a NotificationActivity, a coroutine scope and the
 * analytics-sending use case, from Dagger providers. The constructor and create only store the
 * providers. Each injectMembers call asks every provider for a value and hands it to the matching
 * static setter, which writes the field directly, so those fields must be reachable from this
 * package.
 */
package magic.solutions.foregroundmenu.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase;
import magic.solutions.foregroundmenu.core.di.CoroutineIOScope;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider;

  public NotificationActivity_MembersInjector(Provider<CoroutineScope> scopeProvider,
      Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider) {
    this.scopeProvider = scopeProvider;
    this.sendAnalyticsDataUseCaseProvider = sendAnalyticsDataUseCaseProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<CoroutineScope> scopeProvider,
      Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider) {
    return new NotificationActivity_MembersInjector(scopeProvider, sendAnalyticsDataUseCaseProvider);
  }

  /**
   * The scope is set before the use case. Both values are fetched anew on every call, so whether
   * they are shared depends only on how the providers are bound.
   */
  @Override
  public void injectMembers(NotificationActivity instance) {
    injectScope(instance, scopeProvider.get());
    injectSendAnalyticsDataUseCase(instance, sendAnalyticsDataUseCaseProvider.get());
  }

  @CoroutineIOScope
  public static void injectScope(NotificationActivity instance, CoroutineScope scope) {
    instance.scope = scope;
  }

  public static void injectSendAnalyticsDataUseCase(NotificationActivity instance,
      SendAnalyticsDataUseCase sendAnalyticsDataUseCase) {
    instance.sendAnalyticsDataUseCase = sendAnalyticsDataUseCase;
  }
}
