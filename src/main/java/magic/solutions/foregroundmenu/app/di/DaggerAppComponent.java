package magic.solutions.foregroundmenu.app.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import magic.solutions.foregroundmenu.ad.data.AdRepository;
import magic.solutions.foregroundmenu.ad.data.AdSharedPreferencesFactory;
import magic.solutions.foregroundmenu.ad.di.AdModule;
import magic.solutions.foregroundmenu.ad.di.AdModule_ProvideSharedPreferencesFactory;
import magic.solutions.foregroundmenu.ad.domain.constraint.AdNumberConstraint;
import magic.solutions.foregroundmenu.internet.di.WaitForInternetConnectionModule;
import magic.solutions.foregroundmenu.internet.di.WaitForInternetConnectionModule_ProvideDBNameFactory;
import magic.solutions.foregroundmenu.internet.di.WaitForInternetConnectionModule_ProvidePushDatabaseFactory;
import magic.solutions.foregroundmenu.internet.domain.usecase.IsInternetConnectionAvailable;
import magic.solutions.foregroundmenu.internet.presentation.receiver.InternetConnectionStateReceiver;
import magic.solutions.foregroundmenu.internet.presentation.receiver.InternetConnectionStateReceiver_MembersInjector;
import magic.solutions.foregroundmenu.internet.presentation.worker.WaitForInternetConnectionWorker;
import magic.solutions.foregroundmenu.internet.presentation.worker.WaitForInternetConnectionWorker_MembersInjector;
import magic.solutions.foregroundmenu.log.mapper.AnalyticsTriggerMapper;
import magic.solutions.foregroundmenu.log.usecase.TriggerWorkedUseCase;
import magic.solutions.foregroundmenu.magicpush.web.mapper.MessageConfigMapper;
import magic.solutions.foregroundmenu.magicpush.web.mapper.MessageStyleMapper;
import magic.solutions.foregroundmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage;
import magic.solutions.foregroundmenu.magicpush.web.usecase.pack.GetPackTemplateUseCase;
import magic.solutions.foregroundmenu.magicpush.web.usecase.pack.GetPackTriggerUseCase;
import magic.solutions.foregroundmenu.magicpush.web.usecase.pack.PackTemplateShownUseCase;
import magic.solutions.foregroundmenu.magicpush.web.usecase.simple.GetTemplateUseCase;
import magic.solutions.foregroundmenu.magicpush.web.usecase.simple.GetTriggerUseCase;
import magic.solutions.foregroundmenu.magicpush.web.usecase.simple.TemplateShownUseCase;
import magic.solutions.foregroundmenu.notification.big.data.mapper.MessageConfigToBigNotificationDataMapper;
import magic.solutions.foregroundmenu.notify.screen.big.BigNotification;
import magic.solutions.foregroundmenu.notify.screen.big.BigNotification_MembersInjector;
import magic.solutions.foregroundmenu.notify.screen.med.MediumNotification;
import magic.solutions.foregroundmenu.notify.screen.med.MediumNotification_MembersInjector;
import magic.solutions.foregroundmenu.service.receiver.base.WorkerTemplate_MembersInjector;
import magic.solutions.foregroundmenu.service.receiver.triggerer.BaseTriggerMessage;
import magic.solutions.foregroundmenu.service.receiver.triggerer.BaseTriggerMessage_MembersInjector;
import magic.solutions.foregroundmenu.service.receiver.triggerer.battery.BatteryLowWorker;
import magic.solutions.foregroundmenu.service.receiver.triggerer.battery.BatteryLowWorker_MembersInjector;
import magic.solutions.foregroundmenu.service.receiver.triggerer.charge.BatteryChargeWorker;
import magic.solutions.foregroundmenu.service.receiver.triggerer.charge.BatteryChargeWorker_MembersInjector;
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.delete.WorkerUninstall;
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.delete.WorkerUninstall_MembersInjector;
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install.WorkerInstall;
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install.WorkerInstall_MembersInjector;
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install.WorkerPushTriggerDetect;
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install.WorkerPushTriggerDetect_MembersInjector;

