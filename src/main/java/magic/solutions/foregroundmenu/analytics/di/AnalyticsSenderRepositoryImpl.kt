/*
 * Declares a runtime-retained annotation that marks the repository provider in
 * SendAnalyticsModule.
 */
package magic.solutions.foregroundmenu.analytics.di

@Retention(AnnotationRetention.RUNTIME)
annotation class AnalyticsSenderRepositoryImpl
