/*
 * Handles the boot broadcast: injects its fields from the app component, then relaunches the
 * foreground notification when the referrer use case returns false.
 */
package magic.solutions.foregroundmenu.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import magic.solutions.foregroundmenu.extentions.getAppComponent
import magic.solutions.foregroundmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer
import magic.solutions.foregroundmenu.service.foreground.presentation.ForegroundNotificationRelauncher

/**
 * After a boot, starts the foreground menu again, unless the referrer says to hide it.
 */
class BootAppReceiver : BroadcastReceiver() {

    @Inject
    lateinit var relauncher: ForegroundNotificationRelauncher

    @Inject
    lateinit var isReferrerOrganic: ShouldHideNotificationDueToReferrer

    override fun onReceive(context: Context, intent: Intent) {
        // Returns before injection for any other action, leaving the fields unset.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        // The system creates receivers itself, so the fields are set here on each broadcast.
        context.getAppComponent().inject(this)
        if (!isReferrerOrganic()) relauncher.relaunch(true)
    }
}
