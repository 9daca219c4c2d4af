package com.soltevex.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import magic.solutions.foregroundmenu.log.ILogifyCatch

class CrashlyticsLogify : ILogifyCatch {

    /**
     * Null messages are dropped; others go to both Crashlytics and logcat.
     */
    override fun log(message: String?) {
        message?.let {
            FirebaseCrashlytics.getInstance().log(it)
            Log.d("CrashlyticsLogify", it)
        }
    }

    override fun e(t: Throwable?) {
        t?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * d writes only to logcat, logging null as an empty string.
     */
    override fun d(message: String?) {
        Log.d("CrashlyticsLogify", message ?: "")
    }

    override fun d(tag: String, message: String?) {
        Log.d(tag, message ?: "")
    }
}
