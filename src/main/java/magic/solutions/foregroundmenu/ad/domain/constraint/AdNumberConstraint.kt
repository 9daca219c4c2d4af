/*
 * Constraint that resolves true once the repository's impression count for the last 24 hours
 * reaches a cap read from Firebase Remote Config, and it reports the reason AdNumberLimit.
 */
package magic.solutions.foregroundmenu.ad.domain.constraint

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

import magic.solutions.foregroundmenu.ad.data.IAdRepository
import magic.solutions.foregroundmenu.constraint.Callback
import magic.solutions.foregroundmenu.constraint.IConstraint

class AdNumberConstraint @Inject constructor(
        private val repository: IAdRepository
) : IConstraint {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    override fun execute(resolve: Callback) {
        val maxAdCount = getMaxAdCount()
        // Reaching the cap counts as well: with a cap of 100, a count of 100 resolves true.
        resolve.resolve(repository.getCount() >= maxAdCount)
    }

    override fun getReason() = "AdNumberLimit"

    private fun getMaxAdCount(): Int {
        val value = remoteConfig.getLong("AN_max_ad_impressions_per_24hours").toInt()
        // Remote Config returns zero for a key it has no value for, so zero falls back to the
        // default.
        return if (value == 0) DEFAULT_MAX_AD_COUNT else value
    }

    private companion object {
        const val DEFAULT_MAX_AD_COUNT = 100
    }
}
