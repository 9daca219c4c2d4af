/*
 * Worker that builds a custom notification from its input Data and replaces "{numApps}" in the
 * message with the count of installed packages lacking FLAG_SYSTEM. It blocks on a Glide download
 * of the icon, then shows the notification through NotificationWrapper with the analytics extras
 * and the raw payload. If the icon download fails or is interrupted, the work fails and nothing is
 * shown.
 */
package magic.solutions.foregroundmenu.support.onesignal.mods.worker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import magic.solutions.foregroundmenu.R;
import magic.solutions.foregroundmenu.extentions.EditNotificationActions;
import magic.solutions.foregroundmenu.log.Logify;
import magic.solutions.foregroundmenu.support.onesignal.manager.NotificationWrapper;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.AnalyticUtil;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.Params;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.UiPushWrapper;

@Deprecated
public class AppsCount extends Worker {


    public AppsCount(@NonNull Context context,
                     @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    private final Context context;

    /**
     * Token replaced in the message text; every occurrence gets the same count.
     */
    public static String trigger = "{numApps}";

    @Override
    public Result doWork() {

        // getNonSystemApps returns every installed package, and filteredNonSystem then drops those
        // flagged as system, so both calls are needed for the count.
        List<PackageInfo> nonSystemApps = filteredNonSystem(getNonSystemApps(getApplicationContext()));

        UiPushWrapper uiPushParams = Util.convertToPushParams(context, getInputData());
        // Overwrites the message that convertToPushParams set from the same key. For example, "You
        // have {numApps} apps" with 42 matching packages becomes "You have 42 apps".
        uiPushParams.setMessage(getInputData().getString(Params.TEXT_MESSAGE).replace(trigger, "" + nonSystemApps.size()));
        // Glide decodes the icon at this pixel size instead of its full size.
        int size = context.getResources().getDimensionPixelSize(R.dimen.icon_size);
        FutureTarget<Bitmap> futureTarget =
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .override(size, size)
                        .load(getInputData().getString(Params.ICON_URL))
                        .submit();

        Bitmap bitmap;
        try {
            // get() blocks until Glide finishes, which is allowed here because doWork runs on a
            // background thread.
            bitmap = futureTarget.get();
            uiPushParams.setIconBitmap(bitmap);
        } catch (ExecutionException e) {
            Logify.INSTANCE.e(e);
            return Result.failure();
        } catch (InterruptedException e) {
            Logify.INSTANCE.e(e);
            return Result.failure();
        }


        Bundle data = AnalyticUtil.dataToBundle(getInputData());
        data.putString(Params.ONE_SIGNAL_PAYLOAD_DATA, getInputData().getString(Params.ONE_SIGNAL_PAYLOAD_DATA));
        NotificationWrapper notificationWrapper = new NotificationWrapper(uiPushParams);
        notificationWrapper.addCustomize(new EditNotificationActions(data)).showMessage(context);

        return Result.success();
    }

    public List<PackageInfo> getNonSystemApps(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.getInstalledPackages(PackageManager.GET_PERMISSIONS);
    }

    public List<PackageInfo> filteredNonSystem(List<PackageInfo> packages) {
        List<PackageInfo> installedApps = new ArrayList<>();
        for (PackageInfo packageInfo : packages) {

            //non system
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                installedApps.add(packageInfo);
            }

        }
        return installedApps;
    }

}
