/*
 * Puts a custom RemoteViews layout on a notification builder when the message config asks for
 * styling. edit takes a MessageStyle from one of two places. If a remoteConfig was given, it
 * parses a JSON string that Firebase Remote Config holds under the config's style tag. Otherwise
 * it uses the style passed to the constructor. buildRemoteView then fills a UiPushWrapper with the
 * decoded title and description, the colours, the button and the icon. Decoders added through
 * addDecoder or addDecoders must be registered before edit runs, or they will not affect the text.
 */
package magic.solutions.foregroundmenu.extentions;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import magic.solutions.foregroundmenu.notify.IEditorNotify;
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig;
import magic.solutions.foregroundmenu.service.receiver.config.MessageStyle;
import magic.solutions.foregroundmenu.service.template.IDecode;
import magic.solutions.foregroundmenu.service.template.TemplateDecoder;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.UiPushWrapper;
import magic.solutions.foregroundmenu.util.IconLoader;

public class TriggerNotificationUI implements IEditorNotify {

    /**
     * When true, the icon is hidden even if a bitmap or a config icon exists. Only the
     * four-argument constructor can set it, so the other constructors leave it false.
     */
    private boolean lockIcon = false;
    private final MessageStyle messageStyle;
    /**
     * Only the three-argument constructor sets this bitmap, and it takes precedence over the icon
     * named in messageConfig.
     */
    private Bitmap icon;
    private MessageConfig messageConfig;
    /**
     * When non-null, edit never reads the messageStyle field. Only the four-argument constructor
     * sets it.
     */
    private FirebaseRemoteConfig remoteConfig;

    /**
     * One decoder chain per instance. Decoders added later accumulate in it and are applied to
     * both title and description.
     */
    TemplateDecoder decoder = TemplateDecoder.build();

    public TriggerNotificationUI(FirebaseRemoteConfig remoteConfig, MessageStyle messageStyle, MessageConfig messageConfig, boolean lockIcon) {
        this.remoteConfig = remoteConfig;
        this.messageStyle = messageStyle;
        this.messageConfig = messageConfig;
        this.lockIcon = lockIcon;
    }

    public TriggerNotificationUI(MessageStyle messageStyle, MessageConfig messageConfig) {
        this.messageStyle = messageStyle;
        this.messageConfig = messageConfig;
    }

    public TriggerNotificationUI(MessageStyle messageStyle, MessageConfig messageConfig, Bitmap icon) {
        this.messageStyle = messageStyle;
        this.messageConfig = messageConfig;
        this.icon = icon;
    }

    public void addDecoder(IDecode decoder){
        this.decoder.addDecoder(decoder);
    }

    public void addDecoders(List<IDecode> decoders){
        this.decoder.addDecoders(decoders);
    }


    @Override
    public void edit(Context context, NotificationCompat.Builder builder) {
        // A config that is not stylized leaves the builder untouched.
        if (messageConfig.isStylize()) {
            if (remoteConfig != null){
                String tag = messageConfig.getStyleTag();
                // An empty tag, or an empty remote value below, leaves the builder unchanged.
                // There is no fallback to the constructor's style on this path.
                if (!tag.isEmpty()){
                    String style = remoteConfig.getString(tag);
                    if (!style.isEmpty()){
                        Gson gson = new GsonBuilder().create();
                        // This local style shadows the field. Gson throws JsonSyntaxException on
                        // malformed JSON, and edit does not catch it.
                        MessageStyle messageStyle = gson.fromJson(style, MessageStyle.class);
                        UiPushWrapper uiPushWrapper = buildRemoteView(context, messageStyle);
                        RemoteViews notificationLayout = uiPushWrapper.getNotificationLayout();
                        // The same layout serves both the collapsed and expanded views.
                        builder.setCustomContentView(notificationLayout);
                        builder.setCustomBigContentView(notificationLayout);
                        // Only on Android 12 (API level S) and above is the layout wrapped in
                        // DecoratedCustomViewStyle and also used for the heads-up view.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                            builder.setCustomHeadsUpContentView(notificationLayout);
                        }
                    }
                }
            } else {
                // With no remote config and a null style, nothing is applied.
                if (messageStyle != null){
                    UiPushWrapper uiPushWrapper = buildRemoteView(context, messageStyle);
                    RemoteViews notificationLayout = uiPushWrapper.getNotificationLayout();
                    builder.setCustomContentView(notificationLayout);
                    builder.setCustomBigContentView(notificationLayout);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                        builder.setCustomHeadsUpContentView(notificationLayout);
                    }
                }
            }
        }
    }

    private UiPushWrapper buildRemoteView(Context context, MessageStyle style) {
        UiPushWrapper uiPushWrapper = new UiPushWrapper(context);
        uiPushWrapper.setTitle(decoder.decode(messageConfig.getTitle()));
        uiPushWrapper.setMessage(decoder.decode(messageConfig.getDescription()));
        uiPushWrapper.setBackgroundColor(style.getBackgroundColor());
        uiPushWrapper.setButtonColor(style.getButtonColor());
        uiPushWrapper.setTitleTextColor(style.getTitleColor());
        uiPushWrapper.setMessageTextColor(style.getMessageColor());
        uiPushWrapper.setButtonTextColor(style.getButtonTextColor());
        // The button is shown only for non-empty text, so getButtonText must not return null.
        uiPushWrapper.buttonVisible(!messageConfig.getButtonText().isEmpty());
        uiPushWrapper.setButtonText(messageConfig.getButtonText());

        // Icon choice runs in order: lockIcon hides it, then a constructor bitmap is used, then
        // the config icon is loaded, and if none of these applies the icon is hidden.
        if (!lockIcon) {
            if (icon != null) {
                uiPushWrapper.setIconBitmap(icon);
            } else if (messageConfig.getIcon() != null) {
                Bitmap bitmap = IconLoader.loadIcon(context, messageConfig.getIcon());
                // If IconLoader returns null, the icon's visibility is left as the wrapper sets it
                // rather than being hidden explicitly.
                if (bitmap != null){
                    uiPushWrapper.setIconBitmap(bitmap);
                }
            } else {
                uiPushWrapper.iconVisible(false);
            }
        } else {
            uiPushWrapper.iconVisible(false);
        }

        return uiPushWrapper;
    }
}
