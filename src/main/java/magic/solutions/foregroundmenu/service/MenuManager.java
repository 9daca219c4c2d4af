/*
 * Starts and stops the foreground menu service and assembles the PushDto that configures it.
 * showServiceMenu hands a caller-built intent to ContextCompat.startForegroundService and can log
 * a Firebase Analytics relaunch event. hideServiceMenu cancels the KeepAliveManager and then stops
 * ForegroundNotification. Builder gathers labels, badge flags, channel texts and extra keys behind
 * fluent setters, starting from fixed defaults, and build() copies them into a fresh PushDto.
 */
package magic.solutions.foregroundmenu.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import magic.solutions.foregroundmenu.service.foreground.ForegroundNotification;
import magic.solutions.foregroundmenu.service.restarter.KeepAliveManager;

public class MenuManager {

    /**
     * Exceptions are logged at debug level and never rethrown, so callers get no signal that the
     * service did not start.
     */
    public static void showServiceMenu(Context context, final Intent intent, final Boolean sendEventAfterRelaunch) {
        // An intent without an action is dropped silently, so nothing is started and no event is
        // logged.
        if (intent.getAction() == null) {
            return;
        }

        try {
            // ContextCompat uses startForegroundService on Android 8.0 and later and startService
            // before it; on newer releases the started service must call startForeground soon
            // after.
            ContextCompat.startForegroundService(context, intent);
            // The Boolean flag is unboxed here, inside the try, so a null flag lands in the catch
            // after the service start was already issued.
            if (sendEventAfterRelaunch) {
                FirebaseAnalytics.getInstance(context).logEvent("AN_relaunched_foreground", null);
            }
        } catch (Exception e) {
            Log.d("MenuManager", "Got exception while trying to startForegroundService: " + e.toString());
        }
    }

    /**
     * Stops the service through an explicit intent for ForegroundNotification, which matches it
     * whatever action the starting intent carried.
     */
    public static void hideServiceMenu(Context context) {
        new KeepAliveManager(context).cancel();
        context.stopService(new Intent(context, ForegroundNotification.class));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each field starts at the same default as its PushDto counterpart except channelDescription,
     * whose PushDto default has a trailing space; build() always overwrites it, so a built PushDto
     * gets the text without the space unless it is set.
     */
    public static class Builder {
        /**
         * Stored and returned by getContext but never copied by build(), so build() works with no
         * context set.
         */
        private Context context;
        private String appStyle = "app1";
        private int healthPercent = 0;
        private String healthLabel = "Health";
        private String boostLabel = "Boost";
        private String cleanLabel = "Clean";
        private String protectLabel = "Protect";
        private String batteryLabel = "Battery";
        private Boolean boostBadge = false;
        private Boolean cleanBadge = false;
        private Boolean protectBadge = false;
        private Boolean batteryBadge = false;
        private String channelName = "Monitoring (do not disable)";
        private String channelDescription = "Monitoring (do not disable)";
        /**
         * The extra-key fields are public, so they can be changed directly as well as through
         * their setters; build() copies whatever value they hold at that moment.
         */
        public String boostExtra = "BOOST";
        public String cleanExtra = "CLEAN";
        public String protectExtra = "PROTECT";
        public String batteryExtra = "BATTERY";
        public String healthExtra = "HEALTH";
        public String closeExtra = "CLOSE";

        private Builder() {}

        public Context getContext() {
            return context;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAppStyle(String appStyle) {
            this.appStyle = appStyle;
            return this;
        }

        /**
         * No range check is made; any int, negative or above 100, is copied unchanged.
         */
        public Builder setHealthPercent(int healthPercent) {
            this.healthPercent = healthPercent;
            return this;
        }

        public Builder setHealthLabel(String healthLabel) {
            this.healthLabel = healthLabel;
            return this;
        }

        public Builder setBoostLabel(String boostLabel) {
            this.boostLabel = boostLabel;
            return this;
        }

        public Builder setCleanLabel(String cleanLabel) {
            this.cleanLabel = cleanLabel;
            return this;
        }

        public Builder setProtectLabel(String protectLabel) {
            this.protectLabel = protectLabel;
            return this;
        }

        public Builder setBatteryLabel(String batteryLabel) {
            this.batteryLabel = batteryLabel;
            return this;
        }

        public Builder setBoostBadge(Boolean boostBadge) {
            this.boostBadge = boostBadge;
            return this;
        }

        public Builder setCleanBadge(Boolean cleanBadge) {
            this.cleanBadge = cleanBadge;
            return this;
        }

        public Builder setProtectBadge(Boolean protectBadge) {
            this.protectBadge = protectBadge;
            return this;
        }

        public Builder setBatteryBadge(Boolean batteryBadge) {
            this.batteryBadge = batteryBadge;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setChannelDescription(String channelDescription) {
            this.channelDescription = channelDescription;
            return this;
        }

        public Builder setBoostExtra(String boostExtra) {
            this.boostExtra = boostExtra;
            return this;
        }

        public Builder setCleanExtra(String cleanExtra) {
            this.cleanExtra = cleanExtra;
            return this;
        }

        public Builder setProtectExtra(String protectExtra) {
            this.protectExtra = protectExtra;
            return this;
        }

        public Builder setBatteryExtra(String batteryExtra) {
            this.batteryExtra = batteryExtra;
            return this;
        }

        public Builder setHealthExtra(String healthExtra) {
            this.healthExtra = healthExtra;
            return this;
        }

        public Builder setCloseExtra(String closeExtra) {
            this.closeExtra = closeExtra;
            return this;
        }

        /**
         * Each call returns a new PushDto, so the builder can be reused after changing fields.
         * keyExtra is not copied, so the result keeps PushDto's default "pushFlow".
         */
        public PushDto build() {
            PushDto pushDto = new PushDto();
            pushDto.appStyle = appStyle;
            pushDto.batteryBadge =  batteryBadge;
            pushDto.healthPercent = healthPercent;
            pushDto.healthLabel =  healthLabel;
            pushDto.boostLabel =  boostLabel;
            pushDto.cleanLabel =  cleanLabel;
            pushDto.protectLabel =  protectLabel;
            pushDto.batteryLabel =  batteryLabel;
            pushDto.boostBadge =  boostBadge;
            pushDto.cleanBadge =  cleanBadge;
            pushDto.protectBadge =  protectBadge;
            pushDto.channelName =  channelName;
            pushDto.channelDescription =  channelDescription;
            pushDto.batteryExtra =  batteryExtra;
            pushDto.boostExtra =  boostExtra;
            pushDto.cleanExtra =  cleanExtra;
            pushDto.healthExtra =  healthExtra;
            pushDto.closeExtra =  closeExtra;
            pushDto.cleanExtra =  cleanExtra;
            pushDto.protectExtra =  protectExtra;
            return pushDto;
        }
    }
}
