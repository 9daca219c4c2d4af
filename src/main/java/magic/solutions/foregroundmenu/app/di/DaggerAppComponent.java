package magic.solutions.foregroundmenu.app.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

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

  private final DaggerAppComponent appComponent = this;

  private DaggerAppComponent(AppModule appModuleParam, ReferrerModule referrerModuleParam,
      SendAnalyticsModule sendAnalyticsModuleParam,
      TriggerNotificationModule triggerNotificationModuleParam) {
    this.appModule = appModuleParam;
    this.referrerModule = referrerModuleParam;
    this.sendAnalyticsModule = sendAnalyticsModuleParam;
    this.triggerNotificationModule = triggerNotificationModuleParam;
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

  public static final class Builder {
    private AppModule appModule;

    private ReferrerModule referrerModule;

    private SendAnalyticsModule sendAnalyticsModule;

    private TriggerNotificationModule triggerNotificationModule;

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
      return new DaggerAppComponent(appModule, referrerModule, sendAnalyticsModule, triggerNotificationModule);
    }
  }
}
