/*
 * Builds Gson instances: a default one, a pretty-printing one, and one that writes HashMap through
 * HashMapSerializer, with each call creating a new instance.
 */
package magic.solutions.foregroundmenu.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.HashMap
import kotlin.jvm.JvmStatic

object GSONFabric {

    @JvmStatic fun create(): Gson {
        return GsonBuilder().create()
    }

    fun prettyPrint(): Gson {
        return GsonBuilder().setPrettyPrinting().create()
    }

    fun withNativeOrder(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(HashMap::class.java, HashMapSerializer())
            .create()
    }
}
