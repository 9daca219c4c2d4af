/*
 * Detects Xiaomi or MIUI devices, and the answer picks the layout in
 * GetBigNotificationLayoutIdUseCase. It returns true at once when the manufacturer is Xiaomi or
 * when the system resolves the MIUI permission-editor activity. Otherwise it checks Build.ID,
 * Build.BRAND and the lowercased Build.MODEL, and any single match makes the result true.
 */
package magic.solutions.foregroundmenu.notification.big.domain.usecase

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import java.util.Locale

import javax.inject.Inject

class IsBigNotificationSupportedUseCase @Inject constructor(
    private val context: Context,
) {
    operator fun invoke(): Boolean {
        if (MANUFACTURER_XIAOMI.equals(Build.MANUFACTURER, ignoreCase = true)) {
            return true
        }

        val intent = Intent(INTENT_ACTION_APP_PERMISSION_EDITOR)
        intent.setClassName(PACKAGE_NAME_SETTINGS, CLASS_NAME_APP_PERMISSION_EDITOR)

        if (areIntentActivitiesPresent(context, intent)) {
            return true
        }

        // Build.ID is compared as a whole string, ignoring case, so only an ID equal to "miui"
        // matches here; the checks after this can only raise result to true and never reset it.
        var result = MANUFACTURER_MIUI.equals(Build.ID, ignoreCase = true)

        if (MANUFACTURER_XIAOMI.equals(Build.BRAND, ignoreCase = true)) {
            result = true
        }

        val model = Build.MODEL

        if (model != null) {
            // Lowercasing lets the lowercase constants match through contains, so a model string
            // such as "Foo Xiaomi X" becomes "foo xiaomi x" and sets result; substring checks
            // catch the brand anywhere in the model name.
            val lowerCase = model.lowercase(Locale.getDefault())
            if (lowerCase.contains(MANUFACTURER_XIAOMI)) {
                result = true
            }

            if (lowerCase.contains(MANUFACTURER_MIUI)) {
                result = true
            }
        }
        return result
    }

    private fun areIntentActivitiesPresent(context: Context, intent: Intent): Boolean {
        val manager = context.packageManager
        // The intent names an explicit component, so a non-empty result means that settings
        // activity resolves on this device; an empty list leaves the decision to the
        // build-property checks.
        val activities = manager.queryIntentActivities(
            intent,
            PackageManager.GET_ACTIVITIES
        )
        return activities.size > 0
    }

    companion object {
        private const val INTENT_ACTION_APP_PERMISSION_EDITOR =
            "miui.intent.action.APP_PERM_EDITOR"
        private const val PACKAGE_NAME_SETTINGS = "com.android.settings"
        private const val CLASS_NAME_APP_PERMISSION_EDITOR =
            "com.miui.securitycenter.permission.AppPermissionsEditor"

        private const val MANUFACTURER_XIAOMI = "xiaomi"
        private const val MANUFACTURER_MIUI = "miui"
    }
}
