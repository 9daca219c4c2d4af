/*
 * Keeps a collapsed and an expanded RemoteViews built from the same layout and applies every
 * setter to both, so they always hold the same title, message, button, colors and icon. Callers
 * configure it through the setters, then hand the views from the getters to a notification
 * builder. RemoteViews only records these calls and replays them on the real views when the
 * notification is drawn.
 */
package magic.solutions.foregroundmenu.support.onesignal.mods.util;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.RemoteViews;

import magic.solutions.foregroundmenu.R;

public class UiPushWrapper {

    /**
     * Both views target titleView, messageView, buttonView, iconView and pushView in
     * custom_notification_1; renaming one of these ids in the layout breaks every setter that uses
     * it.
     */
    private final RemoteViews notificationLayout;
    private final RemoteViews notificationLayoutExpanded;

    public UiPushWrapper(Context context) {
        notificationLayout = new RemoteViews(context.getPackageName(), R.layout.custom_notification_1);
        notificationLayoutExpanded = new RemoteViews(context.getPackageName(), R.layout.custom_notification_1);
    }

    public void setTitle(String text) {
        notificationLayout.setTextViewText(R.id.titleView, text);
        notificationLayoutExpanded.setTextViewText(R.id.titleView, text);
    }

    public void setMessage(String text) {
        notificationLayout.setTextViewText(R.id.messageView, text);
        notificationLayoutExpanded.setTextViewText(R.id.messageView, text);
    }

    public void setButtonText(String text) {
        notificationLayout.setTextViewText(R.id.buttonView, text);
        notificationLayoutExpanded.setTextViewText(R.id.buttonView, text);
    }

    /**
     * setInt invokes View.setBackgroundColor by name on the root pushView when the notification is
     * drawn, so the method-name string must match a public single-int method.
     */
    public void setBackgroundColor(int color) {
        notificationLayout.setInt(R.id.pushView, "setBackgroundColor", color);
        notificationLayoutExpanded.setInt(R.id.pushView, "setBackgroundColor", color);
    }

    /**
     * The String overloads accept what Color.parseColor accepts, such as "#RRGGBB", "#AARRGGBB" or
     * a named color. For example, "#FF0000" becomes 0xFFFF0000, and unparseable text throws
     * IllegalArgumentException before either view is touched.
     */
    public void setBackgroundColor(String color) {
        int cvtColor = Color.parseColor(color);
        setBackgroundColor(cvtColor);
    }

    public void setButtonColor(int color) {
        notificationLayout.setInt(R.id.buttonView, "setBackgroundColor", color);
        notificationLayoutExpanded.setInt(R.id.buttonView, "setBackgroundColor", color);
    }

    public void setButtonColor(String color) {
        int cvtColor = Color.parseColor(color);
        setButtonColor(cvtColor);
    }


    public void setButtonTextColor(int color) {
        notificationLayout.setTextColor(R.id.buttonView, color);
        notificationLayoutExpanded.setTextColor(R.id.buttonView, color);
    }

    public void setButtonTextColor(String color) {
        int cvtColor = Color.parseColor(color);
        setButtonTextColor(cvtColor);
    }

    /**
     * GONE rather than INVISIBLE is used, so a hidden button or icon takes no space in the layout.
     */
    public void buttonVisible(boolean isShow) {
        notificationLayout.setViewVisibility(R.id.buttonView, isShow ? VISIBLE : GONE);
        notificationLayoutExpanded.setViewVisibility(R.id.buttonView, isShow ? VISIBLE : GONE);
    }

    public void iconVisible(boolean isShow) {
        notificationLayout.setViewVisibility(R.id.iconView, isShow ? VISIBLE : GONE);
        notificationLayoutExpanded.setViewVisibility(R.id.iconView, isShow ? VISIBLE : GONE);
    }

    public void setTitleTextColor(int color) {
        notificationLayout.setTextColor(R.id.titleView, color);
        notificationLayoutExpanded.setTextColor(R.id.titleView, color);
    }

    public void setTitleTextColor(String color) {
        int cvtColor = Color.parseColor(color);
        setTitleTextColor(cvtColor);
    }


    public void setMessageTextColor(int color) {
        notificationLayout.setTextColor(R.id.messageView, color);
        notificationLayoutExpanded.setTextColor(R.id.messageView, color);
    }

    public void setMessageTextColor(String color) {
        int cvtColor = Color.parseColor(color);
        setMessageTextColor(cvtColor);
    }


    public void setIconRes(int idResource) {
        notificationLayout.setImageViewResource(R.id.iconView, idResource);
        notificationLayoutExpanded.setImageViewResource(R.id.iconView, idResource);
    }

    /**
     * The bitmap is kept by both RemoteViews and parcelled with them, so its size counts twice
     * toward the notification's data.
     */
    public void setIconBitmap(Bitmap iconBitmap) {
        notificationLayout.setImageViewBitmap(R.id.iconView, iconBitmap);
        notificationLayoutExpanded.setImageViewBitmap(R.id.iconView, iconBitmap);
    }

    public RemoteViews getNotificationLayout() {
        return notificationLayout;
    }

    public RemoteViews getNotificationLayoutExpanded() {
        return notificationLayoutExpanded;
    }
}
