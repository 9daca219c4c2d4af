/*
 * Listens at runtime for power, battery, package and power-save broadcasts, and passes each one to
 * a delegate picked by its action. subscribeAll builds one receiver with an action-to-delegate map
 * and registers it twice, once for each filter. It then has the unlock and connection receivers
 * register themselves. An action with no map entry is dropped, so a new action needs both a map
 * entry and an action in one of the filters.
 */
package magic.solutions.foregroundmenu.service.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager

import magic.solutions.foregroundmenu.internet.presentation.receiver.InternetConnectionStateReceiver
import magic.solutions.foregroundmenu.notification.trigger.unlock.presentation.UserPresentBroadcastReceiver
import magic.solutions.foregroundmenu.service.receiver.base.IReceiverDelegate
import magic.solutions.foregroundmenu.service.receiver.triggerer.battery.BatteryLow
import magic.solutions.foregroundmenu.service.receiver.triggerer.charge.BatteryCharge
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.delete.AppDelete
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install.AppInstall
import magic.solutions.foregroundmenu.service.receiver.triggerer.power.PowerModeChange

/**
 * The runtime receiver of the trigger broadcasts: each action goes to its delegate.
 */
class AppReceiver(private val delegates: Map<String, IReceiverDelegate>) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The lookup uses the exact action string, so a null action or an unknown one does
        // nothing.
        delegates[intent.action]?.onReceive(context, intent)
    }

    companion object {

        fun subscribeAll(context: Context) {
            val receiver = AppReceiver(
                mapOf(
                    Intent.ACTION_POWER_CONNECTED to BatteryCharge(),
                    Intent.ACTION_BATTERY_LOW to BatteryLow(),
                    Intent.ACTION_PACKAGE_ADDED to AppInstall(),
                    Intent.ACTION_PACKAGE_REMOVED to AppDelete(),
                    PowerManager.ACTION_POWER_SAVE_MODE_CHANGED to PowerModeChange()
                )
            )
            // The same receiver object goes into both registrations, so a broadcast that matches
            // either filter reaches the same map.
            context.registerReceiver(receiver, IntentFilter().apply {
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_BATTERY_LOW)
                addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
            })
            // Package broadcasts carry "package:" data, so they need a filter of their own.
            context.registerReceiver(receiver, IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                // Power broadcasts carry no data, so with this scheme set they would not match
                // this filter.
                addDataScheme("package")
            })
            UserPresentBroadcastReceiver.registerReceiver(context)
            InternetConnectionStateReceiver.registerReceiver(context)
        }
    }
}
