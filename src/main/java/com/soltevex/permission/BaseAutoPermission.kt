package com.soltevex.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class BaseAutoPermission(val context: Activity): IAutoPermission {

    lateinit var service: ScheduledExecutorService
    private val DEFAULT_TIMEOUT = 1000L
    lateinit var runnable: Runnable

    /**
     * Starts checking one second later on a single-thread scheduler.
     */
    override fun requestPermission() {
        val applicationContext = context.applicationContext
        runnable = createRunnable(applicationContext)
        service = ScheduledThreadPoolExecutor(1)
        service.schedule(runnable, DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
    }

    // Polls until the permission is granted, then brings the activity back
    private fun createRunnable(context: Context): Runnable{
        // Each run schedules a fresh runnable, so checking continues every second until
        // hasPermission returns true.
        return Runnable {
            if (hasPermission()) {
                closePermissionScreen()
                service.shutdown()
            } else {
                service.schedule(createRunnable(context), DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            }
        }
    }

    override fun closePermissionScreen(){
        val intent = Intent(context, context.javaClass)
        // NO_HISTORY keeps this relaunched activity off the back stack once left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Subclasses override this; the base version always reports false.
     */
    override fun hasPermission() = false
}
