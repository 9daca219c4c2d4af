/*
 * Swaps "%{junkSize}" in a text for a drawn size in megabytes and keeps the new text for
 * getResult. When the tag is absent, decode returns false and the last result stays.
 */
package magic.solutions.foregroundmenu.service.template.decoder

import javax.inject.Inject

import kotlin.random.Random

import magic.solutions.foregroundmenu.service.template.IDecode

/**
 * Replaces "%{junkSize}" with a random junk size from 100 to 999 MB.
 */
class RandomJunkSize @Inject constructor() : IDecode {
    private var result: String = ""

    override fun decode(input: String): Boolean {
        if (input.contains(TAG)) {
            // The upper bound 1000 is exclusive, so sizes run from 100 to 999. One draw serves
            // every occurrence, so "%{junkSize} here" becomes, for example, "512 MB here".
            result = input.replace(TAG, "${Random.nextInt(100, 1000)} MB")
            return true
        }
        return false
    }

    override fun getResult(): String = result

    private companion object {
        const val TAG = "%{junkSize}"
    }
}
