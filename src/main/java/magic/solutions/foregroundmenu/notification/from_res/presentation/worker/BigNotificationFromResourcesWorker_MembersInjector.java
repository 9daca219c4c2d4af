/*
 * Fills ten fields of the resource-based big notification worker. These are three constraints; the
 * GetBigNotificationFromResources, BigNotificationFromResourcesShown and
 * CheckBigNotificationFromResourcesDelay use cases; a display helper; a notification channel data
 * provider; a template decoder; and an analytics use case. The injector keeps one provider per
 * field. injectMembers pulls one value from each provider in a fixed order and writes it straight
 * into the worker's field. A static setter for each field lets a caller that already holds a value
 * set that field alone.
 */
package magic.solutions.foregroundmenu.notification.from_res.presentation.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase;
import magic.solutions.foregroundmenu.constraint.AppInBackgroundConstraint;
import magic.solutions.foregroundmenu.constraint.PausedForHoursConstraint;
import magic.solutions.foregroundmenu.constraint.ReferrerConstraint;
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationDisplayHelper;
import magic.solutions.foregroundmenu.notification.data.NotificationChannelDataProvider;
import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.BigNotificationFromResourcesShown;
import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.CheckBigNotificationFromResourcesDelay;
import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.GetBigNotificationFromResources;
import magic.solutions.foregroundmenu.service.template.TemplateDecoder;

/**
 * Sets the injected fields on an instance that WorkManager has already created.
 */
public final class BigNotificationFromResourcesWorker_MembersInjector implements MembersInjector<BigNotificationFromResourcesWorker> {
  /**
   * Providers for the three constraints; each one is asked once per injection.
   */
  private final Provider<ReferrerConstraint> referrerConstraintProvider;

  private final Provider<AppInBackgroundConstraint> appInBackgroundConstraintProvider;

  private final Provider<PausedForHoursConstraint> pausedForHoursConstraintProvider;

  /**
   * Provider for the use case that the worker's getBigNotificationFromResources field receives.
   */
  private final Provider<GetBigNotificationFromResources> getBigNotificationFromResourcesProvider;

  /**
   * Provider for the display helper, a type from the big notification package.
   */
  private final Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider;

  /**
   * The field is named with a doubled Provider because it provides a
   * NotificationChannelDataProvider.
   */
  private final Provider<NotificationChannelDataProvider> notificationChannelDataProviderProvider;

  /**
   * Supplies the TemplateDecoder that ends up in the worker's decoderManager field.
   */
  private final Provider<TemplateDecoder> decoderManagerProvider;

  /**
   * Supplies the shown use case; the worker's field for it is named bigNotificationShown.
   */
  private final Provider<BigNotificationFromResourcesShown> bigNotificationShownProvider;

  /**
   * Provider for the delay check; its value is set ninth, just before analytics.
   */
  private final Provider<CheckBigNotificationFromResourcesDelay> checkBigNotificationFromResourcesDelayProvider;

  private final Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider;

  /**
   * Takes the ten providers in the order the fields are declared and stores them without calling
   * any of them, so no dependency is built until injectMembers runs.
   */
  public BigNotificationFromResourcesWorker_MembersInjector(Provider<ReferrerConstraint> referrerConstraintProvider, Provider<AppInBackgroundConstraint> appInBackgroundConstraintProvider, Provider<PausedForHoursConstraint> pausedForHoursConstraintProvider, Provider<GetBigNotificationFromResources> getBigNotificationFromResourcesProvider, Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider, Provider<NotificationChannelDataProvider> notificationChannelDataProviderProvider, Provider<TemplateDecoder> decoderManagerProvider, Provider<BigNotificationFromResourcesShown> bigNotificationShownProvider, Provider<CheckBigNotificationFromResourcesDelay> checkBigNotificationFromResourcesDelayProvider, Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider) {
    this.referrerConstraintProvider = referrerConstraintProvider;
    this.appInBackgroundConstraintProvider = appInBackgroundConstraintProvider;
    this.pausedForHoursConstraintProvider = pausedForHoursConstraintProvider;
    this.getBigNotificationFromResourcesProvider = getBigNotificationFromResourcesProvider;
    this.bigNotificationDisplayHelperProvider = bigNotificationDisplayHelperProvider;
    this.notificationChannelDataProviderProvider = notificationChannelDataProviderProvider;
    this.decoderManagerProvider = decoderManagerProvider;
    this.bigNotificationShownProvider = bigNotificationShownProvider;
    this.checkBigNotificationFromResourcesDelayProvider = checkBigNotificationFromResourcesDelayProvider;
    this.sendAnalyticsDataUseCaseProvider = sendAnalyticsDataUseCaseProvider;
  }

