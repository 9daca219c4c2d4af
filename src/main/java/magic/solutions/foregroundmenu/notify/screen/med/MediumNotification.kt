/*
 * Shows a bottom-sheet notification screen whose text comes from a WrappedMessageConfig passed in
 * the launching intent. The companion's run builds that intent and starts the screen in a fresh
 * task. onCreate must inject first, because sendAnalytics reads the lateinit fields. It then
 * inflates the layout, wires the ways to close, expands the sheet after a short delay, fills the
 * description and logs a show event on the IO coroutine scope. Tapping imageViewBottomDialog or
 * collapsing the sheet finishes the activity.
 */
package magic.solutions.foregroundmenu.notify.screen.med

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import magic.solutions.foregroundmenu.R
import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsData
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase
import magic.solutions.foregroundmenu.analytics.mapForAnalytics
import magic.solutions.foregroundmenu.app.di.DiHelper
import magic.solutions.foregroundmenu.core.di.CoroutineIOScope
import magic.solutions.foregroundmenu.notify.WrappedMessageConfig
import magic.solutions.foregroundmenu.util.ResUtils

class MediumNotification : AppCompatActivity() {

    companion object {
        const val ARG_PARAMS = "arg:params"

        fun run(
            context: Context,
            messageConfig: WrappedMessageConfig
        ) {
            val intent = Intent(context, MediumNotification::class.java)
            // NEW_TASK lets a non-activity context, such as a service, start this screen.
            // CLEAR_TASK clears any task the activity would join before it starts, so only the
            // newest message shows.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(ARG_PARAMS, messageConfig)
            context.startActivity(intent)
        }
    }

    @Inject
    protected lateinit var sendAnalyticsDataUseCase: SendAnalyticsDataUseCase

    @Inject
    @CoroutineIOScope
    protected lateinit var coroutineIOScope: CoroutineScope

    /**
     * Read lazily on first access, after the intent is available. If the extra is missing, the
     * cast of null to a non-null type throws at that point.
     */
    val config by lazy { intent.extras?.get(ARG_PARAMS) as WrappedMessageConfig }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before sendAnalytics; otherwise the lateinit fields it uses are unset and
        // throw.
        inject()
        setContentView(R.layout.slide_notification_medium)
        findViewById<ImageView>(R.id.imageViewBottomDialog).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iconViewBottomDialog).apply {
            setImageResource(ResUtils.getMipmapId(this@MediumNotification, "ic_launcher"))
        }
        val behavior = BottomSheetBehavior.from(
            findViewById<View>(R.id.bottomSheetBottomDialog)
        ).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any move into the collapsed state, such as dragging the sheet down, closes
                    // the screen instead of leaving a half-hidden sheet.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        finish()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        // Expansion is posted 300 ms later rather than set here, so the sheet moves from its
        // initial state to expanded after the layout is up.
        Handler(Looper.getMainLooper()).postDelayed({
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 300)
        applyParams()
        sendAnalytics()
    }

    private fun inject() {
        DiHelper.provideAppComponent().inject(this)
    }

    private fun sendAnalytics() {
        // Runs off the main thread. The lazy config is first resolved here or in applyParams,
        // whichever runs first; lazy's default locking makes both calls see one value.
        coroutineIOScope.launch {
            val analyticsData = AnalyticsData(
                logentriesLabel = "pushTriggerShowSuccess",
                firebaseEvent = config.configTag,
                config = config.config.mapForAnalytics()
            )
            sendAnalyticsDataUseCase.invoke(analyticsData)
        }
    }

    private fun applyParams() {
        findViewById<TextView>(R.id.textView).text = config.config.description
    }
}
