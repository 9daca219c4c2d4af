/*
 * Dagger factory for ConfigDownloadedUseCase, which takes a single SendAnalyticsDataUseCase. get
 * reads the provider and calls the static newInstance, which constructs a new use case each time.
 * create builds a factory from a provider, and newInstance serves callers that already hold the
 * dependency.
 */
package magic.solutions.foregroundmenu.log.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigDownloadedUseCase_Factory implements Factory<ConfigDownloadedUseCase> {
  private final Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider;

  public ConfigDownloadedUseCase_Factory(
      Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider) {
    this.sendAnalyticsDataUseCaseProvider = sendAnalyticsDataUseCaseProvider;
  }

  @Override
  public ConfigDownloadedUseCase get() {
    // A fresh provider read on each call. Sharing of the analytics use case depends only on that
    // provider's scope.
    return newInstance(sendAnalyticsDataUseCaseProvider.get());
  }

  public static ConfigDownloadedUseCase_Factory create(
      Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider) {
    return new ConfigDownloadedUseCase_Factory(sendAnalyticsDataUseCaseProvider);
  }

  public static ConfigDownloadedUseCase newInstance(
      SendAnalyticsDataUseCase sendAnalyticsDataUseCase) {
    return new ConfigDownloadedUseCase(sendAnalyticsDataUseCase);
  }
}
