/*
 * Runs as a WorkManager job that builds a registration request, swaps in a caller-supplied token
 * when one is given, and sends it through MagicApiService.
 */
package magic.solutions.foregroundmenu.magicpush.web.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import javax.inject.Inject

import magic.solutions.foregroundmenu.extentions.getAppComponent
import magic.solutions.foregroundmenu.magicpush.web.base.MagicApiService
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationRequestFactory

private const val FIREBASE_LETTER_COUNT_LIMIT = 99

/**
 * Registers the device with the token it was given; outputs the advertising id that went with it.
 * A failed request is retried.
 */
class DeviceDataRequest(private val appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    @Inject
    lateinit var requestFactory: RegistrationRequestFactory

    override suspend fun doWork(): Result {
        // Injection has to run before requestFactory is read; otherwise the lateinit field throws.
        appContext.getAppComponent().inject(this)
        val request = requestFactory.createRequest()
        // A token passed in under "arg:token" wins; without it the factory's own token is sent
        // unchanged.
        val token = inputData.getString("arg:token") ?: request.token
        return if (MagicApiService.sendToken(request.copy(token = token))) Result.success(workDataOf("arg:idfa" to request.idfa))
        else Result.retry()
    }
}
