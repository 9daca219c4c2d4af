/*
 * A background mod that takes over any push whose additional data carries at least one supported
 * key. It drops OneSignal's own display by completing the event with null, then queues a
 * NotifyWorker with data prepared from the context. Returning true ends the remaining background
 * mods.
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
import magic.solutions.foregroundmenu.support.onesignal.mods.worker.NotifyWorker;
import magic.solutions.foregroundmenu.support.onesignal.mods.worker.Util;

import org.json.JSONObject;

public class CustomBackgroundPush implements CustomizeNotification {

    private OneSignalNotificationContext oneSignalNotificationContext;
    /**
     * The presence of any one of these keys marks a push as handled here; their values are not
     * checked.
     */
    private final List<String> supportTag = new ArrayList<>();


    public CustomBackgroundPush(OneSignalNotificationContext oneSignalNotificationContext) {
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
            // Completing with null stops OneSignal from showing the push itself; the worker is
            // queued only after that.
            oneSignalNotificationContext.getNotificationReceivedEvent().complete(null);
            handleTask();
            return true;
        }
        return false;
    }

    private void handleTask(){
        Data data = Util.prepareData(oneSignalNotificationContext);
        OneTimeWorkRequest notifyWorker = new OneTimeWorkRequest.Builder(NotifyWorker.class)
                .setInputData(data)
                .build();
        // WorkManager runs the request as a one-time job, which can outlive this receive callback.
        WorkManager.getInstance(oneSignalNotificationContext.getContext()).beginWith(notifyWorker).enqueue();
    }

    private boolean canHandle(JSONObject additionalData){
        // A push without additional data is left to OneSignal.
        if (additionalData == null) {
            return false;
        }
        // Example: additional data with only the button-color key still matches; data with none of
        // the four keys returns false.
        for(String tag : supportTag){
            if(additionalData.has(tag)) {
                return true;
            }
        }
        return false;
    }
}
