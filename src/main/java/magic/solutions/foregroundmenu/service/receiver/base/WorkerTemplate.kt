/*
 * Runs each trigger push as a coroutine WorkManager job that subclasses shape through abstract
 * hooks. doWork first calls inject, then asks the subclass for a config and style. It checks the
 * constraints one at a time through a suspending bridge over their callbacks. It ends in one of
 * four ways: a row in one of two push databases, a decline report, or a shown notification. Every
 * return in doWork gives Result.success(), so no push asks WorkManager for a retry.
 */
package magic.solutions.foregroundmenu.service.receiver.base

import android.app.KeyguardManager
import android.content.Context
import android.os.Build

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import magic.solutions.foregroundmenu.ad.domain.constraint.AdNumberConstraint
import magic.solutions.foregroundmenu.constraint.AppInBackgroundConstraint
import magic.solutions.foregroundmenu.constraint.ConstraintFallback
import magic.solutions.foregroundmenu.constraint.IConstraint
import magic.solutions.foregroundmenu.constraint.PausedForHoursConstraint
import magic.solutions.foregroundmenu.constraint.ReferrerConstraint
import magic.solutions.foregroundmenu.extentions.TriggerNotificationUI
import magic.solutions.foregroundmenu.internet.domain.constraint.InternetConnectionConstraint
import magic.solutions.foregroundmenu.internet.domain.usecase.IsInternetConnectionAvailable
import magic.solutions.foregroundmenu.magicpush.EditActionsHandler
import magic.solutions.foregroundmenu.magicpush.unlock.DBName
import magic.solutions.foregroundmenu.magicpush.unlock.PushDatabase
import magic.solutions.foregroundmenu.magicpush.utils.toMap
import magic.solutions.foregroundmenu.notification.big.data.mapper.MessageConfigToBigNotificationDataMapper
import magic.solutions.foregroundmenu.notification.big.domain.usecase.IsScreenLocked
import magic.solutions.foregroundmenu.notification.big.domain.validator.BigNotificationDataValidator
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationDisplayHelper
import magic.solutions.foregroundmenu.notification.data.NotificationChannelData
import magic.solutions.foregroundmenu.notification.data.entity.NotificationType
import magic.solutions.foregroundmenu.notification.presentation.GetNotificationType
import magic.solutions.foregroundmenu.notification.presentation.ShowBingoNotification
import magic.solutions.foregroundmenu.notify.DisplayWay
import magic.solutions.foregroundmenu.notify.Notify
import magic.solutions.foregroundmenu.notify.WrappedMessageConfig
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.service.receiver.config.MessageStyle
import magic.solutions.foregroundmenu.service.template.IDecode
import magic.solutions.foregroundmenu.service.template.TemplateDecoder
import magic.solutions.foregroundmenu.util.SerializedTriggerWorker

/**
 * The shared run of a trigger push: the subclass gives the server's config and style; the
 * constraints run in order (the first blocker declines the push, the internet one queues it for
 * later); a push that comes while the screen is locked waits for the unlock; otherwise it is shown
 * (big, bingo, plain or through its display way) and the subclass hears that it was shown.
 */
