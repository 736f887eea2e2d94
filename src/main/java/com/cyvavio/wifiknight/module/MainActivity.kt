/*
 * Hosts four tab fragments in one container and switches between them from the bottom navigation
 * bar. show() is the only place that changes which tab is visible: it hides the fragment recorded
 * in currentFragment, then shows the target or adds it under its class's simple name. The lazy tab
 * properties look up that same tag first, so tabs restored by the fragment manager are reused and
 * not duplicated. initView() must set currentFragment before its first show() so the restored tab
 * is hidden correctly.
 */
package com.cyvavio.wifiknight.module

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.cyvavio.wifiknight.R
import com.cyvavio.wifiknight.databinding.ActivityMainBinding
import com.cyvavio.wifiknight.module.history.HistoryFragment
import com.cyvavio.wifiknight.module.setting.SettingFragment
import com.cyvavio.wifiknight.module.speed.SpeedFragment
import com.cyvavio.wifiknight.module.tools.ToolsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun ActivityMainBinding.initView() {
        // Returning true marks the tapped item as selected; an unknown id returns false and leaves
        // the selection as it was.
        bnvMain.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_history -> {
                    show(historyFragment)
                    true
                }
                R.id.navigation_setting -> {
                    show(settingFragment)
                    true
                }
                R.id.navigation_speed -> {
                    show(speedFragment)
                    true
                }
                R.id.navigation_tools -> {
                    show(toolsFragment)
                    true
                }
                else -> {
                    false
                }
            }
        }
        // The speed tab is shown first without going through the listener; after a restore, the tab
        // that was showing stays.
        currentFragment = supportFragmentManager.fragments.firstOrNull { it.id == R.id.fl_container && !it.isHidden }
        show(currentFragment ?: speedFragment)
    }

    private var currentFragment: Fragment? = null
    // A restored activity already holds its tabs under their tags; only missing ones are new.
    private val speedFragment by lazy { tab<SpeedFragment>() ?: SpeedFragment() }
    private val toolsFragment by lazy { tab<ToolsFragment>() ?: ToolsFragment() }
    private val historyFragment by lazy { tab<HistoryFragment>() ?: HistoryFragment() }
    private val settingFragment by lazy { tab<SettingFragment>() ?: SettingFragment() }

    /**
     * The tag is the simple class name, the same one show() uses in add(), so lookups match.
     * Absence yields null, but a fragment of another type under that tag would throw
     * ClassCastException.
     */
    private inline fun <reified T : Fragment> tab() =
        supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as T?

    /**
     * 切换fragment
     */
    private fun show(target: Fragment) {
        // Hiding and showing happen in one transaction, so the old tab never stays visible next to
        // the new one; choosing the current tab again hides and re-shows it in the same commit.
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        if (target.isAdded) {
            transaction.show(target)
        } else {
            transaction.add(R.id.fl_container, target, target.javaClass.simpleName)
        }
        // This commit does not throw after the state is saved, but such a change may be missing
        // after a restore. The commit runs later, while currentFragment changes at once.
        transaction.commitAllowingStateLoss()
        currentFragment = target
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
