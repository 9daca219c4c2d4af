/*
 * Shared singleton whose create returns a new default Gson on each call.
 */
package magic.solutions.foregroundmenu.extentions

import com.google.gson.Gson

class GsonFactory private constructor() {
    fun create(): Gson {
        return Gson()
    }

    companion object {
        val instance: GsonFactory = GsonFactory()
    }
}
