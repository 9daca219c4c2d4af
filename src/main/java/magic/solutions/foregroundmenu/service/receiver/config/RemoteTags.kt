/*
 * String keys for configuration entries: messages tied to install, uninstall, low battery and
 * charger connection, plus silent mode, Android 12 behavior, restart policy, a referrer filter
 * regex, a download-speed timeout and a 24-hour ad-impression cap.
 */
package magic.solutions.foregroundmenu.service.receiver.config

object RemoteTags {
    const val MessageInstall = "AN_Message_Install"
    const val MessageUninstall = "AN_Message_Uninstall"
    const val SilentMode = "AN_Silent_mode"
    const val Android12Behavior = "AN_android12_behavior"

    //Common
    const val FilterRegex = "AN_Aggressive_retention_referrer_regex"
    const val ForegroundSimple = "AN_Foreground"
    const val RestartRule = "AN_Restart_policy"
    const val MessageBatteryLow = "AN_Message_low_battery"
    const val MessageBatteryCharge = "AN_Message_charge_connected"
    const val TimeoutForDownloadSpeedCheck = "AN_dl_speed_before_push_seconds"
    const val MaxAdImpressionsPerTime = "AN_max_ad_impressions_per_24hours"

}
