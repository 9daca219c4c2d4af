/*
 * Groups five colour strings that Gson maps from same-named JSON keys; they stay raw strings, with
 * no parsing or format check here.
 */
package magic.solutions.foregroundmenu.log.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnalyticsStyleTag(@SerializedName("buttonColor") @Expose val buttonColor: String,
                     @SerializedName("backgroundColor") @Expose val backgroundColor: String,
                     @SerializedName("titleColor") @Expose val titleColor: String,
                     @SerializedName("messageColor") @Expose val messageColor: String,
                     @SerializedName("buttonTextColor") @Expose val buttonTextColor: String)
