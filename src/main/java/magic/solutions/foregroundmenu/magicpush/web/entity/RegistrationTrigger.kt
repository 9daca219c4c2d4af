/*
 * Shapes of one trigger in the server's config, and of a set of colors given as strings.
 */
package magic.solutions.foregroundmenu.magicpush.web.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A trigger of the server's config: its type ("charge", "install", ...), the templates shown in
 * turn, the packages it is for and how often it may show.
 */
data class RegistrationTrigger(@Expose @SerializedName("type") val type: String,
                               @Expose @SerializedName("templates") val templates: List<RegistrationTriggerTemplate>,
                               @Expose @SerializedName("config") val config: Config,
                               @Expose @SerializedName("behavior") val behavior: Behavior) {

    /**
     * Either package list may be absent, and it then arrives as null rather than as an empty list.
     */
    data class Config(@Expose @SerializedName("includedPackages") val includedPackages: List<String>?,
                      @Expose @SerializedName("excludedPackages") val excludedPackages: List<String>?)

    /**
     * The value is a Float, so a fractional interval such as 1.5 hours can be carried.
     */
    data class Behavior(@Expose @SerializedName("minIntervalHours") val minIntervalHours: Float)
}

/**
 * The five colors are kept as the server's strings; nothing here parses or checks them.
 */
data class RegistrationTriggerStyle(@Expose @SerializedName("backgroundColor") val backgroundColor: String,
                                    @Expose @SerializedName("buttonColor") val buttonColor: String,
                                    @Expose @SerializedName("titleColor") val titleColor: String,
                                    @Expose @SerializedName("messageColor") val messageColor: String,
                                    @Expose @SerializedName("buttonTextColor") val buttonTextColor: String)
