/*
 * Builds the battery charge notification by overriding BaseTriggerMessage hooks, answering them
 * from the charge_connected trigger and template fetched through injected use cases. inject()
 * fills the lateinit fields from the app component, so it must run before any provide method reads
 * them. The companion builds the request that BatteryCharge puts last in its chain.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer.charge

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import javax.inject.Inject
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

class BatteryChargeWorker(
    context: Context,
    workerParams: WorkerParameters
) : BaseTriggerMessage(context, workerParams) {

    /**
     * All five fields are lateinit and set only by inject(); reading one before that throws
     * UninitializedPropertyAccessException.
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
     * The same string is reused as the notification channel id below.
     */
    override fun provideConfigTag(): String = "AN_Message_charge_connected"

    override fun provideEventTag(): String = "BATTERY_CHARGE_EVENT"

    override fun provideChannelData(): NotificationChannelData  = NotificationChannelData(
            "AN_Message_charge_connected",
            "Battery charge notification",
            "Battery charge notification"
        )

    /**
     * Both lookups must succeed; if either the trigger or the template for charge_connected is
     * missing, null is returned and no config is mapped.
     */
    override fun provideMagicPushParams(): MessageConfig? {
        val trigger = getTrigger(EVENT_TYPE) ?: return null
        val tmplt = getTemplate(EVENT_TYPE) ?: return null

        return msgConfigMapper.map(tmplt, trigger)
    }

    /**
     * The template is fetched again instead of reusing the one from provideMagicPushParams, and
     * params is not read; a missing template gives a null style.
     */
    override fun provideMagicPushMessageStyle(params: MessageConfig): MessageStyle? {
        return getTemplate(EVENT_TYPE)?.let { styleMapper.map(it) }
    }

    /**
     * Records charge_connected as shown; pushFlow is not passed on.
     */
    override fun onMessageShowed(pushFlow: String) {
        messageShown.invoke(EVENT_TYPE)
    }

    override fun provideSerializationData(): SerializedTriggerWorker =
        SerializedTriggerWorker.BATTERY_CHARGE

    override fun isBigPushSupported(): Boolean = true

    override fun isFeatureSupported(): Boolean = true

    companion object {
        /**
         * Public so BatteryCharge can hand the same push type to the detection worker.
         */
        const val VALUE_PUSH_TYPE = "AN_battery_charge"
        private const val EVENT_TYPE = "charge_connected"

        /**
         * The input data holds only the push type, under the literal key KEY_PUSH_TYPE.
         */
        fun buildOneTimeWorkRequest(): OneTimeWorkRequest {
            val data = Data.Builder()
                .putString("KEY_PUSH_TYPE", VALUE_PUSH_TYPE)
                .build()

            return OneTimeWorkRequest.Builder(BatteryChargeWorker::class.java)
                .setInputData(data)
                .build()
        }
    }
}
