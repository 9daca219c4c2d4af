/*
 * Reads the app's own version name from its package info.
 */
package magic.solutions.foregroundmenu.log.logenrties

import android.content.Context

fun Context.buildVersionName(): String{
    val info = this.packageManager.getPackageInfo(this.packageName, 0)
    return info.versionName
}
