/*
 * Builds the object graph for big notifications driven by stored resources, and hands it to two
 * consumers: an entry point that saves incoming notification resources and a worker that decides
 * whether to show one and then shows it. Each private provision method builds its object on the
 * spot from the held modules and from other provision methods. Objects made with new are never
 * cached, so each call yields a new instance. Instances come only through Builder, which requires
 * an AppModule and fills in defaults for the other modules. After that the two inject overloads
 * can be called any number of times.
 */
package magic.solutions.foregroundmenu.notification.from_res.di;

import android.app.KeyguardManager;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

import magic.solutions.foregroundmenu.analytics.TrackerWrapper;
import magic.solutions.foregroundmenu.analytics.di.SendAnalyticsModule;
import magic.solutions.foregroundmenu.analytics.di.SendAnalyticsModule_ProvideRepositoryFactory;
import magic.solutions.foregroundmenu.analytics.domain.repository.AnalyticsSenderRepository;
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase;
import magic.solutions.foregroundmenu.analytics.impl.entity.FirebaseAnalyticsSender;
import magic.solutions.foregroundmenu.analytics.impl.entity.LogentriesAnalyticsSender;
import magic.solutions.foregroundmenu.app.di.AppModule;
import magic.solutions.foregroundmenu.app.di.AppModule_ProvideContextFactory;
import magic.solutions.foregroundmenu.app.di.AppModule_ProvideFirebaseAnalyticsFactory;
import magic.solutions.foregroundmenu.app.di.AppModule_ProvideGsonFactory;
import magic.solutions.foregroundmenu.app.di.AppModule_ProvideKeyguardManagerFactory;
import magic.solutions.foregroundmenu.app.di.AppModule_ProvideNotificationManagerCompatFactory;
import magic.solutions.foregroundmenu.app.di.AppModule_ProvideSecureRandomFactory;
import magic.solutions.foregroundmenu.constraint.AppInBackgroundConstraint;
import magic.solutions.foregroundmenu.constraint.PausedForHoursConstraint;
import magic.solutions.foregroundmenu.constraint.ReferrerConstraint;
import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApiWrapper;
import magic.solutions.foregroundmenu.log.usecase.base.GetAndroidIdUseCase;
import magic.solutions.foregroundmenu.log.usecase.base.GetApiVersionUseCase;
import magic.solutions.foregroundmenu.log.usecase.base.GetAppVersionNameUseCase;
import magic.solutions.foregroundmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase;
import magic.solutions.foregroundmenu.log.usecase.base.GetLocaleUseCase;
import magic.solutions.foregroundmenu.log.usecase.base.GetOsNameUseCase;
import magic.solutions.foregroundmenu.notification.big.domain.usecase.GetBigNotificationLayoutIdUseCase;
import magic.solutions.foregroundmenu.notification.big.domain.usecase.GetNotificationIconUseCase;
import magic.solutions.foregroundmenu.notification.big.domain.usecase.IsBigNotificationSupportedUseCase;
import magic.solutions.foregroundmenu.notification.big.domain.usecase.IsScreenLocked;
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationBuilderHelper;
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationDisplayHelper;
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationRemoteViewFactory;
import magic.solutions.foregroundmenu.notification.domain.channel.NotificationChannelHandler;
import magic.solutions.foregroundmenu.notification.from_res.data.provider.BigNotificationFromResourcesChannelDataProvider;
import magic.solutions.foregroundmenu.notification.from_res.data.repository.BigNotificationResourcesRepository;
import magic.solutions.foregroundmenu.notification.from_res.data.storage.BigNotificationResourcesPersistentStorage;
import magic.solutions.foregroundmenu.notification.from_res.domain.mapper.BigNotificationFromResourceMapper;
import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.BigNotificationFromResourcesShown;
import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.CheckBigNotificationFromResourcesDelay;
import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.GetBigNotificationFromResources;
import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.GetCycleNotificationDelayMillis;
import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.PutBigNotificationResources;
import magic.solutions.foregroundmenu.notification.from_res.domain.validator.BigNotificationResourceValidator;
import magic.solutions.foregroundmenu.notification.from_res.presentation.entry.BigNotificationFromResourcesEntryPoint;
import magic.solutions.foregroundmenu.notification.from_res.presentation.entry.BigNotificationFromResourcesEntryPoint_MembersInjector;
import magic.solutions.foregroundmenu.notification.from_res.presentation.worker.BigNotificationFromResourcesWorker;
import magic.solutions.foregroundmenu.notification.from_res.presentation.worker.BigNotificationFromResourcesWorker_MembersInjector;
import magic.solutions.foregroundmenu.notification.presentation.GetNotificationType;
import magic.solutions.foregroundmenu.pausedtime.data.PausedTimeRepositoryImpl;
import magic.solutions.foregroundmenu.pausedtime.di.PausedTimeModule;
import magic.solutions.foregroundmenu.pausedtime.di.PausedTimeModule_ProvideSharedPreferencesFactory;
import magic.solutions.foregroundmenu.pausedtime.domain.usecase.CheckIfNotificationsArePausedUseCase;
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage;
import magic.solutions.foregroundmenu.referrer.di.ReferrerModule;
import magic.solutions.foregroundmenu.referrer.di.ReferrerModule_ProvideReferrerSharedPreferencesFactory;
import magic.solutions.foregroundmenu.referrer.domain.usecase.CheckExceptionalDevice;
import magic.solutions.foregroundmenu.referrer.domain.usecase.IsExceptionalDevice;
import magic.solutions.foregroundmenu.referrer.domain.usecase.IsReferrerFilterEnabled;
import magic.solutions.foregroundmenu.referrer.domain.usecase.IsReferrerOrganic;
import magic.solutions.foregroundmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer;
import magic.solutions.foregroundmenu.service.template.TemplateDecoder;
import magic.solutions.foregroundmenu.service.template.decoder.AnyRandom;
import magic.solutions.foregroundmenu.service.template.decoder.AppNum;
import magic.solutions.foregroundmenu.service.template.decoder.Brand;
import magic.solutions.foregroundmenu.service.template.decoder.OsVersion;
import magic.solutions.foregroundmenu.service.template.decoder.RandomJunkSize;
import magic.solutions.foregroundmenu.service.template.di.DecoderModule;
import magic.solutions.foregroundmenu.service.template.di.DecoderModule_ProvideTemplateDecoderFactory;

