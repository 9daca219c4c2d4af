/*
 * Resolves the small-icon resource id by name. It tries the notifications logo before the launcher
 * icon and, for each name, a drawable before a mipmap. It returns null only when all four lookups
 * find nothing.
 */
package magic.solutions.foregroundmenu.notification.big.domain.usecase

import android.content.Context

import javax.inject.Inject

import magic.solutions.foregroundmenu.util.ResUtils

class GetNotificationIconUseCase @Inject constructor(
    private val context: Context,
) {
    operator fun invoke(): Int? {
        return getIcon(ICON_NOTIFICATIONS_LOGO) ?: getIcon(ICON_LAUNCHER)
    }

    private fun getIcon(name: String): Int? {
        return getDrawable(name) ?: getMipmap(name)
    }

    private fun getDrawable(name: String): Int? {
        val id: Int = ResUtils.getDrawableId(context, name)
        // A zero id is treated as not found and mapped to null, so the elvis chains in getIcon and
        // invoke fall through to the next lookup.
        return if (id == 0) null else id
    }

    private fun getMipmap(name: String): Int? {
        val id: Int = ResUtils.getMipmapId(context, name)
        return if (id == 0) null else id
    }

    companion object {
        private const val ICON_NOTIFICATIONS_LOGO = "ic_notifs_logo"
        private const val ICON_LAUNCHER = "ic_launcher"
    }
}
