/*
 * Runs a two-phase network speed test screen and, when both phases finish, opens a detail screen
 * with the download curve and the peak download and upload speeds. Tapping the start button
 * requests the download through the view model and starts sampling. Samples then arrive on a
 * main-thread handler. Each sample moves a gauge pointer, updates the speed text and adds a point
 * to that phase's line chart. After 100 download points the handler switches to upload, and after
 * 100 upload points it ends the run. The shared run state is the test flag, the two peaks and the
 * chart data. Before any of this, the user must accept an agreement and grant the location
 * permission.
 */
package com.cyvavio.wifiknight.module.speed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.util.Log
import androidx.core.graphics.toColorInt
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.cyvavio.wifiknight.databinding.FragmentSpeedBinding
import com.cyvavio.wifiknight.ext.setBlockingOnClickListener
import com.cyvavio.wifiknight.module.agreement.AgreementDialog
import com.cyvavio.wifiknight.utils.ScreenUtil
import com.cyvavio.wifiknight.utils.SpUtils
import com.cyvavio.wifiknight.utils.TrafficBean
import com.cyvavio.wifiknight.utils.WifiUtils
import com.cyvavio.wifiknight.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpeedFragment : Hilt_SpeedFragment() {

    /**
     * Stops a second tap during a run from doing anything. It is set when a test starts and
     * cleared only when the upload phase reaches its 100th point.
     */
    var isTest: Boolean = false
    /**
     * Highest sample of the current test, raised as each sample arrives.
     */
    private var uploadMaxMbps: Float = 0F
    /**
     * This is the download peak to match the upload one. Both are reset to zero on each start and
     * passed to the detail screen at the end.
     */
    private var downloadMaxMbps: Float = 0F
    private val mViewModel by viewModels<SpeedViewModel>()

    @SuppressLint("SetTextI18n")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // If obj is not a Float, or anything else in this branch throws, the error is
                    // printed and that sample is dropped.
                    try {
                        val downloadEntry = msg.obj as Float
                        if (downloadEntry > downloadMaxMbps) {
                            downloadMaxMbps = downloadEntry
                        }
                        Log.d("TAG", "DownloadEntry = $downloadEntry")
                        // 更新指针角度
                        mViewBinding.ivSpeedPointer.rotation = getPointerAngle(downloadEntry)
                        mViewBinding.tvSpeedMbps.text = "${downloadEntry}Mbps"
                        // Runs once the download chart holds 100 points. Queued download messages
                        // are dropped and download sampling stops. Then the upload request and
                        // upload sampling begin, so later samples arrive with code 2.
                        addDownloadEntry(downloadEntry) {
                            removeMessages(1)
                            //上传数据
                            mViewModel.clearNet()
                            mTrafficBean.stopNetSpeed()
                            mViewModel.upload()
                            mTrafficBean.startUploadNetSpeed()
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }

                2 -> {
                    val uploadEntry = msg.obj as Float
                    if (uploadEntry > uploadMaxMbps) {
                        uploadMaxMbps = uploadEntry
                    }
                    Log.d("TAG", "UploadEntry = $uploadEntry")
                    // 更新指针角度
                    mViewBinding.ivSpeedPointer.rotation = getPointerAngle(uploadEntry)
                    mViewBinding.tvSpeedMbps.text = "${uploadEntry}Mbps"
                    // At 100 upload points the run ends. The test flag is cleared so the button
                    // works again, the request and sampling stop, and the button shows a retry
                    // label.
                    addUploadEntry(uploadEntry) {
                        removeMessages(2)
                        isTest = false
                        mViewModel.cancel()
                        mTrafficBean.stopNetSpeed()
                        mViewBinding.btnSpeedDetection.text = "重新测速"
                        // Only the download points go to the detail screen, together with both
                        // peaks.
                        val dataSet =
                            mViewBinding.downloadLineChart.data.getDataSetByIndex(0)
                        val values = (dataSet as LineDataSet).values
                        Log.e("TAG", "handleMessage: value = " + values.size)
                        WifiDetailActivity.launch(values, downloadMaxMbps, uploadMaxMbps, fragmentActivity)
                    }
                }

                else -> {
                    Log.d("TAG", "handler else")
                }
            }
        }
    }

    /**
     * Created on first use, which is the first test start, and bound to the handler above so its
     * samples arrive as messages.
     */
    private val mTrafficBean by lazy {
        TrafficBean.getInstance(handler)
    }

    @SuppressLint("SetTextI18n")
    override fun FragmentSpeedBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(container)

        setChartView(lineChart)
        setChartView(downloadLineChart)
        // Each chart starts with empty data and no data set. The first sample of a phase creates
        // that set.
        lineChart.data = LineData()
        downloadLineChart.data = LineData()
        // 设置初始指针角度
        ivSpeedPointer.rotation = getPointerAngle()

        // Until the agreement flag reads true, a dialog comes first. Accepting leads to the
        // permission request, and declining closes the host activity.
        if (SpUtils.getBoolean("key_agreement_state", false) == false) {
            AgreementDialog {
                if (it) {
                    applyPermission {
                        tvWifiName.text = WifiUtils.getName()
                    }
                } else {
                    fragmentActivity.finish()
                }
            }.show(childFragmentManager, "Agreement")
        } else {
            applyPermission {
                tvWifiName.text = WifiUtils.getName()
            }
        }

        mViewModel.getNetIp()

        // 开始测速按钮点击事件
        btnSpeedDetection.setBlockingOnClickListener {
            if (isTest) {
                return@setBlockingOnClickListener
            }
            // Without a Wi-Fi connection the test does not start, and the system Wi-Fi settings
            // are opened instead.
            if (!WifiUtils.isWifiConnected(fragmentActivity)) {
                "WiFi未连接 , 请先连接WiFi".toast()
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                return@setBlockingOnClickListener
            }
            tvWifiName.text = WifiUtils.getName()
            isTest = true
            btnSpeedDetection.text = "测速中"
            // Emptying both charts restarts the point count at zero, so each run again collects
            // exactly 100 download and 100 upload points, and its peaks are its own.
            lineChart.clearValues()
            downloadLineChart.clearValues()
            downloadMaxMbps = 0F
            uploadMaxMbps = 0F
            mViewModel.download()
            mTrafficBean.startCalculateNetSpeed()
        }
    }

    /**
     * 获取指针角度
     */
    private fun getPointerAngle(speed: Float = 0f): Float {
        // Maps 0 to 100 Mbps linearly onto a 270-degree sweep centred on zero. A speed of 0 or
        // less gives -135, 25 gives -67.5, and 50 gives 270*50/100 - 135 = 0. Anything above 100
        // is pinned at 135.
        if (speed <= 0f) {
            return -135f
        } else if (speed > 100f) {
            return 270f - 135f
        } else {
            return 270f * speed / 100f - 270f / 2
        }
    }

    /**
     * 增加点
     */
    private fun addDownloadEntry(value: Float, finishCallback: () -> Unit) {
        val lineData = mViewBinding.downloadLineChart.data
        var set = lineData.getDataSetByIndex(0)
        if (set == null) {
            set = createDownloadSet()
            lineData.addDataSet(set)
        }
        // The x value is the set's count before adding, so points sit at x = 0, 1, 2 and so on.
        // The 100th sample has x = 99 and brings the count to 100, which fires the callback.
        lineData.addEntry(Entry(set.entryCount.toFloat(), value), 0)
        lineData.notifyDataChanged()
        mViewBinding.downloadLineChart.notifyDataSetChanged()
        // A minimum visible range of 100 matches one phase's length, and moving to the newest x
        // keeps the latest point on screen.
        mViewBinding.downloadLineChart.setVisibleXRangeMinimum(100F)
        mViewBinding.downloadLineChart.moveViewToX(lineData.entryCount.toFloat())
        if (lineData.entryCount >= 100) {
            finishCallback.invoke()
        }
    }

    /**
     * 创建下载数据集
     */
    private fun createDownloadSet(): LineDataSet {
        // The line has no point circles or value labels and is smoothed with horizontal Bezier
        // curves. Its fill is a top-to-bottom gradient from a stronger to a fainter alpha of the
        // line colour.
        val set = LineDataSet(null, "DownloadSpeed")
        set.axisDependency = YAxis.AxisDependency.LEFT
        set.color = "#30FF30".toColorInt()
        set.setDrawCircles(false)
        //填充颜色
        set.setDrawFilled(true)
        val fillColors = intArrayOf(
            "#a030FF30".toColorInt(),
            "#2030FF30".toColorInt()
        )
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, fillColors)
        set.fillDrawable = gradientDrawable
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set.setDrawValues(false)
        return set
    }

    /**
     * 增加点
     */
    private fun addUploadEntry(value: Float, finishCallback: () -> Unit) {
        // Same steps as the download version, applied to the upload chart, and its callback also
        // fires at 100 points.
        val lineData = mViewBinding.lineChart.data
        var set = lineData.getDataSetByIndex(0)
        if (set == null) {
            set = createUploadSet()
            lineData.addDataSet(set)
        }
        lineData.addEntry(Entry(set.entryCount.toFloat(), value), 0)
        lineData.notifyDataChanged()
        mViewBinding.lineChart.notifyDataSetChanged()
        mViewBinding.lineChart.setVisibleXRangeMinimum(100F)
        mViewBinding.lineChart.moveViewToX(lineData.entryCount.toFloat())
        if (lineData.entryCount >= 100) {
            finishCallback.invoke()
        }
    }

    /**
     * Styled like the download set; only the label and colours differ.
     */
    private fun createUploadSet(): LineDataSet {
        val set = LineDataSet(null, "UploadSpeed")
        set.axisDependency = YAxis.AxisDependency.LEFT
        set.color = "#00F0EF".toColorInt()
        set.setDrawCircles(false)
        //填充颜色
        set.setDrawFilled(true)
        val fillColors = intArrayOf(
            "#a000F0EF".toColorInt(),
            "#2000F0EF".toColorInt()
        )
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, fillColors)
        set.fillDrawable = gradientDrawable
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set.setDrawValues(false)
        return set
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setChartView(lineChart: LineChart) {
        // Legend, description, axes, grid background and touch are all turned off, and the
        // viewport offsets are zeroed, so each chart is a bare curve filling its view.
        lineChart.legend.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setScaleEnabled(false)
        lineChart.setDrawGridBackground(false)
        lineChart.setTouchEnabled(false)
        lineChart.setPinchZoom(false)
        lineChart.setViewPortOffsets(0f, 0f, 0f, 0f)
        lineChart.isDragEnabled = false
        lineChart.axisLeft.isEnabled = false
        lineChart.axisLeft.spaceTop = 20F
        lineChart.axisLeft.spaceBottom = 20F
        lineChart.axisRight.isEnabled = false
        lineChart.xAxis.isEnabled = false
    }

    override fun initRequestData() {

    }

    /**
     * Nothing is observed here; samples reach the screen only through the handler.
     */
    override fun initLiveDataObserve() {
    }

    override fun onDestroyView() {
        // A running test stops with the view: no sample or phase change reaches it afterwards, and
        // the download and upload are cancelled.
        handler.removeCallbacksAndMessages(null)
        mViewModel.clearNet()
        mViewModel.cancel()
        super.onDestroyView()
    }

    /**
     * 申请权限
     */
    private fun applyPermission(success: () -> Unit) {
        // Asks only for fine location. On grant the callback runs, and on a permanent denial the
        // permission settings page opens. An ordinary denial does nothing, so the Wi-Fi name stays
        // unset until a test starts.
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    success.invoke()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        XXPermissions.startPermissionActivity(fragmentActivity, permissions)
                    }
                }
            })
    }

}
