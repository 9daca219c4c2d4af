/*
 * Gson-mapped minimum interval in hours, read from a JSON float field.
 */
package magic.solutions.foregroundmenu.log.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnalyticsBehavior(@SerializedName("minIntervalHours") @Expose val minIntervalHours: Float)
