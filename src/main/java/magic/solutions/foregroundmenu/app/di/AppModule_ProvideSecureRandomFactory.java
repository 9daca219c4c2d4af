package magic.solutions.foregroundmenu.app.di;

import java.security.SecureRandom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SecureRandom from AppModule. A new SecureRandom on every call.
 */
public final class AppModule_ProvideSecureRandomFactory implements Factory<SecureRandom> {
  private final AppModule module;

  public AppModule_ProvideSecureRandomFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SecureRandom get() {
    return provideSecureRandom(module);
  }

  public static AppModule_ProvideSecureRandomFactory create(AppModule module) {
    return new AppModule_ProvideSecureRandomFactory(module);
  }

  public static SecureRandom provideSecureRandom(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecureRandom());
  }
}
