/*
 * Installs the default EventBus and sets up MMKV storage, then calls super.onCreate so Hilt's
 * application setup runs after both.
 */
package com.cyvavio.wifiknight

import com.cyvavio.wifiknight.app.BaseApplication
import com.cyvavio.wifiknight.utils.SpUtils
import dagger.hilt.android.HiltAndroidApp
import org.greenrobot.eventbus.EventBus

@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        EventBus.builder().installDefaultEventBus()
        SpUtils.initMMKV(BaseApplication.context)
        super.onCreate()
    }
}
