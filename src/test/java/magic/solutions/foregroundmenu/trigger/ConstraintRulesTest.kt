/*
 * Checks two constraints that can block a notification: the ad impression limit read from remote
 * config, and the organic-install filter built from the referrer use cases. Each test sets remote
 * config server values, fetches and activates them, and then calls blocks(), which turns the
 * constraint's callback into a Boolean.
 */
package magic.solutions.foregroundmenu.trigger

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import magic.solutions.foregroundmenu.ad.data.AdRepository
import magic.solutions.foregroundmenu.ad.data.AdSharedPreferencesFactory
import magic.solutions.foregroundmenu.ad.domain.constraint.AdNumberConstraint
import com.google.gson.Gson
import magic.solutions.foregroundmenu.constraint.IConstraint
import magic.solutions.foregroundmenu.constraint.ReferrerConstraint
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage
import magic.solutions.foregroundmenu.referrer.di.ReferrerModule
import magic.solutions.foregroundmenu.referrer.domain.usecase.CheckExceptionalDevice
import magic.solutions.foregroundmenu.referrer.domain.usecase.IsExceptionalDevice
import magic.solutions.foregroundmenu.referrer.domain.usecase.IsReferrerFilterEnabled
import magic.solutions.foregroundmenu.referrer.domain.usecase.IsReferrerOrganic
import magic.solutions.foregroundmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConstraintRulesTest {
    private val app: Context = ApplicationProvider.getApplicationContext()

    /**
     * This relies on execute calling its callback before it returns. A callback made later would
     * leave the result false.
     */
    private fun IConstraint.blocks(): Boolean { var result = false; execute { result = it }; return result }

    @Test
    fun adLimitBlocksAtTheRemoteMaximumWithin24Hours() {
        val repository = AdRepository(AdSharedPreferencesFactory().build(app))
        val constraint = AdNumberConstraint(repository)
        // The limit is 2 impressions per 24 hours.
        FirebaseRemoteConfig.setServerValues(mapOf("AN_max_ad_impressions_per_24hours" to "2"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        // One show is below the limit of 2.
        repository.onAdShow()
        assertFalse(constraint.blocks())
        // The pause makes sure the second show is recorded at a later millisecond than the first.
        Thread.sleep(2)
        repository.onAdShow()
        // The second show reaches the limit of 2, so the constraint blocks with reason
        // AdNumberLimit.
        assertTrue(constraint.blocks())
        assertEquals("AdNumberLimit", constraint.getReason())

        // A limit of 0 is not taken literally. It falls back to 100, so two shows no longer block.
        FirebaseRemoteConfig.setServerValues(mapOf("AN_max_ad_impressions_per_24hours" to "0"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        assertFalse("0 falls back to 100", constraint.blocks())
    }

    @Test
    fun organicInstallIsHiddenOnlyWhileTheFilterIsOn() {
        val gson = Gson()
        // One storage and one Gson are shared by every use case, so the flags set below are
        // exactly what they read.
        val storage = ReferrerStorage(ReferrerModule().provideReferrerSharedPreferences(app), gson)
        val constraint = ReferrerConstraint(ShouldHideNotificationDueToReferrer(IsReferrerFilterEnabled(),
            IsReferrerOrganic(storage, CheckExceptionalDevice(storage, IsExceptionalDevice(gson, storage)))))
        // Marks the referrer as already checked and organic, with no real referrer lookup.
        storage.didCheck = true
        storage.isSetupOrganic = true
        // The filter is read from remote config, so each change has to be fetched and activated.
        fun filter(on: Boolean) {
            FirebaseRemoteConfig.setServerValues(mapOf("AN_disable_for_organic" to "$on"))
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }

        filter(false)
        // With the filter off, an organic install is not blocked.
        assertFalse(constraint.blocks())
        filter(true)
        assertTrue(constraint.blocks())
        // With the filter on and an organic install, the constraint blocks with reason
        // disabledForOrganic.
        assertEquals("disabledForOrganic", constraint.getReason())
        storage.isSetupOrganic = false
        // A non-organic setup is not blocked, even with the filter on.
        assertFalse(constraint.blocks())
    }
}
