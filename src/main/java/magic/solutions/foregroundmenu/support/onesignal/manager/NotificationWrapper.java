/*
 * Builds and posts a single notification under a fixed id from a chain of customizers that each
 * edit one shared builder. The constructor puts the default settings first, and addCustomize
 * appends more, so later customizers can overwrite what the defaults set. showMessage creates the
 * channel on Android O and newer before building, because the builder is bound to that channel id.
 */
package magic.solutions.foregroundmenu.support.onesignal.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

import magic.solutions.foregroundmenu.support.onesignal.mods.util.UiPushWrapper;
import magic.solutions.foregroundmenu.util.ResUtils;

@Deprecated
public class NotificationWrapper {

    public interface CustomizeNotification{
        void onCustomize(Context context, NotificationCompat.Builder builder);
    }

    private UiPushWrapper pushWrapper;

    /**
     * Fixed id, so each showMessage call replaces the notification posted by the previous one.
     */
    public static final int notificationId = 897;

    public NotificationWrapper(UiPushWrapper pushWrapper) {
        this.pushWrapper = pushWrapper;
        // Java runs the customize field initializer before this body, so the list exists here even
        // though it is declared further down.
        customize.add(new DefaultNotificationSettings());
    }

    public List<CustomizeNotification> customize = new ArrayList<>();

    private String channelId = "ChannelId";

    private String channelName = "Service message";

    private String channelDescription = "Don't switch off this channel. Support service operation.";

    /**
     * Zero means no custom icon was set; the default settings then look up a drawable by name.
     */
    private int iconRes;

    public NotificationWrapper setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public NotificationWrapper setChanelId(String id) {
        this.channelId = id;
        return this;
    }

    public NotificationWrapper setChannelName(String name) {
        this.channelName = name;
        return this;
    }

    public NotificationWrapper setChannelDescription(String description) {
        this.channelDescription = description;
        return this;
    }

    public NotificationWrapper addCustomize(CustomizeNotification cn) {
        customize.add(cn);
        return this;
    }

    public void showMessage(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists updates its name and description
            // but keeps the importance and vibration it was first created with.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // Customizers run in insertion order on one builder, so the default settings run first
        // unless the public list was changed directly.
        for(CustomizeNotification cn : customize){
            cn.onCustomize(context, builder);
        }
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * An inner class, so it reads iconRes and pushWrapper when it runs rather than when it is
     * added; a setIconRes call made after construction still takes effect.
     */
    class DefaultNotificationSettings implements CustomizeNotification{
        @Override
        public void onCustomize(Context context, NotificationCompat.Builder builder) {
            // A custom icon resource wins; otherwise the icon is looked up by resource name at
            // runtime. The same collapsed layout serves the heads-up view.
            builder.setSmallIcon(iconRes != 0 ? iconRes : ResUtils.getDrawableId(context, "ic_notification_bell"))
                    .setCustomContentView(pushWrapper.getNotificationLayout())
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setCustomBigContentView(pushWrapper.getNotificationLayoutExpanded())
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_EVENT)
                    .setAutoCancel(true)
                    .setCustomHeadsUpContentView(pushWrapper.getNotificationLayout());
        }
    }
}
