/*
 * Shows saved history records in a RecyclerView, each record being a list of strings whose first
 * four entries fill the time, speed, download and upload views. updateData reloads from
 * SpUtils.getHistory(). Only when that returns records does it run the caller's callback, replace
 * the list and redraw every row.
 */
package com.cyvavio.wifiknight.module.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvavio.wifiknight.databinding.ItemHistoryBinding
import com.cyvavio.wifiknight.utils.SpUtils

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryHolder>() {

    private val list = mutableListOf<List<String>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        val data = list[position]
        with(holder.viewBinding) {
            // getOrNull with an empty fallback lets records shorter than four entries bind without
            // throwing.
            tvTime.text = data.getOrNull(0) ?: ""
            tvSpeed.text = data.getOrNull(1) ?: ""
            tvDownload.text = data.getOrNull(2) ?: ""
            tvUpload.text = data.getOrNull(3) ?: ""
        }
    }

    class HistoryHolder(
        val viewBinding: ItemHistoryBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)

    fun updateData(callback: () -> Unit) {
        val history = SpUtils.getHistory()
        /**
         * An empty history keeps the old rows and skips the callback, so the empty-state view is
         * left untouched.
         */
        if (history.isNotEmpty()) {
            callback()
            list.clear()
            list.addAll(history)
            notifyDataSetChanged()
        }
    }

}
