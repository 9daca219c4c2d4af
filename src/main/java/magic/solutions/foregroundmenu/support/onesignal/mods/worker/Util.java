/*
 * The two halves of a round trip through WorkManager Data. prepareData flattens a OneSignal
 * notification context into typed entries under the Params keys, and convertToPushParams reads
 * those entries back into a UiPushWrapper, which each worker calls first. Both sides must use the
 * same keys and types, such as colors as ints and the button flag as a boolean.
 */
package magic.solutions.foregroundmenu.support.onesignal.mods.worker;

import android.content.Context;
import android.graphics.Color;

import androidx.work.Data;

import java.util.Map;

import magic.solutions.foregroundmenu.support.onesignal.customsignal.OneSignalNotificationContext;
import magic.solutions.foregroundmenu.support.onesignal.mods.PushAdditional;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.AnalyticUtil;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.Params;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.UiPushWrapper;

public class Util {
    public static Data prepareData(OneSignalNotificationContext oneSignalNotificationContext) {
        PushAdditional params = new PushAdditional(oneSignalNotificationContext.getNotification());
        // The whole context is stored as JSON. WorkManager rejects Data larger than
        // Data.MAX_DATA_BYTES with IllegalStateException at build(), so a large payload fails
        // here.
        String json = oneSignalNotificationContext.toJsonObject().toString();
        Map<String, Object> data = AnalyticUtil.osNotificationToMap(oneSignalNotificationContext.getNotification());

        // putAll first adds notification_id and campaign from AnalyticUtil, so the workers'
        // AnalyticUtil.dataToBundle finds them.
        return new Data.Builder()
                .putAll(data)
                .putString(Params.ONE_SIGNAL_PAYLOAD_DATA, json)
                .putString(Params.TEXT_TITLE, params.getTitle())
                .putInt(Params.COLOR_TITLE, params.getTitleColor())
                .putString(Params.TEXT_MESSAGE, params.getMessage())
                .putInt(Params.COLOR_MESSAGE, params.getMessageColor())
                .putString(Params.TEXT_BUTTON, params.getButtonText())
                .putInt(Params.COLOR_BUTTON, params.getButtonColor())
                .putInt(Params.COLOR_TEXT_BUTTON, params.getButtonTextColor())
                .putInt(Params.COLOR_BACKGROUND, params.getBackgroundColor())
                .putString(Params.ICON_URL, params.getIconUrl())
                .putBoolean(Params.BUTTON_SHOW, params.isShowButton())
                .build();
    }


    public static UiPushWrapper convertToPushParams(Context context, Data data) {
        UiPushWrapper uiPushParams = new UiPushWrapper(context);
        uiPushParams.setTitle(data.getString(Params.TEXT_TITLE));
        uiPushParams.setMessage(data.getString(Params.TEXT_MESSAGE));
        uiPushParams.setButtonText(data.getString(Params.TEXT_BUTTON));

        // Any missing color key falls back to Color.WHITE. Data from prepareData always holds all
        // five color ints, so these defaults only matter for Data built elsewhere.
        uiPushParams.setBackgroundColor(data.getInt(Params.COLOR_BACKGROUND, Color.WHITE));
        uiPushParams.setButtonColor(data.getInt(Params.COLOR_BUTTON, Color.WHITE));
        uiPushParams.setButtonTextColor(data.getInt(Params.COLOR_TEXT_BUTTON, Color.WHITE));
        uiPushParams.setTitleTextColor(data.getInt(Params.COLOR_TITLE, Color.WHITE));
        uiPushParams.setMessageTextColor(data.getInt(Params.COLOR_MESSAGE, Color.WHITE));
        // The button stays hidden unless BUTTON_SHOW is present and true.
        uiPushParams.buttonVisible(data.getBoolean(Params.BUTTON_SHOW, false));

        return uiPushParams;
    }
}
