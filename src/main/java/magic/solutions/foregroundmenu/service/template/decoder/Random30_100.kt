/*
 * Swaps "%{random}" in a text for a drawn number and keeps the new text for getResult. When the
 * tag is absent, decode returns false and leaves the last result in place.
 */
package magic.solutions.foregroundmenu.service.template.decoder

import javax.inject.Inject

import kotlin.random.Random

import magic.solutions.foregroundmenu.service.template.IDecode

/**
 * Replaces "%{random}" with a random number from 30 to 100.
 */
class Random30_100 @Inject constructor() : IDecode {
    private var result: String = ""

    override fun decode(input: String): Boolean {
        if (input.contains(TAG)) {
            // The upper bound of nextInt is exclusive, so 101 makes 100 reachable. The number is
            // drawn once, so every occurrence gets the same value.
            result = input.replace(TAG, "${Random.nextInt(30, 101)}")
            return true
        }
        return false
    }

    override fun getResult(): String = result

    private companion object {
        const val TAG = "%{random}"
    }
}
