/*
 * Builds the battery-low notification from the trigger and template stored under "battery_low" by
 * filling in the hooks of BaseTriggerMessage. provideMagicPushParams needs both the trigger and
 * the template, provideMagicPushMessageStyle fetches the template again for the style, and
 * onMessageShowed marks that template as shown. The use cases and mappers are lateinit fields that
 * inject() fills, so reading any of them before inject() has run throws.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer.battery

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import javax.inject.Inject
import magic.solutions.foregroundmenu.analytics.EventTag
import magic.solutions.foregroundmenu.extentions.getAppComponent
import magic.solutions.foregroundmenu.magicpush.web.mapper.MessageConfigMapper
import magic.solutions.foregroundmenu.magicpush.web.mapper.MessageStyleMapper
import magic.solutions.foregroundmenu.magicpush.web.usecase.simple.GetTemplateUseCase
import magic.solutions.foregroundmenu.magicpush.web.usecase.simple.GetTriggerUseCase
import magic.solutions.foregroundmenu.magicpush.web.usecase.simple.TemplateShownUseCase
import magic.solutions.foregroundmenu.notification.data.NotificationChannelData
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.service.receiver.config.MessageStyle
import magic.solutions.foregroundmenu.service.receiver.triggerer.BaseTriggerMessage
import magic.solutions.foregroundmenu.util.SerializedTriggerWorker

/**
 * The battery-low message from the server's "battery_low" trigger, as BatteryChargeWorker does
 * for "charge_connected".
 */
class BatteryLowWorker(
    context: Context,
    workerParams: WorkerParameters
) : BaseTriggerMessage(context, workerParams) {

    /**
     * Template lookup, keyed by the event type; both the config and the style depend on it.
     */
    @Inject protected lateinit var getTemplate: GetTemplateUseCase
    @Inject protected lateinit var getTrigger: GetTriggerUseCase
    @Inject protected lateinit var msgConfigMapper: MessageConfigMapper
    @Inject protected lateinit var styleMapper: MessageStyleMapper
    @Inject protected lateinit var messageShown: TemplateShownUseCase

    override fun inject() {
        applicationContext.getAppComponent().inject(this)
    }

    /**
     * The channel data below reuses this same string, "AN_Message_battery_low", as its channel id.
     */
    override fun provideConfigTag(): String = "AN_Message_battery_low"

    override fun provideEventTag(): String = EventTag.EVENT_BATTERY_LOW

    override fun provideChannelData(): NotificationChannelData = NotificationChannelData(
        "AN_Message_battery_low",
        "Battery low notification",
        "Battery low notification"
    )

    override fun provideMagicPushParams(): MessageConfig? {
        // The trigger is looked up first, so a missing trigger returns null without fetching the
        // template. A missing template also returns null, so no config is built unless both exist.
        val trigger = getTrigger(EVENT_TYPE) ?: return null
        val template = getTemplate(EVENT_TYPE) ?: return null
        return msgConfigMapper.map(template, trigger)
    }

    /**
     * Fetches the template a second time on its own; if that lookup gives null, the style is null.
     */
    override fun provideMagicPushMessageStyle(params: MessageConfig): MessageStyle? =
        getTemplate(EVENT_TYPE)?.let { styleMapper.map(it) }

    /**
     * Marks the "battery_low" template as shown through TemplateShownUseCase.
     */
    override fun onMessageShowed(pushFlow: String) {
        messageShown.invoke(EVENT_TYPE)
    }

    override fun provideSerializationData(): SerializedTriggerWorker = SerializedTriggerWorker.BATTERY_LOW

    override fun isBigPushSupported(): Boolean = true

    override fun isFeatureSupported(): Boolean = true

    companion object {
        /**
         * VALUE_PUSH_TYPE goes under "KEY_PUSH_TYPE" both in BatteryLow's detection step and in
         * this worker's input, while EVENT_TYPE is the separate key used for the trigger and
         * template lookups.
         */
        const val VALUE_PUSH_TYPE = EventTag.BATTERY_LOW
        private const val EVENT_TYPE = "battery_low"

        /**
         * Each call builds a new request whose input holds only the push type under
         * "KEY_PUSH_TYPE", the same key WorkerPushTriggerDetect reads.
         */
        fun buildOneTimeWorkRequest(): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(BatteryLowWorker::class.java)
                .setInputData(Data.Builder().putString("KEY_PUSH_TYPE", VALUE_PUSH_TYPE).build())
                .build()
    }
}
