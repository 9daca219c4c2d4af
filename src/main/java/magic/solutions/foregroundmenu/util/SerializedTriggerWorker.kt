/*
 * Enumerates four trigger constants covering battery and app install events.
 */
package magic.solutions.foregroundmenu.util

enum class SerializedTriggerWorker {
    BATTERY_CHARGE,
    BATTERY_LOW,
    APP_INSTALL,
    APP_UNINSTALL
}
