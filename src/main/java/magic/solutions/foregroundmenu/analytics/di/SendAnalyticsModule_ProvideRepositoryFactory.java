/*
 * Builds the AnalyticsSenderRepository binding by handing a Firebase sender and a Logentries
 * sender to SendAnalyticsModule.provideRepository. get() takes one instance from each provider on
 * every call and passes both to the static provideRepository, which delegates to the module and
 * rejects a null result. The static methods let a component either keep this factory or call the
 * module directly.
 */
package magic.solutions.foregroundmenu.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.analytics.domain.repository.AnalyticsSenderRepository;
import magic.solutions.foregroundmenu.analytics.impl.entity.FirebaseAnalyticsSender;
import magic.solutions.foregroundmenu.analytics.impl.entity.LogentriesAnalyticsSender;

public final class SendAnalyticsModule_ProvideRepositoryFactory implements Factory<AnalyticsSenderRepository> {
  /**
   * Module whose provideRepository method decides how the two senders become one repository.
   */
  private final SendAnalyticsModule module;

  private final Provider<FirebaseAnalyticsSender> firebaseAnalyticsSenderProvider;

  private final Provider<LogentriesAnalyticsSender> logentriesAnalyticsSenderProvider;

  public SendAnalyticsModule_ProvideRepositoryFactory(SendAnalyticsModule module,
      Provider<FirebaseAnalyticsSender> firebaseAnalyticsSenderProvider,
      Provider<LogentriesAnalyticsSender> logentriesAnalyticsSenderProvider) {
    this.module = module;
    this.firebaseAnalyticsSenderProvider = firebaseAnalyticsSenderProvider;
    this.logentriesAnalyticsSenderProvider = logentriesAnalyticsSenderProvider;
  }

  @Override
  public AnalyticsSenderRepository get() {
    // The Firebase provider is asked first, then the Logentries one; whether each sender is fresh
    // or shared depends on the provider's scope.
    return provideRepository(module, firebaseAnalyticsSenderProvider.get(), logentriesAnalyticsSenderProvider.get());
  }

  public static SendAnalyticsModule_ProvideRepositoryFactory create(SendAnalyticsModule module,
      Provider<FirebaseAnalyticsSender> firebaseAnalyticsSenderProvider,
      Provider<LogentriesAnalyticsSender> logentriesAnalyticsSenderProvider) {
    return new SendAnalyticsModule_ProvideRepositoryFactory(module, firebaseAnalyticsSenderProvider, logentriesAnalyticsSenderProvider);
  }

  public static AnalyticsSenderRepository provideRepository(SendAnalyticsModule instance,
      FirebaseAnalyticsSender firebaseAnalyticsSender,
      LogentriesAnalyticsSender logentriesAnalyticsSender) {
    // checkNotNullFromProvides throws if the module returns null, so a null repository never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(firebaseAnalyticsSender, logentriesAnalyticsSender));
  }
}
