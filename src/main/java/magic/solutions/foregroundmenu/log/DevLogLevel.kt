package magic.solutions.foregroundmenu.log

/**
 * Defines a level of logs.
 */
internal enum class DevLogLevel {
	/**
	 * Each constant maps to exactly one android.util.Log call in DevLogs.getLogMethod.
	 */
	VERBOSE,
	DEBUG,
	INFO,
	WARN,
	ERROR,
	ASSERT
}
