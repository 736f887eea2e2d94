/*
 * Runs a timed chain of four loading spinners on the speed-up screen. initView starts all four
 * icons rotating and posts step 1 with a 2000 ms delay. Each handled step stops one spinner, shows
 * a success icon and posts the next step, so the icons finish in order at 2 s intervals. The last
 * step shows a toast and closes the screen. Both the back icon and onDestroy drop pending steps,
 * so no step fires after the screen is gone.
 */
package com.cyvavio.wifiknight.module.speed

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.bumptech.glide.Glide
import com.cyvavio.wifiknight.R
import com.cyvavio.wifiknight.base.BaseActivity
import com.cyvavio.wifiknight.databinding.ActivitySpeedUpBinding
import com.cyvavio.wifiknight.ext.loadImage
import com.cyvavio.wifiknight.ext.setBlockingOnClickListener
import com.cyvavio.wifiknight.utils.ScreenUtil
import com.cyvavio.wifiknight.utils.WifiUtils
import com.cyvavio.wifiknight.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpeedUpActivity : BaseActivity<ActivitySpeedUpBinding>() {

    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, SpeedUpActivity::class.java))
        }
    }

    /**
     * Bound to the main looper, so the view changes in handleMessage run on the UI thread;
     * msg.what is the step number, from 1 to 4, and any other value is ignored.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Each step posts the next one 2000 ms later, so step 4 runs about 8 s after
                // initView posts step 1 (2 + 2 + 2 + 2 s).
                1 -> {
                    //清除动画和设置完成图标
                    mViewBinding.ivWifiNameLoading.clearAnimation()
                    mViewBinding.ivWifiNameLoading.loadImage(R.drawable.ic_success_white)
                    //进行下一项任务
                    sendEmptyMessageDelayed(2, 2000)
                }
                2 -> {
                    //清除动画和设置完成图标
                    mViewBinding.ivTamperProofLoading.clearAnimation()
                    mViewBinding.ivTamperProofLoading.loadImage(R.drawable.ic_success_white)
                    //进行下一项任务
                    sendEmptyMessageDelayed(3, 2000)
                }
                3 -> {
                    //清除动画和设置完成图标
                    mViewBinding.ivSelectPathLoading.clearAnimation()
                    mViewBinding.ivSelectPathLoading.loadImage(R.drawable.ic_success_white)
                    //进行下一项任务
                    sendEmptyMessageDelayed(4, 2000)
                }
                4 -> {
                    //清除动画和设置完成图标
                    mViewBinding.ivClearAppLoading.clearAnimation()
                    mViewBinding.ivClearAppLoading.loadImage(R.drawable.ic_success_white)
                    toast("恭喜你 , Wi-Fi加速完成")
                    // Step 4 posts no further message, so the chain stops here.
                    finish()
                }
            }
        }
    }

    /**
     * A single lazily loaded animation is shared by all four icons and is first loaded in
     * initView; the linear interpolator keeps the rotation at a constant speed.
     */
    private val rotateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this@SpeedUpActivity, R.anim.rotate_anim).apply {
            this.interpolator = LinearInterpolator()
        }
    }

    override fun ActivitySpeedUpBinding.initView() {
        //设置状态栏
        ScreenUtil.setStatusBarHeightToPadding(container)
        Glide.with(this@SpeedUpActivity).asGif().load(R.drawable.wifi_gif)
            .into(ivSpeedGif)
        ivBack.setBlockingOnClickListener {
            // Removes pending steps before finishing, so a queued step cannot update the views or
            // finish the screen again.
            handler.removeCallbacksAndMessages(null)
            finish()
        }
        ivWifiNameLoading.startAnimation(rotateAnimation)
        ivTamperProofLoading.startAnimation(rotateAnimation)
        ivSelectPathLoading.startAnimation(rotateAnimation)
        ivClearAppLoading.startAnimation(rotateAnimation)
        // Starts the chain; each later step is posted by the handler itself.
        handler.sendEmptyMessageDelayed(1, 2000)
        tvWifiName.text = WifiUtils.getName()
    }


    override fun initRequestData() {


    }

    override fun initLiveDataObserve() {


    }

    override fun onDestroy() {
        // The system back closes the screen without the back icon: its pending steps go too.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
