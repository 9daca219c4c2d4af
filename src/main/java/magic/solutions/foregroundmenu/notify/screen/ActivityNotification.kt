package magic.solutions.foregroundmenu.notify.screen

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.app.AppCompatActivity
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig

abstract class ActivityNotification : AppCompatActivity() {

    companion object{
        const val ARG_PARAMS = "arg:params"

        inline fun <reified T : ActivityNotification> run(context: Context, messageConfig: MessageConfig) {
            Intent(context, T::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(ARG_PARAMS, messageConfig)
            }.also { context.startActivity(it) }
        }
    }

    /**
     * Id of the sheet whose top corners get rounded; that view must exist once onCreate has run.
     */
    abstract fun bottomSheetId():Int
    abstract fun applyParams(intent: Intent)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Runs after the subclass's onCreate has set its layout, so the bottomSheetId() view is
        // looked up once, here.
        applyRounded()
    }

    private fun applyRounded() {
        val curveRadius = 20F
        val v =  findViewById<View>(bottomSheetId())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v.outlineProvider = object : ViewOutlineProvider() {

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun getOutline(view: View?, outline: Outline?) {
                    // Extends past the bottom edge so only the top corners appear rounded
                    outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
                }
            }
            // Without clipping, the outline would shape only the shadow, not the drawn content.
            v.clipToOutline = true
        }
    }

}
