/*
 * Runs the tools screen: it sets up two lists and a check button. Each check resets both adapters,
 * then steps the safety list's progress through delayed posts on a main-thread Handler.
 */
package com.cyvavio.wifiknight.module.tools

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvavio.wifiknight.base.BaseFragment
import com.cyvavio.wifiknight.databinding.FragmentToolsBinding
import com.cyvavio.wifiknight.ext.setBlockingOnClickListener
import com.cyvavio.wifiknight.utils.ScreenUtil

class ToolsFragment : BaseFragment<FragmentToolsBinding>() {

    private val mInfoAdapter by lazy { InfoAdapter() }
    private val mSafeAdapter by lazy { SafeAdapter() }
    /**
     * Bound to the main looper, so the posted progress steps run on the UI thread, ordered by
     * their delays.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun FragmentToolsBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(container)
        rvInfo.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mInfoAdapter
        }
        rvSafe.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mSafeAdapter
        }

        // One check runs the progress from 0 to 100 in about 3 s; the button is off meanwhile.
        btnCheck.setBlockingOnClickListener {
            // Disabling the button keeps checks from overlapping; the 500 ms click guard alone
            // would not, since one check lasts about 3 s.
            btnCheck.isEnabled = false
            mInfoAdapter.reset()
            mSafeAdapter.reset()
            // All 101 steps are posted at once, each delayed progress × 30 ms: step 50 runs at
            // 1500 ms, and step 100 runs at 3000 ms and re-enables the button.
            for (progress in 0..100) {
                handler.postDelayed({
                    mSafeAdapter.setProgress(progress)
                    if (progress == 100) btnCheck.isEnabled = true
                }, progress * 30L)
            }
        }
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }
}
