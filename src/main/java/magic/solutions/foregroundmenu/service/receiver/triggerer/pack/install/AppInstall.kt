/*
 * Reacts to a package-added broadcast by queueing three one-time requests in sequence:
 * WorkerPushTriggerDetect with the install push type and the package, then UpdateTriggersWorker,
 * then WorkerInstall for that package.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install

import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import magic.solutions.foregroundmenu.magicpush.web.worker.UpdateTriggersWorker
import magic.solutions.foregroundmenu.service.receiver.base.IReceiverDelegate

/**
 * An app was installed: detection, trigger update, then the install message for that package.
 */
class AppInstall : IReceiverDelegate {

    override fun onReceive(context: Context, intent: Intent) {
        // intent.data!! throws when the broadcast carries no data URI. For
        // "package:com.example.app" the scheme-specific part is "com.example.app", which goes to
        // both the first and the last step.
        val pack = intent.data!!.schemeSpecificPart
        WorkManager.getInstance(context)
            .beginWith(WorkerPushTriggerDetect.buildOneTimeWorker(WorkerInstall.VALUE_PUSH_TYPE, pack))
            .then(UpdateTriggersWorker.buildOneTimeWorkRequest())
            .then(WorkerInstall.buildOneTimeWorker(pack))
            .enqueue()
    }
}
