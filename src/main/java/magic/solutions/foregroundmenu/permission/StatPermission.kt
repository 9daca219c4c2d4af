/*
 * Requests usage-access permission by opening the system usage access settings and starting the
 * base-class polling that ends once access is granted. Access is read from AppOpsManager, falling
 * back to the manifest permission check when the op is in its default mode.
 */
package magic.solutions.foregroundmenu.permission

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings
import magic.solutions.foregroundmenu.switcher.SettingPromptActivity

class StatPermission (
    val title: String = "",
    val permissionText: String = "",
    context: Activity) : BaseAutoPermission(context) {

    companion object {
        const val REQUEST_CODE = 148
    }

    override fun requestPermission() {
        // Polling starts before the settings screen opens, and the first check runs a second
        // later.
        super.requestPermission()
        val intent: Intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        context.startActivityForResult(intent, REQUEST_CODE)
        SettingPromptActivity.run(context, 800L, title, permissionText)
    }

    override fun hasPermission(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return if (mode == AppOpsManager.MODE_DEFAULT) {
            context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
    }

}
