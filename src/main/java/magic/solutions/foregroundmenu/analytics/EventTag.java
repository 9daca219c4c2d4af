/*
 * Holds the extra keys and analytics event names shared by the notification receivers. Each
 * notification kind has an EVENT_ value stored under the EVENT_TYPE extra to say which kind an
 * intent carries. It also has AN_ names that are logged when that notification is shown, clicked
 * or dismissed. The receivers switch on the EVENT_ values, which works only because those are
 * compile-time constants.
 */
package magic.solutions.foregroundmenu.analytics;

public class EventTag {
    /**
     * These three are not final, so they cannot serve as switch case labels and can be reassigned
     * at run time. EVENT_TYPE is the extra key both receivers read.
     */
    public static String CONFIG_TAG = "CONFIG_TAG";
    public static String EVENT_TYPE = "EVENT_TYPE";
    /**
     * An extra with this key is renamed to push_flow by NotificationOpenedReceiver.track before it
     * is logged.
     */
    public static String PUSH_FLOW = "pushFlow";

    public static final String EVENT_FOREGROUND_SIMPLE = "EVENT_FOREGROUND_SIMPLE";
    public static final String FOREGROUND_SIMPLE_CLICK = "AN_simple_foreground_click";

    public static final String EVENT_BATTERY_LOW = "BATTERY_LOW_EVENT";
    public static final String BATTERY_LOW_SHOW = "AN_battery_low_show";
    public static final String BATTERY_LOW_CLICK = "AN_battery_low_click";
    public static final String BATTERY_LOW_DISMISS = "AN_battery_low_dismiss";
    public static final String BATTERY_LOW = "AN_battery_low";

    public static final String EVENT_BATTERY_CHARGE = "BATTERY_CHARGE_EVENT";
    public static final String BATTERY_CHARGE_SHOW = "AN_battery_charge_show";
    public static final String BATTERY_CHARGE_CLICK = "AN_battery_charge_click";
    public static final String BATTERY_CHARGE_DISMISS = "AN_battery_charge_dismiss";
    public static final String BATTERY_CHARGE = "AN_battery_charge";

    public static final String EVENT_REMOVE_APP = "REMOVE_APP_EVENT";
    public static final String REMOVE_APP_SHOW = "AN_package_removed_show";
    public static final String REMOVE_APP_CLICK = "AN_package_removed_click";
    public static final String REMOVE_APP_DISMISS = "AN_package_removed_dismiss";
    public static final String REMOVE_APP = "AN_package_removed";

    public static final String EVENT_INSTALL_APP = "INSTALL_APP_EVENT";
    public static final String INSTALL_APP_SHOW = "AN_package_added_show";
    public static final String INSTALL_APP_CLICK = "AN_package_added_click";
    public static final String INSTALL_APP_DISMISS = "AN_package_added_dismiss";
    public static final String INSTALL_APP = "AN_package_added";

    /**
     * App state notifications have only a show name, and both receivers log nothing for this type
     * on click or dismiss.
     */
    public static final String EVENT_APP_STATE = "EVENT_APP_STATE";
    public static final String APP_STATE_SHOW = "AN_app_state_show";

    /**
     * These three types have no AN_ names, so both receivers send them to the generic open or
     * dismiss tracking.
     */
    public static final String EVENT_MAGIC_PUSH = "EVENT_MAGIC_PUSH";
    public static final String EVENT_ONE_SIGNAL = "EVENT_ONE_SIGNAL";
    public static final String EVENT_UNLOCK_PHONE = "EVENT_UNLOCK_PHONE";

    public static final String EVENT_BIG_NOTIFICATION_FROM_RESOURCES = "EVENT_BIG_NOTIFICATION_FROM_RESOURCES";
    public static final String BIG_NOTIFICATION_FROM_RESOURCES_CLICK = "AN_cycle_push_click";

}
