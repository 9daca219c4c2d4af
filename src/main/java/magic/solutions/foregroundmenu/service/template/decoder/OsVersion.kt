/*
 * Decoder that puts the Android release string in place of every %{osVersion}. Without the marker,
 * decode returns false and getResult still returns the prior result, which starts empty.
 */
package magic.solutions.foregroundmenu.service.template.decoder

import android.os.Build

import javax.inject.Inject

import magic.solutions.foregroundmenu.service.template.IDecode

class OsVersion @Inject constructor() : IDecode {
    private var result: String = ""

    override fun decode(input: String): Boolean {
        if (input.contains("%{osVersion}")) {
            result = input.replace("%{osVersion}", Build.VERSION.RELEASE.orEmpty())

            return true
        }

        return false
    }

    override fun getResult(): String {
        return result
    }
}
