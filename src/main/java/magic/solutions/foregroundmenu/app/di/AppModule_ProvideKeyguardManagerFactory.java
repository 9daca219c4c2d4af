package magic.solutions.foregroundmenu.app.di;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies KeyguardManager from AppModule. The keyguard service of the given context.
 */
public final class AppModule_ProvideKeyguardManagerFactory implements Factory<KeyguardManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideKeyguardManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    return provideKeyguardManager(module, contextProvider.get());
  }

  public static AppModule_ProvideKeyguardManagerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideKeyguardManagerFactory(module, contextProvider);
  }

  public static KeyguardManager provideKeyguardManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyguardManager(context));
  }
}
