/*
 * Assigns a ForegroundNotificationRelauncher and a ShouldHideNotificationDueToReferrer to an
 * existing BootAppReceiver. injectMembers reads the relauncher provider first, then the other one,
 * and writes each value straight into the receiver's fields through the static helpers. Until
 * injectMembers is called on a receiver, neither field holds an injected value.
 */
package magic.solutions.foregroundmenu.boot;

import dagger.MembersInjector;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer;
import magic.solutions.foregroundmenu.service.foreground.presentation.ForegroundNotificationRelauncher;

public final class BootAppReceiver_MembersInjector implements MembersInjector<BootAppReceiver> {
  private final Provider<ForegroundNotificationRelauncher> relauncherProvider;

  /**
   * Its value is stored in the receiver field isReferrerOrganic, whose type is
   * ShouldHideNotificationDueToReferrer.
   */
  private final Provider<ShouldHideNotificationDueToReferrer> isReferrerOrganicProvider;

  public BootAppReceiver_MembersInjector(
      Provider<ForegroundNotificationRelauncher> relauncherProvider,
      Provider<ShouldHideNotificationDueToReferrer> isReferrerOrganicProvider) {
    this.relauncherProvider = relauncherProvider;
    this.isReferrerOrganicProvider = isReferrerOrganicProvider;
  }

  public static MembersInjector<BootAppReceiver> create(
      Provider<ForegroundNotificationRelauncher> relauncherProvider,
      Provider<ShouldHideNotificationDueToReferrer> isReferrerOrganicProvider) {
    return new BootAppReceiver_MembersInjector(relauncherProvider, isReferrerOrganicProvider);
  }

  @Override
  public void injectMembers(BootAppReceiver instance) {
    injectRelauncher(instance, relauncherProvider.get());
    injectIsReferrerOrganic(instance, isReferrerOrganicProvider.get());
  }

  public static void injectRelauncher(BootAppReceiver instance,
      ForegroundNotificationRelauncher relauncher) {
    // Plain field write with no null check, so a provider returning null leaves the receiver
    // holding null.
    instance.relauncher = relauncher;
  }

  public static void injectIsReferrerOrganic(BootAppReceiver instance,
      ShouldHideNotificationDueToReferrer isReferrerOrganic) {
    instance.isReferrerOrganic = isReferrerOrganic;
  }
}
