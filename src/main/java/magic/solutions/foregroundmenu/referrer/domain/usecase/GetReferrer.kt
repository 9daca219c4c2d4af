/*
 * Reads the install referrer string through the Play Install Referrer library and hands it to a
 * callback. invoke starts an asynchronous connection. The Listener gets the setup result, reads
 * the referrer only when the response is OK, and closes the connection whatever the outcome.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import javax.inject.Inject
import magic.solutions.foregroundmenu.log.Logify

internal class GetReferrer @Inject constructor(
    private val context: Context,
) {

    operator fun invoke(onReceivedAction: (referrer: String) -> Unit) {
        // If the builder yields null, the callback is never called.
        val referrerClient = InstallReferrerClient.newBuilder(context).build() ?: return
        referrerClient.startConnection(Listener(referrerClient, onReceivedAction))
    }

    private class Listener(
        private val client: InstallReferrerClient,
        private val onReceivedAction: (referrer: String) -> Unit,
    ) : InstallReferrerStateListener {

        /**
         * A non-OK code, a null referrer or a thrown error means onReceivedAction is not called;
         * thrown errors are logged.
         */
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            try {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    val referrer = client.installReferrer.installReferrer
                    if (referrer != null) {
                        onReceivedAction(referrer)
                    }
                }
            } catch (exception: Throwable) {
                Logify.e(exception)
            } finally {
                // Runs after success and after failure, so the connection is closed once the
                // result has been handled.
                client.endConnection()
            }
        }

        /**
         * Left empty; the connection is not retried here.
         */
        override fun onInstallReferrerServiceDisconnected() {

        }
    }
}
