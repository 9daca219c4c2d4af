/*
 * Holds the string constants that link notification flows to analytics. EVENT_* values travel in
 * an intent extra keyed by EVENT_TYPE and are read back by the open and close receivers, which
 * switch on them to choose a tag. The AN_* values are the event names passed to Tracker.anyEvent
 * for clicks and dismissals.
 */
package magic.solutions.foregroundmenu.analitics;

public class EventTag {

    /**
     * CONFIG_TAG, PUSH_FLOW and EVENT_TYPE are not final, so they cannot be used as switch case
     * labels. EVENT_TYPE is used only as a bundle key, never as a case value.
     */
    public static String CONFIG_TAG = "CONFIG_TAG";
    /**
     * This is the extra key that NotificationOpenedReceiver.track renames to "push_flow" before
     * logging.
     */
    public static String PUSH_FLOW = "pushFlow";
    public static String EVENT_TYPE = "EVENT_TYPE";
    public static final String EVENT_APP_STATE = "EVENT_APP_STATE";
    public static final String EVENT_MAGIC_PUSH = "EVENT_MAGIC_PUSH";
    public static final String EVENT_ONE_SIGNAL = "EVENT_ONE_SIGNAL";
    public static final String EVENT_UNLOCK_PHONE = "EVENT_UNLOCK_PHONE";
    public static final String EVENT_FOREGROUND_SIMPLE = "EVENT_FOREGROUND_SIMPLE";
    public static final String EVENT_BIG_NOTIFICATION_FROM_RESOURCES = "EVENT_BIG_NOTIFICATION_FROM_RESOURCES";

    /**
     * Each notification flow has its own click and dismiss tags. For example, an EVENT_BATTERY_LOW
     * intent logs BATTERY_LOW_CLICK when opened and BATTERY_LOW_DISMISS when closed.
     */
    public static final String BIG_NOTIFICATION_FROM_RESOURCES_CLICK = "AN_cycle_push_click";
    public static final String FOREGROUND_SIMPLE_CLICK = "AN_simple_foreground_click";
    public static final String FOREGROUND_TRY_START = "AN_foreground_try_start";
    public static final String APP_STATE_SHOW = "AN_app_state_show";
    public static final String INSTALL_APP_CLICK = "AN_package_added_click";
    public static final String INSTALL_APP_DISMISS = "AN_package_added_dismiss";
    public static final String INSTALL_APP_SHOW = "AN_package_added_show";
    public static final String INSTALL_APP = "AN_package_added";
    public static final String REMOVE_APP_CLICK = "AN_package_removed_click";
    public static final String REMOVE_APP_DISMISS = "AN_package_removed_dismiss";
    public static final String REMOVE_APP_SHOW = "AN_package_removed_show";
    public static final String REMOVE_APP = "AN_package_removed";
    public static final String BATTERY_CHARGE = "AN_battery_charge";
    public static final String BATTERY_CHARGE_CLICK = "AN_battery_charge_click";
    public static final String BATTERY_CHARGE_DISMISS = "AN_battery_charge_dismiss";
    public static final String BATTERY_CHARGE_SHOW = "AN_battery_charge_show";
    public static final String BATTERY_LOW = "AN_battery_low";
    public static final String BATTERY_LOW_CLICK = "AN_battery_low_click";
    public static final String BATTERY_LOW_DISMISS = "AN_battery_low_dismiss";
    public static final String BATTERY_LOW_SHOW = "AN_battery_low_show";

    /**
     * The text of these values differs from their constant names: EVENT_BATTERY_LOW holds
     * "BATTERY_LOW_EVENT". Senders and receivers must therefore share the constants rather than
     * build the strings by hand.
     */
    public static final String EVENT_BATTERY_CHARGE = "BATTERY_CHARGE_EVENT";
    public static final String EVENT_BATTERY_LOW = "BATTERY_LOW_EVENT";
    public static final String EVENT_INSTALL_APP = "INSTALL_APP_EVENT";
    public static final String EVENT_REMOVE_APP = "REMOVE_APP_EVENT";

}