/**
 * Implements the component interface by building every dependency on demand. Its only state is the
 * six module instances, which are fixed at construction.
 */
public final class DaggerBigNotificationFromResourcesComponent implements BigNotificationFromResourcesComponent {
    /**
     * Supplies the Context, Gson, system services, SecureRandom and FirebaseAnalytics used all
     * through the graph. It is the one module the builder will not create by itself.
     */
    private final AppModule appModule;

    private final BigNotificationResourcesModule bigNotificationResourcesModule;

    private final ReferrerModule referrerModule;

    private final DecoderModule decoderModule;

    private final PausedTimeModule pausedTimeModule;

    private final SendAnalyticsModule sendAnalyticsModule;

    private final DaggerBigNotificationFromResourcesComponent bigNotificationFromResourcesComponent = this;

    /**
     * Private so that instances come only from Builder.build(), which by then has ensured that no
     * module argument is null.
     */
    private DaggerBigNotificationFromResourcesComponent(BigNotificationResourcesModule bigNotificationResourcesModuleParam, AppModule appModuleParam, ReferrerModule referrerModuleParam, DecoderModule decoderModuleParam, PausedTimeModule pausedTimeModuleParam, SendAnalyticsModule sendAnalyticsModuleParam) {

        this.appModule = appModuleParam;
        this.bigNotificationResourcesModule = bigNotificationResourcesModuleParam;
        this.referrerModule = referrerModuleParam;
        this.pausedTimeModule = pausedTimeModuleParam;
        this.decoderModule = decoderModuleParam;
        this.sendAnalyticsModule = sendAnalyticsModuleParam;
    }

