/*
 * A background mod with the same matching rule as CustomBackgroundPush: it claims any push whose
 * additional data has one of four supported keys. It queues an IconPreload worker instead of a
 * NotifyWorker. It completes the receive event with null only after the work is queued, so
 * OneSignal does not display the push itself.
 */
package magic.solutions.foregroundmenu.support.onesignal.mods;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.onesignal.OSNotification;

import java.util.ArrayList;
import java.util.List;

import magic.solutions.foregroundmenu.support.onesignal.customsignal.CustomizeNotification;
import magic.solutions.foregroundmenu.support.onesignal.customsignal.OneSignalNotificationContext;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.Params;
import magic.solutions.foregroundmenu.support.onesignal.mods.worker.IconPreload;
import magic.solutions.foregroundmenu.support.onesignal.mods.worker.Util;

import org.json.JSONObject;

@Deprecated
public class ModPreloadPush implements CustomizeNotification {

    private OneSignalNotificationContext oneSignalNotificationContext;
    /**
     * Filled in the constructor; membership is a presence test on keys, not a check of their
     * values.
     */
    private final List<String> supportTag = new ArrayList<>();


    public ModPreloadPush(OneSignalNotificationContext oneSignalNotificationContext) {
        this.oneSignalNotificationContext = oneSignalNotificationContext;
        supportTag.add(Params.ICON_URL);
        supportTag.add(Params.COLOR_BACKGROUND);
        supportTag.add(Params.COLOR_BUTTON);
        supportTag.add(Params.TEXT_BUTTON);
    }

    @Override
    public boolean onCustomize() {
        OSNotification notification = oneSignalNotificationContext.getNotification();
        boolean canHandle =  canHandle(notification.getAdditionalData());
        if(canHandle) {
            // The context is passed in explicitly here, though it is the same object the field
            // holds.
            handleTask(oneSignalNotificationContext);
            oneSignalNotificationContext.getNotificationReceivedEvent().complete(null);
            // True ends the remaining background mods.
            return true;
        }
        return false;
    }

    private void handleTask(OneSignalNotificationContext oneSignalNotificationContext){
        Data data = Util.prepareData(oneSignalNotificationContext);
        OneTimeWorkRequest iconPreloadWorker = new OneTimeWorkRequest.Builder(IconPreload.class)
                .setInputData(data)
                .build();
        WorkManager.getInstance(oneSignalNotificationContext.getContext()).beginWith(iconPreloadWorker).enqueue();
    }

    private boolean canHandle(JSONObject additionalData){
        // A push without additional data is left to OneSignal.
        if (additionalData == null) {
            return false;
        }
        // Stops at the first key found, so data carrying several supported keys is treated the
        // same as data carrying one.
        for(String tag : supportTag){
            if(additionalData.has(tag)) {
                return true;
            }
        }
        return false;
    }
}
