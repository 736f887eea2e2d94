/*
 * Settings screen with three click handlers. One shares the app name as plain text through a
 * system chooser, one opens AgreementActivity, and one shows a fixed toast about updates.
 */
package com.cyvavio.wifiknight.module.setting

import android.content.Intent
import com.cyvavio.wifiknight.R
import com.cyvavio.wifiknight.base.BaseFragment
import com.cyvavio.wifiknight.databinding.FragmentSettingBinding
import com.cyvavio.wifiknight.ext.setBlockingOnClickListener
import com.cyvavio.wifiknight.module.agreement.AgreementActivity
import com.cyvavio.wifiknight.utils.ScreenUtil
import com.cyvavio.wifiknight.utils.toast

class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    override fun FragmentSettingBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(container)

        tvShare.setBlockingOnClickListener {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name))
            // A null chooser title leaves the heading to the system.
            startActivity(Intent.createChooser(share, null))
        }

        tvAgreement.setBlockingOnClickListener {
            AgreementActivity.launch(fragmentActivity)
        }

        // No version check happens here; every tap shows the same up-to-date message.
        tvUpdate.setBlockingOnClickListener {
            toast("当前为最新版本")
        }
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }
}