    public static Builder builder() {
        return new Builder ();
    }

    /**
     * Asks the resources module for the preferences store for this feature, passing the Context
     * taken from appModule.
     */
    private SharedPreferences bigNotificationFromResourcesFeatureSharedPreferences() {
        return BigNotificationResourcesModule_ProvideBigNotificationResourcesSharedPreferencesFactory
                .provideBigNotificationResourcesSharedPreferences (bigNotificationResourcesModule,
                        AppModule_ProvideContextFactory.provideContext (appModule));
    }

    /**
     * Persistent storage pairs those preferences with Gson, so stored resources go through the
     * Gson that appModule returns.
     */
    private BigNotificationResourcesPersistentStorage bigNotificationResourcesPersistentStorage() {
        return new BigNotificationResourcesPersistentStorage (bigNotificationFromResourcesFeatureSharedPreferences (),
                AppModule_ProvideGsonFactory.provideGson (appModule));
    }

    /**
     * Combines persistent storage with the runtime storage from the resources module. Several
     * callers below each get their own repository object, so any state they share has to live in
     * the storages passed in here.
     */
    private BigNotificationResourcesRepository bigNotificationResourcesRepository() {
        return new BigNotificationResourcesRepository (bigNotificationResourcesPersistentStorage (),
                BigNotificationResourcesModule_ProvideRuntimeStorageFactory
                        .provideRuntimeStorage (bigNotificationResourcesModule));
    }

    /**
     * The mapper receives both Gson and Context. The validator and the getter use it to turn
     * stored resources into notification data.
     */
    private BigNotificationFromResourceMapper bigNotificationFromResourceMapper() {
        return new BigNotificationFromResourceMapper (AppModule_ProvideGsonFactory.provideGson (appModule),
                AppModule_ProvideContextFactory.provideContext (appModule));
    }

    /**
     * The validator checks resources with the same mapper and a fresh locale lookup. Resources
     * stored through it are therefore judged by the same mapping the getter applies later.
     */
    private BigNotificationResourceValidator bigNotificationResourceValidator() {
        return new BigNotificationResourceValidator (bigNotificationFromResourceMapper (), new GetLocaleUseCase ());
    }

    /**
     * Given to the entry point: it validates incoming resources and writes them to a new
     * repository instance.
     */
    private PutBigNotificationResources putBigNotificationResources() {
        return new PutBigNotificationResources (bigNotificationResourcesRepository (), bigNotificationResourceValidator ());
    }

    /**
     * The referrer preferences come from ReferrerModule, which keeps them apart from the
     * notification and pause stores.
     */
    private SharedPreferences referrerSharedPreferencesSharedPreferences() {
        return ReferrerModule_ProvideReferrerSharedPreferencesFactory
                .provideReferrerSharedPreferences (referrerModule, AppModule_ProvideContextFactory.provideContext (appModule));
    }

    /**
     * A new ReferrerStorage is built for each caller. The referrer chain below builds three of
     * them for a single constraint, and the analytics chain builds one more.
     */
    private ReferrerStorage referrerStorage() {
        return new ReferrerStorage (referrerSharedPreferencesSharedPreferences (), AppModule_ProvideGsonFactory.provideGson (appModule));
    }

    /**
     * Checks for an exceptional device using Gson and its own ReferrerStorage.
     */
    private IsExceptionalDevice isExceptionalDevice() {
        return new IsExceptionalDevice (AppModule_ProvideGsonFactory.provideGson (appModule), referrerStorage ());
    }

    /**
     * Wraps the exceptional-device check together with another ReferrerStorage instance.
     */
    private CheckExceptionalDevice checkExceptionalDevice() {
        return new CheckExceptionalDevice (referrerStorage (), isExceptionalDevice ());
    }

