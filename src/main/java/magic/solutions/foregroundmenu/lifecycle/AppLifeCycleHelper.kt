/*
 * Keeps one process-wide flag: set on resume, cleared on dismiss, starts false.
 */
package magic.solutions.foregroundmenu.lifecycle

object AppLifeCycleHelper {

	private var isResumed = false

	fun onAppResumed() {
		isResumed = true
	}

	fun onAppDismissed() {
		isResumed = false
	}

	fun isResumed() = isResumed

}
