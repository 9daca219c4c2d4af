/*
 * Sets a notification's tap action. As an IEditorNotify, edit gives the builder a PendingIntent
 * that opens NotifyOpenHandler with the stored extras. newInstance packs the event type, push
 * flow, optional config tag and extra string pairs into a Bundle and wraps it.
 */
package magic.solutions.foregroundmenu.magicpush

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import java.security.SecureRandom

import magic.solutions.foregroundmenu.analytics.EventTag
import magic.solutions.foregroundmenu.magicpush.handler.NotifyDismissHandler
import magic.solutions.foregroundmenu.magicpush.handler.NotifyOpenHandler
import magic.solutions.foregroundmenu.notify.IEditorNotify

class EditActionsHandler(
    val extras: Bundle?
): IEditorNotify {

    private val cls = NotifyOpenHandler::class.java
    private val notificationClosedClass = NotifyDismissHandler::class.java

    fun onCustomize(context: Context, builder: NotificationCompat.Builder) {
        builder.setContentIntent(buildContentPendingIntent(context))
    }

    /**
     * Each call draws a new SecureRandom request code, so separate notifications get distinct
     * PendingIntents instead of FLAG_UPDATE_CURRENT overwriting one shared intent's extras.
     */
    fun buildContentPendingIntent(context: Context, pushId: Int? = null): PendingIntent = PendingIntent.getActivity(
        context,
        SecureRandom().nextInt(),
        buildContentIntent(context, pushId),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    )

    fun buildContentIntent(context: Context, pushId: Int? = null) = Intent(context, cls).apply {
        // If NotifyOpenHandler is already in the task, activities above it are cleared and that
        // instance receives the intent.
        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this@EditActionsHandler.extras?.let { putExtras(it) }
        pushId?.let {
            putExtra(KEY_PUSH_ID, it)
        }
    }

    override fun edit(context: Context, builder: NotificationCompat.Builder) = onCustomize(context, builder)

    companion object {
        private const val KEY_PUSH_ID = "PUSH_ID"

        fun newInstance(
            eventType: String,
            pushFlow: String?,
            configTag: String?,
            additionalData: Map<String, String> = emptyMap()
        ): EditActionsHandler = Bundle().apply {
            putString(EventTag.EVENT_TYPE, eventType)
            putString(EventTag.PUSH_FLOW, pushFlow)
            // A null configTag leaves its key absent, while a null pushFlow is still stored as
            // null.
            configTag?.let { putString(EventTag.CONFIG_TAG, it) }
            putStringMap(additionalData)
        }.let(::EditActionsHandler)
    }
}
