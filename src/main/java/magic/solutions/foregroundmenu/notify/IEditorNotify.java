/*
 * Declares a callback that changes a notification builder, given the context, before Notify shows
 * it.
 */
package magic.solutions.foregroundmenu.notify;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Interface to customize the notification
 */
public interface IEditorNotify {
    void edit(Context context, NotificationCompat.Builder builder);
}
