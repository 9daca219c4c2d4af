package magic.solutions.foregroundmenu.fcm.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The push's "behavior" value, a JSON object of its own.
 */
data class FirebaseNotificationBehavior(
    @SerializedName("showAfterUnlockSeconds")
    @Expose
    val showAfterUnlockSeconds: Int?
)
