/*
 * Shows one push notification per run from the job's input data, then reports that it arrived.
 * Title and message are passed through the template decoders, and the stylizer gets the same
 * decoders. Push ids are mapped to stable notification numbers through shared preferences. Gson
 * and the log wrapper come from injection at the start of doWork, so that call must come before
 * anything uses them.
 */
package magic.solutions.foregroundmenu.magicpush.worker

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.random.Random
import magic.solutions.foregroundmenu.analytics.EventTag
import magic.solutions.foregroundmenu.analytics.Tracker
import magic.solutions.foregroundmenu.extentions.getAppComponent
import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApiWrapper
import magic.solutions.foregroundmenu.log.logenrties.buildVersionName
import magic.solutions.foregroundmenu.magicpush.EditActionsHandler
import magic.solutions.foregroundmenu.magicpush.NotificationController
import magic.solutions.foregroundmenu.magicpush.editor.StylizeNotification
import magic.solutions.foregroundmenu.magicpush.entity.MagicPushNotificationContext
import magic.solutions.foregroundmenu.magicpush.utils.IDFA
import magic.solutions.foregroundmenu.magicpush.utils.toBundle
import magic.solutions.foregroundmenu.magicpush.utils.toNotificationContext
import magic.solutions.foregroundmenu.notification.data.NotificationChannelData
import magic.solutions.foregroundmenu.notify.Notify
import magic.solutions.foregroundmenu.service.template.TemplateDecoder
import magic.solutions.foregroundmenu.service.template.decoder.AnyRandom
import magic.solutions.foregroundmenu.service.template.decoder.AppNum
import magic.solutions.foregroundmenu.service.template.decoder.Brand
import magic.solutions.foregroundmenu.service.template.decoder.OsVersion

class MessageHandler(val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    @Inject
    protected lateinit var gson: Gson

    @Inject
    protected lateinit var logEntriesApiWrapper: LogEntriesApiWrapper

    /**
     * One decoder chain serves both the title and message text and the stylizer's own decoding, so
     * both apply the same placeholders.
     */
    private val decoderManager = TemplateDecoder.build()
        .addDecoder(AnyRandom())
        .addDecoder(Brand())
        .addDecoder(AppNum(context))
        .addDecoder(OsVersion())

    /**
     * Stores each push id string as a key and its notification number as the value.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(
        "notify_id_map",
        Context.MODE_PRIVATE
    )

    companion object {

        // Builds a plain request for this worker; it sets no input data, constraints or tags
        // itself.
        fun buildOneTimeWorkRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(MessageHandler::class.java).build()
        }
    }

    override suspend fun doWork(): Result {
        // Must run first, because gson is used two lines later.
        context.getAppComponent().inject(this)

        val channelDataJson = inputData.getString("KEY_NOTIFICATION_CHANNEL_DATA")
        val channelData = gson.fromJson(channelDataJson, NotificationChannelData::class.java)

        val magicPushNotificationContext = inputData.toNotificationContext()
        val stylizer = StylizeNotification(magicPushNotificationContext)
        stylizer.addDecoders(decoderManager.decoders)

        val title = decoderManager.decode(magicPushNotificationContext.title)
        val message = decoderManager.decode(magicPushNotificationContext.message)

        val notificationId = magicPushNotificationContext.id
        // A push with an id keeps the same notification number across deliveries; a push without
        // one gets a random number from the builder each time.
        val isSetId: Boolean = notificationId.isNotEmpty()

        val builder = Notify.Builder(context)

        if (isSetId) {
            builder.setId(getNotificationId(magicPushNotificationContext))
        } else {
            builder.setRandomId()
        }

        val bundle = inputData.toBundle()
        // Tags the bundle so the action handler can tell it came from this kind of push.
        bundle.putString(EventTag.EVENT_TYPE, "EVENT_MAGIC_PUSH")
        val  editActionsHandler = EditActionsHandler(bundle)
            // Editors are applied after build(), and show() follows, so styling and actions are in
            // place before display.
            builder
            .setTitle(title)
            .setContent(message)
            .setChannelId(channelData.id)
            .setChannelName(channelData.name)
            .setChannelDescription(channelData.description)
            .setImportance(Notify.NotifyImportance.MAX)
            .setShowBadge(true)
            .build()
            .applyEditors(stylizer, editActionsHandler)
        builder.show()

        // The show event goes out only after show() has been called, and it uses the push's raw
        // params.
        NotificationController.sendShowEvent(context, magicPushNotificationContext.params)

        sendAnalyticsReceivedPush(magicPushNotificationContext)

        // The run always reports success, so it never schedules a retry.
        return Result.success()
    }


    /**
     * Reports the same delivery to two sinks, a Tracker event bundle and a scheduled log map. Each
     * sink builds its own copy of the values. A missing sequenceId or showAfterUnlockSeconds
     * becomes an empty string, not null.
     */
    fun sendAnalyticsReceivedPush(notifyContext: MagicPushNotificationContext){
        val bundle = Bundle()
        bundle.apply {
            putString("mailing_id", notifyContext.mailingId)
            putString("template_id", notifyContext.templateId)
            putString("sequence_id", (notifyContext.params["sequenceId"] ?: "").toString())
            putString("show_after_unlock_seconds", (notifyContext.params["showAfterUnlockSeconds"] ?: "").toString())
        }
        Tracker.anyEvent(context,bundle,"MP_notification_received")
        val map = mapOf(
                "label" to "firebasePushReceived",
                "androidId" to IDFA.getIDFA(applicationContext),
                "appVersion" to applicationContext.buildVersionName(),
                "osName" to Build.VERSION.RELEASE,
                "apiVersion" to Build.VERSION.SDK_INT,
                "mailingId" to notifyContext.mailingId,
                "templateId" to notifyContext.templateId,
                "sequenceId" to (notifyContext.params["sequenceId"]?.toString() ?: ""),
        )
        logEntriesApiWrapper.scheduleEvent(map)
    }


    /**
     * getInt returns -1 for an unseen push id, so the first call generates a number in 1..999,
     * because the upper bound is exclusive. For example, "abc" might get 417, and later calls for
     * "abc" read back 417. Different ids can draw the same number. apply() writes in the
     * background.
     */
    private fun getNotificationId(notifyContext: MagicPushNotificationContext): Int {
        val pushId = notifyContext.id

        var id = preferences.getInt(pushId, -1)

        if (id <= 0) {
            id = Random.nextInt(1, 1000)

            preferences.edit().apply {
                putInt(pushId, id)
            }.apply()
        }

        return id
    }
}
