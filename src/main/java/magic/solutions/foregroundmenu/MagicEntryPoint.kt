package magic.solutions.foregroundmenu

import android.content.Context
import magic.solutions.foregroundmenu.log.ILogifyCatch
import magic.solutions.foregroundmenu.log.Logify
import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApi
import magic.solutions.foregroundmenu.magicpush.web.base.MagicApiService
import magic.solutions.foregroundmenu.notification.from_res.presentation.entry.BigNotificationFromResourcesEntryPoint
import magic.solutions.foregroundmenu.referrer.di.OrganicTrafficSetterEntryPoint
import magic.solutions.foregroundmenu.service.receiver.AppReceiver

/**
 * Fluent setup: every method returns this so calls can be chained.
 */
class MagicEntryPoint {

    /**
     * Lazy, so each entry point is created only when its setter is first called.
     */
    private val bigNotificationFromResourcesEntryPoint by lazy { BigNotificationFromResourcesEntryPoint() }
    private val organicTrafficSetterEntryPoint by lazy { OrganicTrafficSetterEntryPoint() }


    fun applyReceivers(ctx: Context): MagicEntryPoint {
        AppReceiver.subscribeAll(ctx)
        return this
    }


    fun insertLogifyCatcher(catcher: ILogifyCatch): MagicEntryPoint {
        Logify.addCatcher(catcher)
        return this
    }

    fun applyLogentriesPoint(endPoint: String): MagicEntryPoint {
        // Set on LogEntriesApi itself, so the value is shared by every user of it.
        LogEntriesApi.setEndpoint(endPoint)
        return this
    }

    fun applyMagicPoint(endPoint: String): MagicEntryPoint {
        // Set on MagicApiService itself, so the value is shared by every user of it.
        MagicApiService.setEndpoint(endPoint)
        return this
    }

    fun setAppVersionCode(versionCode: Int): MagicEntryPoint {
        MagicApiService.setVersionCode(versionCode)
        return this
    }

    fun setBigNotificationResources(assets: List<String>): MagicEntryPoint {
        bigNotificationFromResourcesEntryPoint.apply {
            setAssets(assets)
        }
        return this
    }

    fun setOrganicTrafficRegexString(regexString: String): MagicEntryPoint {
        organicTrafficSetterEntryPoint.apply {
            setRegexString(regexString)
        }
        return this
    }
}
