/*
 * Gson model for how a big notification is shown; both fields are nullable, so missing JSON keys
 * give null.
 */
package magic.solutions.foregroundmenu.notification.from_res.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BigNotificationFromResourcesBehavior(
    @Expose
    @SerializedName("shouldWaitForInternet")
    val shouldWaitForInternet: Boolean?,

    @Expose
    @SerializedName("showAfterUnlockSeconds")
    val showAfterUnlockSeconds: Int?
)
