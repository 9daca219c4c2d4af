/*
 * Builds a RestartTaskComponent whose inject leaves the task unchanged. The builder takes an
 * AppModule and a ReferrerModule only to check that neither is null, and it keeps neither. build()
 * therefore returns the same empty component whether they were set or not.
 */
package magic.solutions.foregroundmenu.service.di;

import dagger.internal.Preconditions;

import magic.solutions.foregroundmenu.app.di.AppModule;
import magic.solutions.foregroundmenu.referrer.di.ReferrerModule;
import magic.solutions.foregroundmenu.service.restarter.RestartTask;

/**
 * RestartTask has no injected members, so inject only hands the task back.
 */
public final class DaggerRestartTaskComponent implements RestartTaskComponent {
  private final DaggerRestartTaskComponent restartTaskComponent = this;

  private DaggerRestartTaskComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RestartTask task) {
  }

  public static final class Builder {
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder referrerModule(ReferrerModule referrerModule) {
      Preconditions.checkNotNull(referrerModule);
      return this;
    }

    public RestartTaskComponent build() {
      return new DaggerRestartTaskComponent();
    }
  }
}
