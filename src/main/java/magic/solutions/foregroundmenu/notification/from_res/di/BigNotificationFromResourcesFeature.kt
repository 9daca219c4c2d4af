package magic.solutions.foregroundmenu.notification.from_res.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier that keeps this feature's SharedPreferences binding apart from any other
 * SharedPreferences in the graph.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BigNotificationFromResourcesFeature
