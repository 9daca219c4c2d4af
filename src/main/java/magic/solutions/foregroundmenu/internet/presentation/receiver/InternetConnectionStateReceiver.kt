/*
 * Receiver registered at runtime for connectivity and Wi-Fi state broadcasts. On each broadcast it
 * injects its fields once and checks connectivity on the IO scope. Only when the check succeeds
 * does it enqueue a one-time UnlockWorker for the wait-for-internet database. Fields are injected
 * through the app component because the receiver is built with a plain constructor.
 */
package magic.solutions.foregroundmenu.internet.presentation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.work.WorkManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import magic.solutions.foregroundmenu.app.di.DiHelper
import magic.solutions.foregroundmenu.core.di.CoroutineIOScope
import magic.solutions.foregroundmenu.internet.domain.usecase.IsInternetConnectionAvailable
import magic.solutions.foregroundmenu.magicpush.unlock.DBName
import magic.solutions.foregroundmenu.service.receiver.triggerer.unlock.UnlockWorker

class InternetConnectionStateReceiver : BroadcastReceiver() {

    /**
     * Limits inject() to a single component call per receiver instance.
     */
    private var isInjected: Boolean = false

    @CoroutineIOScope
    @Inject
    protected lateinit var coroutineScope: CoroutineScope

    @Inject
    protected lateinit var isInternetConnectionAvailable: IsInternetConnectionAvailable

    override fun onReceive(context: Context, intent: Intent) {
        // Must run before the scope field is read, because lateinit fields throw until they are
        // injected.
        inject()
        coroutineScope.launch {
            val isAvailable = isInternetConnectionAvailable()
            if (!isAvailable) {
                return@launch
            }
            // The request is built for the wait-for-internet database name, the same one the DI
            // module provides.
            val workRequest = UnlockWorker.buildOneTimeWorkRequest(
                DBName.DB_WAIT_FOR_INET
            )
            WorkManager.getInstance(context).apply {
                enqueue(workRequest)
            }
        }
    }

    private fun inject() {
        if (isInjected) return
        DiHelper.provideAppComponent().inject(this)
        isInjected = true
    }

    companion object {

        private const val ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"
        private const val ACTION_WIFI_STATE_CHANGE = "android.net.wifi.WIFI_STATE_CHANGED"

        fun registerReceiver(context: Context) {
            val inetStateReceiver = InternetConnectionStateReceiver()
            val filter = IntentFilter().apply {
                addAction(ACTION_CONNECTIVITY_CHANGE)
                addAction(ACTION_WIFI_STATE_CHANGE)
            }
            // Only broadcasts matching the two actions above reach onReceive.
            context.registerReceiver(inetStateReceiver, filter)
        }
    }
}
