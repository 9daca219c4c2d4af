package magic.solutions.foregroundmenu.log

/**
 * Defines callbacks for logging.
 * Could be added to the [Logify]
 */
interface ILogifyCatch {

	fun log(message: String?)

	/**
	 * Null arguments are allowed, and each implementation decides how to treat them.
	 */
	fun e(t: Throwable?)

	fun d(message: String?)

	fun d(tag: String, message: String?)

}
