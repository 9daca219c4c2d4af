/*
 * Single-method contract that supplies the NotificationChannelData for callers to use.
 */
package magic.solutions.foregroundmenu.notification.data

interface NotificationChannelDataProvider {

    fun provideChannelData(): NotificationChannelData
}
