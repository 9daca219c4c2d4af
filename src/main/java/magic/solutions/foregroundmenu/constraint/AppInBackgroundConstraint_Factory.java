/*
 * Builds AppInBackgroundConstraint instances from an Android Context. get() asks the provider for
 * a Context each time and passes it to newInstance, which calls the constructor; create only
 * stores the provider.
 */
package magic.solutions.foregroundmenu.constraint;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInBackgroundConstraint_Factory implements Factory<AppInBackgroundConstraint> {
  private final Provider<Context> contextProvider;

  public AppInBackgroundConstraint_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInBackgroundConstraint get() {
    // No caching, so every get() yields a new constraint.
    return newInstance(contextProvider.get());
  }

  public static AppInBackgroundConstraint_Factory create(Provider<Context> contextProvider) {
    return new AppInBackgroundConstraint_Factory(contextProvider);
  }

  public static AppInBackgroundConstraint newInstance(Context context) {
    return new AppInBackgroundConstraint(context);
  }
}
