/*
 * Gives the rest of the app a static handle to the Application and registers activity lifecycle
 * callbacks once at process start.
 */
package com.cyvavio.wifiknight.app

import android.app.Application
import android.content.Context

open class BaseApplication : Application() {
    companion object {
        /**
         * The application; set in attachBaseContext, since App.onCreate reads it before
         * super.onCreate().
         */
        lateinit var context: Context
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Assigned in attachBaseContext because it runs before any onCreate, so toast() and
        // WifiUtils can read it from then on.
        context = this
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl())
    }
}
