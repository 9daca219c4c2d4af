/*
 * Fans each ILogifyCatch call out to every registered catcher in registration order; with none
 * registered, each call does nothing.
 */
package magic.solutions.foregroundmenu.log

/**
 * Forwards every log call to all registered catchers.
 */
object Logify : ILogifyCatch {

	/**
	 * Duplicates are kept: a catcher added twice receives each call twice, and one removeCatcher
	 * call drops only its first copy.
	 */
	private val catchers = ArrayList<ILogifyCatch>()

	fun addCatcher(logifyCatch: ILogifyCatch) {
		catchers += logifyCatch
	}

	fun removeCatcher(logifyCatch: ILogifyCatch) {
		catchers -= logifyCatch
	}

	override fun e(t: Throwable?) {
		catchers.forEach { it.e(t) }
	}

	override fun d(message: String?) {
		catchers.forEach { it.d(message) }
	}

	override fun d(tag: String, message: String?) {
		catchers.forEach { it.d(tag, message) }
	}

	override fun log(message: String?) {
		catchers.forEach { it.log(message) }
	}

}
