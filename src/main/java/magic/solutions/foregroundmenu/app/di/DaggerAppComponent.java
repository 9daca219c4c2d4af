package magic.solutions.foregroundmenu.app.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import magic.solutions.foregroundmenu.analytics.SendAnalyticsWorker;
import magic.solutions.foregroundmenu.analytics.SendAnalyticsWorker_MembersInjector;
import magic.solutions.foregroundmenu.app.presentation.android.MagicPushApplication;
import magic.solutions.foregroundmenu.app.presentation.android.MagicPushApplication_MembersInjector;
import magic.solutions.foregroundmenu.log.usecase.base.GetAndroidIdUseCase;
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage;
import magic.solutions.foregroundmenu.referrer.di.ReferrerModule;
import magic.solutions.foregroundmenu.referrer.di.ReferrerModule_ProvideReferrerSharedPreferencesFactory;
import magic.solutions.foregroundmenu.referrer.domain.usecase.CheckReferrer;
import magic.solutions.foregroundmenu.referrer.domain.usecase.GetOrganicTrafficRegexStringUseCase;
import magic.solutions.foregroundmenu.referrer.domain.usecase.GetReferrer;
import magic.solutions.foregroundmenu.referrer.domain.usecase.InitializeFCM;
import magic.solutions.foregroundmenu.referrer.domain.validator.OrganicTrafficReferrerValidator;

/**
 * The application's object graph. Nothing is cached: every private provider builds a fresh
 * object on each call, and all preferences-backed storages read the same files.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final ReferrerModule referrerModule;

  private final DaggerAppComponent appComponent = this;

  private DaggerAppComponent(AppModule appModuleParam, ReferrerModule referrerModuleParam) {
    this.appModule = appModuleParam;
    this.referrerModule = referrerModuleParam;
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

  @Override
  public void inject(MagicPushApplication application) {
    injectMagicPushApplication(application);
  }

  @Override
  public void inject(SendAnalyticsWorker worker) {
    injectSendAnalyticsWorker(worker);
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

  public static final class Builder {
    private AppModule appModule;

    private ReferrerModule referrerModule;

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

    public AppComponent build() {
      // AppModule has no default: build() throws if it was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (referrerModule == null) {
        this.referrerModule = new ReferrerModule();
      }
      return new DaggerAppComponent(appModule, referrerModule);
    }
  }
}
