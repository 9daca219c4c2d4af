/*
 * Qualifier kept at runtime to tell apart bindings of the same type.
 */
package magic.solutions.foregroundmenu.service.foreground.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForegroundServiceFeature
