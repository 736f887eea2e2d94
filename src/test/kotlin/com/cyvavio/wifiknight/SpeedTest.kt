/*
 * Drives the speed tab end to end on Robolectric: the outer-IP lookup at launch, bad replies to
 * it, an unreachable server, the start button without WiFi, and a full download-then-upload run.
 * Network calls go to local servers: LocalServer, or a JDK HttpServer whose address reaches the
 * app through the wifiknight.server system property, cleared after each test. Traffic is faked
 * with ShadowTrafficStats counters set before each sampling interval, so every speed the app
 * reports follows from the byte counts chosen here. Work on other threads is awaited with waitFor,
 * which polls for up to 20 seconds.
 */
package com.cyvavio.wifiknight

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvavio.wifiknight.module.speed.SpeedFragment
import com.cyvavio.wifiknight.module.speed.SpeedViewModel
import com.cyvavio.wifiknight.module.speed.WifiDetailActivity
import com.cyvavio.wifiknight.utils.TrafficBean
import com.cyvavio.wifiknight.utils.WifiUtils
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.button.MaterialButton
import com.sun.net.httpserver.HttpServer
import localserver.LocalServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTrafficStats
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.job

class SpeedTest : AppTestSupport() {

    /**
     * Returns the fragment's own SpeedViewModel, because a ViewModelProvider on the same owner
     * hands back the instance the fragment already made.
     */
    private fun viewModelOf(activity: FragmentActivity) =
        ViewModelProvider(activity.fragment<SpeedFragment>())[SpeedViewModel::class.java]

    /** Sets the traffic counter for each of a phase's 100 samples, and lets TrafficBean take it. */
    private fun sampleHundredTimes(setCounter: (Int) -> Unit) {
        // Sample n sets the counter to its running total, then advances the clock one interval so
        // the app reads it. 100 calls make one full phase.
        for (sample in 1..100) {
            setCounter(sample)
            idle(TrafficBean.INTERVAL)
        }
    }

    @Test
    fun speedTabStoresTheOuterIp() {
        LocalServer.start()
        // With the stored IP cleared, launching the tab must fetch and store the address
        // LocalServer reports, 127.0.0.1.
        WifiUtils.setNetIp("")
        launch()
        waitFor { WifiUtils.getNetIp() == "127.0.0.1" }
    }