    /**
     * Decides whether the referrer is organic, from storage plus the exceptional-device check, so
     * an exceptional device can change the result.
     */
    private IsReferrerOrganic isReferrerOrganic() {
        return new IsReferrerOrganic (referrerStorage (), checkExceptionalDevice ());
    }

    /**
     * Hiding depends on two inputs: whether the referrer filter is enabled and whether the
     * referrer is organic.
     */
    private ShouldHideNotificationDueToReferrer shouldHideNotificationDueToReferrer() {
        return new ShouldHideNotificationDueToReferrer (new IsReferrerFilterEnabled (), isReferrerOrganic ());
    }

    /**
     * One of the three gate constraints injected into the worker, built on the referrer hiding
     * decision above.
     */
    private ReferrerConstraint referrerConstraint() {
        return new ReferrerConstraint (shouldHideNotificationDueToReferrer ());
    }

    /**
     * The second worker constraint. It is built from Context alone, so every call makes an
     * independent check.
     */
    private AppInBackgroundConstraint appInBackgroundConstraint() {
        return new AppInBackgroundConstraint (AppModule_ProvideContextFactory.provideContext (appModule));
    }

    /**
     * The pause state is read from preferences supplied by PausedTimeModule, using the same
     * Context source.
     */
    private SharedPreferences pausedTimeSharedPreferencesSharedPreferences() {
        return PausedTimeModule_ProvideSharedPreferencesFactory
                .provideSharedPreferences (pausedTimeModule, AppModule_ProvideContextFactory.provideContext (appModule));
    }

    private PausedTimeRepositoryImpl pausedTimeRepositoryImpl() {
        return new PausedTimeRepositoryImpl (pausedTimeSharedPreferencesSharedPreferences ());
    }

    /**
     * The chain runs from preferences to repository to use case to constraint. The worker
     * therefore sees whatever pause is recorded in those preferences at the moment it checks.
     */
    private CheckIfNotificationsArePausedUseCase checkIfNotificationsArePausedUseCase() {
        return new CheckIfNotificationsArePausedUseCase (pausedTimeRepositoryImpl ());
    }

    /**
     * The third worker constraint, wrapping the pause check above.
     */
    private PausedForHoursConstraint pausedForHoursConstraint() {
        return new PausedForHoursConstraint (checkIfNotificationsArePausedUseCase ());
    }

    /**
     * Reads the stored resources through a new repository and maps them with a new mapper and the
     * current locale. The locale is looked up through a new GetLocaleUseCase each time.
     */
    private GetBigNotificationFromResources getBigNotificationFromResources() {
        return new GetBigNotificationFromResources (bigNotificationResourcesRepository (),
                bigNotificationFromResourceMapper (), new GetLocaleUseCase ());
    }

    /**
     * Taken from appModule with the Context. The channel handler and the display helper each
     * request it separately.
     */
    private NotificationManagerCompat notificationManagerCompat() {
        return AppModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat (appModule,
                AppModule_ProvideContextFactory.provideContext (appModule));
    }

    private NotificationChannelHandler notificationChannelHandler() {
        return new NotificationChannelHandler (notificationManagerCompat ());
    }

    /**
     * Whether big notifications are supported depends only on the Context. The layout-id choice
     * below depends on this result.
     */
    private IsBigNotificationSupportedUseCase isBigNotificationSupportedUseCase() {
        return new IsBigNotificationSupportedUseCase (AppModule_ProvideContextFactory.provideContext (appModule));
    }

    private GetBigNotificationLayoutIdUseCase getBigNotificationLayoutIdUseCase() {
        return new GetBigNotificationLayoutIdUseCase (isBigNotificationSupportedUseCase ());
    }

    private GetNotificationIconUseCase getNotificationIconUseCase() {
        return new GetNotificationIconUseCase (AppModule_ProvideContextFactory.provideContext (appModule));
    }

