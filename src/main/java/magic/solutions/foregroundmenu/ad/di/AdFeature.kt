/*
 * Qualifier that keeps the ad-specific SharedPreferences binding apart from other
 * SharedPreferences bindings.
 */
package magic.solutions.foregroundmenu.ad.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AdFeature