import android.app.KeyguardManager;
import androidx.core.app.NotificationManagerCompat;
import kotlinx.coroutines.CoroutineScope;
import magic.solutions.foregroundmenu.constraint.AppInBackgroundConstraint;
import magic.solutions.foregroundmenu.constraint.PausedForHoursConstraint;
import magic.solutions.foregroundmenu.constraint.ReferrerConstraint;
import magic.solutions.foregroundmenu.core.di.CoroutineModule;
import magic.solutions.foregroundmenu.core.di.CoroutineModule_ProvideCoroutineIOScopeFactory;
import magic.solutions.foregroundmenu.fcm.presentation.FirebasePushReceiver;
import magic.solutions.foregroundmenu.fcm.presentation.FirebasePushReceiver_MembersInjector;
import magic.solutions.foregroundmenu.notification.big.data.mapper.FirebaseNotificationDataToBigNotificationDataMapper;
import magic.solutions.foregroundmenu.notification.big.domain.usecase.GetBigNotificationLayoutIdUseCase;
import magic.solutions.foregroundmenu.notification.big.domain.usecase.GetNotificationIconUseCase;
import magic.solutions.foregroundmenu.notification.big.domain.usecase.IsBigNotificationSupportedUseCase;
import magic.solutions.foregroundmenu.notification.big.domain.usecase.IsScreenLocked;
import magic.solutions.foregroundmenu.notification.big.domain.validator.BigNotificationDataValidator;
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationBuilderHelper;
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationDisplayHelper;
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationRemoteViewFactory;
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationWorker;
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationWorker_MembersInjector;
import magic.solutions.foregroundmenu.notification.data.mapper.FirebaseNotificationDataToNotificationAnalyticsDataMapper;
import magic.solutions.foregroundmenu.notification.data.mapper.FirebaseNotificationDataToNotificationBehaviorMapper;
import magic.solutions.foregroundmenu.notification.data.mapper.RemoteMessageToFirebaseNotificationDataMapper;
import magic.solutions.foregroundmenu.notification.data.mapper.RemoteMessageToWholeRemoteMessageMapper;
import magic.solutions.foregroundmenu.notification.domain.channel.NotificationChannelHandler;
import magic.solutions.foregroundmenu.notification.mass.MassNotificationWorker;
import magic.solutions.foregroundmenu.notification.mass.MassNotificationWorker_MembersInjector;
import magic.solutions.foregroundmenu.notification.mass.MessageHandler;
import magic.solutions.foregroundmenu.notification.mass.MessageHandler_MembersInjector;
import magic.solutions.foregroundmenu.notification.presentation.GetNotificationType;
import magic.solutions.foregroundmenu.notification.presentation.ShowBingoNotification;
import magic.solutions.foregroundmenu.pausedtime.data.PausedTimeRepositoryImpl;
import magic.solutions.foregroundmenu.pausedtime.di.PausedTimeModule;
import magic.solutions.foregroundmenu.pausedtime.di.PausedTimeModule_ProvideSharedPreferencesFactory;
import magic.solutions.foregroundmenu.pausedtime.domain.usecase.CheckIfNotificationsArePausedUseCase;
import magic.solutions.foregroundmenu.service.template.TemplateDecoder;
import magic.solutions.foregroundmenu.service.template.decoder.AnyRandom;
import magic.solutions.foregroundmenu.service.template.decoder.AppNum;
import magic.solutions.foregroundmenu.service.template.decoder.Brand;
import magic.solutions.foregroundmenu.service.template.decoder.OsVersion;
import magic.solutions.foregroundmenu.service.template.decoder.RandomJunkSize;
import magic.solutions.foregroundmenu.service.template.di.DecoderModule;
import magic.solutions.foregroundmenu.service.template.di.DecoderModule_ProvideTemplateDecoderFactory;

import magic.solutions.foregroundmenu.analytics.SendAnalyticsWorker;
import magic.solutions.foregroundmenu.analytics.SendAnalyticsWorker_MembersInjector;
import magic.solutions.foregroundmenu.analytics.TrackerWrapper;
import magic.solutions.foregroundmenu.analytics.di.SendAnalyticsModule;
import magic.solutions.foregroundmenu.analytics.di.SendAnalyticsModule_ProvideRepositoryFactory;
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase;
import magic.solutions.foregroundmenu.analytics.impl.entity.FirebaseAnalyticsSender;
import magic.solutions.foregroundmenu.analytics.impl.entity.LogentriesAnalyticsSender;
import magic.solutions.foregroundmenu.app.presentation.android.MagicPushApplication;
import magic.solutions.foregroundmenu.app.presentation.android.MagicPushApplication_MembersInjector;
import magic.solutions.foregroundmenu.boot.BootAppReceiver;
import magic.solutions.foregroundmenu.boot.BootAppReceiver_MembersInjector;
import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApiWrapper;
import magic.solutions.foregroundmenu.log.usecase.ConfigDownloadFailedUseCase;
import magic.solutions.foregroundmenu.log.usecase.ConfigDownloadedUseCase;
import magic.solutions.foregroundmenu.log.usecase.UnableToStartForegroundService;
import magic.solutions.foregroundmenu.log.usecase.base.GetAndroidIdUseCase;
import magic.solutions.foregroundmenu.log.usecase.base.GetApiVersionUseCase;
import magic.solutions.foregroundmenu.log.usecase.base.GetAppVersionNameUseCase;
import magic.solutions.foregroundmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase;
import magic.solutions.foregroundmenu.log.usecase.base.GetLocaleUseCase;
import magic.solutions.foregroundmenu.log.usecase.base.GetOsNameUseCase;
import magic.solutions.foregroundmenu.magicpush.web.base.MagicApiService;
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationRequestFactory;
import magic.solutions.foregroundmenu.magicpush.web.repo.TriggersRepository;
import magic.solutions.foregroundmenu.magicpush.web.sharedprefs.TriggersLocalStorage;
import magic.solutions.foregroundmenu.magicpush.web.usecase.UpdateTriggersUseCase;
import magic.solutions.foregroundmenu.magicpush.web.worker.DeviceDataRequest;
import magic.solutions.foregroundmenu.magicpush.web.worker.DeviceDataRequest_MembersInjector;
import magic.solutions.foregroundmenu.magicpush.web.worker.UpdateTriggersWorker;
import magic.solutions.foregroundmenu.magicpush.web.worker.UpdateTriggersWorker_MembersInjector;
import magic.solutions.foregroundmenu.notification.trigger.di.TriggerNotificationModule;
import magic.solutions.foregroundmenu.notification.trigger.di.TriggerNotificationModule_ProvideTriggersSharedPreferencesFactory;
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage;
import magic.solutions.foregroundmenu.referrer.di.ReferrerModule;
import magic.solutions.foregroundmenu.referrer.di.ReferrerModule_ProvideReferrerSharedPreferencesFactory;
import magic.solutions.foregroundmenu.referrer.domain.usecase.CheckExceptionalDevice;
import magic.solutions.foregroundmenu.referrer.domain.usecase.CheckReferrer;
import magic.solutions.foregroundmenu.referrer.domain.usecase.GetOrganicTrafficRegexStringUseCase;
import magic.solutions.foregroundmenu.referrer.domain.usecase.GetReferrer;
import magic.solutions.foregroundmenu.referrer.domain.usecase.InitializeFCM;
import magic.solutions.foregroundmenu.referrer.domain.usecase.IsExceptionalDevice;
import magic.solutions.foregroundmenu.referrer.domain.usecase.IsReferrerFilterEnabled;
import magic.solutions.foregroundmenu.referrer.domain.usecase.IsReferrerOrganic;
import magic.solutions.foregroundmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer;
import magic.solutions.foregroundmenu.referrer.domain.validator.OrganicTrafficReferrerValidator;
import magic.solutions.foregroundmenu.service.foreground.ForegroundNotification;
import magic.solutions.foregroundmenu.service.foreground.ForegroundNotification_MembersInjector;
import magic.solutions.foregroundmenu.service.foreground.presentation.ForegroundNotificationRelauncher;

