/*
 * Fills one template tag with the number of installed apps that lack the system flag. decode
 * writes every occurrence into a copy of the input and keeps that copy for getResult, so getResult
 * is only meaningful after a decode that returned true.
 */
package magic.solutions.foregroundmenu.service.template.decoder

import android.content.Context
import android.content.pm.ApplicationInfo

import javax.inject.Inject

import magic.solutions.foregroundmenu.service.template.IDecode

/**
 * Replaces "%{numApps}" with the number of apps installed on the device that are not system ones.
 */
class AppNum @Inject constructor(private val context: Context) : IDecode {
    private var result: String = ""

    override fun decode(input: String): Boolean {
        if (input.contains(TAG)) {
            // Passing 0 asks for no extra package data. An app counts when its FLAG_SYSTEM bit is
            // clear, so 3 such apps among 40 installed turn the tag into "3".
            val count = context.packageManager.getInstalledApplications(0)
                .count { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            result = input.replace(TAG, "$count")
            return true
        }
        // On no match, result keeps whatever an earlier successful call stored.
        return false
    }

    override fun getResult(): String = result

    private companion object {
        const val TAG = "%{numApps}"
    }
}
