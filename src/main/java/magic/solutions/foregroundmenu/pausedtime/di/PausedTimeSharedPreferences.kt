/*
 * Runtime-retained Dagger qualifier that marks the paused-time SharedPreferences binding.
 */
package magic.solutions.foregroundmenu.pausedtime.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PausedTimeSharedPreferences
