/*
 * Declares the Dagger component for this feature, gathering storage, app, referrer, decoder,
 * paused-time and analytics modules into one graph.
 */
package magic.solutions.foregroundmenu.notification.from_res.di

import dagger.Component

import magic.solutions.foregroundmenu.analytics.di.SendAnalyticsModule
import magic.solutions.foregroundmenu.app.di.AppModule
import magic.solutions.foregroundmenu.notification.from_res.presentation.entry.BigNotificationFromResourcesEntryPoint
import magic.solutions.foregroundmenu.notification.from_res.presentation.worker.BigNotificationFromResourcesWorker
import magic.solutions.foregroundmenu.pausedtime.di.PausedTimeModule
import magic.solutions.foregroundmenu.referrer.di.ReferrerModule
import magic.solutions.foregroundmenu.service.template.di.DecoderModule

@Component(modules = [
  BigNotificationResourcesModule::class,
  AppModule::class,
  ReferrerModule::class,
  BigNotificationFromResourcesBinding::class,
  DecoderModule::class,
  PausedTimeModule::class,
  SendAnalyticsModule::class,
])
interface BigNotificationFromResourcesComponent {

  fun inject(entry: BigNotificationFromResourcesEntryPoint)

  fun inject(worker: BigNotificationFromResourcesWorker)
}
