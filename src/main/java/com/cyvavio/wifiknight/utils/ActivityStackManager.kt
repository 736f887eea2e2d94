package com.cyvavio.wifiknight.utils

import android.app.Activity
import java.util.Stack

/**
 * The activities that are alive, in the order they were created.
 */
object ActivityStackManager {
    val activityStack = Stack<Activity>()

    fun addActivityToStack(activity: Activity) {
        activityStack.add(activity)
    }

    fun popActivityToStack(activity: Activity) {
        activityStack.remove(activity)
    }
}