  /**
   * Static entry that forwards the ten providers, in the same order, to the constructor. Each
   * argument has a distinct Provider type, so the compiler rejects a mismatched one.
   */
  public static MembersInjector<BigNotificationFromResourcesWorker> create(Provider<ReferrerConstraint> referrerConstraintProvider, Provider<AppInBackgroundConstraint> appInBackgroundConstraintProvider, Provider<PausedForHoursConstraint> pausedForHoursConstraintProvider, Provider<GetBigNotificationFromResources> getBigNotificationFromResourcesProvider, Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider, Provider<NotificationChannelDataProvider> notificationChannelDataProviderProvider, Provider<TemplateDecoder> decoderManagerProvider, Provider<BigNotificationFromResourcesShown> bigNotificationShownProvider, Provider<CheckBigNotificationFromResourcesDelay> checkBigNotificationFromResourcesDelayProvider, Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider) {
    return new BigNotificationFromResourcesWorker_MembersInjector(referrerConstraintProvider, appInBackgroundConstraintProvider, pausedForHoursConstraintProvider, getBigNotificationFromResourcesProvider, bigNotificationDisplayHelperProvider, notificationChannelDataProviderProvider, decoderManagerProvider, bigNotificationShownProvider, checkBigNotificationFromResourcesDelayProvider, sendAnalyticsDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BigNotificationFromResourcesWorker instance) {
    // The three constraints are set first. Then come the getter, the display helper, the channel
    // provider and the decoder, then the shown and delay use cases, and analytics last. If any
    // provider throws, the fields after it stay unset and the worker is left partly filled.
    injectReferrerConstraint(instance, referrerConstraintProvider.get());
    injectAppInBackgroundConstraint(instance, appInBackgroundConstraintProvider.get());
    injectPausedForHoursConstraint(instance, pausedForHoursConstraintProvider.get());
    injectGetBigNotificationFromResources(instance, getBigNotificationFromResourcesProvider.get());
    injectBigNotificationDisplayHelper(instance, bigNotificationDisplayHelperProvider.get());
    injectNotificationChannelDataProvider(instance, notificationChannelDataProviderProvider.get());
    // decoderManagerProvider feeds the decoderManager field, the same field name used by the other
    // big notification worker's injector.
    injectDecoderManager(instance, decoderManagerProvider.get());
    injectBigNotificationShown(instance, bigNotificationShownProvider.get());
    injectCheckBigNotificationFromResourcesDelay(instance, checkBigNotificationFromResourcesDelayProvider.get());
    injectSendAnalyticsDataUseCase(instance, sendAnalyticsDataUseCaseProvider.get());
  }

  /**
   * Each static setter writes one field directly, with no null check, so passing null leaves that
   * field null.
   */
  public static void injectReferrerConstraint(BigNotificationFromResourcesWorker instance, ReferrerConstraint referrerConstraint) {
    instance.referrerConstraint = referrerConstraint;
  }

  /**
   * Sets only the app-in-background constraint; the method is static, so no injector instance is
   * needed.
   */
  public static void injectAppInBackgroundConstraint(BigNotificationFromResourcesWorker instance, AppInBackgroundConstraint appInBackgroundConstraint) {
    instance.appInBackgroundConstraint = appInBackgroundConstraint;
  }

  public static void injectPausedForHoursConstraint(BigNotificationFromResourcesWorker instance, PausedForHoursConstraint pausedForHoursConstraint) {
    instance.pausedForHoursConstraint = pausedForHoursConstraint;
  }

  /**
   * Sets the getBigNotificationFromResources field alone and leaves the other nine as they are.
   */
  public static void injectGetBigNotificationFromResources(BigNotificationFromResourcesWorker instance, GetBigNotificationFromResources getBigNotificationFromResources) {
    instance.getBigNotificationFromResources = getBigNotificationFromResources;
  }

  public static void injectBigNotificationDisplayHelper(BigNotificationFromResourcesWorker instance, BigNotificationDisplayHelper bigNotificationDisplayHelper) {
    instance.bigNotificationDisplayHelper = bigNotificationDisplayHelper;
  }

  /**
   * Sets the channel data provider field; unlike injectMembers, it takes a ready value rather than
   * a Provider.
   */
  public static void injectNotificationChannelDataProvider(BigNotificationFromResourcesWorker instance, NotificationChannelDataProvider notificationChannelDataProvider) {
    instance.notificationChannelDataProvider = notificationChannelDataProvider;
  }

  public static void injectDecoderManager(BigNotificationFromResourcesWorker instance, TemplateDecoder decoderManager) {
    instance.decoderManager = decoderManager;
  }

  /**
   * The setter name matches the field bigNotificationShown, not the type
   * BigNotificationFromResourcesShown.
   */
  public static void injectBigNotificationShown(BigNotificationFromResourcesWorker instance, BigNotificationFromResourcesShown bigNotificationShown) {
    instance.bigNotificationShown = bigNotificationShown;
  }

  /**
   * Sets the delay-check use case, the ninth field that injectMembers fills.
   */
  public static void injectCheckBigNotificationFromResourcesDelay(BigNotificationFromResourcesWorker instance, CheckBigNotificationFromResourcesDelay checkBigNotificationFromResourcesDelay) {
    instance.checkBigNotificationFromResourcesDelay = checkBigNotificationFromResourcesDelay;
  }

  /**
   * Sets the analytics use case, the last field that injectMembers fills.
   */
  public static void injectSendAnalyticsDataUseCase(BigNotificationFromResourcesWorker instance, SendAnalyticsDataUseCase sendAnalyticsDataUseCase) {
    instance.sendAnalyticsDataUseCase = sendAnalyticsDataUseCase;
  }
}
