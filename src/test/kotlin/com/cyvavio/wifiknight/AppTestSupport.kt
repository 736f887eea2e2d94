package com.cyvavio.wifiknight

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cyvavio.wifiknight.utils.SpUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** Starts the app as its user does, on Robolectric, with the host's WiFi and permissions set. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestSupport {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The controller of the activity that [launch] or [start] built last, to stop or recreate it. */
    lateinit var controller: ActivityController<*>

    @After
    fun clearDefaultEventBus() {
        // App.onCreate installs a new default bus for every test: let the next one do it.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        System.clearProperty("wifiknight.server")
    }

    /** The activity the manifest's MAIN/LAUNCHER intent names, created, started and resumed. */
    fun launch(agreed: Boolean = true): FragmentActivity {
        if (agreed) SpUtils.put("key_agreement_state", true)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(type, intent).also { controller = it }.setup().get().also { idle() }
    }

    fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type).also { controller = it }.setup().get().also { idle() }

    /** Closes the last built activity as the system does when the user leaves it. */
    fun destroy() {
        controller.pause().stop().destroy()
        idle()
    }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS)

    /**
     * Lets the main looper run until [done] holds, for work that other threads hand back to it;
     * with [runMain] false the main looper stands still, for work that must not need it.
     */
    fun waitFor(runMain: Boolean = true, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            if (runMain) idle()
        }
    }

    fun grantLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    fun connectWifi(ssid: String = "KnightNet") {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setBSSID("02:00:00:aa:bb:cc")
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"))
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
        val network = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(network)
    }

    inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
        supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as T
}
