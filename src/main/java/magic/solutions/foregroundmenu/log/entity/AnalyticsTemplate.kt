/*
 * Holds one template's texts, push flow, collapse id and styling as Gson reads them, nesting the
 * colour set.
 */
package magic.solutions.foregroundmenu.log.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so absent keys can leave these non-null properties null.
 */
data class AnalyticsTemplate(@SerializedName("title") @Expose val title: String,
                     @SerializedName("body") @Expose val body: String,
                     @SerializedName("buttonText") @Expose val buttonText: String,
                     @SerializedName("pushFlow") @Expose val pushFlow: String,
                             @SerializedName("collapseId") @Expose val collapseId: String,
                     @SerializedName("stylize") @Expose val stylize: Boolean,
                     @SerializedName("styleTag") @Expose val styleTag: AnalyticsStyleTag)
