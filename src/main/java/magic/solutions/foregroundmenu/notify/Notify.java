/*
 * Collects notification settings through chained setters, then turns them into a
 * NotificationCompat builder and posts it through the system NotificationManager. The order must
 * be: configure, build(), then applyEditors(), then show() or showForeground(). build() is what
 * creates the builder and manager those later calls use. buildAndShow() runs that sequence with
 * the editors added through addEditor. On Android O and later, build() also creates a notification
 * channel from the channel fields; on earlier versions it sets the priority on the notification
 * instead. Static helpers cancel notifications and check whether a channel is enabled, with no
 * instance needed.
 */
package magic.solutions.foregroundmenu.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import magic.solutions.foregroundmenu.util.ResUtils;

/**
 * Class for creation custom notifications
 */
public class Notify {
    /**
     * Defaults to 0, which showForeground rejects, so setId or setRandomId must supply a value of
     * 1 or more first.
     */
    private int id;
    /**
     * Pre-O priority applied by build() on old versions; oreoImportance is the channel importance
     * used on O and later. setImportance always sets both together.
     */
    private int importance;
    private int oreoImportance;
    private int smallIcon;
    private String channelName;
    private String channelId;
    private String channelDescription;
    /**
     * applyEditors runs these in insertion order. The list only grows and is never cleared.
     */
    public List<IEditorNotify> customize = new ArrayList<>();
    private Context context;
    /**
     * Both builder and notificationManager stay null until build(), so getBuilder() returns null
     * before that.
     */
    private NotificationCompat.Builder builder;
    private int color = Color.WHITE;
    private boolean showBadge = true;
    private NotificationManager notificationManager;

    //Builder
    private boolean ongoing = false;
    private boolean autoCancel = true;
    private boolean vibration = true;
    private boolean circle = false;
    /**
     * Title and content start empty, and their setters ignore empty input.
     */
    private String title = "";
    private String content = "";

    private Notify(Context context) {
        this.context = context;
        setDefaultPriority();
    }

    public static Notify Builder(Context context) {
        return new Notify(context);
    }

