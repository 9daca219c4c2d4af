package magic.solutions.foregroundmenu.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads one remote-config value after a fetch: loaded() gets the activated value, failure() is
 * called when the fetch fails.
 */
object FirebaseConfigUtil {

    interface ConfigCallback {
        fun loaded(data: String)
        fun failure()
    }

    @JvmStatic
    fun loadParameter(key: String, callback: ConfigCallback) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) callback.loaded(remoteConfig.getString(key)) else callback.failure()
        }
    }
}
