/*
 * WorkManager job that sends one event to the API with the Firebase token and mailing, sequence
 * and template ids, mapping the send result onto success or failure.
 */
package magic.solutions.foregroundmenu.magicpush.web.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import magic.solutions.foregroundmenu.log.Logify
import magic.solutions.foregroundmenu.magicpush.utils.getFirebaseToken
import magic.solutions.foregroundmenu.magicpush.web.base.MagicApiService
import magic.solutions.foregroundmenu.magicpush.web.entity.EventReq

class EventRequest(val appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    companion object {
        const val ARG_EVENT = "arg:event"
        const val ARG_MAILING = "arg:mailing.id"
    }
    val api: MagicApiService = MagicApiService

    override suspend fun doWork(): Result {
        val event = inputData.getString(ARG_EVENT)
        // Missing ids are sent as "-1".
        val mailingId = inputData.getString("mailingId") ?: "-1"
        val sequenceId = inputData.getString("sequenceId") ?: "-1"
        val templateId = inputData.getString("templateId") ?: "-1"
        val token = getFirebaseToken(appContext)
        // A missing event fails the work without sending, even though the token was already
        // fetched.
        if (event == null) {
            Logify.log("Event is null!")
            return Result.failure()
        }
        val req = EventReq(token, event, mailingId, templateId, sequenceId)
        // A false result from sendEvent ends the work as failure, so WorkManager does not rerun
        // it.
        return if (api.sendEvent(req)) Result.success() else Result.failure()
    }
}
