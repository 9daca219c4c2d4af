package magic.solutions.foregroundmenu.magicpush.rn

import magic.solutions.foregroundmenu.log.Logify
import magic.solutions.foregroundmenu.magicpush.entity.MagicPushNotificationContext

/**
 * Holds events until a listener is registered, then delivers them in arrival order.
 */
object MagicPush {
    // Listeners
    private var notificationEvent: IMPNotificationEvent? = null
    private val cacheOpen: MutableList<MagicPushNotificationContext> = mutableListOf()
    private val cacheRefreshToken: MutableList<Pair<String, String>> = mutableListOf()

    /**
     * Sets the notification event handler and delivers any cached events to it.
     *
     * @param notificationEvent the notification event handler to be used.
     */
    fun setEventsListener(notificationEvent: IMPNotificationEvent) {
        // A later call replaces the listener; cached events go only to the newest one.
        this.notificationEvent = notificationEvent
        // Cached opens are flushed before cached tokens, so a listener sees opens first.
        notifyOpenListeners()
        notifyTokenListeners()
    }

    /**
     * Notifies all the open listeners by invoking the [onNotificationOpened] function with the cached push contents.
     *
     * Does nothing unless there are cached push contents and a [notificationEvent] is set.
     */
    fun notifyOpenListeners() {
        // Without a listener the cache is kept untouched, so nothing is lost.
        if (cacheOpen.isNotEmpty() && notificationEvent != null) {
            cacheOpen.forEach {
                notificationEvent?.onNotificationOpened(it)
            }
            // Cleared only after every cached item is delivered, so each is delivered once.
            cacheOpen.clear()
        }
    }

    /**
     * Notifies all the refresh token listeners by invoking the [onTokenRefresh] function with the cached refresh token contents.
     * Does nothing unless there are cached refresh token contents and a [notificationEvent] is set.
     */
    fun notifyTokenListeners() {
        if (cacheRefreshToken.isNotEmpty() && notificationEvent != null) {
            cacheRefreshToken.forEach {
                Logify.d("Send token to react..")
                notificationEvent?.onTokenRefresh(it.first, it.second)
            }
            cacheRefreshToken.clear()
        }
    }

    /**
     * Adds the given [notification] to the cache of open notifications.
     *
     * @param notification the [MagicPushNotificationContext] to be added to the cache.
     */
    fun cacheOpenNotification(notification: MagicPushNotificationContext) {
        // This only queues the notification; notifyOpenListeners must be called to deliver it.
        cacheOpen.add(notification)
    }

    /**
     * Adds the given [token] to the cache of refresh tokens.
     *
     * @param token the refresh token to be added to the cache.
     */
    fun cacheRefreshToken(token: String, idfa: String) {
        // The pair is delivered later as (token, idfa) in that order.
        cacheRefreshToken.add(Pair(token, idfa))
    }

    /**
     * Cleans the open listeners by setting the [notificationEvent] to null.
     */
    fun cleanOpenListeners() {
        // Caches are left as they are, so events cached afterwards wait for the next listener.
        notificationEvent = null
    }
}
