/*
 * Fills the eleven protected fields of a WorkerTemplate from Providers. The constructor and create
 * only store the Providers. injectMembers asks each one for a value in a fixed order and hands it
 * to a static setter, which writes the field. The setters take WorkerTemplate, so one injector
 * serves every subclass. doWork reads these fields right after the subclass's inject, so they must
 * all be set by then.
 */
package magic.solutions.foregroundmenu.service.receiver.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import magic.solutions.foregroundmenu.ad.domain.constraint.AdNumberConstraint;
import magic.solutions.foregroundmenu.constraint.AppInBackgroundConstraint;
import magic.solutions.foregroundmenu.constraint.PausedForHoursConstraint;
import magic.solutions.foregroundmenu.constraint.ReferrerConstraint;
import magic.solutions.foregroundmenu.notification.big.data.mapper.MessageConfigToBigNotificationDataMapper;
import magic.solutions.foregroundmenu.notification.big.domain.validator.BigNotificationDataValidator;
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationDisplayHelper;
import magic.solutions.foregroundmenu.notification.presentation.GetNotificationType;
import magic.solutions.foregroundmenu.notification.presentation.ShowBingoNotification;
import magic.solutions.foregroundmenu.service.template.TemplateDecoder;

/**
 * Sets the fields of a trigger worker that WorkManager has already created.
 */
public final class WorkerTemplate_MembersInjector implements MembersInjector<WorkerTemplate> {
  /**
   * Supplies the base decoder; WorkerTemplate.show adds the subclass's decoders to it.
   */
  private final Provider<TemplateDecoder> decoderProvider;

  /**
   * The background, referrer, ad-count and paused Providers give four of the five constraints
   * doWork checks. The internet one is built in doWork from the scope below.
   */
  private final Provider<AppInBackgroundConstraint> backgroundConstraintProvider;

  /**
   * Used only when the subclass supports big pushes and the validator passes the config.
   */
  private final Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider;

  private final Provider<ReferrerConstraint> referrerConstraintProvider;

  private final Provider<BigNotificationDataValidator> bigNotificationValidatorProvider;

  /**
   * Maps the config and style into the data of the big notification.
   */
  private final Provider<MessageConfigToBigNotificationDataMapper> messageConfigMapperProvider;

  private final Provider<AdNumberConstraint> adNumberConstraintProvider;

  private final Provider<PausedForHoursConstraint> pausedForHoursConstraintProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Read only on Android 12 and later; earlier versions never call it.
   */
  private final Provider<GetNotificationType> getNotificationTypeProvider;

  /**
   * Used only when the notification type is BINGO.
   */
  private final Provider<ShowBingoNotification> showBingoNotificationProvider;

  /**
   * Only stores the Providers; no value is requested until injectMembers runs.
   */
  public WorkerTemplate_MembersInjector(Provider<TemplateDecoder> decoderProvider, Provider<AppInBackgroundConstraint> backgroundConstraintProvider, Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider, Provider<ReferrerConstraint> referrerConstraintProvider, Provider<BigNotificationDataValidator> bigNotificationValidatorProvider, Provider<MessageConfigToBigNotificationDataMapper> messageConfigMapperProvider, Provider<AdNumberConstraint> adNumberConstraintProvider, Provider<PausedForHoursConstraint> pausedForHoursConstraintProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<GetNotificationType> getNotificationTypeProvider, Provider<ShowBingoNotification> showBingoNotificationProvider) {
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
  }

