/*
 * Applies a custom layout to a notification builder when the message config asks for styling and
 * carries a non-empty style tag. The tag is parsed from JSON into MessageStyle. Its colors, the
 * decoded title and message, the button text and an icon fill a UiPushWrapper. That wrapper's
 * layout becomes the collapsed, expanded and, from Android 12, heads-up view.
 */
package magic.solutions.foregroundmenu.magicpush.editor

import android.content.Context
import android.graphics.Bitmap
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import magic.solutions.foregroundmenu.magicpush.entity.MagicPushNotificationContext
import magic.solutions.foregroundmenu.notify.IEditorNotify
import magic.solutions.foregroundmenu.service.receiver.config.MessageStyle
import magic.solutions.foregroundmenu.service.template.IDecode
import magic.solutions.foregroundmenu.service.template.TemplateDecoder
import magic.solutions.foregroundmenu.support.onesignal.mods.util.UiPushWrapper
import magic.solutions.foregroundmenu.util.IconLoader

class StylizeNotification(private val messageConfig: MagicPushNotificationContext) :
    IEditorNotify {

    /**
     * Bitmap from the secondary constructor; when null, the icon is loaded from the config's icon
     * value instead.
     */
    private var icon: Bitmap? = null
    /**
     * When true, the icon is hidden and neither the stored bitmap nor the loader is used.
     */
    private var lockIcon: Boolean = false

    /**
     * Decodes title and message; decoders added through addDecoder or addDecoders only take effect
     * if added before edit runs.
     */
    var decoder = TemplateDecoder.build()

    constructor(
        messageConfig: MagicPushNotificationContext,
        icon: Bitmap?
    ) : this(messageConfig) {
        this.icon = icon
    }

    constructor(
        messageConfig: MagicPushNotificationContext,
        lockIcon: Boolean
    ) : this(messageConfig) {
        this.lockIcon = lockIcon
    }

    fun addDecoder(decode: IDecode) {
        decoder.addDecoder(decode)
    }

    fun addDecoders(decoders: List<IDecode>) {
        decoder.addDecoders(decoders)
    }

    override fun edit(
        context: Context,
        builder: NotificationCompat.Builder
    ) {
        // With stylize false or an empty tag the builder is left untouched.
        if (messageConfig.stylize && messageConfig.styleTag.isNotEmpty()) {
            val gson: Gson = GsonBuilder().create()
            // If the tag is not valid JSON, fromJson throws, so edit ends without setting any
            // custom view.
            val params: MessageStyle =
                gson.fromJson(messageConfig.styleTag, MessageStyle::class.java)
            val notificationLayout = buildRemoteView(context, params).notificationLayout
            builder.setCustomContentView(notificationLayout)
            // One layout object serves both the collapsed and the expanded view.
            builder.setCustomBigContentView(notificationLayout)

            // From Android 12 the decorated style adds the system header around the custom view,
            // and the same layout is used for heads-up display.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                builder.setCustomHeadsUpContentView(notificationLayout)
            }
        }
    }

    private fun buildRemoteView(
        context: Context,
        params: MessageStyle
    ): UiPushWrapper {
        val uiPushWrapper = UiPushWrapper(context)
        uiPushWrapper.setTitle(decoder.decode(messageConfig.title))
        uiPushWrapper.setMessage(decoder.decode(messageConfig.message))
        uiPushWrapper.setBackgroundColor(params.backgroundColor)
        uiPushWrapper.setButtonColor(params.buttonColor)
        uiPushWrapper.setTitleTextColor(params.titleColor)
        uiPushWrapper.setMessageTextColor(params.messageColor)
        uiPushWrapper.setButtonTextColor(params.buttonTextColor)
        // The button is shown only for non-empty text, but the text is set either way.
        uiPushWrapper.buttonVisible(messageConfig.buttonText.isNotEmpty())
        uiPushWrapper.setButtonText(messageConfig.buttonText)
        // Order: lockIcon hides the icon; otherwise the constructor bitmap wins, then a bitmap
        // loaded by name; a null load leaves the icon unset.
        if (!lockIcon) {
            if (icon != null) {
                uiPushWrapper.setIconBitmap(icon!!)
            } else {
                val bitmap = IconLoader.loadIcon(context, messageConfig.icon)
                if (bitmap != null) {
                    uiPushWrapper.setIconBitmap(bitmap)
                }
            }
        } else {
            uiPushWrapper.iconVisible(false)
        }
        return uiPushWrapper
    }
}
