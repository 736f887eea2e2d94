package com.cyvavio.wifiknight.module.tools

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvavio.wifiknight.base.BaseFragment
import com.cyvavio.wifiknight.databinding.FragmentToolsBinding
import com.cyvavio.wifiknight.ext.setBlockingOnClickListener
import com.cyvavio.wifiknight.utils.ScreenUtil

class ToolsFragment : BaseFragment<FragmentToolsBinding>() {

    private val infoAdapter by lazy { InfoAdapter() }
    private val safeAdapter by lazy { SafeAdapter() }
    private val handler = Handler(Looper.getMainLooper())

    override fun FragmentToolsBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(container)
        rvInfo.layoutManager = LinearLayoutManager(context)
        rvInfo.adapter = infoAdapter
        rvSafe.layoutManager = LinearLayoutManager(context)
        rvSafe.adapter = safeAdapter

        // One check runs the progress from 0 to 100 in about 3 s; the button is off meanwhile.
        btnCheck.setBlockingOnClickListener {
            btnCheck.isEnabled = false
            infoAdapter.reset()
            safeAdapter.reset()
            for (progress in 0..100) {
                handler.postDelayed({
                    safeAdapter.setProgress(progress)
                    if (progress == 100) btnCheck.isEnabled = true
                }, progress * 30L)
            }
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }
}
