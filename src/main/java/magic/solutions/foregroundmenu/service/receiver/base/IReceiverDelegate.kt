package magic.solutions.foregroundmenu.service.receiver.base

import android.content.Context
import android.content.Intent

/**
 * Handles one broadcast that the app's receiver passes on.
 */
interface IReceiverDelegate {
    fun onReceive(context: Context, intent: Intent)
}