    public Notify setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    /**
     * Standard implementation of creating notifications
     */
    public Notify build() {

        // Each build() makes a fresh builder, discarding edits made to an earlier one; channelId
        // is null here if setChannelId never got non-empty text.
        builder = new NotificationCompat.Builder(context, this.channelId);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The setSmallIcon(smallIcon) call here is overridden below whenever smallIcon is 0 or
        // negative.
        builder.setAutoCancel(autoCancel)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setOngoing(ongoing);

        //Custom notification Icon
        if (smallIcon > 0) {
            builder.setSmallIcon(smallIcon);
        } else {
            // Fallback when no icon id was set: use the ic_notifs_logo drawable, or the
            // ic_launcher mipmap if the drawable lookup gives 0.
            int drawableId = ResUtils.getDrawableId(context, "ic_notifs_logo");
            int mipmapId = ResUtils.getMipmapId(context, "ic_launcher");
            if (drawableId != 0) {
                builder.setSmallIcon(drawableId);
            } else {
                builder.setSmallIcon(mipmapId);
            }
        }
        // On O and later the builder gets no priority; the channel's oreoImportance governs
        // instead.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    this.channelId, channelName, oreoImportance
            );
            channel.setDescription(channelDescription);
            channel.setShowBadge(showBadge);
            channel.setImportance(oreoImportance);
            notificationManager.createNotificationChannel(channel);
        } else {
            // Before Oreo the priority is set on the notification itself
            builder.setPriority(importance);
        }

        return this;
    }

    /**
     * Apply notification editors
     */
    public Notify applyEditors(IEditorNotify... editors) {
        // Example: addEditor(A) then applyEditors(B) runs A then B. A second applyEditors(B)
        // appends another B and runs A, B, B, so earlier editors run again.
        this.customize.addAll(Arrays.asList(editors));
        for (IEditorNotify editor : customize) {
            editor.edit(this.context, builder);
        }
        return this;
    }

    /**
     * Build and show notification
     */
    public void buildAndShow() {
        // build() must come first because applyEditors and show both use the builder it creates.
        build();
        applyEditors();
        show();
    }

    /**
     * Return the notification builder
     */
    public NotificationCompat.Builder getBuilder() {
        return builder;
    }

    /**
     * Add custom editor to customize notification
     *
     * @param editorNotify - An object that implements {@link IEditorNotify IEditorNotify}
     * @return current instance
     */
    public Notify addEditor(IEditorNotify editorNotify) {
        this.customize.add(editorNotify);
        return this;
    }

    /**
     * Show notification
     */
    public void show() {
        // Requires build() first, since notificationManager and builder are only assigned there.
        notificationManager.notify(id, builder.build());
    }

    /**
     * Show notification with another way
     */
    public void show(IDisplay display) {
        // Hands display entirely to the IDisplay; the builder and id are not used.
        display.show();
    }

    /**
     * Put the service in the foreground
     */
    public void showForeground(Service service) {
        // Fails with the default id 0.
        if (id < 1) {
            throw new RuntimeException("Message id should be more 0");
        }
        // Also requires build() to have run, for the builder.
        service.startForeground(id, builder.build());
    }

    public Notify setTitle(String title) {
        // Empty text leaves the previous value; a null argument throws NullPointerException from
        // isEmpty().
        if (!title.isEmpty()) {
            this.title = title;
        }
        return this;
    }

    public Notify setContent(String content) {
        if (!content.isEmpty()) {
            this.content = content;
        }
        return this;
    }

    /**
     * Same rule as setTitle: empty input keeps the old channelId, which may still be null.
     */
    public Notify setChannelId(String channelId) {
        if (!channelId.isEmpty()) {
            this.channelId = channelId;
        }
        return this;
    }

    public Notify setChannelName(String channelName) {
        if (!channelName.isEmpty()) {
            this.channelName = channelName;
        }
        return this;
    }

    public Notify setChannelDescription(String channelDescription) {
        if (!channelDescription.isEmpty()) {
            this.channelDescription = channelDescription;
        }
        return this;
    }

    public Notify setImportance(NotifyImportance importance) {
        // Below N nothing changes, so the constructor's defaults stay. MIN and LOW both map to
        // PRIORITY_LOW, so before O they look the same.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            switch (importance) {
                case MIN:
                    this.importance = Notification.PRIORITY_LOW;
                    this.oreoImportance = NotificationManager.IMPORTANCE_MIN;
                    break;
                case LOW:
                    this.importance = Notification.PRIORITY_LOW;
                    this.oreoImportance = NotificationManager.IMPORTANCE_LOW;
                    break;
                case HIGH:
                    this.importance = Notification.PRIORITY_HIGH;
                    this.oreoImportance = NotificationManager.IMPORTANCE_HIGH;
                    break;
                case MAX:
                    this.importance = Notification.PRIORITY_MAX;
                    this.oreoImportance = NotificationManager.IMPORTANCE_MAX;
            }
        }
        return this;
    }

    public Notify setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        return this;
    }

    private void setDefaultPriority() {
        this.importance = Notification.PRIORITY_DEFAULT;
        // Below N oreoImportance keeps its initial 0.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.oreoImportance = NotificationManager.IMPORTANCE_DEFAULT;
        }
    }

    public Notify enableVibration(boolean vibration) {
        this.vibration = vibration;
        return this;
    }

    public Notify setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public Notify largeCircularIcon() {
        this.circle = true;
        return this;
    }

    public Notify setColor(int color) {
        this.color = color;
        return this;
    }

    public Notify setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public Notify setId(int id) {
        this.id = id;
        return this;
    }

    public Notify setRandomId() {
        // nextInt(100) yields 0 to 99, so the id is 1 to 100: a draw of 0 gives 1, and every
        // result passes showForeground. Two instances can draw the same id.
        this.id = new Random().nextInt(100) + 1;
        return this;
    }

    public int getId() {
        return id;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public static void cancel(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If no manager is returned, the call does nothing.
        if (manager != null) {
            manager.cancel(id);
        }
    }

    public static void cancelAll(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    public static boolean isNotificationChannelEnabled(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null or empty id counts as disabled.
            if (TextUtils.isEmpty(channelId)) {
                return false;
            }
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            // A channel that hasn't been created yet (null) counts as enabled. An existing channel
            // is enabled unless its importance is IMPORTANCE_NONE.
            return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        } else {
            // Before O there are no channels, so the app-wide setting decides.
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }

    public enum NotifyImportance {
        MIN, LOW, HIGH, MAX
    }
}