    /**
     * The remote-view factory needs Context, the layout choice and an icon lookup to build the
     * custom notification view.
     */
    private BigNotificationRemoteViewFactory bigNotificationRemoteViewFactory() {
        return new BigNotificationRemoteViewFactory (AppModule_ProvideContextFactory.provideContext (appModule),
                getBigNotificationLayoutIdUseCase (), getNotificationIconUseCase ());
    }

    private KeyguardManager keyguardManager() {
        return AppModule_ProvideKeyguardManagerFactory.provideKeyguardManager (appModule,
                AppModule_ProvideContextFactory.provideContext (appModule));
    }

    /**
     * The lock-screen check wraps the KeyguardManager that appModule provides.
     */
    private IsScreenLocked isScreenLocked() {
        return new IsScreenLocked (keyguardManager ());
    }

    /**
     * The builder helper puts the remote views, icon and lock state together with its own
     * GetNotificationType instance.
     */
    private BigNotificationBuilderHelper bigNotificationBuilderHelper() {
        return new BigNotificationBuilderHelper (AppModule_ProvideContextFactory.provideContext (appModule),
                bigNotificationRemoteViewFactory (), getNotificationIconUseCase (), isScreenLocked (), new GetNotificationType ());
    }

    /**
     * The display helper holds everything needed to post a notification: the manager, channel
     * handling, a SecureRandom from appModule and the builder helper. It gets a
     * GetNotificationType instance and an icon use case separate from those inside the builder
     * helper.
     */
    private BigNotificationDisplayHelper bigNotificationDisplayHelper() {
        return new BigNotificationDisplayHelper (AppModule_ProvideContextFactory.provideContext (appModule),
                notificationManagerCompat (), notificationChannelHandler (), AppModule_ProvideSecureRandomFactory.provideSecureRandom (appModule),
                bigNotificationBuilderHelper (), new GetNotificationType (), getNotificationIconUseCase ());
    }

    /**
     * AppNum is the only template part built from Context. AnyRandom, Brand, OsVersion and
     * RandomJunkSize are built with no arguments.
     */
    private AppNum appNum() {
        return new AppNum (AppModule_ProvideContextFactory.provideContext (appModule));
    }

    /**
     * DecoderModule assembles the TemplateDecoder from those five parts, and the worker receives
     * it as its decoder manager.
     */
    private TemplateDecoder templateDecoder() {
        return DecoderModule_ProvideTemplateDecoderFactory.provideTemplateDecoder (decoderModule, new AnyRandom (), new Brand (),
                appNum (), new OsVersion (), new RandomJunkSize ());
    }

    /**
     * Records that a notification was shown, through its own repository instance.
     */
    private BigNotificationFromResourcesShown bigNotificationFromResourcesShown() {
        return new BigNotificationFromResourcesShown (bigNotificationResourcesRepository ());
    }

    /**
     * The delay check reads the repository together with the cycle delay from
     * GetCycleNotificationDelayMillis. It sees what the shown marker wrote only through the
     * repository's underlying storages.
     */
    private CheckBigNotificationFromResourcesDelay checkBigNotificationFromResourcesDelay() {
        return new CheckBigNotificationFromResourcesDelay (bigNotificationResourcesRepository (),
                new GetCycleNotificationDelayMillis ());
    }

    /**
     * FirebaseAnalytics comes from appModule. TrackerWrapper wraps it, and FirebaseAnalyticsSender
     * then wraps the tracker.
     */
    private FirebaseAnalytics firebaseAnalytics() {
        return AppModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics (appModule,
                AppModule_ProvideContextFactory.provideContext (appModule));
    }

    private TrackerWrapper trackerWrapper() {
        return new TrackerWrapper (firebaseAnalytics ());
    }

    private FirebaseAnalyticsSender firebaseAnalyticsSender() {
        return new FirebaseAnalyticsSender (trackerWrapper ());
    }

