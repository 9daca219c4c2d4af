/*
 * Dagger qualifier that marks the CoroutineScope running on the IO dispatcher.
 */
package magic.solutions.foregroundmenu.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CoroutineIOScope
