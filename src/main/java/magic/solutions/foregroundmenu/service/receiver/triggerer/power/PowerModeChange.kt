/*
 * Receiver delegate that ignores the intent's contents and, for every broadcast it is handed, runs
 * RestartTask.restartForeground with the given context.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer.power

import android.content.Context
import android.content.Intent

import magic.solutions.foregroundmenu.service.receiver.base.IReceiverDelegate
import magic.solutions.foregroundmenu.service.restarter.RestartTask

class PowerModeChange : IReceiverDelegate {
    override fun onReceive(context: Context, intent: Intent) {
        RestartTask.restartForeground(context)
    }
}
