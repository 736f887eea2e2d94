/*
 * Lists three label/value rows for the current Wi-Fi connection (its name, assigned IP address and
 * BSSID), read from WifiUtils into a mutable list that the RecyclerView binds by position.
 */
package com.cyvavio.wifiknight.module.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvavio.wifiknight.databinding.ItemWifiInfoBinding
import com.cyvavio.wifiknight.utils.WifiUtils

class InfoAdapter : RecyclerView.Adapter<InfoAdapter.InfoHolder>() {

    class InfoHolder(val viewBinding: ItemWifiInfoBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * The values are read once, at construction, and stay as read until reset reads them again.
     */
    private val infoList = mutableListOf(
        Pair("Wi-Fi名称", WifiUtils.getName()),
        Pair("分配的IP地址", WifiUtils.getIpAddress()),
        Pair("Mac地址", WifiUtils.getBssid())
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        InfoHolder(ItemWifiInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = infoList.size

    override fun onBindViewHolder(holder: InfoHolder, position: Int) {
        infoList[position].run {
            holder.viewBinding.apply {
                tvName.text = first
                tvDesc.text = second
            }
        }
    }

    /**
     * Replaces all three pairs in place and rebinds every row, since any value may have changed
     * while the count stays at three.
     */
    fun reset() {
        infoList.apply {
            this.clear()
            this.addAll(listOf(
                Pair("Wi-Fi名称", WifiUtils.getName()),
                Pair("分配的IP地址", WifiUtils.getIpAddress()),
                Pair("Mac地址", WifiUtils.getBssid())
            ))
        }
        notifyDataSetChanged()
    }

}
