/*
 * Handles a package-removed broadcast by taking the removed package name from the intent data and
 * chaining three one-time jobs: trigger detection for that package, a trigger refresh, then the
 * uninstall notification worker, which gets the same package name.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer.pack.delete

import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import magic.solutions.foregroundmenu.magicpush.web.worker.UpdateTriggersWorker
import magic.solutions.foregroundmenu.service.receiver.base.IReceiverDelegate
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install.WorkerPushTriggerDetect

class AppDelete : IReceiverDelegate {

    override fun onReceive(context: Context, intent: Intent) {
        // For a package: URI the scheme-specific part is the bare package name; the !! makes a
        // broadcast without data throw here before any work is queued.
        val pack = intent.data!!.schemeSpecificPart

        val detectTriggerWorker     = WorkerPushTriggerDetect
            .buildOneTimeWorker(VALUE_PUSH_TYPE, pack)
        val msgTriggersWorker       = UpdateTriggersWorker.buildOneTimeWorkRequest()
        val deleteWorker            = WorkerUninstall.buildOneTimeWorkRequest(pack)

        WorkManager.getInstance(context)
            .beginWith(detectTriggerWorker)
            .then(msgTriggersWorker)
            .then(deleteWorker)
            .enqueue()
    }

    companion object {
        private const val VALUE_PUSH_TYPE = "AN_package_removed"
    }
}
