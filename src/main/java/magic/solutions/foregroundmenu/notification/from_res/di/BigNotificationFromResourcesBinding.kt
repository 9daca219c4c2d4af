/*
 * Dagger module that binds BigNotificationFromResourcesChannelDataProvider as
 * NotificationChannelDataProvider, so anything this feature's component injects with that
 * interface receives the fixed channel data.
 */
package magic.solutions.foregroundmenu.notification.from_res.di

import dagger.Binds
import dagger.Module

import magic.solutions.foregroundmenu.notification.data.NotificationChannelDataProvider
import magic.solutions.foregroundmenu.notification.from_res.data.provider.BigNotificationFromResourcesChannelDataProvider

@Module
interface BigNotificationFromResourcesBinding {

  @Binds
  fun provideChannelProvider(impl: BigNotificationFromResourcesChannelDataProvider): NotificationChannelDataProvider
}
