/*
 * Robolectric tests of the application's start: reading the install referrer from a simulated Play
 * Store, classifying it against the organic regex, storing the advertising id, and the
 * notification pause window. Each test first resets the SDK's holders, so a further app.onCreate
 * rebuilds them on this application. Host.idle then lets the referrer connection and its callbacks
 * finish before ReferrerStorage is read back.
 */
package magic.solutions.foregroundmenu.app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import magic.solutions.foregroundmenu.app.presentation.android.MagicPushApplication
import magic.solutions.foregroundmenu.constraint.PausedForHoursConstraint
import magic.solutions.foregroundmenu.pausedtime.data.PausedTimeRepositoryFactory
import magic.solutions.foregroundmenu.pausedtime.data.PausedTimeRepositoryImpl
import magic.solutions.foregroundmenu.pausedtime.data.PausedTimeSharedPreferencesFactory
import magic.solutions.foregroundmenu.pausedtime.domain.usecase.CheckIfNotificationsArePausedUseCase
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage
import magic.solutions.foregroundmenu.MagicEntryPoint
import magic.solutions.foregroundmenu.referrer.di.ReferrerModule
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import magic.solutions.foregroundmenu.Host
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app: MagicPushApplication = ApplicationProvider.getApplicationContext()

    /**
     * Builds a new ReferrerStorage on each call, over the preferences that ReferrerModule
     * provides, so every read sees what the start wrote.
     */
    private fun storage() = ReferrerStorage(ReferrerModule().provideReferrerSharedPreferences(app), Gson())

    /** The host's part: a Play Store whose install-referrer service answers with [referrer]. */
    private fun installPlayStore(referrer: String) {
        // The package and class of the referrer service, together with the bind action the shadow
        // matches below.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"
        val packageManager = shadowOf(app.packageManager)
        // Registers the store package, then its service and the service's intent filter, so that a
        // query for the bind action resolves to it.
        packageManager.installPackage(PackageInfo().apply {
            packageName = store.packageName
            @Suppress("DEPRECATION")
            versionCode = 80837300
        })
        packageManager.addServiceIfNotPresent(store)
        packageManager.addIntentFilterForService(store, IntentFilter(action))
        // c answers any request with a Bundle that holds only install_referrer, set to the given
        // text.
        val service = object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        }
        // Routes a bind for this action and component to the stub, so the connection receives it
        // as the bound binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setComponent(store), store, service)
    }

    @Before
    fun newProcess() = Host.newProcess()

    @Test
    fun startInjectsChecksReferrerAndStoresAdvertisingId() {
        // The android id is set before this test's start, so it is the id found when no
        // advertising id is available.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-id-1")
        // Robolectric already ran the application's first onCreate when it created the
        // application. Idling lets that start finish before its result is checked.
        Host.idle()
        // The first start ran without a Play Store: it completed and left the referrer unchecked.
        assertFalse(storage().didCheck)

        // The regex must be in place before onCreate, because the start classifies the referrer
        // against it.
        MagicEntryPoint().setOrganicTrafficRegexString(".*utm_medium=organic.*")
        installPlayStore("utm_source=google-play&utm_medium=organic")
        // A second onCreate, after newProcess reset the holders, acts as a new process starting on
        // this application.
        app.onCreate()
        Host.idle()

        assertTrue(storage().didCheck)
        assertTrue(storage().isSetupOrganic)
        // Without Play services' advertising id, the device's id is stored in its place.
        assertEquals("device-id-1", storage().idfa)
    }

    @Test
    fun referrerNotMatchingTheRegexIsStoredAsNotOrganic() {
        MagicEntryPoint().setOrganicTrafficRegexString(".*utm_medium=organic.*")
        installPlayStore("utm_source=ads&utm_medium=cpc")
        app.onCreate()
        Host.idle()

        assertTrue(storage().didCheck)
        assertFalse(storage().isSetupOrganic)
    }

    @Test
    fun referrerBeforeAnyRegexLeavesItUncheckedAndEndsTheConnection() {
        // With no regex set the referrer is not classified. didCheck stays false, and the
        // connection is still expected to be unbound once.
        installPlayStore("utm_source=google-play&utm_medium=organic")
        app.onCreate()
        Host.idle()

        assertFalse(storage().didCheck)
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
    }

    @Test
    fun pauseBlocksUntilItsEndAndNotAfter() {
        val constraint = PausedForHoursConstraint(CheckIfNotificationsArePausedUseCase(
            PausedTimeRepositoryImpl(PausedTimeSharedPreferencesFactory.create(app))))
        // execute reports through a callback. The helper relies on that callback running before
        // execute returns; otherwise it would read false.
        fun blocked(): Boolean { var result = false; constraint.execute { result = it }; return result }

        assertFalse(blocked())
        // 0.0001 hours is 0.36 seconds, so the pause is active at once and over after the 500 ms
        // sleep.
        PausedTimeRepositoryFactory.create(app).pauseNotificationsForHours(0.0001f)
        assertTrue(blocked())
        Thread.sleep(500)
        assertFalse(blocked())
    }
}
