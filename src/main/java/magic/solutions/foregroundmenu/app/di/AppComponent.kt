package magic.solutions.foregroundmenu.app.di

import dagger.Component
import magic.solutions.foregroundmenu.analytics.SendAnalyticsWorker
import magic.solutions.foregroundmenu.analytics.di.SendAnalyticsModule
import magic.solutions.foregroundmenu.app.presentation.android.MagicPushApplication
import magic.solutions.foregroundmenu.boot.BootAppReceiver
import magic.solutions.foregroundmenu.core.di.CoroutineModule
import magic.solutions.foregroundmenu.fcm.presentation.FirebasePushReceiver
import magic.solutions.foregroundmenu.magicpush.web.worker.DeviceDataRequest
import magic.solutions.foregroundmenu.magicpush.web.worker.UpdateTriggersWorker
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationWorker
import magic.solutions.foregroundmenu.notification.mass.MassNotificationWorker
import magic.solutions.foregroundmenu.notification.mass.MessageHandler
import magic.solutions.foregroundmenu.notification.trigger.di.TriggerNotificationModule
import magic.solutions.foregroundmenu.pausedtime.di.PausedTimeModule
import magic.solutions.foregroundmenu.referrer.di.ReferrerModule
import magic.solutions.foregroundmenu.service.foreground.ForegroundNotification
import magic.solutions.foregroundmenu.service.template.di.DecoderModule

@Component(
    modules = [
        AppModule::class,
        ReferrerModule::class,
        SendAnalyticsModule::class,
        TriggerNotificationModule::class,
        PausedTimeModule::class,
        CoroutineModule::class,
        DecoderModule::class
    ]
)
interface AppComponent {

    fun inject(application: MagicPushApplication)

    fun inject(worker: SendAnalyticsWorker)

    fun inject(worker: UpdateTriggersWorker)

    fun inject(worker: DeviceDataRequest)

    fun inject(receiver: BootAppReceiver)

    fun inject(service: ForegroundNotification)

    fun inject(service: FirebasePushReceiver)

    fun inject(worker: MassNotificationWorker)

    fun inject(worker: MessageHandler)

    fun inject(worker: magic.solutions.foregroundmenu.magicpush.worker.MessageHandler)

    fun inject(worker: BigNotificationWorker)
}
