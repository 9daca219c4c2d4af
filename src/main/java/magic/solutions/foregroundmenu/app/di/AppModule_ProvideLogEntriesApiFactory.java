/*
 * Exposes AppModule.provideLogEntriesApi as a factory: get() calls the module each time and fails
 * with a NullPointerException if it returns null.
 */
package magic.solutions.foregroundmenu.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApi;

public final class AppModule_ProvideLogEntriesApiFactory implements Factory<LogEntriesApi> {
  private final AppModule module;

  public AppModule_ProvideLogEntriesApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LogEntriesApi get() {
    return provideLogEntriesApi(module);
  }

  public static AppModule_ProvideLogEntriesApiFactory create(AppModule module) {
    return new AppModule_ProvideLogEntriesApiFactory(module);
  }

  public static LogEntriesApi provideLogEntriesApi(AppModule instance) {
    // No caching happens here; whether one LogEntriesApi is shared depends on how the component
    // wraps this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLogEntriesApi());
  }
}
