/*
 * Fills the injectable fields of a BaseTriggerMessage from fourteen providers. The constructor and
 * create only store the providers, and injectMembers resolves each one when an instance is
 * injected. Eleven values are handed to WorkerTemplate_MembersInjector's static helpers, and the
 * last three are assigned directly through this class's own static helpers. Two providers have the
 * same CoroutineScope type, so the qualifier on injectCoroutineIOScope is what keeps the IO scope
 * apart from the plain one.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import magic.solutions.foregroundmenu.ad.domain.constraint.AdNumberConstraint;
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase;
import magic.solutions.foregroundmenu.constraint.AppInBackgroundConstraint;
import magic.solutions.foregroundmenu.constraint.PausedForHoursConstraint;
import magic.solutions.foregroundmenu.constraint.ReferrerConstraint;
import magic.solutions.foregroundmenu.core.di.CoroutineIOScope;
import magic.solutions.foregroundmenu.log.mapper.AnalyticsTriggerMapper;
import magic.solutions.foregroundmenu.notification.big.data.mapper.MessageConfigToBigNotificationDataMapper;
import magic.solutions.foregroundmenu.notification.big.domain.validator.BigNotificationDataValidator;
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationDisplayHelper;
import magic.solutions.foregroundmenu.notification.presentation.GetNotificationType;
import magic.solutions.foregroundmenu.notification.presentation.ShowBingoNotification;
import magic.solutions.foregroundmenu.service.receiver.base.WorkerTemplate_MembersInjector;
import magic.solutions.foregroundmenu.service.template.TemplateDecoder;

public final class BaseTriggerMessage_MembersInjector implements MembersInjector<BaseTriggerMessage> {
  private final Provider<TemplateDecoder> decoderProvider;

  private final Provider<AppInBackgroundConstraint> backgroundConstraintProvider;

  private final Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider;

  private final Provider<ReferrerConstraint> referrerConstraintProvider;

  private final Provider<BigNotificationDataValidator> bigNotificationValidatorProvider;

  private final Provider<MessageConfigToBigNotificationDataMapper> messageConfigMapperProvider;

  private final Provider<AdNumberConstraint> adNumberConstraintProvider;

  private final Provider<PausedForHoursConstraint> pausedForHoursConstraintProvider;

  /**
   * Plain CoroutineScope binding; it is set through WorkerTemplate_MembersInjector, unlike
   * coroutineIOScopeProvider.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GetNotificationType> getNotificationTypeProvider;

  private final Provider<ShowBingoNotification> showBingoNotificationProvider;

  /**
   * Same type as coroutineScopeProvider but bound under the CoroutineIOScope qualifier. Swapping
   * the two constructor arguments would still compile but would inject the wrong scope.
   */
  private final Provider<CoroutineScope> coroutineIOScopeProvider;

  private final Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider;

  private final Provider<AnalyticsTriggerMapper> mapperProvider;

  /**
   * Stores the providers without calling them, so building the injector resolves no dependency;
   * any failure in a binding surfaces only in injectMembers.
   */
  public BaseTriggerMessage_MembersInjector(Provider<TemplateDecoder> decoderProvider,
      Provider<AppInBackgroundConstraint> backgroundConstraintProvider,
      Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider,
      Provider<ReferrerConstraint> referrerConstraintProvider,
      Provider<BigNotificationDataValidator> bigNotificationValidatorProvider,
      Provider<MessageConfigToBigNotificationDataMapper> messageConfigMapperProvider,
      Provider<AdNumberConstraint> adNumberConstraintProvider,
      Provider<PausedForHoursConstraint> pausedForHoursConstraintProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetNotificationType> getNotificationTypeProvider,
      Provider<ShowBingoNotification> showBingoNotificationProvider,
      Provider<CoroutineScope> coroutineIOScopeProvider,
      Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider,
      Provider<AnalyticsTriggerMapper> mapperProvider) {
    this.decoderProvider = decoderProvider;
    this.backgroundConstraintProvider = backgroundConstraintProvider;
    this.bigNotificationDisplayHelperProvider = bigNotificationDisplayHelperProvider;
    this.referrerConstraintProvider = referrerConstraintProvider;
    this.bigNotificationValidatorProvider = bigNotificationValidatorProvider;
    this.messageConfigMapperProvider = messageConfigMapperProvider;
    this.adNumberConstraintProvider = adNumberConstraintProvider;
    this.pausedForHoursConstraintProvider = pausedForHoursConstraintProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.getNotificationTypeProvider = getNotificationTypeProvider;
    this.showBingoNotificationProvider = showBingoNotificationProvider;
    this.coroutineIOScopeProvider = coroutineIOScopeProvider;
    this.sendAnalyticsDataUseCaseProvider = sendAnalyticsDataUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The parameter order matches the constructor exactly, and the positional call below depends on
   * it; reordering either one silently misassigns same-typed providers.
   */
  public static MembersInjector<BaseTriggerMessage> create(
      Provider<TemplateDecoder> decoderProvider,
      Provider<AppInBackgroundConstraint> backgroundConstraintProvider,
      Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider,
      Provider<ReferrerConstraint> referrerConstraintProvider,
      Provider<BigNotificationDataValidator> bigNotificationValidatorProvider,
      Provider<MessageConfigToBigNotificationDataMapper> messageConfigMapperProvider,
      Provider<AdNumberConstraint> adNumberConstraintProvider,
      Provider<PausedForHoursConstraint> pausedForHoursConstraintProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetNotificationType> getNotificationTypeProvider,
      Provider<ShowBingoNotification> showBingoNotificationProvider,
      Provider<CoroutineScope> coroutineIOScopeProvider,
      Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider,
      Provider<AnalyticsTriggerMapper> mapperProvider) {
    return new BaseTriggerMessage_MembersInjector(decoderProvider, backgroundConstraintProvider, bigNotificationDisplayHelperProvider, referrerConstraintProvider, bigNotificationValidatorProvider, messageConfigMapperProvider, adNumberConstraintProvider, pausedForHoursConstraintProvider, coroutineScopeProvider, getNotificationTypeProvider, showBingoNotificationProvider, coroutineIOScopeProvider, sendAnalyticsDataUseCaseProvider, mapperProvider);
  }

  /**
   * Calls get() on each provider once per injection, so whether two BaseTriggerMessage instances
   * share an object depends on that provider's scope. The eleven values handled by
   * WorkerTemplate_MembersInjector are set first, then the three fields of BaseTriggerMessage.
   */
  @Override
  public void injectMembers(BaseTriggerMessage instance) {
    WorkerTemplate_MembersInjector.injectDecoder(instance, decoderProvider.get());
    WorkerTemplate_MembersInjector.injectBackgroundConstraint(instance, backgroundConstraintProvider.get());
    WorkerTemplate_MembersInjector.injectBigNotificationDisplayHelper(instance, bigNotificationDisplayHelperProvider.get());
    WorkerTemplate_MembersInjector.injectReferrerConstraint(instance, referrerConstraintProvider.get());
    WorkerTemplate_MembersInjector.injectBigNotificationValidator(instance, bigNotificationValidatorProvider.get());
    WorkerTemplate_MembersInjector.injectMessageConfigMapper(instance, messageConfigMapperProvider.get());
    WorkerTemplate_MembersInjector.injectAdNumberConstraint(instance, adNumberConstraintProvider.get());
    WorkerTemplate_MembersInjector.injectPausedForHoursConstraint(instance, pausedForHoursConstraintProvider.get());
    WorkerTemplate_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    WorkerTemplate_MembersInjector.injectGetNotificationType(instance, getNotificationTypeProvider.get());
    WorkerTemplate_MembersInjector.injectShowBingoNotification(instance, showBingoNotificationProvider.get());
    // The remaining three values go straight into BaseTriggerMessage fields through the static
    // helpers below.
    injectCoroutineIOScope(instance, coroutineIOScopeProvider.get());
    injectSendAnalyticsDataUseCase(instance, sendAnalyticsDataUseCaseProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  /**
   * The qualifier marks which CoroutineScope binding feeds this field, matching the IO-scoped
   * provider passed in injectMembers.
   */
  @CoroutineIOScope
  public static void injectCoroutineIOScope(BaseTriggerMessage instance,
      CoroutineScope coroutineIOScope) {
    // A direct field assignment, so coroutineIOScope must not be private and must be visible from
    // this package.
    instance.coroutineIOScope = coroutineIOScope;
  }

  /**
   * Public and static, so this single field can be set without building the full injector.
   */
  public static void injectSendAnalyticsDataUseCase(BaseTriggerMessage instance,
      SendAnalyticsDataUseCase sendAnalyticsDataUseCase) {
    instance.sendAnalyticsDataUseCase = sendAnalyticsDataUseCase;
  }

  /**
   * Assigns the analytics trigger mapper directly; like the other helpers, it needs a field that
   * is not private.
   */
  public static void injectMapper(BaseTriggerMessage instance, AnalyticsTriggerMapper mapper) {
    instance.mapper = mapper;
  }
}
