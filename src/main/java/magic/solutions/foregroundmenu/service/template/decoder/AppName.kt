package magic.solutions.foregroundmenu.service.template.decoder

import android.content.Context

import magic.solutions.foregroundmenu.service.template.IDecode

/**
 * Replaces "%{appName}" with the label of the package, or with the package name when it has no
 * label any more (a removed app).
 */
class AppName(private val context: Context, private val pack: String?) : IDecode {
    private var result: String = ""

    override fun decode(input: String): Boolean {
        if (input.contains(TAG)) {
            val name = try {
                val packageManager = context.packageManager
                packageManager.getApplicationLabel(packageManager.getApplicationInfo(pack ?: "", 0)).toString()
            } catch (e: Exception) {
                pack.orEmpty()
            }
            result = input.replace(TAG, name)
            return true
        }
        return false
    }

    override fun getResult(): String = result

    private companion object {
        const val TAG = "%{appName}"
    }
}
