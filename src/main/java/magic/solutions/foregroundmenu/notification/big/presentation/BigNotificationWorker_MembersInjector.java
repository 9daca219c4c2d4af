/*
 * Keeps providers for four dependencies of the big notification worker: a Gson instance, a display
 * helper, a template decoder and an analytics use case. Each injection takes one value from every
 * provider and writes it into the worker's field of the same role, so those fields must be visible
 * from this package.
 */
package magic.solutions.foregroundmenu.notification.big.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.google.gson.Gson;
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase;
import magic.solutions.foregroundmenu.service.template.TemplateDecoder;

/**
 * Sets the injected fields on an instance that WorkManager has already created.
 */
public final class BigNotificationWorker_MembersInjector implements MembersInjector<BigNotificationWorker> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BigNotificationDisplayHelper> helperProvider;

  private final Provider<TemplateDecoder> decoderManagerProvider;

  private final Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider;

  /**
   * The constructor only stores the providers; no value is requested until injection.
   */
  public BigNotificationWorker_MembersInjector(Provider<Gson> gsonProvider, Provider<BigNotificationDisplayHelper> helperProvider, Provider<TemplateDecoder> decoderManagerProvider, Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.helperProvider = helperProvider;
    this.decoderManagerProvider = decoderManagerProvider;
    this.sendAnalyticsDataUseCaseProvider = sendAnalyticsDataUseCaseProvider;
  }

  /**
   * Factory entry that wraps the four providers in a new injector.
   */
  public static MembersInjector<BigNotificationWorker> create(Provider<Gson> gsonProvider, Provider<BigNotificationDisplayHelper> helperProvider, Provider<TemplateDecoder> decoderManagerProvider, Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider) {
    return new BigNotificationWorker_MembersInjector(gsonProvider, helperProvider, decoderManagerProvider, sendAnalyticsDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BigNotificationWorker instance) {
    // Fields are set in a fixed order, with Gson first. A provider that throws leaves its own
    // field and every later field unset.
    injectGson(instance, gsonProvider.get());
    injectHelper(instance, helperProvider.get());
    injectDecoderManager(instance, decoderManagerProvider.get());
    injectSendAnalyticsDataUseCase(instance, sendAnalyticsDataUseCaseProvider.get());
  }

  public static void injectGson(BigNotificationWorker instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectHelper(BigNotificationWorker instance, BigNotificationDisplayHelper helper) {
    instance.helper = helper;
  }

  /**
   * The decoder goes into the field named decoderManager, so this setter's name follows the field
   * rather than the type.
   */
  public static void injectDecoderManager(BigNotificationWorker instance, TemplateDecoder decoderManager) {
    instance.decoderManager = decoderManager;
  }

  public static void injectSendAnalyticsDataUseCase(BigNotificationWorker instance, SendAnalyticsDataUseCase sendAnalyticsDataUseCase) {
    instance.sendAnalyticsDataUseCase = sendAnalyticsDataUseCase;
  }
}
