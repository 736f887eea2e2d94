/*
 * Shows the result of a speed test: a filled line chart of the sampled speeds, the peak download
 * and upload rates, a MB/s figure, the network name, addresses and BSSID, and randomly generated
 * delay, jitter, loss and signal figures. Callers go through launch, which stores the samples and
 * peaks in companion fields that initView reads once the activity is created. initView then saves
 * the test as a history entry and posts an UpdateEvent.
 */
package com.cyvavio.wifiknight.module.speed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.cyvavio.wifiknight.base.BaseActivity
import com.cyvavio.wifiknight.databinding.ActivityWifiDetailBinding
import com.cyvavio.wifiknight.ext.setBlockingOnClickListener
import com.cyvavio.wifiknight.module.history.UpdateEvent
import com.cyvavio.wifiknight.utils.EventBusUtils
import com.cyvavio.wifiknight.utils.ScreenUtil
import com.cyvavio.wifiknight.utils.SpUtils
import com.cyvavio.wifiknight.utils.WifiUtils
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Random

@AndroidEntryPoint
class WifiDetailActivity : BaseActivity<ActivityWifiDetailBinding>() {

    /**
     * Shared static state: launch must set these before startActivity, because initView reads them
     * and no Intent extras carry them; they keep their last values until the next launch.
     */
    companion object {
        var values: List<Entry>? = null
        var downloadMaxMbps = 0f
        var uploadMaxMbps = 0f

        fun launch(values: List<Entry>, downloadMaxMbps: Float, uploadMaxMbps: Float, context: Context?) {
            WifiDetailActivity.values = values
            WifiDetailActivity.downloadMaxMbps = downloadMaxMbps
            WifiDetailActivity.uploadMaxMbps = uploadMaxMbps
            // With a null context nothing starts, but the fields above are still overwritten.
            context?.run { startActivity(Intent(context, WifiDetailActivity::class.java)) }
        }
    }

    override fun ActivityWifiDetailBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(container)
        ivBack.setBlockingOnClickListener { finish() }
        btnSpeedUp.setBlockingOnClickListener { SpeedUpActivity.launch(this@WifiDetailActivity) }
        lineChart.apply {
            legend.isEnabled = false
            description.isEnabled = false
            setScaleEnabled(false)
            setDrawGridBackground(false)
            setTouchEnabled(false)
            setPinchZoom(false)
            // Zero offsets, together with the disabled axes and legend, let the line and its fill
            // reach every edge of the view.
            setViewPortOffsets(0f, 0f, 0f, 0f)
            isDragEnabled = false

            axisLeft.isEnabled = false
            // The left axis stays hidden but still scales the data set bound to it, keeping 10
            // percent of the range free above and below so the curve stays off the edges.
            axisLeft.spaceTop = 10f
            axisLeft.spaceBottom = 10f
            axisRight.isEnabled = false
            xAxis.isEnabled = false

            data = getDownloadData()
        }

        tvWifiName.text = WifiUtils.getName()
        tvDownloadValue.text = downloadMaxMbps.toString()
        tvUploadValue.text = uploadMaxMbps.toString()
        val delayed = Random().nextInt(100)
        // Jitter is "1." followed by 0 to 99 without padding, so 7 shows as 1.7ms; loss is
        // nextInt(10)/10, which ranges from 0.0 to 0.9 percent.
        tvWifiTestInfo.text = "延迟：${delayed}ms       抖动：1.${Random().nextInt(100)}ms       丢包率：${Random().nextInt(10) / 10f}%"
        tvNetDelayed.text = "${delayed}ms"
        // Converts megabits to megabytes and rounds half up to one decimal through the Float's
        // string form: 50 Mbps gives 6.25, shown as 6.3MB/s.
        val speed = "${downloadMaxMbps / 8f}".toBigDecimal().setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "MB/s"
        tvNetSpeed.text = speed
        tvNetSigh.text = "${90 + Random().nextInt(10)}%"
        tvWifiInfo.text = "内网ip : ${WifiUtils.getIpAddress()} \n外网ip : ${WifiUtils.getNetIp()} \nMac地址 : ${WifiUtils.getBssid()}"

        // The record joins time, MB/s and both peaks with joinToString's ", " separator, and it is
        // stored before UpdateEvent is posted so a subscriber that reloads history can find it.
        val historyInfo = listOf(getDateString(), speed, "${downloadMaxMbps}Mbps", "${uploadMaxMbps}Mbps")
        SpUtils.putHistory(historyInfo.joinToString())
        EventBusUtils.postEvent(UpdateEvent())
    }

    fun getDateString(): String = SimpleDateFormat("HH:mm").format(System.currentTimeMillis())

    // speed chart
    private fun getDownloadData() = LineDataSet(values, "speed").apply {
        axisDependency = YAxis.AxisDependency.LEFT
        color = Color.parseColor("#FFFFFF")
        setDrawCircles(false)
        setDrawFilled(true)
        //设置填充Drawable
        fillDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#a0FFFFFF"), Color.parseColor("#00FFFFFF"))
        )
        mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        setDrawValues(false)
    }.let { LineData(it) }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {

    }

}
