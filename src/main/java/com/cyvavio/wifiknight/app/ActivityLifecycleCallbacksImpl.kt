/*
 * Activity callbacks that keep ActivityStackManager in step with the app's activities and log each
 * lifecycle transition under one tag. Each activity is added to the stack in onActivityCreated and
 * popped in onActivityDestroyed, so the stack holds only activities between those two events. The
 * other callbacks only log. None of this runs until the object is registered with an Application.
 */
package com.cyvavio.wifiknight.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.cyvavio.wifiknight.utils.ActivityStackManager

class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {
    /**
     * Every message goes out through Log.e, so even routine transitions appear at error level.
     */
    private val TAG = "ActivityLifecycle"
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        ActivityStackManager.addActivityToStack(activity)
        Log.e(TAG, activity.javaClass.simpleName + " --> onActivityCreated")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.e(TAG, activity.javaClass.simpleName + " --> onActivityStarted")
    }

    override fun onActivityResumed(activity: Activity) {
        Log.e(TAG, activity.javaClass.simpleName + " --> onActivityResumed")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.e(TAG, activity.javaClass.simpleName + " --> onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.e(TAG, activity.javaClass.simpleName + " --> onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.e(TAG, activity.javaClass.simpleName + " --> onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStackManager.popActivityToStack(activity)
        Log.e(TAG, activity.javaClass.simpleName + " --> onActivityDestroyed")
    }
}
