package magic.solutions.foregroundmenu

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * A service that does nothing: the target of the big notification's full-screen intent, which
 * only has to point somewhere.
 */
class PhonyService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
