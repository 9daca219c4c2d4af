/*
 * Reads a received push into display values: title and body, an icon by URL or by name, colors,
 * and a button label chosen by device language. Missing keys fall back to defaults at
 * construction. Color strings are parsed only when a getter is called.
 */
package magic.solutions.foregroundmenu.support.onesignal.mods;

import android.graphics.Color;

import com.onesignal.OSNotification;

import magic.solutions.foregroundmenu.log.Logify;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.Params;
import magic.solutions.foregroundmenu.util.Language;

import org.json.JSONException;
import org.json.JSONObject;

public class PushAdditional {
    private String iconUrl;
    private String backgroundColor;
    private String buttonColor;
    private String title;
    private String message;
    /**
     * Starts empty, so isShowButton is false whenever no label is resolved, including when the
     * label JSON is empty or invalid.
     */
    private String buttonText = "";
    private String iconName;
    private String titleColor;
    private String messageColor;
    private String buttonTextColor;

    public PushAdditional(OSNotification notification) {
        title = notification.getTitle();
        message = notification.getBody();
        JSONObject additionalData = notification.getAdditionalData();

        iconUrl = additionalData.optString(Params.ICON_URL, "");
        iconName = additionalData.optString("icon", "");
        // Every color key that is absent defaults to white.
        backgroundColor = additionalData.optString(Params.COLOR_BACKGROUND, "#FFFFFF");
        buttonColor = additionalData.optString(Params.COLOR_BUTTON, "#FFFFFF");
        titleColor = additionalData.optString(Params.COLOR_TITLE, "#FFFFFF");
        messageColor = additionalData.optString(Params.COLOR_MESSAGE, "#FFFFFF");
        buttonTextColor = additionalData.optString(Params.COLOR_TEXT_BUTTON, "#FFFFFF");
        // This value is itself a JSON string that maps language codes to labels.
        String jsonText = additionalData.optString(Params.TEXT_BUTTON, "");
        if(jsonText.isEmpty()){
            return;
        }
        try {
            JSONObject object = new JSONObject(jsonText);
            if(object.length() < 1) {
                return;
            }
            // Example: with the value {"en":"Open","de":"Öffnen"} and a corrected language of de,
            // this gives "Öffnen". For a language not listed, the default-language entry is used;
            // if that is also missing, the default button text is used.
            buttonText = object.optString(Language.getCorrectedLanguage(), null);
            if(buttonText == null) {
                buttonText = object.optString(Params.DEFAULT_LANGUAGE, Params.DEFAULT_TEXT_BUTTON);
            }
        } catch (JSONException e) {
            Logify.INSTANCE.e(e);
        }
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean isShowButton() {
        return !buttonText.isEmpty();
    }

    public String getIconName() {
        return iconName;
    }

    public int getBackgroundColor() {
        // Color.parseColor throws IllegalArgumentException for a string it does not recognize.
        return Color.parseColor(backgroundColor);
    }

    public int getButtonColor() {
        // Spaces are stripped first, so "#FF 00 00" parses as "#FF0000"; the other colors get no
        // such cleanup.
        return Color.parseColor(buttonColor.replace(" ", ""));
    }

    public int getTitleColor() {
        return Color.parseColor(titleColor);
    }

    public int getMessageColor() {
        return Color.parseColor(messageColor);
    }

    public int getButtonTextColor() {
        return Color.parseColor(buttonTextColor);
    }
}
