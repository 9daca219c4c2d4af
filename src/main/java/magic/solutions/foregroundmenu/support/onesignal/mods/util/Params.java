/*
 * Holds the keys for the WorkManager Data entries that Util.prepareData writes and the workers
 * read, plus a few default values.
 */
package magic.solutions.foregroundmenu.support.onesignal.mods.util;

public class Params {
    public static String DEFAULT_LANGUAGE = "en";
    /**
     * Key for the whole notification context serialized as JSON, which each worker copies into the
     * notification's action extras.
     */
    public static String ONE_SIGNAL_PAYLOAD_DATA = "onesignalData";
    public static String DEFAULT_TEXT_BUTTON = "OK";
    public static String ANALYTICS_TAG = "ANALYTICS_TAG";

    public static String TEXT_TITLE = "title";
    public static String COLOR_TITLE = "titleColor";

    public static String TEXT_MESSAGE = "message";
    public static String COLOR_MESSAGE = "messageColor";

    public static String TEXT_BUTTON = "buttonText";
    public static String COLOR_BUTTON = "buttonColor";
    public static String COLOR_TEXT_BUTTON = "buttonTextColor";

    public static String BUTTON_SHOW = "button_show";

    public static String COLOR_BACKGROUND = "backgroundColor";

    public static String ICON_URL = "iconUrl";

}
