/*
 * Reads the cycle delay in hours from Firebase Remote Config and converts it to milliseconds,
 * falling back to the default whenever the value read is zero.
 */
package magic.solutions.foregroundmenu.notification.from_res.domain.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

import kotlin.math.roundToLong

class GetCycleNotificationDelayMillis @Inject constructor() {

    fun invoke(): Long {
        val firebaseConfig = FirebaseRemoteConfig.getInstance()
        val cycleCheckDelayHours = firebaseConfig.getDouble(FIREBASE_CYCLE_DELAY_HOURS_KEY)
        // A zero value means the key is not configured, so the default is used
        val cycleCheckDelayHoursChecked =
            if (cycleCheckDelayHours == 0.0) DEFAULT_HOURS_VALUE.toDouble() else cycleCheckDelayHours
        // For example 1.5 hours gives 1.5 * 3,600,000 = 5,400,000 ms; the 5-hour default gives
        // 18,000,000 ms.
        return (cycleCheckDelayHoursChecked * MILLS_IN_HOUR).roundToLong()
    }

    private companion object {
        const val FIREBASE_CYCLE_DELAY_HOURS_KEY = "AN_cycle_push_timeout_hours"
        const val DEFAULT_HOURS_VALUE = 5
        const val MILLS_IN_HOUR = 3_600_000L
    }
}
