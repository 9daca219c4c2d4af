/*
 * Builds GetReferrer from an Android Context drawn from the provider on each get() call. Which
 * Context it receives is decided by whoever binds that provider.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReferrer_Factory implements Factory<GetReferrer> {
  private final Provider<Context> contextProvider;

  public GetReferrer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetReferrer get() {
    return newInstance(contextProvider.get());
  }

  public static GetReferrer_Factory create(Provider<Context> contextProvider) {
    return new GetReferrer_Factory(contextProvider);
  }

  public static GetReferrer newInstance(Context context) {
    return new GetReferrer(context);
  }
}