/**
 * The application's object graph. Nothing is cached: every private provider builds a fresh
 * object on each call, and all preferences-backed storages read the same files.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final ReferrerModule referrerModule;

  private final SendAnalyticsModule sendAnalyticsModule;

  private final TriggerNotificationModule triggerNotificationModule;

  private final PausedTimeModule pausedTimeModule;

  private final CoroutineModule coroutineModule;

  private final DecoderModule decoderModule;

  private final AdModule adModule;

  private final WaitForInternetConnectionModule waitForInternetConnectionModule;

  private final DaggerAppComponent appComponent = this;

  private DaggerAppComponent(AppModule appModuleParam, ReferrerModule referrerModuleParam,
      SendAnalyticsModule sendAnalyticsModuleParam,
      TriggerNotificationModule triggerNotificationModuleParam,
      PausedTimeModule pausedTimeModuleParam, CoroutineModule coroutineModuleParam,
      DecoderModule decoderModuleParam, AdModule adModuleParam,
      WaitForInternetConnectionModule waitForInternetConnectionModuleParam) {
    this.appModule = appModuleParam;
    this.referrerModule = referrerModuleParam;
    this.sendAnalyticsModule = sendAnalyticsModuleParam;
    this.triggerNotificationModule = triggerNotificationModuleParam;
    this.pausedTimeModule = pausedTimeModuleParam;
    this.coroutineModule = coroutineModuleParam;
    this.decoderModule = decoderModuleParam;
    this.adModule = adModuleParam;
    this.waitForInternetConnectionModule = waitForInternetConnectionModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SharedPreferences referrerSharedPreferencesSharedPreferences() {
    return ReferrerModule_ProvideReferrerSharedPreferencesFactory.provideReferrerSharedPreferences(referrerModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private ReferrerStorage referrerStorage() {
    return new ReferrerStorage(referrerSharedPreferencesSharedPreferences(), AppModule_ProvideGsonFactory.provideGson(appModule));
  }

  private GetReferrer getReferrer() {
    return new GetReferrer(AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private OrganicTrafficReferrerValidator organicTrafficReferrerValidator() {
    return new OrganicTrafficReferrerValidator(new GetOrganicTrafficRegexStringUseCase(referrerStorage()));
  }

  private CheckReferrer checkReferrer() {
    return new CheckReferrer(referrerStorage(), getReferrer(), organicTrafficReferrerValidator());
  }

  private InitializeFCM initializeFCM() {
    return new InitializeFCM(referrerStorage());
  }

  private GetAndroidIdUseCase getAndroidIdUseCase() {
    return new GetAndroidIdUseCase(AppModule_ProvideContextFactory.provideContext(appModule), referrerStorage());
  }

  private GetBaseAnalyticsMessageUseCase getBaseAnalyticsMessageUseCase() {
    return new GetBaseAnalyticsMessageUseCase(getAndroidIdUseCase(), new GetAppVersionNameUseCase(AppModule_ProvideContextFactory.provideContext(appModule)), new GetOsNameUseCase(), new GetApiVersionUseCase(), new GetLocaleUseCase());
  }

  private TrackerWrapper trackerWrapper() {
    return new TrackerWrapper(AppModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(appModule, AppModule_ProvideContextFactory.provideContext(appModule)));
  }

  private SendAnalyticsDataUseCase sendAnalyticsDataUseCase() {
    return new SendAnalyticsDataUseCase(SendAnalyticsModule_ProvideRepositoryFactory.provideRepository(sendAnalyticsModule, new FirebaseAnalyticsSender(trackerWrapper()), new LogentriesAnalyticsSender(new LogEntriesApiWrapper(AppModule_ProvideContextFactory.provideContext(appModule), AppModule_ProvideGsonFactory.provideGson(appModule)), getBaseAnalyticsMessageUseCase())));
  }

  private RegistrationRequestFactory registrationRequestFactory() {
    return new RegistrationRequestFactory(AppModule_ProvideContextFactory.provideContext(appModule), getAndroidIdUseCase(), new GetAppVersionNameUseCase(AppModule_ProvideContextFactory.provideContext(appModule)), new GetOsNameUseCase(), new GetApiVersionUseCase(), new GetLocaleUseCase());
  }

  private TriggersLocalStorage triggersLocalStorage() {
    return new TriggersLocalStorage(TriggerNotificationModule_ProvideTriggersSharedPreferencesFactory.provideTriggersSharedPreferences(triggerNotificationModule, AppModule_ProvideContextFactory.provideContext(appModule)), AppModule_ProvideGsonFactory.provideGson(appModule));
  }

  private TriggersRepository triggersRepository() {
    return new TriggersRepository(registrationRequestFactory(), triggersLocalStorage(), MagicApiService.INSTANCE, new ConfigDownloadedUseCase(sendAnalyticsDataUseCase()), new ConfigDownloadFailedUseCase(sendAnalyticsDataUseCase()), trackerWrapper());
  }

  private ShouldHideNotificationDueToReferrer shouldHideNotificationDueToReferrer() {
    return new ShouldHideNotificationDueToReferrer(new IsReferrerFilterEnabled(), new IsReferrerOrganic(referrerStorage(), new CheckExceptionalDevice(referrerStorage(), new IsExceptionalDevice(AppModule_ProvideGsonFactory.provideGson(appModule), referrerStorage()))));
  }

  private UnableToStartForegroundService unableToStartForegroundService() {
    return new UnableToStartForegroundService(new LogEntriesApiWrapper(AppModule_ProvideContextFactory.provideContext(appModule), AppModule_ProvideGsonFactory.provideGson(appModule)), getBaseAnalyticsMessageUseCase(), trackerWrapper(), new GetOsNameUseCase(), new GetApiVersionUseCase(), new GetAppVersionNameUseCase(AppModule_ProvideContextFactory.provideContext(appModule)));
  }

  private ReferrerConstraint referrerConstraint() {
    return new ReferrerConstraint(shouldHideNotificationDueToReferrer());
  }

  private PausedForHoursConstraint pausedForHoursConstraint() {
    return new PausedForHoursConstraint(new CheckIfNotificationsArePausedUseCase(new PausedTimeRepositoryImpl(PausedTimeModule_ProvideSharedPreferencesFactory.provideSharedPreferences(pausedTimeModule, AppModule_ProvideContextFactory.provideContext(appModule)))));
  }

  private NotificationManagerCompat notificationManagerCompat() {
    return AppModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat(appModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private GetNotificationIconUseCase getNotificationIconUseCase() {
    return new GetNotificationIconUseCase(AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private BigNotificationRemoteViewFactory bigNotificationRemoteViewFactory() {
    return new BigNotificationRemoteViewFactory(AppModule_ProvideContextFactory.provideContext(appModule), new GetBigNotificationLayoutIdUseCase(new IsBigNotificationSupportedUseCase(AppModule_ProvideContextFactory.provideContext(appModule))), getNotificationIconUseCase());
  }

  private BigNotificationBuilderHelper bigNotificationBuilderHelper() {
    KeyguardManager keyguardManager = AppModule_ProvideKeyguardManagerFactory.provideKeyguardManager(appModule, AppModule_ProvideContextFactory.provideContext(appModule));
    return new BigNotificationBuilderHelper(AppModule_ProvideContextFactory.provideContext(appModule), bigNotificationRemoteViewFactory(), getNotificationIconUseCase(), new IsScreenLocked(keyguardManager), new GetNotificationType());
  }

  private BigNotificationDisplayHelper bigNotificationDisplayHelper() {
    return new BigNotificationDisplayHelper(AppModule_ProvideContextFactory.provideContext(appModule), notificationManagerCompat(), new NotificationChannelHandler(notificationManagerCompat()), AppModule_ProvideSecureRandomFactory.provideSecureRandom(appModule), bigNotificationBuilderHelper(), new GetNotificationType(), getNotificationIconUseCase());
  }

  private TemplateDecoder templateDecoder() {
    return DecoderModule_ProvideTemplateDecoderFactory.provideTemplateDecoder(decoderModule, new AnyRandom(), new Brand(), new AppNum(AppModule_ProvideContextFactory.provideContext(appModule)), new OsVersion(), new RandomJunkSize());
  }

  private TemplatesShowCountLocalStorage templatesShowCountLocalStorage() {
    return new TemplatesShowCountLocalStorage(TriggerNotificationModule_ProvideTriggersSharedPreferencesFactory.provideTriggersSharedPreferences(triggerNotificationModule, AppModule_ProvideContextFactory.provideContext(appModule)), AppModule_ProvideGsonFactory.provideGson(appModule));
  }

  private AdNumberConstraint adNumberConstraint() {
    return new AdNumberConstraint(new AdRepository(AdModule_ProvideSharedPreferencesFactory.provideSharedPreferences(adModule, AppModule_ProvideContextFactory.provideContext(appModule), new AdSharedPreferencesFactory())));
  }

  private ShowBingoNotification showBingoNotification() {
    return new ShowBingoNotification(AppModule_ProvideContextFactory.provideContext(appModule), getNotificationIconUseCase(), notificationManagerCompat());
  }

  /**
   * The fields that every trigger worker shares, set as the generated injectors of its
   * superclasses would.
   */
  private void injectTriggerMessage(BaseTriggerMessage instance) {
    WorkerTemplate_MembersInjector.injectDecoder(instance, templateDecoder());
    WorkerTemplate_MembersInjector.injectBackgroundConstraint(instance, new AppInBackgroundConstraint(AppModule_ProvideContextFactory.provideContext(appModule)));
    WorkerTemplate_MembersInjector.injectBigNotificationDisplayHelper(instance, bigNotificationDisplayHelper());
    WorkerTemplate_MembersInjector.injectReferrerConstraint(instance, referrerConstraint());
    WorkerTemplate_MembersInjector.injectBigNotificationValidator(instance, new BigNotificationDataValidator());
    WorkerTemplate_MembersInjector.injectMessageConfigMapper(instance, new MessageConfigToBigNotificationDataMapper(AppModule_ProvideGsonFactory.provideGson(appModule)));
    WorkerTemplate_MembersInjector.injectAdNumberConstraint(instance, adNumberConstraint());
    WorkerTemplate_MembersInjector.injectPausedForHoursConstraint(instance, pausedForHoursConstraint());
    WorkerTemplate_MembersInjector.injectCoroutineScope(instance, CoroutineModule_ProvideCoroutineIOScopeFactory.provideCoroutineIOScope(coroutineModule));
    WorkerTemplate_MembersInjector.injectGetNotificationType(instance, new GetNotificationType());
    WorkerTemplate_MembersInjector.injectShowBingoNotification(instance, showBingoNotification());
    BaseTriggerMessage_MembersInjector.injectCoroutineIOScope(instance, CoroutineModule_ProvideCoroutineIOScopeFactory.provideCoroutineIOScope(coroutineModule));
    BaseTriggerMessage_MembersInjector.injectSendAnalyticsDataUseCase(instance, sendAnalyticsDataUseCase());
    BaseTriggerMessage_MembersInjector.injectMapper(instance, new AnalyticsTriggerMapper());
  }

  @Override
  public void inject(MagicPushApplication application) {
    injectMagicPushApplication(application);
  }

  @Override
  public void inject(SendAnalyticsWorker worker) {
    injectSendAnalyticsWorker(worker);
  }

  @Override
  public void inject(UpdateTriggersWorker worker) {
    injectUpdateTriggersWorker(worker);
  }

  @Override
  public void inject(DeviceDataRequest worker) {
    injectDeviceDataRequest(worker);
  }

  @Override
  public void inject(BootAppReceiver receiver) {
    injectBootAppReceiver(receiver);
  }

  @Override
  public void inject(ForegroundNotification service) {
    injectForegroundNotification(service);
  }

  @Override
  public void inject(FirebasePushReceiver service) {
    injectFirebasePushReceiver(service);
  }

  @Override
  public void inject(MassNotificationWorker worker) {
    injectMassNotificationWorker(worker);
  }

  @Override
  public void inject(MessageHandler worker) {
    injectMessageHandler(worker);
  }

  @Override
  public void inject(magic.solutions.foregroundmenu.magicpush.worker.MessageHandler worker) {
    injectLegacyMessageHandler(worker);
  }

  @Override
  public void inject(BigNotificationWorker worker) {
    injectBigNotificationWorker(worker);
  }

  @Override
  public void inject(BatteryChargeWorker worker) {
    injectBatteryChargeWorker(worker);
  }

  @Override
  public void inject(BatteryLowWorker worker) {
    injectBatteryLowWorker(worker);
  }

  @Override
  public void inject(WorkerUninstall worker) {
    injectWorkerUninstall(worker);
  }

  @Override
  public void inject(WorkerInstall worker) {
    injectWorkerInstall(worker);
  }

  @Override
  public void inject(WorkerPushTriggerDetect worker) {
    injectWorkerPushTriggerDetect(worker);
  }

  @Override
  public void inject(MediumNotification activity) {
    injectMediumNotification(activity);
  }

  @Override
  public void inject(BigNotification activity) {
    injectBigNotification(activity);
  }

  @Override
  public void inject(WaitForInternetConnectionWorker worker) {
    injectWaitForInternetConnectionWorker(worker);
  }

  @Override
  public void inject(InternetConnectionStateReceiver receiver) {
    injectInternetConnectionStateReceiver(receiver);
  }

  private MagicPushApplication injectMagicPushApplication(MagicPushApplication instance) {
    MagicPushApplication_MembersInjector.injectCheckReferrer(instance, checkReferrer());
    MagicPushApplication_MembersInjector.injectInitializeFCM(instance, initializeFCM());
    MagicPushApplication_MembersInjector.injectGetAndroidIdUseCase(instance, getAndroidIdUseCase());
    return instance;
  }

  private SendAnalyticsWorker injectSendAnalyticsWorker(SendAnalyticsWorker instance) {
    SendAnalyticsWorker_MembersInjector.injectGson(instance, AppModule_ProvideGsonFactory.provideGson(appModule));
    return instance;
  }

  private UpdateTriggersWorker injectUpdateTriggersWorker(UpdateTriggersWorker instance) {
    UpdateTriggersWorker_MembersInjector.injectUseCase(instance, new UpdateTriggersUseCase(triggersRepository()));
    return instance;
  }

  private DeviceDataRequest injectDeviceDataRequest(DeviceDataRequest instance) {
    DeviceDataRequest_MembersInjector.injectRequestFactory(instance, registrationRequestFactory());
    return instance;
  }

  private BootAppReceiver injectBootAppReceiver(BootAppReceiver instance) {
    BootAppReceiver_MembersInjector.injectRelauncher(instance, new ForegroundNotificationRelauncher(AppModule_ProvideContextFactory.provideContext(appModule)));
    BootAppReceiver_MembersInjector.injectIsReferrerOrganic(instance, shouldHideNotificationDueToReferrer());
    return instance;
  }

  private ForegroundNotification injectForegroundNotification(ForegroundNotification instance) {
    ForegroundNotification_MembersInjector.injectUnableToStartForegroundService(instance, unableToStartForegroundService());
    return instance;
  }

  private FirebasePushReceiver injectFirebasePushReceiver(FirebasePushReceiver instance) {
    FirebasePushReceiver_MembersInjector.injectGson(instance, AppModule_ProvideGsonFactory.provideGson(appModule));
    FirebasePushReceiver_MembersInjector.injectMapper(instance, new RemoteMessageToWholeRemoteMessageMapper(new RemoteMessageToFirebaseNotificationDataMapper(AppModule_ProvideGsonFactory.provideGson(appModule))));
    FirebasePushReceiver_MembersInjector.injectReLauncher(instance, new ForegroundNotificationRelauncher(AppModule_ProvideContextFactory.provideContext(appModule)));
    return instance;
  }

  private MassNotificationWorker injectMassNotificationWorker(MassNotificationWorker instance) {
    MassNotificationWorker_MembersInjector.injectSendAnalyticsDataUseCase(instance, sendAnalyticsDataUseCase());
    MassNotificationWorker_MembersInjector.injectAnalyticsMapper(instance, new FirebaseNotificationDataToNotificationAnalyticsDataMapper());
    MassNotificationWorker_MembersInjector.injectAppInBackgroundConstraint(instance, new AppInBackgroundConstraint(AppModule_ProvideContextFactory.provideContext(appModule)));
    MassNotificationWorker_MembersInjector.injectReferrerConstraint(instance, referrerConstraint());
    MassNotificationWorker_MembersInjector.injectPausedForHoursConstraint(instance, pausedForHoursConstraint());
    MassNotificationWorker_MembersInjector.injectBigNotificationMapper(instance, new FirebaseNotificationDataToBigNotificationDataMapper(new FirebaseNotificationDataToNotificationBehaviorMapper()));
    MassNotificationWorker_MembersInjector.injectBigPushValidator(instance, new BigNotificationDataValidator());
    MassNotificationWorker_MembersInjector.injectCoroutineScope(instance, CoroutineModule_ProvideCoroutineIOScopeFactory.provideCoroutineIOScope(coroutineModule));
    MassNotificationWorker_MembersInjector.injectGson(instance, AppModule_ProvideGsonFactory.provideGson(appModule));
    MassNotificationWorker_MembersInjector.injectBigNotificationDisplayHelper(instance, bigNotificationDisplayHelper());
    return instance;
  }

  private MessageHandler injectMessageHandler(MessageHandler instance) {
    MessageHandler_MembersInjector.injectGson(instance, AppModule_ProvideGsonFactory.provideGson(appModule));
    MessageHandler_MembersInjector.injectSendAnalyticsDataUseCase(instance, sendAnalyticsDataUseCase());
    MessageHandler_MembersInjector.injectShowBingoNotification(instance, new ShowBingoNotification(AppModule_ProvideContextFactory.provideContext(appModule), getNotificationIconUseCase(), notificationManagerCompat()));
    MessageHandler_MembersInjector.injectGetNotificationType(instance, new GetNotificationType());
    return instance;
  }

  private magic.solutions.foregroundmenu.magicpush.worker.MessageHandler injectLegacyMessageHandler(
      magic.solutions.foregroundmenu.magicpush.worker.MessageHandler instance) {
    magic.solutions.foregroundmenu.magicpush.worker.MessageHandler_MembersInjector.injectGson(instance, AppModule_ProvideGsonFactory.provideGson(appModule));
    magic.solutions.foregroundmenu.magicpush.worker.MessageHandler_MembersInjector.injectLogEntriesApiWrapper(instance, new LogEntriesApiWrapper(AppModule_ProvideContextFactory.provideContext(appModule), AppModule_ProvideGsonFactory.provideGson(appModule)));
    return instance;
  }

  private BigNotificationWorker injectBigNotificationWorker(BigNotificationWorker instance) {
    BigNotificationWorker_MembersInjector.injectGson(instance, AppModule_ProvideGsonFactory.provideGson(appModule));
    BigNotificationWorker_MembersInjector.injectHelper(instance, bigNotificationDisplayHelper());
    BigNotificationWorker_MembersInjector.injectDecoderManager(instance, templateDecoder());
    BigNotificationWorker_MembersInjector.injectSendAnalyticsDataUseCase(instance, sendAnalyticsDataUseCase());
    return instance;
  }

  private BatteryChargeWorker injectBatteryChargeWorker(BatteryChargeWorker instance) {
    injectTriggerMessage(instance);
    BatteryChargeWorker_MembersInjector.injectGetTemplate(instance, new GetTemplateUseCase(new GetTriggerUseCase(triggersRepository()), templatesShowCountLocalStorage()));
    BatteryChargeWorker_MembersInjector.injectGetTrigger(instance, new GetTriggerUseCase(triggersRepository()));
    BatteryChargeWorker_MembersInjector.injectMsgConfigMapper(instance, new MessageConfigMapper());
    BatteryChargeWorker_MembersInjector.injectStyleMapper(instance, new MessageStyleMapper());
    BatteryChargeWorker_MembersInjector.injectMessageShown(instance, new TemplateShownUseCase(templatesShowCountLocalStorage()));
    return instance;
  }

  private BatteryLowWorker injectBatteryLowWorker(BatteryLowWorker instance) {
    injectTriggerMessage(instance);
    BatteryLowWorker_MembersInjector.injectGetTemplate(instance, new GetTemplateUseCase(new GetTriggerUseCase(triggersRepository()), templatesShowCountLocalStorage()));
    BatteryLowWorker_MembersInjector.injectGetTrigger(instance, new GetTriggerUseCase(triggersRepository()));
    BatteryLowWorker_MembersInjector.injectMsgConfigMapper(instance, new MessageConfigMapper());
    BatteryLowWorker_MembersInjector.injectStyleMapper(instance, new MessageStyleMapper());
    BatteryLowWorker_MembersInjector.injectMessageShown(instance, new TemplateShownUseCase(templatesShowCountLocalStorage()));
    return instance;
  }

  private WorkerUninstall injectWorkerUninstall(WorkerUninstall instance) {
    injectTriggerMessage(instance);
    WorkerUninstall_MembersInjector.injectGetPackTemplateUseCase(instance, new GetPackTemplateUseCase(new GetPackTriggerUseCase(triggersRepository()), templatesShowCountLocalStorage()));
    WorkerUninstall_MembersInjector.injectGetPackTriggerUseCase(instance, new GetPackTriggerUseCase(triggersRepository()));
    WorkerUninstall_MembersInjector.injectParamsMapper(instance, new MessageConfigMapper());
    WorkerUninstall_MembersInjector.injectMessageStyleMapper(instance, new MessageStyleMapper());
    WorkerUninstall_MembersInjector.injectPackTemplateShownUseCase(instance, new PackTemplateShownUseCase(templatesShowCountLocalStorage()));
    return instance;
  }

  private WorkerInstall injectWorkerInstall(WorkerInstall instance) {
    injectTriggerMessage(instance);
    WorkerInstall_MembersInjector.injectGetPackTemplateUseCase(instance, new GetPackTemplateUseCase(new GetPackTriggerUseCase(triggersRepository()), templatesShowCountLocalStorage()));
    WorkerInstall_MembersInjector.injectGetPackTriggerUseCase(instance, new GetPackTriggerUseCase(triggersRepository()));
    WorkerInstall_MembersInjector.injectParamsMapper(instance, new MessageConfigMapper());
    WorkerInstall_MembersInjector.injectMessageStyleMapper(instance, new MessageStyleMapper());
    WorkerInstall_MembersInjector.injectTemplateShown(instance, new PackTemplateShownUseCase(templatesShowCountLocalStorage()));
    return instance;
  }

  private WorkerPushTriggerDetect injectWorkerPushTriggerDetect(WorkerPushTriggerDetect instance) {
    WorkerPushTriggerDetect_MembersInjector.injectTriggerWorkedUseCase(instance, new TriggerWorkedUseCase(getBaseAnalyticsMessageUseCase(), new LogEntriesApiWrapper(AppModule_ProvideContextFactory.provideContext(appModule), AppModule_ProvideGsonFactory.provideGson(appModule))));
    return instance;
  }

  private MediumNotification injectMediumNotification(MediumNotification instance) {
    MediumNotification_MembersInjector.injectCoroutineIOScope(instance, CoroutineModule_ProvideCoroutineIOScopeFactory.provideCoroutineIOScope(coroutineModule));
    MediumNotification_MembersInjector.injectSendAnalyticsDataUseCase(instance, sendAnalyticsDataUseCase());
    return instance;
  }

  private BigNotification injectBigNotification(BigNotification instance) {
    BigNotification_MembersInjector.injectCoroutineIOScope(instance, CoroutineModule_ProvideCoroutineIOScopeFactory.provideCoroutineIOScope(coroutineModule));
    BigNotification_MembersInjector.injectSendAnalyticsDataUseCase(instance, sendAnalyticsDataUseCase());
    return instance;
  }

  private WaitForInternetConnectionWorker injectWaitForInternetConnectionWorker(WaitForInternetConnectionWorker instance) {
    WaitForInternetConnectionWorker_MembersInjector.injectIsInternetConnectionAvailable(instance, new IsInternetConnectionAvailable());
    WaitForInternetConnectionWorker_MembersInjector.injectPushRepository(instance, WaitForInternetConnectionModule_ProvidePushDatabaseFactory.providePushDatabase(waitForInternetConnectionModule, WaitForInternetConnectionModule_ProvideDBNameFactory.provideDBName(waitForInternetConnectionModule), AppModule_ProvideContextFactory.provideContext(appModule)));
    return instance;
  }

  private InternetConnectionStateReceiver injectInternetConnectionStateReceiver(InternetConnectionStateReceiver instance) {
    InternetConnectionStateReceiver_MembersInjector.injectCoroutineScope(instance, CoroutineModule_ProvideCoroutineIOScopeFactory.provideCoroutineIOScope(coroutineModule));
    InternetConnectionStateReceiver_MembersInjector.injectIsInternetConnectionAvailable(instance, new IsInternetConnectionAvailable());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private ReferrerModule referrerModule;

    private SendAnalyticsModule sendAnalyticsModule;

    private TriggerNotificationModule triggerNotificationModule;

    private PausedTimeModule pausedTimeModule;

    private CoroutineModule coroutineModule;

    private DecoderModule decoderModule;

    private AdModule adModule;

    private WaitForInternetConnectionModule waitForInternetConnectionModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder referrerModule(ReferrerModule referrerModule) {
      this.referrerModule = Preconditions.checkNotNull(referrerModule);
      return this;
    }

    public Builder sendAnalyticsModule(SendAnalyticsModule sendAnalyticsModule) {
      this.sendAnalyticsModule = Preconditions.checkNotNull(sendAnalyticsModule);
      return this;
    }

    public Builder triggerNotificationModule(TriggerNotificationModule triggerNotificationModule) {
      this.triggerNotificationModule = Preconditions.checkNotNull(triggerNotificationModule);
      return this;
    }

    public Builder pausedTimeModule(PausedTimeModule pausedTimeModule) {
      this.pausedTimeModule = Preconditions.checkNotNull(pausedTimeModule);
      return this;
    }

    public Builder coroutineModule(CoroutineModule coroutineModule) {
      this.coroutineModule = Preconditions.checkNotNull(coroutineModule);
      return this;
    }

    public Builder decoderModule(DecoderModule decoderModule) {
      this.decoderModule = Preconditions.checkNotNull(decoderModule);
      return this;
    }

    public Builder adModule(AdModule adModule) {
      this.adModule = Preconditions.checkNotNull(adModule);
      return this;
    }

    public Builder waitForInternetConnectionModule(WaitForInternetConnectionModule waitForInternetConnectionModule) {
      this.waitForInternetConnectionModule = Preconditions.checkNotNull(waitForInternetConnectionModule);
      return this;
    }

    public AppComponent build() {
      // AppModule has no default: build() throws if it was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (referrerModule == null) {
        this.referrerModule = new ReferrerModule();
      }
      if (sendAnalyticsModule == null) {
        this.sendAnalyticsModule = new SendAnalyticsModule();
      }
      if (triggerNotificationModule == null) {
        this.triggerNotificationModule = new TriggerNotificationModule();
      }
      if (pausedTimeModule == null) {
        this.pausedTimeModule = new PausedTimeModule();
      }
      if (coroutineModule == null) {
        this.coroutineModule = new CoroutineModule();
      }
      if (decoderModule == null) {
        this.decoderModule = new DecoderModule();
      }
      if (adModule == null) {
        this.adModule = new AdModule();
      }
      if (waitForInternetConnectionModule == null) {
        this.waitForInternetConnectionModule = new WaitForInternetConnectionModule();
      }
      return new DaggerAppComponent(appModule, referrerModule, sendAnalyticsModule, triggerNotificationModule,
          pausedTimeModule, coroutineModule, decoderModule, adModule, waitForInternetConnectionModule);
    }
  }
}
