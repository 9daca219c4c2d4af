/*
 * Derives analytics extras, a notification id and a campaign label, from a OneSignal notification
 * and moves them between a Bundle, a Map and WorkManager Data. All three converters use the keys
 * "notification_id" and "campaign", so dataToBundle can read back what osNotificationToMap wrote.
 */
package magic.solutions.foregroundmenu.support.onesignal.mods.util;

import android.os.Bundle;

import androidx.work.Data;

import com.onesignal.OSNotification;

import java.util.HashMap;
import java.util.Map;

public class AnalyticUtil {


    /**
     * Uses "templateName - templateId" only when both parts are non-empty. Otherwise it falls back
     * to at most the first 10 characters of the title, so "Big summer sale" gives "Big summer", or
     * to "" when there is no title.
     */
    public static String getCampaignNameFromNotification(OSNotification notification) {
        if (notification.getTemplateName().isEmpty() || notification.getTemplateId().isEmpty()) {
            if (notification.getTitle() != null) {
                return notification.getTitle().substring(0, Math.min(10, notification.getTitle().length()));
            } else {
                return "";
            }
        }
        return notification.getTemplateName() + " - " + notification.getTemplateId();
    }

    public static Bundle osNotificationToBundle(OSNotification notification) {
        Bundle extras = new Bundle();
        extras.putString("notification_id", notification.getNotificationId());
        extras.putString("campaign", AnalyticUtil.getCampaignNameFromNotification(notification));
        return extras;
    }

    public static Map<String, Object> osNotificationToMap(OSNotification notification) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("notification_id", notification.getNotificationId());
        extras.put("campaign", AnalyticUtil.getCampaignNameFromNotification(notification));
        return extras;
    }

    public static Bundle dataToBundle(Data data) {
        Bundle extras = new Bundle();
        extras.putString("notification_id", data.getString("notification_id"));
        extras.putString("campaign", data.getString("campaign"));
        return extras;
    }

}
