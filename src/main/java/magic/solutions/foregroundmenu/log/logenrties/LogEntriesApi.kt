/*
 * A singleton event sender: setEndpoint stores an endpoint string, and sendEvent then serializes
 * the parameter map with Gson and writes it to the Android debug log. It returns true when an
 * endpoint is set and false otherwise. The object also builds a Ktor Android HTTP client with
 * 30-second timeouts, full logging and Gson JSON support.
 */
package magic.solutions.foregroundmenu.log.logenrties

import android.util.Log
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.features.json.GsonSerializer
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import magic.solutions.foregroundmenu.log.DevLogs

object LogEntriesApi : IRemoteLogApi {
    /**
     * Starts empty, so sendEvent returns false until setEndpoint stores a non-empty string.
     * Storing an empty string later turns it back to false.
     */
    private var END_POINT = ""
    private val client = HttpClient(Android) {
        engine {
            connectTimeout = 30_000
            socketTimeout = 30_000
        }

        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    Log.d("LogEntriesApi =>", message)
                }
            }
            // ALL logs headers and bodies through the Logger above, under the same tag.
            level = LogLevel.ALL
        }

        install(JsonFeature) {
            serializer = GsonSerializer()
        }
    }

    fun setEndpoint(endpoint: String) {
        END_POINT = endpoint
    }

    override suspend fun sendEvent(params: Map<String, Any?>): Boolean {

        DevLogs.logDebug("LogEntriesApi#sendEvent_start")

        // Events are only logged locally once an endpoint is configured
        if (END_POINT.isNotEmpty()) {
            // Writes the map as JSON, so a map holding pushType to "x" logs {"pushType":"x"}.
            Log.d("MagicPushLogs =>", Gson().toJson(params))
            return true
        }

        return false
    }
}
