/*
 * Presents a wrapped message as a bottom-sheet activity with a description and a labelled button,
 * then reports the show to analytics. run() passes the WrappedMessageConfig as an intent extra,
 * and config unpacks it on first use. onCreate injects dependencies, sets the layout and rounds
 * the sheet. It then wires three exits to finish(): the image view, the button and the sheet
 * collapsing. Last, it schedules expansion, fills the text and launches the analytics send on the
 * injected IO scope.
 */
package magic.solutions.foregroundmenu.notify.screen.big

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Button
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

class BigNotification : AppCompatActivity() {

    companion object{
        private const val ARG_PARAMS = "arg:params"

        private const val LOGENTRIES_PUSH_SHOW_SUCCESS_EVENT_LABEL = "pushTriggerShowSuccess"

        fun run(context: Context, messageConfig: WrappedMessageConfig) {
            Intent(context, BigNotification::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(ARG_PARAMS, messageConfig)
            }.also { context.startActivity(it) }
        }
    }

    /**
     * Both injected fields are set by inject(); reading either one earlier throws, which is why
     * inject() comes first in onCreate.
     */
    @Inject
    @CoroutineIOScope
    internal lateinit var coroutineIOScope: CoroutineScope
    @Inject
    internal lateinit var sendAnalyticsDataUseCase: SendAnalyticsDataUseCase


    /**
     * This is first read in applyParams on the main thread. The default synchronized lazy then
     * gives the same value to the coroutine in sendAnalytics. If the extra is missing, the cast
     * throws on that first read.
     */
    val config by lazy {
        intent.extras?.get(ARG_PARAMS) as WrappedMessageConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        setContentView(R.layout.slide_notification)
        applyRounded()

        // The image view and the button only finish the activity; the button's label comes from
        // the config.
        findViewById<ImageView>(R.id.imageView2).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.button).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.iconView).apply {
            setImageResource(ResUtils.getMipmapId(this@BigNotification, "ic_launcher"))
        }

        val bottomSheet = BottomSheetBehavior.from(findViewById<View>(R.id.bottomSheet))
        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when(newState){
                    // Only collapsing ends the activity; other states are ignored.
                    BottomSheetBehavior.STATE_COLLAPSED -> this@BigNotification.finish()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })


        // The expansion is posted to the main looper 300 ms later instead of being set during
        // setup, so it runs after the activity is showing.
        Handler(Looper.getMainLooper()).postDelayed({
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }, 300)

        applyParams()
        // This runs on every onCreate, so a recreated activity reports another show.
        sendAnalytics()
    }

    private fun inject() {
        DiHelper.provideAppComponent().inject(this)
    }

    private fun sendAnalytics(){
        coroutineIOScope.launch {
            // The event carries the fixed label, the wrapper's configTag as the Firebase event and
            // the inner config as mapForAnalytics converts it.
            val analyticsData = AnalyticsData(
                    logentriesLabel = LOGENTRIES_PUSH_SHOW_SUCCESS_EVENT_LABEL,
                    firebaseEvent = config.configTag,
                    config = config.config.mapForAnalytics(),
            )
            sendAnalyticsDataUseCase.invoke(analyticsData)
        }
    }

    private fun applyParams(){
        val textView = findViewById<TextView>(R.id.textView)
        val button = findViewById<Button>(R.id.button)

        textView.text = config.config.description
        button.text = config.config.buttonText
    }

    private fun applyRounded() {
        // Take a sheet 300 px high: the outline ends at 320, so the rounded bottom corners fall
        // below the view and stay hidden.
        val curveRadius = 20F
        val v =  findViewById<View>(R.id.bottomSheet)
        // Outline providers and clipping exist from API 21; below that, the sheet keeps square
        // corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v.outlineProvider = object : ViewOutlineProvider() {

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun getOutline(view: View?, outline: Outline?) {
                    // Extends past the bottom edge so only the top corners appear rounded
                    outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
                }
            }
            // Clipping keeps drawing inside the outline; without it, the outline would only shape
            // the shadow.
            v.clipToOutline = true
        }
    }

}
