/*
 * Stores the registration trigger set as one JSON string, and its last-update time as a long, in
 * the triggers SharedPreferences. putTriggers replaces the whole stored set. Reading triggers
 * decodes it again on every access, so changes made to a returned set are not saved.
 */
package magic.solutions.foregroundmenu.magicpush.web.sharedprefs

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashSet
import javax.inject.Inject
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationTrigger
import magic.solutions.foregroundmenu.notification.trigger.di.TriggersSharedPreferences

class TriggersLocalStorage
@Inject constructor(
    @TriggersSharedPreferences sharedPreferences: SharedPreferences,
    gson: Gson
) : BaseSharedPreferencesWrapper(sharedPreferences, gson) {

    val triggers: HashSet<RegistrationTrigger>
        get() = getRegistrationTriggers()

    var timeStamp: Long?
        set(value) {
            setLong(KEY_TRIGGERS_UPDATE_TIMESTAMP, value)
        }
        get() = getLong(KEY_TRIGGERS_UPDATE_TIMESTAMP)

    fun putTriggers(newTriggers: List<RegistrationTrigger>) {
        // Putting the list into a hash set drops entries that are equal under
        // RegistrationTrigger's equals and hashCode.
        val triggersSet = hashSetOf<RegistrationTrigger>()
        triggersSet.addAll(newTriggers)
        setJson(KEY_TRIGGERS, triggersSet)
    }

    private fun getRegistrationTriggers(): HashSet<RegistrationTrigger> {
        // The anonymous TypeToken keeps the generic element type that erasure would lose, so Gson
        // builds RegistrationTrigger objects.
        val type = (object : TypeToken<HashSet<RegistrationTrigger>>() {}).type
        val triggers = getJson<HashSet<RegistrationTrigger>>(KEY_TRIGGERS, type)
        if (triggers == null) {
            return hashSetOf()
        }
        return triggers
    }

    private companion object {

        const val KEY_TRIGGERS = "KEY_TRIGGERS"
        const val KEY_TRIGGERS_UPDATE_TIMESTAMP = "KEY_TRIGGERS_UPDATE_TIMESTAMP"
    }
}
