/*
 * Checks the pages that follow a speed test on Robolectric. The result page is checked for its
 * texts, chart, saved history record and update event. The speed-up page finishes its four rows on
 * a two-second clock, the history tab reloads on an UpdateEvent, and the success page is checked
 * for its layout. Data reach each page before it is built, through static setters such as
 * WifiUtils.setNetIp and WifiDetailActivity.launch and through SpUtils storage. Delays the pages
 * post run only as the test moves the main looper's clock with idle.
 */
package com.cyvavio.wifiknight

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyvavio.wifiknight.module.history.HistoryFragment
import com.cyvavio.wifiknight.module.history.UpdateEvent
import com.cyvavio.wifiknight.module.speed.SpeedSuccessActivity
import com.cyvavio.wifiknight.module.speed.SpeedUpActivity
import com.cyvavio.wifiknight.module.speed.WifiDetailActivity
import com.cyvavio.wifiknight.utils.EventBusUtils
import com.cyvavio.wifiknight.utils.SpUtils
import com.cyvavio.wifiknight.utils.WifiUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ResultTest : AppTestSupport() {

    /**
     * Counts the UpdateEvents posted on the default bus while it is registered. The bus is dropped
     * after each test, so a count starts fresh in every test.
     */
    class UpdateCounter {
        var events = 0

        @Subscribe
        fun onEvent(event: UpdateEvent) {
            events++
        }
    }

    /**
     * Text of the TextView with this id under the view. It throws if no such view exists.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun resultPageShowsTheTestAndSavesOneRecord() {
        connectWifi("HomeNet")
        WifiUtils.setNetIp("127.0.0.1")
        val counter = UpdateCounter().also { EventBus.getDefault().register(it) }
        // Hands over 100 points at y = 5, a 100 Mbps download peak and a 20 Mbps upload peak.
        // start then builds the page with no intent, so these values must be set before it.
        WifiDetailActivity.launch((0 until 100).map { Entry(it.toFloat(), 5f) }, 100f, 20f, null)
        val page = start(WifiDetailActivity::class.java)
        val root = page.window.decorView

        assertEquals("HomeNet", root.text(R.id.tv_wifi_name))
        assertEquals("100.0", root.text(R.id.tv_download_value))
        assertEquals("20.0", root.text(R.id.tv_upload_value))
        // The download peak as bytes per second: 100 Mbps / 8 = 12.5 MB/s.
        assertEquals("12.5MB/s", root.text(R.id.tv_net_speed))
        assertEquals("内网ip : 192.168.1.23 \n外网ip : 127.0.0.1 \nMac地址 : 02:00:00:aa:bb:cc", root.text(R.id.tv_wifi_info))
        assertEquals(100, page.findViewById<LineChart>(R.id.line_chart)!!.data.entryCount)
        // Opening the page stores exactly one history record: the page's date string, the 12.5MB/s
        // speed and both peaks with a Mbps unit.
        assertEquals(listOf(listOf(page.getDateString(), "12.5MB/s", "100.0Mbps", "20.0Mbps")), SpUtils.getHistory())
        // It also posts exactly one UpdateEvent, the event the history tab reloads on.
        assertEquals(1, counter.events)

        page.findViewById<View>(R.id.btn_speed_up)!!.performClick()
        // The speed-up button opens SpeedUpActivity, and the back icon closes the result page.
        assertEquals(SpeedUpActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        page.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(page.isFinishing)
    }

    /**
     * The four row icons, in the order the speed-up page finishes them.
     */
    private fun loadingIcons(page: SpeedUpActivity) = listOf(
        R.id.iv_wifi_name_loading, R.id.iv_tamper_proof_loading, R.id.iv_select_path_loading, R.id.iv_clear_app_loading
    ).map { page.findViewById<ImageView>(it)!! }

    @Test
    fun speedUpFinishesARowEveryTwoSecondsThenCloses() {
        val page = start(SpeedUpActivity::class.java)
        val icons = loadingIcons(page)
        // Before step done, that row and every later one still spin. Two seconds later the first
        // done rows have stopped, so all four are finished after 8 s.
        for (done in 1..4) {
            assertTrue(icons.drop(done - 1).all { it.animation != null })
            idle(2000)
            assertTrue(icons.take(done).all { it.animation == null })
        }
        // Finishing the fourth row shows a toast and closes the page.
        assertEquals("恭喜你 , Wi-Fi加速完成", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    @Test
    fun backOnSpeedUpDropsThePendingSteps() {
        val page = start(SpeedUpActivity::class.java)
        // Back is pressed after the first step. Ten more seconds would cover every remaining step,
        // yet rows 2 to 4 keep spinning and no toast appears.
        idle(2000)
        page.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(page.isFinishing)
        idle(10_000)
        assertTrue(loadingIcons(page).drop(1).all { it.animation != null })
        assertEquals(0, ShadowToast.shownToastCount())

        // The system back closes it too: no step runs on the closed screen.
        start(SpeedUpActivity::class.java).onBackPressedDispatcher.onBackPressed()
        // Destroys the page that the system back closed, then runs the clock well past the 8 s the
        // steps take.
        destroy()
        idle(10_000)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun historyTabShowsTheSavedRecordsNewestFirst() {
        val activity = launch()
        // Before any record is saved, the history tab shows the empty text instead of the list.
        activity.findViewById<BottomNavigationView>(R.id.bnv_main)!!.selectedItemId = R.id.navigation_history
        idle()
        val view = activity.fragment<HistoryFragment>().requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_history)!!
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_list_empty)!!.visibility)
        assertEquals(View.GONE, list.visibility)

        // Each record is one string of time, speed, download and upload. The row shows it split
        // into four texts.
        SpUtils.putHistory("09:30, 1.5MB/s, 12.34Mbps, 3.0Mbps")
        SpUtils.putHistory("09:45, 2.0MB/s, 16.0Mbps, 4.0Mbps")
        // The tab reloads on an UpdateEvent, and 100 ms lets the reload and the list layout run.
        EventBusUtils.postEvent(UpdateEvent())
        idle(100)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_list_empty)!!.visibility)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(2, list.adapter!!.itemCount)
        // The record saved last is the first child, so the list shows the newest record first.
        val newest = list.getChildAt(0)
        assertEquals(
            listOf("09:45", "2.0MB/s", "16.0Mbps", "4.0Mbps"),
            listOf(R.id.tv_time, R.id.tv_speed, R.id.tv_download, R.id.tv_upload).map { newest.text(it) }
        )
    }

    @Test
    fun successPageOpensItsLayout() {
        grantLocation()
        val activity = launch()
        // The success page is started from the launcher activity. The started intent is taken and
        // built into the page, whose content root must be a ConstraintLayout.
        SpeedSuccessActivity.launch(activity)
        val intent = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(SpeedSuccessActivity::class.java, intent).setup().get()
        assertTrue(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ConstraintLayout)
    }
}
