package magic.solutions.foregroundmenu.switcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import magic.solutions.foregroundmenu.R

/**
 * A prompt shown over the settings screen that tells the user what to turn on there; a tap closes
 * it.
 */
class SettingPromptActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_prompt)
        findViewById<TextView>(R.id.settingPromptTitle).text = intent.getStringExtra(KEY_TITLE)
        findViewById<TextView>(R.id.settingPromptText).text = intent.getStringExtra(KEY_TEXT)
        findViewById<TextView>(R.id.settingPromptText).rootView.setOnClickListener { finish() }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_TEXT = "text"

        /** Shows the prompt after the delay, once the settings screen is up. */
        fun run(activity: Activity, delayMillis: Long, title: String, text: String) {
            Handler(Looper.getMainLooper()).postDelayed({
                activity.startActivity(
                    Intent(activity, SettingPromptActivity::class.java)
                        .putExtra(KEY_TITLE, title)
                        .putExtra(KEY_TEXT, text)
                )
            }, delayMillis)
        }
    }
}
