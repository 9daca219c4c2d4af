/*
 * Reacts to a battery-low broadcast by queueing three one-time WorkManager requests that run in
 * sequence. First WorkerPushTriggerDetect logs the battery-low push type with no package, then
 * UpdateTriggersWorker runs, then BatteryLowWorker.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer.battery

import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import magic.solutions.foregroundmenu.magicpush.web.worker.UpdateTriggersWorker
import magic.solutions.foregroundmenu.service.receiver.base.IReceiverDelegate
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install.WorkerPushTriggerDetect

/**
 * Battery low: detection, trigger update, then the battery-low message, one after another.
 */
class BatteryLow : IReceiverDelegate {

    override fun onReceive(context: Context, intent: Intent) {
        // In a beginWith/then chain each request starts only after the one before it succeeds, and
        // a failed step stops every later one.
        WorkManager.getInstance(context)
            .beginWith(WorkerPushTriggerDetect.buildOneTimeWorker(BatteryLowWorker.VALUE_PUSH_TYPE, null))
            .then(UpdateTriggersWorker.buildOneTimeWorkRequest())
            .then(BatteryLowWorker.buildOneTimeWorkRequest())
            .enqueue()
    }
}
