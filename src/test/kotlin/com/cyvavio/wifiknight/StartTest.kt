/*
 * Checks that the launcher activity registers in ActivityStackManager and opens on the speed tab.
 * It switches among four tabs held as fragments tagged by their class's simple name. Each switch
 * must show the chosen fragment, hide the one before and reuse the same instances. A recreated
 * activity must restore the same four fragments with the same one shown.
 */
package com.cyvavio.wifiknight

import androidx.fragment.app.FragmentActivity
import com.cyvavio.wifiknight.module.history.HistoryFragment
import com.cyvavio.wifiknight.module.setting.SettingFragment
import com.cyvavio.wifiknight.module.speed.SpeedFragment
import com.cyvavio.wifiknight.module.tools.ToolsFragment
import com.cyvavio.wifiknight.utils.ActivityStackManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTestSupport() {

    @Test
    fun startsOnTheSpeedTabAndSwitchesTabs() {
        val activity = launch()
        assertTrue(ActivityStackManager.activityStack.contains(activity))
        val speed = activity.fragment<SpeedFragment>()
        assertTrue(speed.isVisible)

        val nav = activity.findViewById<BottomNavigationView>(R.id.bnv_main)!!
        var previous: androidx.fragment.app.Fragment = speed
        // Visits every other tab and returns to speed. After each switch only the chosen fragment
        // may have become visible, and the previous one must be hidden.
        for ((item, type) in listOf(
            R.id.navigation_tools to ToolsFragment::class.java,
            R.id.navigation_history to HistoryFragment::class.java,
            R.id.navigation_setting to SettingFragment::class.java,
            R.id.navigation_speed to SpeedFragment::class.java,
        )) {
            nav.selectedItemId = item
            idle()
            val shown = activity.supportFragmentManager.findFragmentByTag(type.simpleName)!!
            assertTrue(shown.isVisible)
            assertFalse(previous.isVisible)
            previous = shown
        }
        // There are still four fragments after four switches: each tab is made once and reused,
        // and the speed fragment shown at the end is the first one.
        assertEquals(4, activity.supportFragmentManager.fragments.size)
        assertTrue(speed === previous)

        // Recreated, the activity keeps one of each tab, still shows the one that was showing, and
        // hides it when another is chosen.
        nav.selectedItemId = R.id.navigation_tools
        idle()
        controller.recreate()
        idle()
        val restored = controller.get() as FragmentActivity
        fun shown() = restored.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
        assertEquals(4, restored.supportFragmentManager.fragments.size)
        assertEquals(listOf(ToolsFragment::class.java), shown())
        restored.findViewById<BottomNavigationView>(R.id.bnv_main)!!.selectedItemId = R.id.navigation_speed
        idle()
        assertEquals(listOf(SpeedFragment::class.java), shown())
    }
}
