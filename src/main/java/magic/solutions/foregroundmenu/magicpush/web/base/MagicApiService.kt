/*
 * A singleton Ktor client posts JSON to a configurable base URL to register a device, report
 * events and download trigger config. Until setEndpoint is given a non-empty URL, sendEvent and
 * sendToken return false without sending anything. Once setVersionCode has run, its value
 * overwrites appVersion on each registration request. Each request carries the same Authorization
 * header and is logged at full detail through Timber. sendEvent and sendToken turn any failure
 * into false, while getTriggers lets exceptions reach the caller.
 */
package magic.solutions.foregroundmenu.magicpush.web.base

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.features.json.GsonSerializer
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType

import magic.solutions.foregroundmenu.magicpush.web.entity.ApiException
import magic.solutions.foregroundmenu.magicpush.web.entity.EventReq
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationRequest
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationResponse
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationResult

import timber.log.Timber

object MagicApiService: NotificationServiceApi {
    /**
     * This becomes true even when setEndpoint receives an empty string, so the send methods test
     * END_POINT itself rather than this flag.
     */
    private var isEndpointSet: Boolean = false
    private var END_POINT: String = ""
    private const val REGISTER_ROUTE = "register_device"
    private const val EVENT_ROUTE = "event_happened"
    private const val ERROR_TAG = "MagicApiServiceError"
    private const val LOGGER_TAG = "Logger Ktor =>"
    /**
     * Null until setVersionCode runs; while null, requests keep whatever appVersion the caller
     * already set.
     */
    private var versionCode: Int? = null

    private val client: HttpClient = HttpClient(Android) {
        engine {
            connectTimeout = 30_000 // 30 seconds
            socketTimeout = 30_000 // 30 seconds
        }
        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    Timber.tag(LOGGER_TAG).v(message)
                }
            }

            level = LogLevel.ALL
        }
        // Gson serializes the body objects into JSON and parses RegistrationResponse from replies.
        install(JsonFeature) {
            serializer = GsonSerializer()
        }
    }

    fun isEndpointSet(): Boolean {
        return isEndpointSet
    }

    fun setVersionCode(versionCode: Int) {
        this.versionCode = versionCode
    }

    fun setEndpoint(endpoint: String) {
        END_POINT = endpoint
        isEndpointSet = true
    }

    override suspend fun sendEvent(data: EventReq): Boolean {
        // With an empty endpoint, no request is built and the caller just gets false.
        if (END_POINT.isEmpty()) return false
        try {
            // The reply is read as a String and discarded; any exception from the post, such as a
            // timeout, is logged and gives false.
            client.post<String>("$END_POINT/$EVENT_ROUTE/") {
                appendAuth(this)
                contentType(ContentType.Application.Json)
                body = data
            }
        } catch (e: Exception) {
            Timber.tag(ERROR_TAG).e(e.toString())
            return false
        }
        return true
    }

    override suspend fun sendToken(data: RegistrationRequest): Boolean {
        if (END_POINT.isEmpty()) return false
        try {
            // Uses the same route as getTriggers, but here the reply is ignored.
            client.post<String>(getRegisterDeviceEndpoint()) {
                appendAuth(this)
                contentType(ContentType.Application.Json)
                body = data.appendVersionCode()
            }
        } catch (e: Exception) {
            Timber.tag(ERROR_TAG).e(e.toString())
            return false
        }
        return true
    }

    /**
     * An END_POINT of "base" gives "base/register_device/", with the trailing slash kept.
     */
    private fun getRegisterDeviceEndpoint() = "$END_POINT/$REGISTER_ROUTE/"

    @Throws(Exception::class)
    suspend fun getTriggers(request: RegistrationRequest): RegistrationResult {
        val result = client.post<RegistrationResponse>(getRegisterDeviceEndpoint()) {
            appendAuth(this)
            contentType(ContentType.Application.Json)
            body = request.appendVersionCode()
        }
        val error = result.error
        if (error != null) throw ApiException.ConfigDownloadFailedException(error)
        return result.result
    }

    /**
     * Changes and returns the caller's own request object; for example, versionCode 42 sets
     * appVersion to "42".
     */
    private fun RegistrationRequest.appendVersionCode(): RegistrationRequest {
        versionCode?.let {
            appVersion = "$it"
        }
        return this
    }

    /**
     * append adds a value rather than replacing one, so each builder must get exactly one call, as
     * every request here does.
     */
    private fun appendAuth(builder: HttpRequestBuilder) {
        builder.headers.append(AUTH_HEADER_KEY, MAGIC_AUTH_CONST)
    }

    private const val AUTH_HEADER_KEY = "Authorization"
    private const val MAGIC_AUTH_CONST = "Basic YOUR_BASIC_AUTH_CREDENTIALS"
}
