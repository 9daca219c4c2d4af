/*
 * Supplies a PushDatabase by passing a database name and a Context to the module's
 * providePushDatabase. get() reads both providers on every call, then delegates to the static
 * providePushDatabase, which throws if the module returns null. Whether calls share one database
 * depends on the module method and on any scoping around this factory, not on this class.
 */
package magic.solutions.foregroundmenu.internet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.magicpush.unlock.PushDatabase;

public final class WaitForInternetConnectionModule_ProvidePushDatabaseFactory implements Factory<PushDatabase> {
  private final WaitForInternetConnectionModule module;

  private final Provider<String> dbNameProvider;

  private final Provider<Context> contextProvider;

  public WaitForInternetConnectionModule_ProvidePushDatabaseFactory(
      WaitForInternetConnectionModule module, Provider<String> dbNameProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dbNameProvider = dbNameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushDatabase get() {
		// The name provider is read before the context provider, matching the parameter order of
		// providePushDatabase.
		return providePushDatabase(module, dbNameProvider.get(), contextProvider.get());
  }

  public static WaitForInternetConnectionModule_ProvidePushDatabaseFactory create(
      WaitForInternetConnectionModule module, Provider<String> dbNameProvider,
      Provider<Context> contextProvider) {
    return new WaitForInternetConnectionModule_ProvidePushDatabaseFactory(module, dbNameProvider, contextProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers but keeping the null check
   * on the module's result.
   */
  public static PushDatabase providePushDatabase(WaitForInternetConnectionModule instance,
      String dbName, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePushDatabase(dbName, context));
  }
}
