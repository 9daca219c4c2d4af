/*
 * Runs as a WorkManager coroutine worker that turns one push payload from its input data into a
 * shown notification and then reports it. doWork first injects dependencies, reads the channel
 * settings as JSON and the push fields as a notification context, expands template placeholders in
 * the title and message through the decoder chain, and builds the notification with either a
 * stored or a random id. The Android version and a remote config value decide which editors style
 * the notification. After it is shown, the worker sends a show event and a received-push analytics
 * event. Preferences keep the mapping from push id to notification id across runs.
 */
package magic.solutions.foregroundmenu.notification.mass

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.google.gson.Gson
import java.util.Random
import javax.inject.Inject
import magic.solutions.foregroundmenu.analytics.EventTag
import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsData
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase
import magic.solutions.foregroundmenu.extentions.getAppComponent
import magic.solutions.foregroundmenu.magicpush.EditActionsHandler
import magic.solutions.foregroundmenu.magicpush.NotificationController
import magic.solutions.foregroundmenu.magicpush.editor.StylizeNotification
import magic.solutions.foregroundmenu.magicpush.entity.MagicPushNotificationContext
import magic.solutions.foregroundmenu.magicpush.utils.toBundle
import magic.solutions.foregroundmenu.magicpush.utils.toNotificationContext
import magic.solutions.foregroundmenu.notification.data.NotificationChannelData
import magic.solutions.foregroundmenu.notification.data.entity.NotificationType
import magic.solutions.foregroundmenu.notification.presentation.GetNotificationType
import magic.solutions.foregroundmenu.notification.presentation.ShowBingoNotification
import magic.solutions.foregroundmenu.notify.Notify
import magic.solutions.foregroundmenu.service.template.TemplateDecoder
import magic.solutions.foregroundmenu.service.template.decoder.AnyRandom
import magic.solutions.foregroundmenu.service.template.decoder.AppNum
import magic.solutions.foregroundmenu.service.template.decoder.Brand
import magic.solutions.foregroundmenu.service.template.decoder.OsVersion
import org.json.JSONObject

class MessageHandler(
    val context: Context,
    params: WorkerParameters) : CoroutineWorker(context, params) {

    companion object {
        const val FIREBASE_PAYLOAD_KEY = "FIREBASE_PAYLOAD_KEY"

        /**
         * The built request carries no input data, while doWork reads everything from inputData,
         * so the caller must supply it.
         */
        fun buildOneTimeWorkRequest(): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(MessageHandler::class.java).build()

    }

    @Inject
    internal lateinit var gson: Gson

    @Inject
    internal lateinit var sendAnalyticsDataUseCase: SendAnalyticsDataUseCase

    @Inject
    internal lateinit var showBingoNotification: ShowBingoNotification

    @Inject
    internal lateinit var getNotificationType: GetNotificationType

    /**
     * Built once per worker; these decoders expand the title and message below and are also handed
     * to the stylizer, so both use the same set of placeholder decoders.
     */
    private val decoderManager = TemplateDecoder.build().addDecoder(AnyRandom())
        .addDecoder(Brand())
        .addDecoder(AppNum(context))
        .addDecoder(OsVersion())

    /**
     * Maps each push id string to the notification id chosen for it.
     */
    private val preferences = context.getSharedPreferences("notify_id_map", Context.MODE_PRIVATE)

    override suspend fun doWork(): Result {
        // Must run before any injected field is touched, because the lateinit fields would
        // otherwise throw on first access.
        context.getAppComponent().inject(this)

        val channelCustomData = gson.fromJson(
            inputData.getString("KEY_NOTIFICATION_CHANNEL_DATA"),
            NotificationChannelData::class.java)

        val notificationContext = inputData.toNotificationContext()
        val stylizer = StylizeNotification(notificationContext)
        stylizer.addDecoders(decoderManager.getDecoders())

        // A non-empty push id gets a persisted id through getNotificationId; otherwise a fresh id
        // from 1 to 100 is drawn, since nextInt(100) gives 0..99 and 1 is added.
        val hasTemplateId = (notificationContext.id.isNotEmpty())

        val title = decoderManager.decode(notificationContext.title)
        val message = decoderManager.decode(notificationContext.message)

        val bundle = inputData.toBundle().apply {
            // The event type tag travels in the bundle that is handed to EditActionsHandler.
            putString(EventTag.EVENT_TYPE, "EVENT_MAGIC_PUSH") }
        val magicPushNotificationRouter = EditActionsHandler(bundle)
        val builder = Notify.Builder(context).apply {
            setId(if(hasTemplateId) getNotificationId(notificationContext) else Random().nextInt(100) + 1)
            setTitle(title)
            setContent(message)
            setChannelId(channelCustomData.id)
            setChannelName(channelCustomData.name)
            setChannelDescription(channelCustomData.description)
            setImportance(Notify.NotifyImportance.MAX)
            setShowBadge(true)
            build()
        }

        // On Android 12 and later the remote config setting decides: SIMPLE applies only the
        // action router, while BINGO and AS_PREVIOUS also apply the stylizer. Older versions
        // always apply both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            when (getNotificationType()) {
                NotificationType.SIMPLE -> builder.applyEditors(magicPushNotificationRouter)
                else -> builder.applyEditors(
                    stylizer,
                    magicPushNotificationRouter
                )
            }
        } else {
            builder.applyEditors(
                stylizer,
                magicPushNotificationRouter
            )
        }

        builder.show()

        // Both events are sent only after show() returns, and the worker reports success without
        // checking the outcome of either call.
        NotificationController.sendShowEvent(context, notificationContext.params)
        sendAnalyticsReceivedPush(notificationContext)
        return Result.success()
    }

    private suspend fun sendAnalyticsReceivedPush(notificationContext: MagicPushNotificationContext) {
        val firebasePayload = notificationContext.firebasePayload
        val firebasePayloadJsonObject = when (firebasePayload) {
            null -> null
            else -> gson.fromJson(
                firebasePayload,
                JSONObject::class.java
            )
        }
        // JSONObject.getString throws when the key is missing, so an absent priority becomes null
        // instead of failing the worker; a null payload also yields null through the safe call.
        val messagePriority = try {
            firebasePayloadJsonObject?.getString("message priority")
        } catch (e: Exception) {
            null
        }
        sendAnalyticsDataUseCase(
            AnalyticsData(
                "MP_notification_received",
                logentriesLabel = "firebasePushReceived",
                mailingId = notificationContext.mailingId,
                sequenceId = notificationContext.params["sequenceId"]?.toString(),
                templateId = notificationContext.templateId,
                pushFlow = notificationContext.pushFlow,
                firebasePayload = firebasePayloadJsonObject,
                messagePriority = messagePriority
            )
        )
    }

    // Keeps one stable notification id per push id, stored in preferences
    private fun getNotificationId(notificationContext: MagicPushNotificationContext): Int {
        val id = notificationContext.id
        // Example: the first push with id "a" finds the default -1, draws for instance 417 from
        // 1..999 and stores it. Later pushes with "a" read 417 back and reuse that notification
        // id. A stored value of 0 or below counts as missing.
        var notifyId = preferences.getInt(id, -1)
        if (notifyId <= 0) {
            notifyId = kotlin.random.Random.nextInt(1, 1000)
            preferences.edit {
                putInt(id, notifyId)
            }
        }
        return notifyId
    }
}
