/*
 * Supplies the database name string by calling provideDBName on the given
 * WaitForInternetConnectionModule. get() delegates to the static provideDBName, which throws if
 * the module returns null, so no consumer ever receives a null name from this factory.
 */
package magic.solutions.foregroundmenu.internet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitForInternetConnectionModule_ProvideDBNameFactory implements Factory<String> {
  private final WaitForInternetConnectionModule module;

  public WaitForInternetConnectionModule_ProvideDBNameFactory(
      WaitForInternetConnectionModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDBName(module);
  }

  public static WaitForInternetConnectionModule_ProvideDBNameFactory create(
      WaitForInternetConnectionModule module) {
    return new WaitForInternetConnectionModule_ProvideDBNameFactory(module);
  }

  public static String provideDBName(WaitForInternetConnectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBName());
  }
}
