/*
 * Worker that turns its input Data into a custom notification. It builds the views with
 * Util.convertToPushParams, requires an icon from IconLoader, and passes the title and message
 * through a TemplateDecoder chain. The result is shown with Notify on the "remote_notification_1"
 * channel at maximum importance, with the analytics fields and raw payload carried as action
 * extras through EditNotificationActions. A missing icon fails the work; otherwise the input Data
 * is returned as output.
 */
package magic.solutions.foregroundmenu.support.onesignal.mods.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import magic.solutions.foregroundmenu.extentions.EditNotificationActions;
import magic.solutions.foregroundmenu.notify.IEditorNotify;
import magic.solutions.foregroundmenu.notify.Notify;
import magic.solutions.foregroundmenu.service.template.TemplateDecoder;
import magic.solutions.foregroundmenu.service.template.decoder.AnyRandom;
import magic.solutions.foregroundmenu.service.template.decoder.AppNum;
import magic.solutions.foregroundmenu.service.template.decoder.Brand;
import magic.solutions.foregroundmenu.service.template.decoder.OsVersion;
import magic.solutions.foregroundmenu.service.template.decoder.Random30_100;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.AnalyticUtil;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.Params;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.UiPushWrapper;
import magic.solutions.foregroundmenu.util.IconLoader;

public class NotifyWorker extends Worker {

    public NotifyWorker(@NonNull Context context,
                        @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

    }

    @Override
    public Result doWork() {

        Context context = getApplicationContext();

        Data data = getInputData();
        UiPushWrapper uiPushParams = Util.convertToPushParams(context, data);
        Bitmap icon = IconLoader.loadIcon(context, data.getString(Params.ICON_URL));
        //set icon
        if (icon != null) {
            uiPushParams.setIconBitmap(icon);
        } else return Result.failure();

        showMessage(uiPushParams);

        // Success carries the input Data back as the work's output, so observers of this work can
        // read the same keys.
        return Result.success(data);
    }

    /**
     * convertToPushParams already set the raw title and message; here they are overwritten with
     * decoded text, so decoding must happen before the notification is shown.
     */
    private void showMessage(UiPushWrapper uiPushParams) {
        Context context = getApplicationContext();
        //decoder
        TemplateDecoder templateDecoder =
                TemplateDecoder.build()
                        .addDecoder(new Brand())
                        .addDecoder(new OsVersion())
                        .addDecoder(new AppNum(context))
                        .addDecoder(new AnyRandom())
                        .addDecoder(new Random30_100());

        //additional
        Bundle dataBundle = AnalyticUtil.dataToBundle(getInputData());
        dataBundle.putString(Params.ONE_SIGNAL_PAYLOAD_DATA, getInputData().getString(Params.ONE_SIGNAL_PAYLOAD_DATA));
        EditNotificationActions editActions = new EditNotificationActions(dataBundle);

        //replace text data
        String preparedTitle = templateDecoder.decode(getInputData().getString(Params.TEXT_TITLE));
        // Both texts go through the decoder chain built above; a missing key yields null from
        // getString, which is passed to decode unchanged.
        String preparedMessage = templateDecoder.decode(getInputData().getString(Params.TEXT_MESSAGE));

        //set data
        uiPushParams.setTitle(preparedTitle);
        // Both editors are handed to the Notify instance: CustomNotification supplies the layout,
        // and editActions carries the analytics bundle.
        uiPushParams.setMessage(preparedMessage);


        //show message
        Notify
                .Builder(context)
                .setRandomId()
                .setChannelId("remote_notification_1")
                .setChannelName("Remote notification")
                .setChannelDescription("Remote notification")
                .setImportance(Notify.NotifyImportance.MAX)
                .setShowBadge(true)
                .build()
                .applyEditors(editActions, new CustomNotification(uiPushParams)).show();
    }

    /**
     * Attaches the wrapper's collapsed RemoteViews as both the normal and the big content view, so
     * the expanded notification shows the same layout; getNotificationLayoutExpanded is not used
     * here.
     */
    static class CustomNotification implements IEditorNotify {
        private UiPushWrapper uiPushParams;

        public CustomNotification(UiPushWrapper uiPushParams) {
            this.uiPushParams = uiPushParams;
        }

        @Override
        public void edit(Context context, NotificationCompat.Builder builder) {
            builder.setCustomBigContentView(uiPushParams.getNotificationLayout());
            builder.setCustomContentView(uiPushParams.getNotificationLayout());
        }
    }

}
