/*
 * Hosts the history list. initView attaches the adapter and loads records once, and each
 * UpdateEvent received over EventBus reloads them. In both paths the callback hides the empty-list
 * text and shows the list only when history exists.
 */
package com.cyvavio.wifiknight.module.history

import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvavio.wifiknight.base.BaseFragment
import com.cyvavio.wifiknight.databinding.FragmentHistoryBinding
import com.cyvavio.wifiknight.ext.hide
import com.cyvavio.wifiknight.ext.show
import com.cyvavio.wifiknight.utils.EventBusRegister
import com.cyvavio.wifiknight.utils.ScreenUtil
import org.greenrobot.eventbus.Subscribe

@EventBusRegister
class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {

    private val mAdapter by lazy { HistoryAdapter() }

    override fun FragmentHistoryBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(container)

        mViewBinding.rvHistory.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter.updateData {
            tvListEmpty.hide()
            rvHistory.show()
        }
    }

    @Subscribe
    fun onEvent(event: UpdateEvent) {
        // This runs outside the binding receiver, so views are reached through mViewBinding.
        mAdapter.updateData {
            mViewBinding.tvListEmpty.hide()
            mViewBinding.rvHistory.show()
        }
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }
}
