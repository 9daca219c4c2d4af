/*
 * Probes connectivity by resolving a fixed host name, where success with a non-blank host name
 * counts as online.
 */
package magic.solutions.foregroundmenu.internet.domain.usecase

import java.net.InetAddress

import javax.inject.Inject

import kotlin.text.isBlank

class IsInternetConnectionAvailable @Inject constructor() {

    suspend operator fun invoke(): Boolean {
        return try {
            val addr: InetAddress = InetAddress.getByName(SAMPLE_HOST)
            !addr.hostName.isBlank()
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        private const val SAMPLE_HOST = "google.com"
    }
}
