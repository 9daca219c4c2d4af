/*
 * Dagger component that fills the injected fields of UserPresentBroadcastReceiver; it lists no
 * modules, so bindings come from injectable constructors.
 */
package magic.solutions.foregroundmenu.notification.trigger.unlock.di

import dagger.Component

import magic.solutions.foregroundmenu.notification.trigger.unlock.presentation.UserPresentBroadcastReceiver

@Component
interface UserPresentComponent {
    fun inject(broadcastReceiver: UserPresentBroadcastReceiver)
}
