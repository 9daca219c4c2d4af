/*
 * Creates LogentriesAnalyticsSender objects from a LogEntriesApiWrapper and a
 * GetBaseAnalyticsMessageUseCase. get() reads both providers and passes the results to
 * newInstance, which calls the sender's constructor; create only wraps the two providers in a new
 * factory. Nothing is cached here, so each get() builds a new sender.
 */
package magic.solutions.foregroundmenu.analytics.impl.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApiWrapper;
import magic.solutions.foregroundmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase;

public final class LogentriesAnalyticsSender_Factory implements Factory<LogentriesAnalyticsSender> {
  private final Provider<LogEntriesApiWrapper> logEntriesProvider;

  private final Provider<GetBaseAnalyticsMessageUseCase> getBaseAnalyticsMessageUseCaseProvider;

  public LogentriesAnalyticsSender_Factory(Provider<LogEntriesApiWrapper> logEntriesProvider,
      Provider<GetBaseAnalyticsMessageUseCase> getBaseAnalyticsMessageUseCaseProvider) {
    this.logEntriesProvider = logEntriesProvider;
    this.getBaseAnalyticsMessageUseCaseProvider = getBaseAnalyticsMessageUseCaseProvider;
  }

  @Override
  public LogentriesAnalyticsSender get() {
    // Dependencies are fetched on each call, so a sender gets whatever objects the providers hand
    // out at that moment.
    return newInstance(logEntriesProvider.get(), getBaseAnalyticsMessageUseCaseProvider.get());
  }

  public static LogentriesAnalyticsSender_Factory create(
      Provider<LogEntriesApiWrapper> logEntriesProvider,
      Provider<GetBaseAnalyticsMessageUseCase> getBaseAnalyticsMessageUseCaseProvider) {
    return new LogentriesAnalyticsSender_Factory(logEntriesProvider, getBaseAnalyticsMessageUseCaseProvider);
  }

  public static LogentriesAnalyticsSender newInstance(LogEntriesApiWrapper logEntries,
      GetBaseAnalyticsMessageUseCase getBaseAnalyticsMessageUseCase) {
    // Arguments reach the constructor in the order received, with no null check at this point.
    return new LogentriesAnalyticsSender(logEntries, getBaseAnalyticsMessageUseCase);
  }
}
