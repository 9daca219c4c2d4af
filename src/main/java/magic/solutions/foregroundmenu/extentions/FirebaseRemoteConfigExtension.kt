/*
 * Returns true when the AN_magic_push_enabled flag is off or when MagicApiService has no endpoint
 * set.
 */
package magic.solutions.foregroundmenu.extentions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import magic.solutions.foregroundmenu.magicpush.web.base.MagicApiService

private const val KEY_MAGIC_PUSH_ENABLED = "AN_magic_push_enabled"

fun FirebaseRemoteConfig.isRemoteConfigEnabled(): Boolean =
    !getBoolean(KEY_MAGIC_PUSH_ENABLED) || !MagicApiService.isEndpointSet()
