/*
 * Builds the notification for a newly installed app from the trigger and template stored under
 * "app_install" for that package, by filling in BaseTriggerMessage's hooks. The package name
 * arrives in the input data under "pack", set by buildOneTimeWorker. getPackage reads it for each
 * lookup and for the shown mark. The AppName decoder reads the same input to put the app's label
 * into the message text. A config is given only when both the trigger and the template exist for
 * the pair of event type and package.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import javax.inject.Inject
import magic.solutions.foregroundmenu.extentions.getAppComponent
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationTrigger
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationTriggerTemplate
import magic.solutions.foregroundmenu.magicpush.web.mapper.MessageConfigMapper
import magic.solutions.foregroundmenu.magicpush.web.mapper.MessageStyleMapper
import magic.solutions.foregroundmenu.magicpush.web.usecase.pack.GetPackTemplateUseCase
import magic.solutions.foregroundmenu.magicpush.web.usecase.pack.GetPackTriggerUseCase
import magic.solutions.foregroundmenu.magicpush.web.usecase.pack.PackTemplateShownUseCase
import magic.solutions.foregroundmenu.notification.data.NotificationChannelData
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.service.receiver.config.MessageStyle
import magic.solutions.foregroundmenu.service.receiver.triggerer.BaseTriggerMessage
import magic.solutions.foregroundmenu.service.template.IDecode
import magic.solutions.foregroundmenu.service.template.decoder.AppName
import magic.solutions.foregroundmenu.util.SerializedTriggerWorker

/**
 * The install message from the server's "app_install" trigger for the installed package, as
 * WorkerUninstall does for removed ones.
 */
class WorkerInstall(
    context: Context,
    workerParams: WorkerParameters
) : BaseTriggerMessage(context, workerParams) {

    /**
     * Template lookup keyed by event type and package name; the config, the style and the shown
     * mark all depend on the same pair.
     */
    @Inject
    protected lateinit var getPackTemplateUseCase: GetPackTemplateUseCase

    @Inject
    protected lateinit var getPackTriggerUseCase: GetPackTriggerUseCase

    @Inject
    protected lateinit var paramsMapper: MessageConfigMapper

    @Inject
    protected lateinit var messageStyleMapper: MessageStyleMapper

    @Inject
    protected lateinit var templateShown: PackTemplateShownUseCase

    override fun inject() {
        applicationContext
            .getAppComponent()
            .inject(this)
    }

    override fun provideConfigTag(): String = "AN_Message_Install"

    /**
     * The event tag is a literal string here, while BatteryLowWorker takes its tag from EventTag.
     */
    override fun provideEventTag(): String = "INSTALL_APP_EVENT"

    /**
     * The channel id "notification_install" is not the same as the config tag
     * "AN_Message_Install".
     */
    override fun provideChannelData(): NotificationChannelData = NotificationChannelData(
            "notification_install",
            "Installed app notification",
            "Installed app notification"
        )

    override fun provideMagicPushParams(): MessageConfig? {
        // A missing trigger returns null before the template is fetched. A missing template
        // returns null too, so there is no config unless both exist for ("app_install", package).
        val trigger = getTrigger() ?: return null
        val template = getTemplate() ?: return null

        return paramsMapper.map(template, trigger)
    }

    /**
     * A new list with one AppName decoder is built on each call. It replaces "%{appName}" with the
     * label of the installed package read from the input.
     */
    override fun provideTextDecoders(): List<IDecode> = arrayListOf(
            AppName(applicationContext, inputData.getString(KEY_PACKAGE))
        )

    /**
     * Passes the package along with the event type, so the shown mark is for this event and
     * package pair.
     */
    override fun onMessageShowed(pushFlow: String) {
        templateShown(EVENT_TYPE, getPackage())
    }

    override fun isBigPushSupported(): Boolean = true

    override fun isFeatureSupported(): Boolean = true

    /**
     * Fetches the template again instead of reading the config; if that gives null, the style is
     * null.
     */
    override fun provideMagicPushMessageStyle(params: MessageConfig): MessageStyle?
        = getTemplate()?.let(messageStyleMapper::map)

    override fun provideSerializationData(): SerializedTriggerWorker = SerializedTriggerWorker.APP_INSTALL

    /**
     * Both private lookups call getPackage each time, so they always use the package from the
     * input data.
     */
    private fun getTemplate(): RegistrationTriggerTemplate?
        = getPackTemplateUseCase(EVENT_TYPE, getPackage())

    private fun getTrigger(): RegistrationTrigger?
        = getPackTriggerUseCase(EVENT_TYPE, getPackage())

    /**
     * A missing "pack" input becomes "", so the lookups always receive a non-null string.
     */
    private fun getPackage(): String = inputData.getString(KEY_PACKAGE) ?: ""

    companion object {
        /**
         * "pack" is the same key WorkerPushTriggerDetect writes, and VALUE_PUSH_TYPE is the push
         * type AppInstall gives that first step.
         */
        const val KEY_PACKAGE = "pack"
        const val VALUE_PUSH_TYPE = "AN_package_added"
        private const val EVENT_TYPE = "app_install"

        /**
         * For example, buildOneTimeWorker("com.example.app") gives input {"KEY_PUSH_TYPE":
         * "AN_package_added", "pack": "com.example.app"}.
         */
        fun buildOneTimeWorker(pack: String): OneTimeWorkRequest {
            val data = Data.Builder()
                .putString("KEY_PUSH_TYPE", VALUE_PUSH_TYPE)
                .putString(KEY_PACKAGE, pack)
                .build()

            // Each call returns a new request, with no unique name or tag attached here.
            return OneTimeWorkRequest.Builder(WorkerInstall::class.java)
                .setInputData(data)
                .build()
        }
    }
}
