/*
 * Shapes of the registration answer, whose result holds an optional trigger list and optional test
 * group data.
 */
package magic.solutions.foregroundmenu.magicpush.web.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer to register_device/: a non-null error means the config was not given.
 */
data class RegistrationResponse(@Expose @SerializedName("result") val result: RegistrationResult,
                                @Expose @SerializedName("error") val error: String?)

/**
 * Both fields are nullable, so callers must treat a missing trigger list or test group as null,
 * not as empty.
 */
data class RegistrationResult(@Expose @SerializedName("triggers") val triggers: List<RegistrationTrigger>?,
                              @Expose @SerializedName("testGroupData") val testGroupData: RegistrationTestGroupData?)

/**
 * Identifies the test group and its variant by number, along with the variant's name.
 */
data class RegistrationTestGroupData(@Expose @SerializedName("id") val id: Int,
                                     @Expose @SerializedName("variantId") val variantId: Int,
                                     @Expose @SerializedName("variantName") val variantName: String)
