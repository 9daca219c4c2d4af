/*
 * Reacts to the device being unlocked by enqueuing one background job with WorkManager. It
 * enqueues the resource-driven big-notification worker when that feature check passes, and
 * otherwise the unlock worker keyed by DB_UNLOCK. The receiver is registered at runtime through
 * registerReceiver. It fills its feature check from the shared component holder on its first
 * broadcast.
 */
package magic.solutions.foregroundmenu.notification.trigger.unlock.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.work.WorkManager

import javax.inject.Inject

import magic.solutions.foregroundmenu.magicpush.unlock.DBName
import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.IsBigNotificationFromResourcesFeatureEnabled
import magic.solutions.foregroundmenu.notification.from_res.presentation.worker.BigNotificationFromResourcesWorker
import magic.solutions.foregroundmenu.notification.trigger.unlock.di.UserPresentComponentHolder
import magic.solutions.foregroundmenu.service.receiver.triggerer.unlock.UnlockWorker

class UserPresentBroadcastReceiver : BroadcastReceiver() {

    @Inject
    protected lateinit var isBigNotificationFromResourcesFeatureEnabled: IsBigNotificationFromResourcesFeatureEnabled
    /**
     * Keeps injection to once per instance, since one registered receiver handles every later
     * broadcast.
     */
    private var isInjected = false

    override fun onReceive(context: Context, intent: Intent) {
        // Must run before the feature check below, or reading the lateinit field throws.
        inject()
        val oneTimeWorkRequest = if (isBigNotificationFromResourcesFeatureEnabled()) {
            BigNotificationFromResourcesWorker.createOneTimeWorkRequest()
        } else {
            UnlockWorker.buildOneTimeWorkRequest(DBName.DB_UNLOCK)
        }
        WorkManager
            .getInstance(context)
            .enqueue(oneTimeWorkRequest)
    }

    private fun inject() {
        if (isInjected) {
            return
        }

        UserPresentComponentHolder.component.inject(this)

        isInjected = true
    }

    companion object {
        fun registerReceiver(context: Context) {
            val receiver = UserPresentBroadcastReceiver()
            // Also accepts a custom MOCK_USER_PRESENT action, so the same flow runs when that
            // broadcast is sent without a real unlock.
            val filter = IntentFilter(Intent.ACTION_USER_PRESENT).apply {
                addAction("android.intent.action.MOCK_USER_PRESENT")
            }
            context.registerReceiver(receiver, filter)
        }
    }
}