    /**
     * The log sender's API wrapper is built from Context and Gson.
     */
    private LogEntriesApiWrapper logEntriesApiWrapper() {
        return new LogEntriesApiWrapper (AppModule_ProvideContextFactory.provideContext (appModule),
                AppModule_ProvideGsonFactory.provideGson (appModule));
    }

    /**
     * The Android id lookup also takes a ReferrerStorage, so analytics messages draw on referrer
     * state as well.
     */
    private GetAndroidIdUseCase getAndroidIdUseCase() {
        return new GetAndroidIdUseCase (AppModule_ProvideContextFactory.provideContext (appModule), referrerStorage ());
    }

    private GetAppVersionNameUseCase getAppVersionNameUseCase() {
        return new GetAppVersionNameUseCase (AppModule_ProvideContextFactory.provideContext (appModule));
    }

    /**
     * The base analytics message is assembled from five lookups: Android id, app version name, OS
     * name, API version and locale.
     */
    private GetBaseAnalyticsMessageUseCase getBaseAnalyticsMessageUseCase() {
        return new GetBaseAnalyticsMessageUseCase (getAndroidIdUseCase (),
                getAppVersionNameUseCase (), new GetOsNameUseCase (), new GetApiVersionUseCase (),
                new GetLocaleUseCase ());
    }

    /**
     * The Logentries sender pairs the API wrapper with the base message builder.
     */
    private LogentriesAnalyticsSender logentriesAnalyticsSender() {
        return new LogentriesAnalyticsSender (logEntriesApiWrapper (), getBaseAnalyticsMessageUseCase ());
    }

    /**
     * SendAnalyticsModule joins the Firebase and Logentries senders into one repository. Both
     * senders are built on every call.
     */
    private AnalyticsSenderRepository analyticsSenderRepository() {
        return SendAnalyticsModule_ProvideRepositoryFactory.provideRepository (sendAnalyticsModule, firebaseAnalyticsSender (),
                logentriesAnalyticsSender ());
    }

    /**
     * The worker's analytics use case sends through that combined repository.
     */
    private SendAnalyticsDataUseCase sendAnalyticsDataUseCase() {
        return new SendAnalyticsDataUseCase (analyticsSenderRepository ());
    }

    /**
     * Each call builds a new PutBigNotificationResources graph for the given entry point.
     */
    @Override
    public void inject(BigNotificationFromResourcesEntryPoint bigNotificationFromResourcesEntryPoint) {
        injectBigNotificationFromResourcesEntryPoint (bigNotificationFromResourcesEntryPoint);
    }

    /**
     * Each call builds the full worker graph again, including all three constraints and the
     * analytics chain.
     */
    @Override
    public void inject(BigNotificationFromResourcesWorker bigNotificationFromResourcesWorker) {
        injectBigNotificationFromResourcesWorker (bigNotificationFromResourcesWorker);
    }

    /**
     * The entry point receives only the put use case. It can store resources but has no way to
     * show them.
     */
    private BigNotificationFromResourcesEntryPoint injectBigNotificationFromResourcesEntryPoint(BigNotificationFromResourcesEntryPoint instance) {
        BigNotificationFromResourcesEntryPoint_MembersInjector.injectPutResources (instance, putBigNotificationResources ());
        return instance;
    }

