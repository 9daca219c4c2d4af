/*
 * Worker that rebuilds the notification views from its input Data, loads the icon with IconLoader
 * and shows the notification through NotificationWrapper. It attaches the analytics extras and the
 * raw OneSignal payload. A null icon makes the work fail before anything is shown.
 */
package magic.solutions.foregroundmenu.support.onesignal.mods.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import magic.solutions.foregroundmenu.extentions.EditNotificationActions;
import magic.solutions.foregroundmenu.support.onesignal.manager.NotificationWrapper;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.AnalyticUtil;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.Params;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.UiPushWrapper;
import magic.solutions.foregroundmenu.util.IconLoader;

@Deprecated
public class IconPreload extends Worker {


    public IconPreload(@NonNull Context context,
                       @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    private final Context context;

    @Override
    public Result doWork() {

        Data data = getInputData();
        // Title, message, button text, colors and button visibility come from the Data entries
        // written by Util.prepareData.
        UiPushWrapper uiPushParams = Util.convertToPushParams(context, data);
        Bitmap icon = IconLoader.loadIcon(context, data.getString(Params.ICON_URL));
        //set icon
        if (icon != null) {
            uiPushParams.setIconBitmap(icon);
        } else return Result.failure();


        // EditNotificationActions receives the same analytics fields and payload JSON that
        // Util.prepareData stored in the input Data.
        Bundle dataBundle = AnalyticUtil.dataToBundle(getInputData());
        dataBundle.putString(Params.ONE_SIGNAL_PAYLOAD_DATA, getInputData().getString(Params.ONE_SIGNAL_PAYLOAD_DATA));
        NotificationWrapper notificationWrapper = new NotificationWrapper(uiPushParams);
        notificationWrapper.addCustomize(new EditNotificationActions(dataBundle)).showMessage(context);

        return Result.success();
    }
}
