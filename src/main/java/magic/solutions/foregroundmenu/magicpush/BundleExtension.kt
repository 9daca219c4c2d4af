package magic.solutions.foregroundmenu.magicpush

import android.os.Bundle

/**
 * Puts each entry of the map as a string extra.
 */
fun Bundle.putStringMap(map: Map<String, String>) {
    map.forEach { (key, value) -> putString(key, value) }
}
