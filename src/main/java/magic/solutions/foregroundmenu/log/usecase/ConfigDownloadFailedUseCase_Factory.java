/*
 * Dagger factory that builds a ConfigDownloadFailedUseCase around a SendAnalyticsDataUseCase. get
 * fetches the dependency from its provider and hands it to the static newInstance, which calls the
 * constructor. create wraps a provider in a new factory. The use case itself is not cached, so
 * every get returns a new instance.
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
public final class ConfigDownloadFailedUseCase_Factory implements Factory<ConfigDownloadFailedUseCase> {
  private final Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider;

  public ConfigDownloadFailedUseCase_Factory(
      Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider) {
    this.sendAnalyticsDataUseCaseProvider = sendAnalyticsDataUseCaseProvider;
  }

  @Override
  public ConfigDownloadFailedUseCase get() {
    // The provider alone decides whether successive use cases share one SendAnalyticsDataUseCase.
    return newInstance(sendAnalyticsDataUseCaseProvider.get());
  }

  public static ConfigDownloadFailedUseCase_Factory create(
      Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider) {
    return new ConfigDownloadFailedUseCase_Factory(sendAnalyticsDataUseCaseProvider);
  }

  public static ConfigDownloadFailedUseCase newInstance(
      SendAnalyticsDataUseCase sendAnalyticsDataUseCase) {
    return new ConfigDownloadFailedUseCase(sendAnalyticsDataUseCase);
  }
}
