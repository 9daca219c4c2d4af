package magic.solutions.foregroundmenu.util;

import java.util.Locale;

/**
 * The device's language code, with the old codes that Java still gives (iw, in, ji) corrected to
 * the current ones (he, id, yi).
 */
public class Language {

    public static String getCorrectedLanguage() {
        String language = Locale.getDefault().getLanguage();
        switch (language) {
            case "iw":
                return "he";
            case "in":
                return "id";
            case "ji":
                return "yi";
            default:
                return language;
        }
    }
}
