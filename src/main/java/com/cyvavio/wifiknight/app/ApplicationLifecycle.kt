/*
 * Contract for handling application attach, create and terminate events and for running
 * initialization; initByFrontDesk returns its work as an InitDepend.
 */
package com.cyvavio.wifiknight.app

import android.app.Application
import android.content.Context

interface ApplicationLifecycle {
    fun onAttachBaseContext(context: Context?)
    fun onCreate(application: Application?)
    fun onTerminate(application: Application?)
    fun initByFrontDesk(): InitDepend
    fun initByBackstage()
}
