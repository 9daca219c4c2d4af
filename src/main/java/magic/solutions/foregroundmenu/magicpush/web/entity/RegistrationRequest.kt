package magic.solutions.foregroundmenu.magicpush.web.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The device as registered with the Magic Push API. appVersion is replaced by the version code
 * that the app sets, when it sets one.
 */
data class RegistrationRequest(@Expose @SerializedName("token") val token: String,
                               @Expose @SerializedName("idfa") val idfa: String,
                               @Expose @SerializedName("appVersion") var appVersion: String,
                               @Expose @SerializedName("osName") val osName: String,
                               @Expose @SerializedName("apiVersion") val apiVersion: Int,
                               @Expose @SerializedName("locale") val locale: String,
                               @Expose @SerializedName("timezoneOffset") val timezoneOffset: Int)
