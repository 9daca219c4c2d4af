/*
 * Constraint that loads the AN_Silent_mode Remote Config parameter through FirebaseConfigUtil and
 * resolves with whether silent mode is on.
 */
package magic.solutions.foregroundmenu.constraint

import android.util.Log
import magic.solutions.foregroundmenu.util.FirebaseConfigUtil

class SilentModeConstraint : IConstraint {

    override fun execute(resolve: Callback) {
        FirebaseConfigUtil.loadParameter(
            "AN_Silent_mode",
            object : FirebaseConfigUtil.ConfigCallback {
                override fun loaded(data: String) {
                    // Only the exact string ON turns silent mode on; any other value, including
                    // lowercase on, resolves false.
                    val isOn = data.contentEquals("ON")
                    Log.d(TAG, "Attention! Silent mode is " + if (isOn) "ON" else "OFF")
                    resolve.resolve(isOn)
                }

                // A failed load counts as silent mode off, so the callback is still answered.
                override fun failure() {
                    Log.d(TAG, "Attention! Silent mode is OFF!")
                    resolve.resolve(false)
                }
            }
        )
    }

    override fun getReason(): String = "silent_mode_constraint"

    companion object {
        @JvmStatic
        fun newInstance(): SilentModeConstraint {
            return SilentModeConstraint()
        }

        var TAG = SilentModeConstraint::class.java.simpleName
    }
}
