/*
 * Qualifier that keeps the wait-for-internet database name, database and repository apart from
 * bindings of the same type.
 */
package magic.solutions.foregroundmenu.internet.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WaitForInternetConnectionFeature
