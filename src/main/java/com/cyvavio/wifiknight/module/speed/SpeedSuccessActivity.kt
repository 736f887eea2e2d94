/*
 * Screen that sets up no views, requests no data and observes nothing in its own overrides; launch
 * starts it from any context, and the safe call makes it do nothing when the context is null.
 */
package com.cyvavio.wifiknight.module.speed

import android.content.Context
import android.content.Intent
import com.cyvavio.wifiknight.base.BaseActivity
import com.cyvavio.wifiknight.databinding.ActivitySpeedSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpeedSuccessActivity : BaseActivity<ActivitySpeedSuccessBinding>() {

    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, SpeedSuccessActivity::class.java))
        }
    }

    override fun ActivitySpeedSuccessBinding.initView() {

    }


    override fun initRequestData() {


    }

    override fun initLiveDataObserve() {


    }
}
