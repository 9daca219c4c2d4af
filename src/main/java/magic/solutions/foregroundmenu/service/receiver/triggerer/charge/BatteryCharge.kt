/*
 * Reacts to a charge-connected broadcast by queuing three one-time WorkManager jobs that run in
 * sequence: trigger detection for the battery push type, a trigger refresh, then the battery
 * charge notification worker.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer.charge

import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import magic.solutions.foregroundmenu.magicpush.web.worker.UpdateTriggersWorker
import magic.solutions.foregroundmenu.service.receiver.base.IReceiverDelegate
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install.WorkerPushTriggerDetect

class BatteryCharge : IReceiverDelegate {

    override fun onReceive(context: Context, intent: Intent) {
        // A charge event has no package, so null goes where AppDelete passes the removed package
        // name.
        val detectWorker = WorkerPushTriggerDetect.buildOneTimeWorker(BatteryChargeWorker.VALUE_PUSH_TYPE, null)
        val updateMsgTriggersWorker = UpdateTriggersWorker.buildOneTimeWorkRequest()
        val chargeConnectedWorker   = BatteryChargeWorker.buildOneTimeWorkRequest()

        // Under WorkManager chaining, a failed or cancelled step leaves the later steps unrun.
        WorkManager.getInstance(context)
            .beginWith(detectWorker)
            .then(updateMsgTriggersWorker)
            .then(chargeConnectedWorker)
            .enqueue()
    }
}
