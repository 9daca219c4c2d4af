package magic.solutions.foregroundmenu.app.di

import dagger.Component
import magic.solutions.foregroundmenu.ad.di.AdModule
import magic.solutions.foregroundmenu.internet.di.WaitForInternetConnectionModule
import magic.solutions.foregroundmenu.internet.presentation.receiver.InternetConnectionStateReceiver
import magic.solutions.foregroundmenu.internet.presentation.worker.WaitForInternetConnectionWorker
import magic.solutions.foregroundmenu.notify.screen.big.BigNotification
import magic.solutions.foregroundmenu.notify.screen.med.MediumNotification
import magic.solutions.foregroundmenu.service.receiver.triggerer.battery.BatteryLowWorker
import magic.solutions.foregroundmenu.service.receiver.triggerer.charge.BatteryChargeWorker
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.delete.WorkerUninstall
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install.WorkerInstall
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install.WorkerPushTriggerDetect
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
        DecoderModule::class,
        AdModule::class,
        WaitForInternetConnectionModule::class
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

    fun inject(worker: BatteryChargeWorker)

    fun inject(worker: BatteryLowWorker)

    fun inject(worker: WorkerUninstall)

    fun inject(worker: WorkerInstall)

    fun inject(worker: WorkerPushTriggerDetect)

    fun inject(activity: MediumNotification)

    fun inject(activity: BigNotification)

    fun inject(worker: WaitForInternetConnectionWorker)

    fun inject(receiver: InternetConnectionStateReceiver)
}
