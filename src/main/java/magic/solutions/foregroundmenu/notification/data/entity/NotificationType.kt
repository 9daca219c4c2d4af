/*
 * Three notification kinds, BINGO, SIMPLE and AS_PREVIOUS, with no attached behavior.
 */
package magic.solutions.foregroundmenu.notification.data.entity

enum class NotificationType {
    BINGO,
    SIMPLE,
    AS_PREVIOUS,
}
