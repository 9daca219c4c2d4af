/*
 * Dagger factory that supplies the CoroutineScope built by
 * CoroutineModule.provideCoroutineIOScope. get delegates to the static provideCoroutineIOScope,
 * which calls the module method and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails there.
 */
package magic.solutions.foregroundmenu.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineModule_ProvideCoroutineIOScopeFactory implements Factory<CoroutineScope> {
  private final CoroutineModule module;

  public CoroutineModule_ProvideCoroutineIOScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached here, so each get call invokes the module method again.
    return provideCoroutineIOScope(module);
  }

  public static CoroutineModule_ProvideCoroutineIOScopeFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideCoroutineIOScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineIOScope(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineIOScope());
  }
}
