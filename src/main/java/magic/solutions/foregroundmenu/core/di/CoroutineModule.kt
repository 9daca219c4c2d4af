/*
 * Dagger module that provides a CoroutineScope on Dispatchers.IO under the CoroutineIOScope
 * qualifier.
 */
package magic.solutions.foregroundmenu.core.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
class CoroutineModule {
    @Provides
    @CoroutineIOScope
    fun provideCoroutineIOScope(): CoroutineScope {
        // This provider is unscoped, so each injection builds a separate scope.
        return CoroutineScope(Dispatchers.IO)
    }
}
