/*
 * Fills the isBigNotificationFromResourcesFeatureEnabled field of a UserPresentBroadcastReceiver.
 * injectMembers() pulls a value from the stored provider on each call and passes it to the static
 * setter. DaggerUserPresentComponent also calls that setter directly, with an instance it creates
 * itself.
 */
package magic.solutions.foregroundmenu.notification.trigger.unlock.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.IsBigNotificationFromResourcesFeatureEnabled;

public final class UserPresentBroadcastReceiver_MembersInjector implements MembersInjector<UserPresentBroadcastReceiver> {
  private final Provider<IsBigNotificationFromResourcesFeatureEnabled> isBigNotificationFromResourcesFeatureEnabledProvider;

  public UserPresentBroadcastReceiver_MembersInjector(
      Provider<IsBigNotificationFromResourcesFeatureEnabled> isBigNotificationFromResourcesFeatureEnabledProvider) {
    this.isBigNotificationFromResourcesFeatureEnabledProvider = isBigNotificationFromResourcesFeatureEnabledProvider;
  }

  public static MembersInjector<UserPresentBroadcastReceiver> create(
      Provider<IsBigNotificationFromResourcesFeatureEnabled> isBigNotificationFromResourcesFeatureEnabledProvider) {
    return new UserPresentBroadcastReceiver_MembersInjector(isBigNotificationFromResourcesFeatureEnabledProvider);
  }

  @Override
  public void injectMembers(UserPresentBroadcastReceiver instance) {
    injectIsBigNotificationFromResourcesFeatureEnabled(instance, isBigNotificationFromResourcesFeatureEnabledProvider.get());
  }

  public static void injectIsBigNotificationFromResourcesFeatureEnabled(
      UserPresentBroadcastReceiver instance,
      IsBigNotificationFromResourcesFeatureEnabled isBigNotificationFromResourcesFeatureEnabled) {
    // Assigns the field directly rather than through a setter. This works only while the field
    // stays reachable from this package; making it private would break this line.
    instance.isBigNotificationFromResourcesFeatureEnabled = isBigNotificationFromResourcesFeatureEnabled;
  }
}
