package magic.solutions.foregroundmenu.service.foreground.notification

import android.app.Service
import android.content.Context
import android.content.Intent

/**
 * One look of the ongoing menu notification, drawn from the intent that started the service.
 */
abstract class BaseMenuNotify(
    protected val context: Context,
    protected val intent: Intent
) {
    abstract fun showForeground(service: Service)
}
