/*
 * Fills ten fields of the mass notification worker. These are an analytics use case; two mappers
 * from Firebase notification data; three constraints; a validator for big notification data; a
 * CoroutineScope; a Gson instance; and a display helper. One provider is kept per field.
 * injectMembers takes one value from each provider in a fixed order and writes it into the
 * worker's field. A static setter for each field lets a value the caller already holds be set
 * alone.
 */
package magic.solutions.foregroundmenu.notification.mass;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.google.gson.Gson;
import kotlinx.coroutines.CoroutineScope;
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase;
import magic.solutions.foregroundmenu.constraint.AppInBackgroundConstraint;
import magic.solutions.foregroundmenu.constraint.PausedForHoursConstraint;
import magic.solutions.foregroundmenu.constraint.ReferrerConstraint;
import magic.solutions.foregroundmenu.notification.big.data.mapper.FirebaseNotificationDataToBigNotificationDataMapper;
import magic.solutions.foregroundmenu.notification.big.domain.validator.BigNotificationDataValidator;
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationDisplayHelper;
import magic.solutions.foregroundmenu.notification.data.mapper.FirebaseNotificationDataToNotificationAnalyticsDataMapper;

/**
 * Sets the injected fields on an instance that WorkManager has already created.
 */
public final class MassNotificationWorker_MembersInjector implements MembersInjector<MassNotificationWorker> {
  /**
   * Provider for the analytics use case, the first field that injectMembers fills.
   */
  private final Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider;

  /**
   * Supplies the mapper to notification analytics data, which is stored in the worker's
   * analyticsMapper field.
   */
  private final Provider<FirebaseNotificationDataToNotificationAnalyticsDataMapper> analyticsMapperProvider;

  /**
   * Providers for the three constraints, each read once per injection, in the order
   * app-in-background, referrer, paused-for-hours.
   */
  private final Provider<AppInBackgroundConstraint> appInBackgroundConstraintProvider;

  private final Provider<ReferrerConstraint> referrerConstraintProvider;

  private final Provider<PausedForHoursConstraint> pausedForHoursConstraintProvider;

  /**
   * Supplies the mapper to big notification data; its field is bigNotificationMapper.
   */
  private final Provider<FirebaseNotificationDataToBigNotificationDataMapper> bigNotificationMapperProvider;

  /**
   * Supplies the big notification data validator under the field name bigPushValidator.
   */
  private final Provider<BigNotificationDataValidator> bigPushValidatorProvider;

  /**
   * Supplies the CoroutineScope handed to the worker; the binding decides which scope that is.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Supplies the Gson instance, which is set ninth.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider;

  /**
   * Stores the ten providers in declaration order without calling any of them.
   */
  public MassNotificationWorker_MembersInjector(Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider, Provider<FirebaseNotificationDataToNotificationAnalyticsDataMapper> analyticsMapperProvider, Provider<AppInBackgroundConstraint> appInBackgroundConstraintProvider, Provider<ReferrerConstraint> referrerConstraintProvider, Provider<PausedForHoursConstraint> pausedForHoursConstraintProvider, Provider<FirebaseNotificationDataToBigNotificationDataMapper> bigNotificationMapperProvider, Provider<BigNotificationDataValidator> bigPushValidatorProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<Gson> gsonProvider, Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider) {
    this.sendAnalyticsDataUseCaseProvider = sendAnalyticsDataUseCaseProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.appInBackgroundConstraintProvider = appInBackgroundConstraintProvider;
    this.referrerConstraintProvider = referrerConstraintProvider;
    this.pausedForHoursConstraintProvider = pausedForHoursConstraintProvider;
    this.bigNotificationMapperProvider = bigNotificationMapperProvider;
    this.bigPushValidatorProvider = bigPushValidatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.gsonProvider = gsonProvider;
    this.bigNotificationDisplayHelperProvider = bigNotificationDisplayHelperProvider;
  }

