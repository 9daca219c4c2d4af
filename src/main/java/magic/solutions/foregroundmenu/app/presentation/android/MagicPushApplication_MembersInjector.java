/*
 * Fills three fields of a MagicPushApplication after the object already exists, instead of passing
 * them to a constructor. injectMembers takes one value from each provider and assigns it through a
 * static helper, in the order CheckReferrer, InitializeFCM, GetAndroidIdUseCase. The helpers write
 * the fields directly, so the fields must stay accessible from this package, and they hold no
 * injected value until injectMembers runs.
 */
package magic.solutions.foregroundmenu.app.presentation.android;

import dagger.MembersInjector;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.log.usecase.base.GetAndroidIdUseCase;
import magic.solutions.foregroundmenu.referrer.domain.usecase.CheckReferrer;
import magic.solutions.foregroundmenu.referrer.domain.usecase.InitializeFCM;

public final class MagicPushApplication_MembersInjector implements MembersInjector<MagicPushApplication> {
  private final Provider<CheckReferrer> checkReferrerProvider;

  private final Provider<InitializeFCM> initializeFCMProvider;

  private final Provider<GetAndroidIdUseCase> getAndroidIdUseCaseProvider;

  public MagicPushApplication_MembersInjector(Provider<CheckReferrer> checkReferrerProvider,
      Provider<InitializeFCM> initializeFCMProvider,
      Provider<GetAndroidIdUseCase> getAndroidIdUseCaseProvider) {
    this.checkReferrerProvider = checkReferrerProvider;
    this.initializeFCMProvider = initializeFCMProvider;
    this.getAndroidIdUseCaseProvider = getAndroidIdUseCaseProvider;
  }

  public static MembersInjector<MagicPushApplication> create(
      Provider<CheckReferrer> checkReferrerProvider, Provider<InitializeFCM> initializeFCMProvider,
      Provider<GetAndroidIdUseCase> getAndroidIdUseCaseProvider) {
    return new MagicPushApplication_MembersInjector(checkReferrerProvider, initializeFCMProvider, getAndroidIdUseCaseProvider);
  }

  @Override
  public void injectMembers(MagicPushApplication instance) {
    // Each provider is called once per injectMembers call; injecting the same instance twice
    // replaces all three fields with whatever the providers return then.
    injectCheckReferrer(instance, checkReferrerProvider.get());
    injectInitializeFCM(instance, initializeFCMProvider.get());
    injectGetAndroidIdUseCase(instance, getAndroidIdUseCaseProvider.get());
  }

  /**
   * Static setters let a component assign a single field without building an injector.
   */
  public static void injectCheckReferrer(MagicPushApplication instance, CheckReferrer checkReferrer) {
    instance.checkReferrer = checkReferrer;
  }

  public static void injectInitializeFCM(MagicPushApplication instance, InitializeFCM initializeFCM) {
    instance.initializeFCM = initializeFCM;
  }

  public static void injectGetAndroidIdUseCase(MagicPushApplication instance,
      GetAndroidIdUseCase getAndroidIdUseCase) {
    instance.getAndroidIdUseCase = getAndroidIdUseCase;
  }
}
