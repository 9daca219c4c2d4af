/*
 * Shows a message's description in a bottom-sheet activity that finishes itself once the sheet
 * collapses. run() packs a MessageConfig into the launching intent. onCreate sets the layout,
 * rounds the sheet, sets the icon, registers the collapse callback and schedules expansion, then
 * fills the text from that intent.
 */
package magic.solutions.foregroundmenu.notify.med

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
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import magic.solutions.foregroundmenu.R
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.util.ResUtils

class MediumNotification : AppCompatActivity() {

    companion object{
        const val ARG_PARAMS = "arg:params"

        fun run(context: Context, messageConfig: MessageConfig) {
            Intent(context, MediumNotification::class.java).apply {
                // NEW_TASK lets run() start the activity from a context that is not an activity.
                // CLEAR_TASK clears any existing task for it first, so the sheet starts alone.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(ARG_PARAMS, messageConfig)
            }.also { context.startActivity(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slide_notification_medium)
        applyRounded()

        findViewById<ImageView>(R.id.iconView).apply {
            setImageResource(ResUtils.getMipmapId(this@MediumNotification, "ic_launcher"))
        }

        val bottomSheet = BottomSheetBehavior.from(findViewById<View>(R.id.bottomSheet))
        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when(newState){
                    // Only the collapsed state ends the activity; every other state is ignored.
                    BottomSheetBehavior.STATE_COLLAPSED -> this@MediumNotification.finish()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })


        // The expansion is posted to the main looper 300 ms after setup, so it happens once the
        // activity is showing. A later collapse then triggers the finish above.
        Handler(Looper.getMainLooper()).postDelayed({
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }, 300)

        applyParams(intent)
    }

    fun applyParams(intent: Intent){
        // This needs the ARG_PARAMS extra that run() puts; without it, the cast throws inside
        // onCreate.
        val messageConfig = intent.extras?.get(ARG_PARAMS) as MessageConfig

        findViewById<TextView>(R.id.textView).apply {
            text = messageConfig.description
        }
    }

    private fun applyRounded() {
        // Take a sheet 400 px high: its outline spans 0 to 420, so the rounded bottom corners lie
        // outside the view.
        val curveRadius = 20F
        val v =  findViewById<View>(R.id.bottomSheet)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v.outlineProvider = object : ViewOutlineProvider() {

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun getOutline(view: View?, outline: Outline?) {
                    // Extends past the bottom edge so only the top corners appear rounded
                    outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
                }
            }
            v.clipToOutline = true
        }
    }

}