  /**
   * Static entry that passes the ten providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<MassNotificationWorker> create(Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider, Provider<FirebaseNotificationDataToNotificationAnalyticsDataMapper> analyticsMapperProvider, Provider<AppInBackgroundConstraint> appInBackgroundConstraintProvider, Provider<ReferrerConstraint> referrerConstraintProvider, Provider<PausedForHoursConstraint> pausedForHoursConstraintProvider, Provider<FirebaseNotificationDataToBigNotificationDataMapper> bigNotificationMapperProvider, Provider<BigNotificationDataValidator> bigPushValidatorProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<Gson> gsonProvider, Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider) {
    return new MassNotificationWorker_MembersInjector(sendAnalyticsDataUseCaseProvider, analyticsMapperProvider, appInBackgroundConstraintProvider, referrerConstraintProvider, pausedForHoursConstraintProvider, bigNotificationMapperProvider, bigPushValidatorProvider, coroutineScopeProvider, gsonProvider, bigNotificationDisplayHelperProvider);
  }

  @Override
  public void injectMembers(MassNotificationWorker instance) {
    // The analytics use case and its mapper are set first. Then come the three constraints, the
    // big notification mapper and validator, the scope, and Gson, with the display helper last. A
    // provider that throws leaves every later field unset.
    injectSendAnalyticsDataUseCase(instance, sendAnalyticsDataUseCaseProvider.get());
    injectAnalyticsMapper(instance, analyticsMapperProvider.get());
    injectAppInBackgroundConstraint(instance, appInBackgroundConstraintProvider.get());
    injectReferrerConstraint(instance, referrerConstraintProvider.get());
    injectPausedForHoursConstraint(instance, pausedForHoursConstraintProvider.get());
    injectBigNotificationMapper(instance, bigNotificationMapperProvider.get());
    injectBigPushValidator(instance, bigPushValidatorProvider.get());
    // The scope is requested like any other value, and each injection asks its provider again.
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectGson(instance, gsonProvider.get());
    injectBigNotificationDisplayHelper(instance, bigNotificationDisplayHelperProvider.get());
  }

  /**
   * Each static setter assigns its field directly, with no null check, so a null argument leaves
   * the field null.
   */
  public static void injectSendAnalyticsDataUseCase(MassNotificationWorker instance, SendAnalyticsDataUseCase sendAnalyticsDataUseCase) {
    instance.sendAnalyticsDataUseCase = sendAnalyticsDataUseCase;
  }

  /**
   * Sets analyticsMapper only; the other nine fields are left as they are.
   */
  public static void injectAnalyticsMapper(MassNotificationWorker instance, FirebaseNotificationDataToNotificationAnalyticsDataMapper analyticsMapper) {
    instance.analyticsMapper = analyticsMapper;
  }

  public static void injectAppInBackgroundConstraint(MassNotificationWorker instance, AppInBackgroundConstraint appInBackgroundConstraint) {
    instance.appInBackgroundConstraint = appInBackgroundConstraint;
  }

  public static void injectReferrerConstraint(MassNotificationWorker instance, ReferrerConstraint referrerConstraint) {
    instance.referrerConstraint = referrerConstraint;
  }

  public static void injectPausedForHoursConstraint(MassNotificationWorker instance, PausedForHoursConstraint pausedForHoursConstraint) {
    instance.pausedForHoursConstraint = pausedForHoursConstraint;
  }

  /**
   * Sets bigNotificationMapper, the second of the two mappers.
   */
  public static void injectBigNotificationMapper(MassNotificationWorker instance, FirebaseNotificationDataToBigNotificationDataMapper bigNotificationMapper) {
    instance.bigNotificationMapper = bigNotificationMapper;
  }

  /**
   * The setter name follows the field bigPushValidator, not the validator's type name.
   */
  public static void injectBigPushValidator(MassNotificationWorker instance, BigNotificationDataValidator bigPushValidator) {
    instance.bigPushValidator = bigPushValidator;
  }

  /**
   * Sets the scope alone, for code that supplies its own CoroutineScope without a provider.
   */
  public static void injectCoroutineScope(MassNotificationWorker instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  public static void injectGson(MassNotificationWorker instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Sets the display helper, the last field that injectMembers fills.
   */
  public static void injectBigNotificationDisplayHelper(MassNotificationWorker instance, BigNotificationDisplayHelper bigNotificationDisplayHelper) {
    instance.bigNotificationDisplayHelper = bigNotificationDisplayHelper;
  }
}
