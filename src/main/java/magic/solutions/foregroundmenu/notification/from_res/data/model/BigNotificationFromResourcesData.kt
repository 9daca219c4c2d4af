/*
 * Gson model for a big notification's content read from JSON, with its display behavior nested as
 * BigNotificationFromResourcesBehavior.
 */
package magic.solutions.foregroundmenu.notification.from_res.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import magic.solutions.foregroundmenu.log.entity.AnalyticsStyleTag

/**
 * The JSON key "body" fills description. Every field is nullable, so a missing key yields null;
 * the null defaults on styleTag and android12ButtonText matter only when the class is built in
 * Kotlin code.
 */
data class BigNotificationFromResourcesData(
    @Expose
    @SerializedName("title")
    val title: String?,

    @Expose
    @SerializedName("body")
    val description: String?,

    @Expose
    @SerializedName("icon")
    val icon: String?,

    @Expose
    @SerializedName("buttonPrimaryText")
    val buttonPrimaryText: String?,

    @Expose
    @SerializedName("buttonSecondaryText")
    val buttonSecondaryText: String?,

    @Expose
    @SerializedName("pushFlow")
    val pushFlow: String?,

    @Expose
    @SerializedName("behavior")
    val behavior: BigNotificationFromResourcesBehavior?,

    @Expose
    @SerializedName("styleTag")
    val styleTag: AnalyticsStyleTag? = null,

    @Expose
    @SerializedName("android12ButtonText")
    val android12ButtonText: String? = null
)
