/*
 * Starts the process: builds the dependency graph from an AppModule wrapping this Application and
 * injects three use cases into itself. It then runs the referrer check and FCM setup on the main
 * thread and the Android ID lookup on an IO coroutine.
 */
package magic.solutions.foregroundmenu.app.presentation.android

import android.app.Application
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import magic.solutions.foregroundmenu.app.di.AppModule
import magic.solutions.foregroundmenu.app.di.DiHelper
import magic.solutions.foregroundmenu.log.usecase.base.GetAndroidIdUseCase
import magic.solutions.foregroundmenu.referrer.domain.usecase.CheckReferrer
import magic.solutions.foregroundmenu.referrer.domain.usecase.InitializeFCM

class MagicPushApplication : Application() {

    @Inject
    internal lateinit var checkReferrer: CheckReferrer

    @Inject
    internal lateinit var initializeFCM: InitializeFCM

    @Inject
    lateinit var getAndroidIdUseCase: GetAndroidIdUseCase

    override fun onCreate() {
        super.onCreate()
        // Has to precede provideAppComponent, which reads this lateinit module and throws if it is
        // unset.
        DiHelper.appModule = AppModule(this)
        DiHelper.provideAppComponent().inject(this)

        checkReferrer()
        initializeFCM()
        CoroutineScope(Dispatchers.IO).launch { getAndroidIdUseCase() }
    }
}