    /**
     * The worker receives ten members, each injected separately. None of them is built from
     * another member, so the order of the calls does not matter.
     */
    private BigNotificationFromResourcesWorker injectBigNotificationFromResourcesWorker(BigNotificationFromResourcesWorker instance) {
        BigNotificationFromResourcesWorker_MembersInjector.injectReferrerConstraint (instance, referrerConstraint ());
        BigNotificationFromResourcesWorker_MembersInjector.injectAppInBackgroundConstraint (instance, appInBackgroundConstraint ());
        BigNotificationFromResourcesWorker_MembersInjector.injectPausedForHoursConstraint (instance, pausedForHoursConstraint ());
        BigNotificationFromResourcesWorker_MembersInjector.injectGetBigNotificationFromResources (instance, getBigNotificationFromResources ());
        BigNotificationFromResourcesWorker_MembersInjector.injectBigNotificationDisplayHelper (instance, bigNotificationDisplayHelper ());
        // The channel data provider has no dependencies and is built directly.
        BigNotificationFromResourcesWorker_MembersInjector.injectNotificationChannelDataProvider (instance, new BigNotificationFromResourcesChannelDataProvider ());
        BigNotificationFromResourcesWorker_MembersInjector.injectDecoderManager (instance, templateDecoder ());
        BigNotificationFromResourcesWorker_MembersInjector.injectBigNotificationShown (instance, bigNotificationFromResourcesShown ());
        BigNotificationFromResourcesWorker_MembersInjector.injectCheckBigNotificationFromResourcesDelay (instance, checkBigNotificationFromResourcesDelay ());
        BigNotificationFromResourcesWorker_MembersInjector.injectSendAnalyticsDataUseCase (instance, sendAnalyticsDataUseCase ());
        return instance;
    }

    /**
     * Collects modules before building. Only appModule must be set; build() creates the other five
     * with their no-arg constructors when they are missing.
     */
    public static final class Builder {
        private BigNotificationResourcesModule bigNotificationResourcesModule;

        private AppModule appModule;

        private ReferrerModule referrerModule;

        private DecoderModule decoderModule;

        private PausedTimeModule pausedTimeModule;

        private SendAnalyticsModule sendAnalyticsModule;

        private Builder() {
        }

        /**
         * Every setter rejects null through Preconditions.checkNotNull, so the only way to get a
         * default module is to leave it unset.
         */
        public Builder bigNotificationResourcesModule(BigNotificationResourcesModule bigNotificationResourcesModule) {
            this.bigNotificationResourcesModule = Preconditions.checkNotNull (bigNotificationResourcesModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull (appModule);
            return this;
        }

        public Builder referrerModule(ReferrerModule referrerModule) {
            this.referrerModule = Preconditions.checkNotNull (referrerModule);
            return this;
        }

        public Builder decoderModule(DecoderModule decoderModule) {
            this.decoderModule = Preconditions.checkNotNull (decoderModule);
            return this;
        }

        public Builder pausedTimeModule(PausedTimeModule pausedTimeModule) {
            this.pausedTimeModule = Preconditions.checkNotNull (pausedTimeModule);
            return this;
        }

        public Builder sendAnalyticsModule(SendAnalyticsModule sendAnalyticsModule) {
            this.sendAnalyticsModule = Preconditions.checkNotNull (sendAnalyticsModule);
            return this;
        }

        /**
         * build() stores the default modules in the builder's fields. A second build() on the same
         * builder therefore reuses those same module instances instead of making new ones.
         */
        public BigNotificationFromResourcesComponent build() {
            if (bigNotificationResourcesModule == null) {
                this.bigNotificationResourcesModule = new BigNotificationResourcesModule ();
            }
            // Throws an exception when appModule was never set, because the other modules cannot
            // supply Context or Gson. For example, builder().build() fails here, while
            // builder().appModule(m).build() succeeds.
            Preconditions.checkBuilderRequirement (appModule, AppModule.class);
            if (referrerModule == null) {
                this.referrerModule = new ReferrerModule ();
            }
            if (decoderModule == null) {
                this.decoderModule = new DecoderModule ();
            }
            if (pausedTimeModule == null) {
                this.pausedTimeModule = new PausedTimeModule ();
            }
            if (sendAnalyticsModule == null) {
                this.sendAnalyticsModule = new SendAnalyticsModule ();
            }
            // The arguments are passed in the constructor's order, which differs from the field
            // order. Each module has its own type, so swapped arguments would not compile.
            return new DaggerBigNotificationFromResourcesComponent (bigNotificationResourcesModule, appModule, referrerModule, decoderModule, pausedTimeModule, sendAnalyticsModule);
        }
    }
}
