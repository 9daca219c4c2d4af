/*
 * Activity that shows a message as a bottom sheet with rounded top corners. It inflates the layout
 * and sets the launcher icon, then expands the sheet after a short delay. It fills the text and
 * the button from the MessageConfig in the launching Intent, and it finishes once the sheet
 * collapses. Callers start it through run, which stores the config under ARG_PARAMS.
 */
package magic.solutions.foregroundmenu.notify.big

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

import magic.solutions.foregroundmenu.R
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.util.ResUtils

class BigNotification : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slide_notification)
        // Runs after setContentView because it looks up the sheet view that the layout inflates.
        applyRounded()

        val iconView = findViewById<ImageView>(R.id.iconView)
        iconView.setImageResource(ResUtils.getMipmapId(this, "ic_launcher"))

        val sheetBehavior = BottomSheetBehavior.from(findViewById<View>(R.id.bottomSheet))
        // Close the screen once the sheet is collapsed
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) finish()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // The sheet is expanded 300 ms after creation. The callback is attached before that, so
        // any later collapse, such as dragging the sheet down, finishes the activity.
        Handler(Looper.getMainLooper()).postDelayed({
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 300)

        applyParams(intent)
    }

    fun applyParams(intent: Intent) {
        // Expects the MessageConfig that run stores under ARG_PARAMS; if that extra is absent,
        // this cast throws.
        val config = intent.extras?.get(ARG_PARAMS) as MessageConfig
        val textView = findViewById<TextView>(R.id.textView)
        val button = findViewById<Button>(R.id.button)
        textView.text = config.description
        button.text = config.buttonText
    }

    private fun applyRounded() {
        val bottomSheet = findViewById<View>(R.id.bottomSheet)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val curveRadius = 20.0f
            bottomSheet.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    // The outline extends curveRadius below the view's bottom edge, so only the
                    // top corners show as rounded. For example, a 400 px tall sheet gets a 420 px
                    // outline.
                    outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
                }
            }
            bottomSheet.clipToOutline = true
        }
    }

    companion object {
        const val ARG_PARAMS = "arg:params"

        fun run(context: Context, messageConfig: MessageConfig) {
            val intent = Intent(context, BigNotification::class.java)
            // NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK empties that
            // task first so this sheet becomes its only activity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(ARG_PARAMS, messageConfig)
            context.startActivity(intent)
        }
    }
}
