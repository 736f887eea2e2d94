/*
 * Reads the current WiFi connection through the system WifiManager and keeps the outer IP last
 * stored with setNetIp.
 */
package com.cyvavio.wifiknight.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import com.cyvavio.wifiknight.app.BaseApplication

object WifiUtils {
    /** The outer IP, as the IP-lookup endpoint last reported it. */
    private var netIp = ""

    private val connectionInfo
        get() = (BaseApplication.context.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo

    /**
     * Strips the quotes the system puts around a readable SSID; a null SSID gives an empty string.
     */
    fun getName(): String = connectionInfo.ssid?.removeSurrounding("\"") ?: ""

    /**
     * The first octet is in the low byte, and ushr keeps the top octet unsigned: 0x0101A8C0 gives
     * 192.168.1.1.
     */
    fun getIpAddress(): String = connectionInfo.ipAddress.let {
        "${it and 0xff}.${it shr 8 and 0xff}.${it shr 16 and 0xff}.${it ushr 24}"
    }

    fun getBssid(): String = connectionInfo.bssid ?: ""

    @Suppress("DEPRECATION")
    fun isWifiConnected(context: Context): Boolean {
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    fun getNetIp() = netIp

    fun setNetIp(ip: String) {
        netIp = ip
    }
}
