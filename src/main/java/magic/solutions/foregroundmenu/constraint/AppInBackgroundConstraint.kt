/*
 * Constraint that reports through its callback, synchronously, whether the app is currently in the
 * foreground, under the reason key showOnlyIfAppClosed.
 */
package magic.solutions.foregroundmenu.constraint

import android.content.Context
import javax.inject.Inject
import magic.solutions.foregroundmenu.extentions.isAppInForeground

class AppInBackgroundConstraint @Inject constructor(
    private val context: Context
) : IConstraint {
    override fun execute(resolve: Callback) {
        resolve.resolve(context.isAppInForeground())
    }

    override fun getReason(): String {
        return "showOnlyIfAppClosed"
    }
}
