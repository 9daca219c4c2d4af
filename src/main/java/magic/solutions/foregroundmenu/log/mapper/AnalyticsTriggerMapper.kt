/*
 * Turns a message configuration and an optional style into analytics value objects. The
 * two-argument map builds an AnalyticsTrigger from a template, the icon and the display mode. The
 * template holds the text fields, the flow, the collapse id, the stylize flag and the style
 * colors. The one-argument map keeps only the minimum interval. Missing text fields and colors
 * become empty strings.
 */
package magic.solutions.foregroundmenu.log.mapper

import javax.inject.Inject
import magic.solutions.foregroundmenu.log.entity.AnalyticsBehavior
import magic.solutions.foregroundmenu.log.entity.AnalyticsStyleTag
import magic.solutions.foregroundmenu.log.entity.AnalyticsTemplate
import magic.solutions.foregroundmenu.log.entity.AnalyticsTrigger
import magic.solutions.foregroundmenu.service.receiver.config.Display
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.service.receiver.config.MessageStyle

class AnalyticsTriggerMapper @Inject constructor() {
    fun map(messageConfig: MessageConfig, messageStyle: MessageStyle?): AnalyticsTrigger{
        return AnalyticsTrigger(
            getTemplate(messageConfig, messageStyle),
            messageConfig.icon ?: "",
            messageConfig.display ?: Display.DRAWER
        )
    }

    /**
     * This overload is chosen by argument count and passes minIntervalHours through unchanged.
     */
    fun map(messageConfig: MessageConfig): AnalyticsBehavior{
        return AnalyticsBehavior(messageConfig.minIntervalHours)
    }

    private fun getTemplate(trigger: MessageConfig, style: MessageStyle?): AnalyticsTemplate{
        return AnalyticsTemplate(
            trigger.title ?: "",
            trigger.description ?: "",
            trigger.buttonText ?: "",
            trigger.pushFlow ?: "",
            trigger.collapseId ?: "",
            trigger.isStylize,
            getStyleTag(style)
        )
    }

    /**
     * A null style gives five empty color strings.
     */
    private fun getStyleTag(styleTag: MessageStyle?): AnalyticsStyleTag{
        return AnalyticsStyleTag(
            styleTag?.buttonColor ?: "",
            styleTag?.backgroundColor ?: "",
            styleTag?.titleColor ?: "",
            styleTag?.messageColor ?: "",
            styleTag?.buttonTextColor ?: ""
        )
    }
}
