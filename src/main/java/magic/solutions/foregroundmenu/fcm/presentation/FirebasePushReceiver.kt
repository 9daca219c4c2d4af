package magic.solutions.foregroundmenu.fcm.presentation

import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import javax.inject.Inject
import magic.solutions.foregroundmenu.extentions.getAppComponent
import magic.solutions.foregroundmenu.magicpush.NotificationController
import magic.solutions.foregroundmenu.magicpush.utils.Prefs
import magic.solutions.foregroundmenu.notification.data.mapper.RemoteMessageToWholeRemoteMessageMapper
import magic.solutions.foregroundmenu.notification.mass.MassNotificationWorker
import magic.solutions.foregroundmenu.service.foreground.presentation.ForegroundNotificationRelauncher
import timber.log.Timber

/**
 * Service which is responsible to handle push notifications and new FCM tokens.
 */
class FirebasePushReceiver : FirebaseMessagingService() {

	//region FIELDS

	@Inject
	protected lateinit var gson: Gson

	@Inject
	protected lateinit var mapper: RemoteMessageToWholeRemoteMessageMapper

	@Inject
	protected lateinit var reLauncher: ForegroundNotificationRelauncher

	private var isInjected = false

	//endregion


	//region PRIVATE

	private fun inject() {
		// The flag keeps injection to once per service instance, however many messages arrive.
		if (isInjected.not()) {
			baseContext.getAppComponent().inject(this)
			isInjected = true
		}
	}

	//endregion


	//region METHODS

	/**
	 * Handles incoming push notifications.
	 */
	override fun onMessageReceived(message: RemoteMessage) {
		super.onMessageReceived(message)

		// This must run before any injected field is read, because the lateinit fields throw if
		// they are read before injection.
		inject()

		// If a message is a way of OneSignal SDK, then leave it alone.
		if (isOneSignalMessage(message)) {
			// Returning here skips both the relaunch and the worker, so these messages are never
			// mapped or enqueued.
			return
		}

		// If an incoming message is prioritized, then try to renew the Foreground Notification.
		if (message.priority == RemoteMessage.PRIORITY_HIGH) {
			// A relaunch failure is logged and swallowed so the message still reaches the worker
			// below.
			try {
				reLauncher.relaunch(true)
			} catch (e: Exception) {
				Timber.e("Foreground's relaunch failed! $e")
			}
		}

		enqueueMassNotificationWorker(message)
	}

	private fun enqueueMassNotificationWorker(message: RemoteMessage) {
		// Convert an incoming FCM message to the object.
		val notificationChannelData = MassNotificationWorker.notificationChannelData
		val remoteMessage = mapper.map(message, notificationChannelData)

		// Create a Data which should be parsed by the WorkManager.
		val workData = MassNotificationWorker.createData(remoteMessage, gson)

		// Create an Worker request.
		val workRequest = MassNotificationWorker.buildOneTimeWorkRequest(workData)

		// Send a request to the WorkerManager.
		WorkManager.getInstance(this).enqueue(workRequest)
	}

	private fun isOneSignalMessage(message: RemoteMessage): Boolean {
		// Only data payload keys are checked, and a single matching key is enough.
		for (part in arrayListOf("pri", "vis", "custom")) {
			if (message.data.containsKey(part)) {
				// Any one of these keys marks the message as a OneSignal one.
				return true
			}
		}

		return false
	}

	/**
	 * Called when a new FCM token is available.
	 */
	override fun onNewToken(token: String) {
		super.onNewToken(token)

		// Save and send a new token.
		Prefs.saveToken(this, token)
		// The token is stored in Prefs before the event is sent.
		NotificationController.sendNewTokenEvent(this, token)
	}

	//endregion


	//region COMPANION

	companion object {
		const val KEY_NOTIFICATION_CHANNEL_DATA = "KEY_NOTIFICATION_CHANNEL_DATA"
		const val MESSAGE_PRIORITY_KEY = "message priority"
	}

	//endregion

}
