/*
 * Qualifier telling Dagger which SharedPreferences ReferrerStorage receives.
 */
package magic.solutions.foregroundmenu.referrer.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ReferrerSharedPreferences
