/*
 * Component that fills OrganicTrafficSetterEntryPoint with a setup use case built from the app and
 * referrer modules. On each inject call it builds the whole chain fresh: Context from AppModule,
 * then the referrer SharedPreferences from ReferrerModule, then ReferrerStorage with AppModule's
 * Gson, then the use case. The use case is then written into the entry point's field. Nothing is
 * cached, so every inject call creates new storage and use case objects.
 */
package magic.solutions.foregroundmenu.referrer.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import magic.solutions.foregroundmenu.app.di.AppModule;
import magic.solutions.foregroundmenu.app.di.AppModule_ProvideContextFactory;
import magic.solutions.foregroundmenu.app.di.AppModule_ProvideGsonFactory;
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage;
import magic.solutions.foregroundmenu.referrer.domain.usecase.SetupOrganicTrafficRegexStringUseCase;

public final class DaggerOrganicTrafficSetterComponent implements OrganicTrafficSetterComponent {
  private final ReferrerModule referrerModule;

  private final AppModule appModule;

  private final DaggerOrganicTrafficSetterComponent organicTrafficSetterComponent = this;

  private DaggerOrganicTrafficSetterComponent(ReferrerModule referrerModuleParam,
      AppModule appModuleParam) {
    this.referrerModule = referrerModuleParam;
    this.appModule = appModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private SharedPreferences referrerSharedPreferencesSharedPreferences() {
    // The Context is fetched from appModule first because the referrer preferences are opened
    // through it. The module method's result is null-checked inside the called factory helper.
    return ReferrerModule_ProvideReferrerSharedPreferencesFactory.provideReferrerSharedPreferences(referrerModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private ReferrerStorage referrerStorage() {
    // Calls the constructor directly rather than going through ReferrerStorage_Factory, since both
    // arguments are already in hand here.
    return new ReferrerStorage(referrerSharedPreferencesSharedPreferences(), AppModule_ProvideGsonFactory.provideGson(appModule));
  }

  private SetupOrganicTrafficRegexStringUseCase setupOrganicTrafficRegexStringUseCase() {
    return new SetupOrganicTrafficRegexStringUseCase(referrerStorage());
  }

  @Override
  public void inject(OrganicTrafficSetterEntryPoint entryPoint) {
    injectOrganicTrafficSetterEntryPoint(entryPoint);
  }

  private OrganicTrafficSetterEntryPoint injectOrganicTrafficSetterEntryPoint(
      OrganicTrafficSetterEntryPoint instance) {
    OrganicTrafficSetterEntryPoint_MembersInjector.injectSetupOrganicTrafficRegexStringUseCase(instance, setupOrganicTrafficRegexStringUseCase());
    return instance;
  }

  public static final class Builder {
    private ReferrerModule referrerModule;

    private AppModule appModule;

    private Builder() {
    }

    public Builder referrerModule(ReferrerModule referrerModule) {
      // A null argument throws NullPointerException here, at once, rather than later at build
      // time.
      this.referrerModule = Preconditions.checkNotNull(referrerModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * referrerModule is optional and falls back to a new instance when it was never set. appModule
     * has no default, so build fails with IllegalStateException if appModule(...) was not called
     * first.
     */
    public OrganicTrafficSetterComponent build() {
      if (referrerModule == null) {
        this.referrerModule = new ReferrerModule();
      }
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerOrganicTrafficSetterComponent(referrerModule, appModule);
    }
  }
}