  /**
   * Static form of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<WorkerTemplate> create(Provider<TemplateDecoder> decoderProvider, Provider<AppInBackgroundConstraint> backgroundConstraintProvider, Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider, Provider<ReferrerConstraint> referrerConstraintProvider, Provider<BigNotificationDataValidator> bigNotificationValidatorProvider, Provider<MessageConfigToBigNotificationDataMapper> messageConfigMapperProvider, Provider<AdNumberConstraint> adNumberConstraintProvider, Provider<PausedForHoursConstraint> pausedForHoursConstraintProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<GetNotificationType> getNotificationTypeProvider, Provider<ShowBingoNotification> showBingoNotificationProvider) {
    return new WorkerTemplate_MembersInjector(decoderProvider, backgroundConstraintProvider, bigNotificationDisplayHelperProvider, referrerConstraintProvider, bigNotificationValidatorProvider, messageConfigMapperProvider, adNumberConstraintProvider, pausedForHoursConstraintProvider, coroutineScopeProvider, getNotificationTypeProvider, showBingoNotificationProvider);
  }

  @Override
  public void injectMembers(WorkerTemplate instance) {
    // Follows the field order in WorkerTemplate. If a Provider throws, the fields after it stay
    // unset, and doWork fails on the first unset field it reads.
    injectDecoder(instance, decoderProvider.get());
    injectBackgroundConstraint(instance, backgroundConstraintProvider.get());
    injectBigNotificationDisplayHelper(instance, bigNotificationDisplayHelperProvider.get());
    injectReferrerConstraint(instance, referrerConstraintProvider.get());
    injectBigNotificationValidator(instance, bigNotificationValidatorProvider.get());
    injectMessageConfigMapper(instance, messageConfigMapperProvider.get());
    injectAdNumberConstraint(instance, adNumberConstraintProvider.get());
    injectPausedForHoursConstraint(instance, pausedForHoursConstraintProvider.get());
    // One get per injection: whether each worker gets its own scope or a shared one depends on how
    // the binding is scoped.
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectGetNotificationType(instance, getNotificationTypeProvider.get());
    injectShowBingoNotification(instance, showBingoNotificationProvider.get());
  }

  /**
   * Writes the field directly. The lateinit property's backing field has protected visibility, and
   * Java's protected includes access from the same package, which this class shares.
   */
  public static void injectDecoder(WorkerTemplate instance, TemplateDecoder decoder) {
    instance.decoder = decoder;
  }

  public static void injectBackgroundConstraint(WorkerTemplate instance, AppInBackgroundConstraint backgroundConstraint) {
    instance.backgroundConstraint = backgroundConstraint;
  }

  public static void injectBigNotificationDisplayHelper(WorkerTemplate instance, BigNotificationDisplayHelper bigNotificationDisplayHelper) {
    instance.bigNotificationDisplayHelper = bigNotificationDisplayHelper;
  }

  public static void injectReferrerConstraint(WorkerTemplate instance, ReferrerConstraint referrerConstraint) {
    instance.referrerConstraint = referrerConstraint;
  }

  public static void injectBigNotificationValidator(WorkerTemplate instance, BigNotificationDataValidator bigNotificationValidator) {
    instance.bigNotificationValidator = bigNotificationValidator;
  }

  public static void injectMessageConfigMapper(WorkerTemplate instance, MessageConfigToBigNotificationDataMapper messageConfigMapper) {
    instance.messageConfigMapper = messageConfigMapper;
  }

  public static void injectAdNumberConstraint(WorkerTemplate instance, AdNumberConstraint adNumberConstraint) {
    instance.adNumberConstraint = adNumberConstraint;
  }

  public static void injectPausedForHoursConstraint(WorkerTemplate instance, PausedForHoursConstraint pausedForHoursConstraint) {
    // The paused-for-hours check is the fourth constraint in doWork's order, checked just before
    // the internet one.
    instance.pausedForHoursConstraint = pausedForHoursConstraint;
  }

  public static void injectCoroutineScope(WorkerTemplate instance, CoroutineScope coroutineScope) {
    // doWork hands this scope to the internet constraint it builds on each run.
    instance.coroutineScope = coroutineScope;
  }

  public static void injectGetNotificationType(WorkerTemplate instance, GetNotificationType getNotificationType) {
    instance.getNotificationType = getNotificationType;
  }

  /**
   * Adding a field to WorkerTemplate needs a Provider field, a constructor and create parameter, a
   * line in injectMembers and a setter like this one.
   */
  public static void injectShowBingoNotification(WorkerTemplate instance, ShowBingoNotification showBingoNotification) {
    instance.showBingoNotification = showBingoNotification;
  }
}
