/*
 * Holds one push-message template as Gson decodes it from JSON, with each property bound to its
 * JSON key. MessageConfigMapper copies most of these fields into a MessageConfig, and
 * MessageStyleMapper turns style into a MessageStyle only when stylize is true.
 */
package magic.solutions.foregroundmenu.magicpush.web.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import magic.solutions.foregroundmenu.service.receiver.config.Display

/**
 * The property style is read from the JSON key styleTag, not style. templateId, variantItemId and
 * the three extra button texts may be null and pass into MessageConfig as they are. Whenever
 * stylize is false, style is ignored.
 */
data class RegistrationTriggerTemplate(@Expose @SerializedName("templateId") val templateId: Int?,
                                       @Expose @SerializedName("variantItemId") val variantItemId: Int?,
                                       @Expose @SerializedName("title") val title: String,
                                       @Expose @SerializedName("body") val body: String,
                                       @Expose @SerializedName("buttonText") val buttonText: String,
                                       @Expose @SerializedName("pushFlow") val pushFlow: String,
                                       @Expose @SerializedName("collapseId") val collapseId: String,
                                       @Expose @SerializedName("stylize") val stylize: Boolean,
                                       @Expose @SerializedName("styleTag") val style: RegistrationTriggerStyle,
                                       @Expose @SerializedName("icon") val icon: String,
                                       @Expose @SerializedName("display") val display: Display,
                                       @Expose @SerializedName("buttonPrimaryText") val buttonPrimaryText: String?,
                                       @Expose @SerializedName("buttonSecondaryText") val buttonSecondaryText: String?,
                                       @Expose @SerializedName("android12ButtonText") val android12ButtonText: String?)
