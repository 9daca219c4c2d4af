/*
 * Gson-mapped trigger pairing a template with an icon string and a Display setting.
 */
package magic.solutions.foregroundmenu.log.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import magic.solutions.foregroundmenu.service.receiver.config.Display

/**
 * Display is reused from the receiver config package.
 */
data class AnalyticsTrigger(@SerializedName("template") @Expose val template: AnalyticsTemplate,
                            @SerializedName("icon") @Expose val icon: String,
                            @SerializedName("display") @Expose val display: Display)
