/*
 * A background mod that claims a push when its body contains the AppsCount trigger text. It queues
 * an AppsCount worker with data from the context and completes the receive event with null, so
 * OneSignal shows nothing.
 */
package magic.solutions.foregroundmenu.support.onesignal.mods;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.onesignal.OSNotification;

import magic.solutions.foregroundmenu.support.onesignal.customsignal.CustomizeNotification;
import magic.solutions.foregroundmenu.support.onesignal.customsignal.OneSignalNotificationContext;
import magic.solutions.foregroundmenu.support.onesignal.mods.worker.AppsCount;
import magic.solutions.foregroundmenu.support.onesignal.mods.worker.Util;

@Deprecated
public class ModBackgroundPush implements CustomizeNotification {

    private OneSignalNotificationContext oneSignalNotificationContext;

    public ModBackgroundPush(OneSignalNotificationContext oneSignalNotificationContext) {
        this.oneSignalNotificationContext = oneSignalNotificationContext;
    }

    @Override
    public boolean onCustomize() {
        OSNotification notification = oneSignalNotificationContext.getNotification();
        // A substring test: the trigger may appear anywhere in the body, alongside other text.
        if(notification.getBody().contains(AppsCount.trigger)) {
            // Here the work is queued before the event is completed, the reverse of
            // CustomBackgroundPush.
            handleTask();
            oneSignalNotificationContext.getNotificationReceivedEvent().complete(null);
            // True ends the remaining background mods.
            return true;
        }
        return false;
    }

    private void handleTask(){
        Data data = Util.prepareData(oneSignalNotificationContext);
        OneTimeWorkRequest countWorker = new OneTimeWorkRequest.Builder(AppsCount.class)
                .setInputData(data)
                .build();
        WorkManager.getInstance(oneSignalNotificationContext.getContext()).beginWith(countWorker).enqueue();
    }
}
