/*
 * Constraint that checks connectivity off the caller's thread and reports the result through a
 * callback, with the internet queue as its fallback and "waitForInet" as its reason.
 */
package magic.solutions.foregroundmenu.internet.domain.constraint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import magic.solutions.foregroundmenu.constraint.Callback
import magic.solutions.foregroundmenu.constraint.ConstraintFallback
import magic.solutions.foregroundmenu.constraint.IConstraint
import magic.solutions.foregroundmenu.core.di.CoroutineIOScope
import magic.solutions.foregroundmenu.internet.domain.usecase.IsInternetConnectionAvailable

class InternetConnectionConstraint @Inject constructor(
    private val isInternetConnectionAvailable: IsInternetConnectionAvailable,
    @CoroutineIOScope private val coroutineScope: CoroutineScope
) : IConstraint {

    override fun execute(resolve: Callback) {
        // execute returns at once and the callback fires later on the IO scope, so callers must
        // not expect a result when it returns.
        coroutineScope.launch {
            val isConnectionAvailable = isInternetConnectionAvailable()
            // Passes the negation: true when the lookup failed, false when it succeeded.
            resolve.resolve(!isConnectionAvailable)
        }
    }

    override fun getFallback() = ConstraintFallback.PUT_TO_INTERNET_QUEUE

    override fun getReason(): String {
        return "waitForInet"
    }
}
