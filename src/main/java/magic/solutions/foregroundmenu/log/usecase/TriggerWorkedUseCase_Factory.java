/*
 * Dagger factory that builds a TriggerWorkedUseCase from a GetBaseAnalyticsMessageUseCase and a
 * LogEntriesApiWrapper. get resolves both providers and passes the results to the static
 * newInstance, which calls the constructor, so nothing is cached and each get yields a new use
 * case. create only stores the two providers, and neither is read until get is called.
 */
package magic.solutions.foregroundmenu.log.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApiWrapper;
import magic.solutions.foregroundmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TriggerWorkedUseCase_Factory implements Factory<TriggerWorkedUseCase> {
  private final Provider<GetBaseAnalyticsMessageUseCase> getBaseAnalyticsMessageUseCaseProvider;

  private final Provider<LogEntriesApiWrapper> logEntriesProvider;

  public TriggerWorkedUseCase_Factory(
      Provider<GetBaseAnalyticsMessageUseCase> getBaseAnalyticsMessageUseCaseProvider,
      Provider<LogEntriesApiWrapper> logEntriesProvider) {
    this.getBaseAnalyticsMessageUseCaseProvider = getBaseAnalyticsMessageUseCaseProvider;
    this.logEntriesProvider = logEntriesProvider;
  }

  @Override
  public TriggerWorkedUseCase get() {
    // The base-message provider is read before the log-entries provider. With
    // LogEntriesApiWrapper_Factory behind the second, each call also creates a new wrapper.
    return newInstance(getBaseAnalyticsMessageUseCaseProvider.get(), logEntriesProvider.get());
  }

  public static TriggerWorkedUseCase_Factory create(
      Provider<GetBaseAnalyticsMessageUseCase> getBaseAnalyticsMessageUseCaseProvider,
      Provider<LogEntriesApiWrapper> logEntriesProvider) {
    return new TriggerWorkedUseCase_Factory(getBaseAnalyticsMessageUseCaseProvider, logEntriesProvider);
  }

  // Arguments pass through unchecked, so nulls reach the TriggerWorkedUseCase constructor
  // unchanged.
  public static TriggerWorkedUseCase newInstance(
      GetBaseAnalyticsMessageUseCase getBaseAnalyticsMessageUseCase, LogEntriesApiWrapper logEntries) {
    return new TriggerWorkedUseCase(getBaseAnalyticsMessageUseCase, logEntries);
  }
}
