package magic.solutions.foregroundmenu.app.di

import dagger.Component
import magic.solutions.foregroundmenu.analytics.SendAnalyticsWorker
import magic.solutions.foregroundmenu.app.presentation.android.MagicPushApplication
import magic.solutions.foregroundmenu.referrer.di.ReferrerModule

@Component(
    modules = [
        AppModule::class,
        ReferrerModule::class
    ]
)
interface AppComponent {

    fun inject(application: MagicPushApplication)

    fun inject(worker: SendAnalyticsWorker)
}
