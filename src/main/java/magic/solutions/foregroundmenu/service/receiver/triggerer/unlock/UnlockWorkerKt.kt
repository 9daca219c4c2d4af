@file:JvmName("UnlockWorkerKt")

package magic.solutions.foregroundmenu.service.receiver.triggerer.unlock

/**
 * The value is parsed as Float and then truncated, so "10", "10.0" and 10 all give 10, and "2.7"
 * gives 2. A missing key gives 0. Text that is not a number throws NumberFormatException.
 */
fun Map<String, Any?>.extractDelay() = (this["showAfterUnlockSeconds"] ?: "0").toString().toFloat().toLong()