    @Test
    fun anIpReplyWithoutValidJsonIsCaught() {
        val served = AtomicBoolean(false)
        var reply = ""
        // Port 0 lets the system pick a free port. The handler replies with whatever reply holds
        // at that moment and then flags that it ran.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ip") { exchange ->
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
            served.set(true)
        }
        server.start()
        val uncaught = mutableListOf<Throwable>()
        // Exceptions that escape on this thread are collected instead of ending the test. The same
        // thread also runs the main looper, where the reply is handled.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            System.setProperty("wifiknight.server", "http://127.0.0.1:${server.address.port}/")
            // Bad JSON between the braces, and a reply whose closing brace is missing.
            for (bad in listOf("var returnCitySN = {cip: };", "var returnCitySN = {\"cip\": \"10.1.2.3\";")) {
                // Each round resets the reply, the served flag and the stored IP, then launches a
                // fresh activity whose tab sends a new lookup.
                reply = bad
                served.set(false)
                WifiUtils.setNetIp("")
                val activity = launch()
                // The lookup is the scope's only coroutine: it ends once the main looper has run
                // its collect on the reply.
                val scope = viewModelOf(activity).viewModelScope.coroutineContext.job
                waitFor { served.get() && scope.children.none() }
                // A bad reply must leave no uncaught exception, keep the stored IP empty, post
                // nothing to requestError and leave the screen open.
                assertEquals(emptyList<Throwable>(), uncaught)
                assertEquals("", WifiUtils.getNetIp())
                assertNull(viewModelOf(activity).requestError.value)
                assertFalse(activity.isFinishing)
            }
        } finally {
            // Runs even when an assertion fails, so later tests get the default handler back and
            // this server is stopped at once.
            Thread.currentThread().uncaughtExceptionHandler = null
            server.stop(0)
        }
    }

    @Test
    fun anUnreachableServerIsPostedToRequestError() {
        // Nothing is expected to listen on loopback port 1, so the lookup fails to connect and the
        // view model posts an IOException to requestError.
        System.setProperty("wifiknight.server", "http://127.0.0.1:1/")
        val viewModel = viewModelOf(launch())
        waitFor { viewModel.requestError.value != null }
        assertTrue(viewModel.requestError.value is IOException)
    }

    @Test
    fun startWithoutWifiOpensTheWifiSettings() {
        grantLocation()
        val activity = launch()
        // Clears the active network after launch, so the click finds no connection. It shows a
        // toast and opens the WiFi settings instead of starting a run.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val button = activity.findViewById<MaterialButton>(R.id.btn_speed_detection)!!
        button.performClick()
        assertEquals("WiFi未连接 , 请先连接WiFi", ShadowToast.getTextOfLatestToast())
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // The button must not switch to its running label.
        assertFalse(button.text.toString() == "测速中")
    }

    @Test
    fun speedTestDownloadsThenUploadsThenShowsTheResult() {
        LocalServer.start()
        // Emptied so the upload check below sees only this run's file.
        LocalServer.UPLOADS.clear()
        grantLocation()
        connectWifi()
        val activity = launch()
        val button = activity.findViewById<MaterialButton>(R.id.btn_speed_detection)!!
        // Both counters start at zero, so each sample's speed is the growth since the sample
        // before.
        ShadowTrafficStats.setTotalRxBytes(0)
        ShadowTrafficStats.setTotalTxBytes(0)
        button.performClick()
        assertEquals("测速中", button.text.toString())
        // The run fills a 10,485,760-byte (10 × 1024 × 1024) file here. The test waits for all of
        // it before feeding any sample.
        val file = File(app.externalCacheDir, "speed_test")
        // The file is read and written off the main thread: it fills while the main looper waits.
        waitFor(runMain = false) { file.length() == 10_485_760L }

        // 125,000 bytes received in each 100 ms sample: 10 Mbps, the last one 12.5.
        sampleHundredTimes { sample -> ShadowTrafficStats.setTotalRxBytes(sample * 125_000 + if (sample == 100) 31_250 else 0) }
        val download = activity.findViewById<LineChart>(R.id.download_line_chart)!!
        // There is one chart point per sample, and the readout shows the 12.5 Mbps peak.
        assertEquals(100, download.data.entryCount)
        assertEquals("12.5Mbps", activity.findViewById<TextView>(R.id.tv_speed_mbps)!!.text.toString())
        assertEquals(-101.25f, activity.findViewById<View>(R.id.iv_speed_pointer)!!.rotation)
        // The upload reaches LocalServer under the key wifi-knight-test, named srlj.xyz and
        // carrying that asset's exact bytes.
        waitFor { LocalServer.UPLOADS["wifi-knight-test"] != null }
        val stored = LocalServer.UPLOADS["wifi-knight-test"]!!
        assertEquals("srlj.xyz", stored.key)
        assertArrayEquals(app.assets.open("srlj.xyz").readBytes(), stored.value)

        button.performClick()
        // A click while the run is in progress starts no page.
        assertNull(shadowOf(activity).nextStartedActivity)
        // 25,000 bytes per 100 ms sample is 200,000 bytes/s × 8 = 2 Mbps, the upload peak checked
        // below.
        sampleHundredTimes { sample -> ShadowTrafficStats.setTotalTxBytes(sample * 25_000) }
        assertEquals(100, activity.findViewById<LineChart>(R.id.line_chart)!!.data.entryCount)
        assertEquals("重新测速", button.text.toString())
        // Once the upload phase ends, the button shows its rerun label and the result page gets
        // the 100 download points and both peaks.
        assertEquals(WifiDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(100, WifiDetailActivity.values!!.size)
        assertEquals(12.5f, WifiDetailActivity.downloadMaxMbps)
        assertEquals(2f, WifiDetailActivity.uploadMaxMbps)

        // A new run starts both charts from no points, and reports its own, lower peaks.
        ShadowTrafficStats.setTotalRxBytes(0)
        ShadowTrafficStats.setTotalTxBytes(0)
        button.performClick()
        assertEquals("测速中", button.text.toString())
        assertEquals(0, download.data.entryCount)
        // 100,000 bytes per sample is 8 Mbps and 12,500 is 1 Mbps. These new peaks replace the
        // first run's 12.5 and 2.
        sampleHundredTimes { sample -> ShadowTrafficStats.setTotalRxBytes(sample * 100_000) }
        sampleHundredTimes { sample -> ShadowTrafficStats.setTotalTxBytes(sample * 12_500) }
        // nextStartedActivity removes the intent it returns, so this intent is the second run's.
        assertEquals(WifiDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(8f, WifiDetailActivity.downloadMaxMbps)
        assertEquals(1f, WifiDetailActivity.uploadMaxMbps)

        // Leaving the screen midway stops the run: no sample reaches the closed screen.
        button.performClick()
        // The screen is destroyed right after the third run starts, and 200 samples follow.
        destroy()
        sampleHundredTimes { sample -> ShadowTrafficStats.setTotalRxBytes(sample * 100_000) }
        sampleHundredTimes { sample -> ShadowTrafficStats.setTotalTxBytes(sample * 12_500) }
        // Nothing has been started since the second run's intent was taken.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
