package com.cyvavio.wifiknight.utils

import android.net.TrafficStats
import android.os.Handler
import kotlin.math.roundToInt

/**
 * Samples the device's traffic counters every [INTERVAL] ms through [handler], and sends each
 * sample's speed to it as a Message: what 1 for received (download), what 2 for sent (upload),
 * obj the Float Mbps rounded to two decimals.
 */
class TrafficBean private constructor(private val handler: Handler) {
    companion object {
        const val INTERVAL = 100L

        fun getInstance(handler: Handler): TrafficBean = TrafficBean(handler)
    }

    private var sampler: Runnable? = null

    fun startCalculateNetSpeed() {
        start(1) { TrafficStats.getTotalRxBytes() }
    }

    fun startUploadNetSpeed() {
        start(2) { TrafficStats.getTotalTxBytes() }
    }

    fun stopNetSpeed() {
        sampler?.let { handler.removeCallbacks(it) }
        sampler = null
    }

    private fun start(what: Int, totalBytes: () -> Long) {
        stopNetSpeed()
        var last = totalBytes()
        sampler = object : Runnable {
            override fun run() {
                val now = totalBytes()
                // bytes * 8 bits / (INTERVAL / 1000 s) / 1,000,000 = Mbps
                val mbps = (now - last) * 8f / (INTERVAL * 1000f)
                last = now
                handler.sendMessage(handler.obtainMessage(what, (mbps * 100).roundToInt() / 100f))
                handler.postDelayed(this, INTERVAL)
            }
        }.also { handler.postDelayed(it, INTERVAL) }
    }
}
