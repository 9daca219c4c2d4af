package magic.solutions.foregroundmenu.service.foreground

import android.app.Service
import android.content.Intent
import android.os.IBinder

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import magic.solutions.foregroundmenu.extentions.getAppComponent
import magic.solutions.foregroundmenu.log.usecase.UnableToStartForegroundService
import magic.solutions.foregroundmenu.service.foreground.notification.BaseMenuNotify
import magic.solutions.foregroundmenu.service.foreground.notification.HealthMenuNotify
import magic.solutions.foregroundmenu.service.foreground.notification.ScanMenuNotify
import magic.solutions.foregroundmenu.service.foreground.notification.SimpleMenuNotify
import magic.solutions.foregroundmenu.service.restarter.KeepAliveManager

/**
 * The foreground service that shows the ongoing menu. The extras of its start intent tell which
 * menu: "health" the health menu, "appStyle" the scan menu, otherwise the simple one from remote
 * config. The intent is kept for restarts, and the keep-alive runs while the menu is up.
 */
class ForegroundNotification : Service() {

    @Inject
    lateinit var unableToStartForegroundService: UnableToStartForegroundService

    override fun onCreate() {
        super.onCreate()
        getAppComponent().inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val startIntent = intent ?: NotificationDelegate.savedParams(this) ?: return START_NOT_STICKY
        try {
            menuOf(startIntent).showForeground(this)
            NotificationDelegate.saveParams(this, startIntent)
            KeepAliveManager(this).start()
        } catch (e: Exception) {
            CoroutineScope(Dispatchers.IO).launch { unableToStartForegroundService() }
            stopSelf()
        }
        return START_STICKY
    }

    private fun menuOf(intent: Intent): BaseMenuNotify = when {
        intent.hasExtra("health") -> HealthMenuNotify(this, intent)
        intent.hasExtra("appStyle") -> ScanMenuNotify(this, intent)
        else -> SimpleMenuNotify(this, intent)
    }
}
