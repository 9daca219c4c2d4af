/*
 * Injects UserPresentBroadcastReceiver instances by filling their feature-flag field. The builder
 * takes no inputs, so builder().build() and create() give equivalent components. Each inject()
 * call goes straight to the members injector's static setter.
 */
package magic.solutions.foregroundmenu.notification.trigger.unlock.di;

import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.IsBigNotificationFromResourcesFeatureEnabled;
import magic.solutions.foregroundmenu.notification.trigger.unlock.presentation.UserPresentBroadcastReceiver;
import magic.solutions.foregroundmenu.notification.trigger.unlock.presentation.UserPresentBroadcastReceiver_MembersInjector;

public final class DaggerUserPresentComponent implements UserPresentComponent {
  private final DaggerUserPresentComponent userPresentComponent = this;

  private DaggerUserPresentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static UserPresentComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(UserPresentBroadcastReceiver receiver) {
    injectUserPresentBroadcastReceiver(receiver);
  }

  private UserPresentBroadcastReceiver injectUserPresentBroadcastReceiver(
      UserPresentBroadcastReceiver instance) {
    // A new IsBigNotificationFromResourcesFeatureEnabled is made on each injection, so receivers
    // never share one instance.
    UserPresentBroadcastReceiver_MembersInjector.injectIsBigNotificationFromResourcesFeatureEnabled(instance, new IsBigNotificationFromResourcesFeatureEnabled());
    return instance;
  }

  public static final class Builder {
    private Builder() {
    }

    public UserPresentComponent build() {
      return new DaggerUserPresentComponent();
    }
  }
}