abstract class WorkerTemplate(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    /**
     * All eleven fields stay unset until the subclass's inject runs. doWork calls inject first,
     * and reading any field before then throws.
     */
    @Inject protected lateinit var decoder: TemplateDecoder
    @Inject protected lateinit var backgroundConstraint: AppInBackgroundConstraint
    @Inject protected lateinit var bigNotificationDisplayHelper: BigNotificationDisplayHelper
    @Inject protected lateinit var referrerConstraint: ReferrerConstraint
    @Inject protected lateinit var bigNotificationValidator: BigNotificationDataValidator
    @Inject protected lateinit var messageConfigMapper: MessageConfigToBigNotificationDataMapper
    @Inject protected lateinit var adNumberConstraint: AdNumberConstraint
    @Inject protected lateinit var pausedForHoursConstraint: PausedForHoursConstraint
    @Inject protected lateinit var coroutineScope: CoroutineScope
    @Inject protected lateinit var getNotificationType: GetNotificationType
    @Inject protected lateinit var showBingoNotification: ShowBingoNotification

    abstract fun inject()
    abstract fun isFeatureSupported(): Boolean
    abstract fun isBigPushSupported(): Boolean
    abstract fun provideConfigTag(): String
    abstract fun provideEventTag(): String
    abstract fun provideChannelData(): NotificationChannelData
    /**
     * Null declines the push with reason noConfig before any constraint runs.
     */
    abstract fun provideMagicPushParams(): MessageConfig?
    abstract fun provideMagicPushMessageStyle(params: MessageConfig): MessageStyle?
    abstract fun provideSerializationData(): SerializedTriggerWorker
    /**
     * Called once a config exists and before the constraints run, so it fires for pushes that are
     * later declined or stored too.
     */
    abstract fun onMessageTryShow(pushType: String, messageConfig: MessageConfig, messageStyle: MessageStyle?)
    abstract fun onMessageShowed(pushFlow: String)
    abstract fun messageDecline(pushType: String, reason: String, config: MessageConfig?, messageStyle: MessageStyle?)

    /**
     * Extra decoders added to the injected one for this push's texts; the default adds none.
     */
    open fun provideTextDecoders(): List<IDecode> = emptyList()

    override suspend fun doWork(): Result {
        inject()
        // An unsupported feature ends the job without any decline report.
        if (!isFeatureSupported()) return Result.success()
        // A missing push type becomes the empty string, which still reaches the try-show and
        // decline hooks.
        val pushType = inputData.getString(KEY_PUSH_TYPE) ?: ""
        val config = provideMagicPushParams()
        if (config == null) {
            messageDecline(pushType, REASON_NO_CONFIG, null, null)
            return Result.success()
        }
        val style = provideMagicPushMessageStyle(config)
        onMessageTryShow(pushType, config, style)

        val internetConstraint = InternetConnectionConstraint(IsInternetConnectionAvailable(), coroutineScope)
        // The order matters, because firstOrNull stops at the first blocker and later constraints
        // are never run. For example, if the background constraint blocks, the internet one is not
        // asked, so the push is declined rather than queued even when offline.
        val constraints = listOf(backgroundConstraint, referrerConstraint, adNumberConstraint, pausedForHoursConstraint, internetConstraint)
        val blocker = constraints.firstOrNull { it.blocks() }
        when {
            // A null blocker gives a null fallback, which never equals the queue value, so the
            // when moves on to the next branch.
            blocker?.getFallback() == ConstraintFallback.PUT_TO_INTERNET_QUEUE -> store(DBName.DB_WAIT_FOR_INET)
            blocker != null -> messageDecline(pushType, blocker.getReason(), config, style)
            // Reached only when nothing blocks. A push with the screen locked is therefore stored
            // only if it would otherwise have been shown.
            IsScreenLocked(applicationContext.getSystemService(KeyguardManager::class.java))() -> store(DBName.DB_UNLOCK)
            else -> show(config, style)
        }
        return Result.success()
    }

    /**
     * Turns execute's callback into a suspend result. The isActive check stops a second callback,
     * or one that arrives after cancellation, from resuming the continuation again, which would
     * throw.
     */
    private suspend fun IConstraint.blocks(): Boolean = suspendCancellableCoroutine { continuation ->
        execute { if (continuation.isActive) continuation.resume(it) }
    }

    /** Kept for UnlockWorker, which starts this worker again from it. */
    private fun store(dbName: String) {
        // In a map sum the right side wins, so these two keys replace any input keys of the same
        // name. The serialization data is stored by its name.
        val params = inputData.toMap() + mapOf(
            KEY_IS_TRIGGER_PUSH to true,
            KEY_SERIALIZATION_DATA to provideSerializationData().name
        )
        PushDatabase(applicationContext, dbName).savePushData(params)
    }

    private fun show(config: MessageConfig, style: MessageStyle?) {
        // This local shadows the field, so everything below uses the injected decoder with the
        // subclass's extras added.
        val decoder = decoder.addDecoders(provideTextDecoders())
        val channelData = provideChannelData()
        val actions = EditActionsHandler.newInstance(provideEventTag(), config.pushFlow, provideConfigTag())
        // The big layout needs both the subclass's support and a valid config. Otherwise the
        // normal path runs with its own id.
        if (isBigPushSupported() && bigNotificationValidator.isValid(config)) {
            bigNotificationDisplayHelper.showBigNotification(messageConfigMapper.map(config, style), channelData, actions, decoder)
        } else {
            // The upper bound is exclusive, so the id runs from 1 to Int.MAX_VALUE - 1 and is
            // never 0 or negative. The same id goes to the notification and its content
            // PendingIntent.
            val pushId = Random.nextInt(1, Int.MAX_VALUE)
            // Decoded once, so that a random tag gives the same value wherever the text is shown.
            val title = decoder.decode(config.title) ?: ""
            // A null decode result becomes an empty string, so a missing title or description
            // still shows.
            val body = decoder.decode(config.description) ?: ""
            val notify = Notify.Builder(applicationContext)
                .setId(pushId)
                .setTitle(title)
                .setContent(body)
                .setChannelId(channelData.id)
                .setChannelName(channelData.name)
                .setChannelDescription(channelData.description)
                .setImportance(Notify.NotifyImportance.MAX)
                .build()
            // Below Android 12 the type is always AS_PREVIOUS, so the else branch runs. The bingo
            // and simple looks appear only on 12 and later.
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) getNotificationType() else NotificationType.AS_PREVIOUS
            when (type) {
                // The bingo view takes the id, texts and channel directly. The two other branches
                // show the notification built above.
                NotificationType.BINGO -> showBingoNotification(
                    pushId = pushId,
                    titleText = title,
                    bodyText = body,
                    buttonText = config.buttonText,
                    notificationChannelId = channelData.id,
                    onPressIntent = actions.buildContentPendingIntent(applicationContext, pushId),
                    buttonColor = style?.buttonColor,
                    buttonTextColor = style?.buttonTextColor,
                    titleTextColor = style?.titleColor,
                    messageTextColor = style?.messageColor,
                )
                // Only the action editors are applied here, without the trigger UI, so this gives
                // no styled layout.
                NotificationType.SIMPLE -> notify.applyEditors(actions).show()
                else -> {
                    // The UI gets the same decoders as the title and body, so its text decodes the
                    // same way.
                    val ui = TriggerNotificationUI(style, config).apply { addDecoders(decoder.decoders) }
                    notify.applyEditors(ui, actions)
                    DisplayWay(applicationContext, notify, WrappedMessageConfig(config, provideConfigTag())).show()
                }
            }
        }
        // A null push flow is reported as the empty string. This call runs after both the big and
        // the normal paths.
        onMessageShowed(config.pushFlow ?: "")
    }

    companion object {
        /**
         * The input carries KEY_PUSH_TYPE. store writes the other two keys into the saved row next
         * to the input data.
         */
        const val KEY_PUSH_TYPE = "KEY_PUSH_TYPE"
        const val KEY_IS_TRIGGER_PUSH = "KEY_IS_TRIGGER_PUSH"
        const val KEY_SERIALIZATION_DATA = "KEY_SERIALIZATION_DATA"
        private const val REASON_NO_CONFIG = "noConfig"
    }
}
