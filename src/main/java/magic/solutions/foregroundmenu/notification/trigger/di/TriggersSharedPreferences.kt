/*
 * Declares a Dagger qualifier that marks the SharedPreferences instance meant for notification
 * triggers.
 */
package magic.solutions.foregroundmenu.notification.trigger.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TriggersSharedPreferences
