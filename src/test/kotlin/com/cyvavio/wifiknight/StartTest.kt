package com.cyvavio.wifiknight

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
        assertEquals(4, activity.supportFragmentManager.fragments.size)
        assertTrue(speed === previous)
    }
}
