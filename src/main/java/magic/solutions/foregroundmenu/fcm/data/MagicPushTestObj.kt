/*
 * Pairs a test id with its variant id, and Gson maps each field by its explicit JSON name.
 */
package magic.solutions.foregroundmenu.fcm.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MagicPushTestObj(
    @SerializedName("testId")
    @Expose
    val testId: Int?,
    @SerializedName("testVariantId")
    @Expose
    val testVariantId: Int?
)
