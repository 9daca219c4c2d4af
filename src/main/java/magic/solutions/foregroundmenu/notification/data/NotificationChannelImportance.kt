package magic.solutions.foregroundmenu.notification.data

// Ordered from least to most important
enum class NotificationChannelImportance(val orderNumber: Int) {
    /**
     * Each orderNumber equals the entry's ordinal, 0 for NONE up to 5 for MAX.
     */
    NONE(0),
    MIN(1),
    LOW(2),
    DEFAULT(3),
    HIGH(4),
    MAX(5)
}
