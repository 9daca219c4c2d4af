/*
 * One event report keyed by the device token, with the mailing, template and sequence ids as
 * strings.
 */
package magic.solutions.foregroundmenu.magicpush.web.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field is written under the JSON key named in its annotation.
 */
data class EventReq(@Expose @SerializedName("token") val token: String,
                    @Expose @SerializedName("event") val event: String,
                    @Expose @SerializedName("mailingId") val mailingId: String,
                    @Expose @SerializedName("templateId") val templateId: String,
                    @Expose @SerializedName("sequenceId") val sequenceId: String)
