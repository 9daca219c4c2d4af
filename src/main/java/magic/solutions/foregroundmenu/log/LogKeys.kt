/*
 * Groups fixed string keys for log entries, such as behavior, push type, OS name, app version,
 * locale and Android ID, as compile-time constants.
 */
package magic.solutions.foregroundmenu.log

/**
 * Defines keys for the logification
 */
object LogKeys {

	const val KEY_BEHAVIOR = "behavior"

	const val KEY_PUSH_TYPE = "pushType"

	const val KEY_CONFIG = "config"

	const val KEY_OS_NAME = "osName"

	const val KEY_API_VERSION = "apiVersion"

	const val KEY_APP_VERSION = "appVersion"

	const val KEY_LOCALE = "locale"

	const val KEY_TRIGGER = "trigger"

	const val KEY_LABEL = "label"

	const val KEY_ANDROID_ID = "androidId"

}
