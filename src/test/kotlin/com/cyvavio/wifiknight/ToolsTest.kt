/*
 * Checks the tools tab. Its info list shows the SSID, inner IP and BSSID set by connectWifi. Its
 * safety check walks nine rows from waiting through running to done while its button stays
 * disabled. states reads each row from the adapter itself, and time moves only through idle while
 * the Choreographer is paused.
 */
package com.cyvavio.wifiknight

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvavio.wifiknight.module.tools.SafeAdapter
import com.cyvavio.wifiknight.module.tools.ToolsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer

class ToolsTest : AppTestSupport() {

    /** Each check row as its adapter binds it: "done", "running" or "waiting". */
    private fun states(list: RecyclerView): List<String> {
        val adapter = list.adapter as SafeAdapter
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(list, 0)
            adapter.onBindViewHolder(holder, position)
            val icon = holder.viewBinding.ivState
            when {
                icon.visibility != View.VISIBLE -> "waiting"
                icon.animation != null -> "running"
                else -> "done"
            }
        }
    }

    @Test
    fun toolsTabShowsTheWifiAndRunsTheSafetyCheck() {
        grantLocation()
        connectWifi("HomeNet")
        val activity = launch()
        activity.findViewById<BottomNavigationView>(R.id.bnv_main)!!.selectedItemId = R.id.navigation_tools
        // 100 ms lets the tab switch and the info list's layout run.
        idle(100)
        val view = activity.fragment<ToolsFragment>().requireView()
        val info = view.findViewById<RecyclerView>(R.id.rv_info)!!
        fun infoTexts() = (0 until info.childCount).map { info.getChildAt(it).findViewById<TextView>(R.id.tv_desc)!!.text.toString() }
        assertEquals(listOf("HomeNet", "192.168.1.23", "02:00:00:aa:bb:cc"), infoTexts())

        val safe = view.findViewById<RecyclerView>(R.id.rv_safe)!!
        val check = view.findViewById<MaterialButton>(R.id.btn_check)!!
        assertEquals(List(9) { "waiting" }, states(safe))
        // The spinning row keeps asking for frames: let frames wait for the clock, not move it.
        ShadowChoreographer.setPaused(true)
        // A new network is connected just before the click, and the check refreshes the info list,
        // which now starts with OtherNet.
        connectWifi("OtherNet")
        check.performClick()
        idle(100)
        assertEquals("OtherNet", infoTexts()[0])
        assertEquals(listOf("running") + List(8) { "waiting" }, states(safe))
        assertFalse(check.isEnabled)
        // At 1.6 s after the click, four rows are done and the fifth runs. At 3.1 s all nine are
        // done and the button is enabled again.
        idle(1500)
        assertEquals(List(4) { "done" } + "running" + List(4) { "waiting" }, states(safe))
        idle(1500)
        assertEquals(List(9) { "done" }, states(safe))
        assertTrue(check.isEnabled)

        // A second click resets every row to waiting at once, and the run again finishes within
        // 3.1 s.
        check.performClick()
        assertEquals(List(9) { "waiting" }, states(safe))
        idle(3100)
        assertEquals(List(9) { "done" }, states(safe))

        // A step over several rows rebinds each row it passes, from the one that was running.
        val adapter = safe.adapter as SafeAdapter
        val rebound = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                rebound += positionStart until positionStart + itemCount
            }
        })
        // Progress 25 and then 75 notifies rows 0 to 6. distinct and sorted ignore rows notified
        // twice and the order of notifications.
        adapter.reset()
        adapter.setProgress(25)
        adapter.setProgress(75)
        assertEquals((0..6).toList(), rebound.distinct().sorted())
    }
}
