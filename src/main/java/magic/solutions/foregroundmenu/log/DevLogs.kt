package magic.solutions.foregroundmenu.log

import android.util.Log
import kotlin.jvm.JvmStatic

/**
 * Wrapper for the Android Logs.
 * It has the level and output type for the simplification development process.
 * Users should not see any Logs into PlayMarket release versions.
 */
object DevLogs {

	//region FIELDS

	private val LOG_KEY: String = DevLogs::class.simpleName ?: ""

	//endregion


	//region PUBLIC

	/**
	 * Use it when something gone wrong, and we provide wrong data for further calculation.
	 */
	fun logAssert(message: String) {
		log(DevLogLevel.ASSERT, message)
	}

	/**
	 * Use it in case the processing fails.
	 * It returns an incorrect result or does not process the data well.
	 */
	fun logError(message: String) {
		log(DevLogLevel.ERROR, message)
	}

	/**
	 * Use it when something doesn't match the proper way, but we still can achieve the goal.
	 */
	fun logWarn(message: String) {
		log(DevLogLevel.WARN, message)
	}

	/**
	 * Use it if there is the information for the user.
	 * For example, if it's desire to share the result of certain actions.
	 */
	fun logInfo(message: String) {
		log(DevLogLevel.INFO, message)
	}

	/**
	 * Use it to debug the code.
	 */
	@JvmStatic
	fun logDebug(message: String) {
		// Only this method has @JvmStatic. Java callers need DevLogs.INSTANCE for the other
		// methods.
		log(DevLogLevel.DEBUG, message)
	}

	/**
	 * Use it when its needs to provide additional debug info about processing.
	 */
	fun logVerbose(message: String) {
		log(DevLogLevel.VERBOSE, message)
	}

	//endregion


	//region PRIVATE

	private fun log(logLevel: DevLogLevel, message: String) {
		// shouldLog returns false unconditionally, so this returns before anything is written.
		if (shouldLog().not()) return

		val log = getLogMethod(logLevel)
		// Every level shares one tag, the simple class name, and falls back to an empty string if
		// there is none.
		log.invoke(LOG_KEY, message)
	}

	/**
	 * The when is exhaustive over the enum, so a new level will not compile until it is mapped
	 * here.
	 */
	private fun getLogMethod(logLevel: DevLogLevel): (tag: String, message: String) -> Unit = when (logLevel) {
		DevLogLevel.VERBOSE -> { tag, message -> Log.v(tag, message) }

		DevLogLevel.DEBUG -> { tag, message -> Log.d(tag, message) }

		DevLogLevel.INFO -> { tag, message -> Log.i(tag, message) }

		DevLogLevel.WARN -> { tag, message -> Log.w(tag, message) }

		DevLogLevel.ERROR -> { tag, message -> Log.e(tag, message) }

		// Depending on system settings, Log.wtf may do more than log and can end the process.
		DevLogLevel.ASSERT -> { tag, message -> Log.wtf(tag, message) }
	}

	private fun shouldLog(): Boolean = false

	//endregion

}
