package magic.solutions.foregroundmenu.trigger

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import magic.solutions.foregroundmenu.ad.data.AdRepository
import magic.solutions.foregroundmenu.ad.data.AdSharedPreferencesFactory
import magic.solutions.foregroundmenu.ad.domain.constraint.AdNumberConstraint
import magic.solutions.foregroundmenu.constraint.IConstraint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConstraintRulesTest {
    private val app: Context = ApplicationProvider.getApplicationContext()

    private fun IConstraint.blocks(): Boolean { var result = false; execute { result = it }; return result }

    @Test
    fun adLimitBlocksAtTheRemoteMaximumWithin24Hours() {
        val repository = AdRepository(AdSharedPreferencesFactory().build(app))
        val constraint = AdNumberConstraint(repository)
        FirebaseRemoteConfig.setServerValues(mapOf("AN_max_ad_impressions_per_24hours" to "2"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        repository.onAdShow()
        assertFalse(constraint.blocks())
        Thread.sleep(2)
        repository.onAdShow()
        assertTrue(constraint.blocks())
        assertEquals("AdNumberLimit", constraint.getReason())

        FirebaseRemoteConfig.setServerValues(mapOf("AN_max_ad_impressions_per_24hours" to "0"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        assertFalse("0 falls back to 100", constraint.blocks())
    }
}
