/*
 * Decoder that puts the device manufacturer in place of every %{brand}. When the marker is absent,
 * decode returns false and result keeps its previous value, which starts empty.
 */
package magic.solutions.foregroundmenu.service.template.decoder

import android.os.Build

import javax.inject.Inject

import magic.solutions.foregroundmenu.service.template.IDecode

class Brand @Inject constructor() : IDecode {
    private var result: String = ""

    override fun decode(input: String): Boolean {
        if (input.contains("%{brand}")) {
            result = input.replace("%{brand}", Build.MANUFACTURER.orEmpty())

            return true
        }

        return false
    }

    override fun getResult(): String {
        return result
    }
}
