/*
 * Drives a checklist of nine fixed security-check labels whose icons follow a progress percentage.
 * setProgress turns the percentage into a current row index kept in size and notifies the affected
 * rows. onBindViewHolder then marks the rows before that index as done, spins a loading icon on
 * the current row and hides the icons after it. reset returns to the state where no icon shows.
 */
package com.cyvavio.wifiknight.module.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.cyvavio.wifiknight.R
import com.cyvavio.wifiknight.app.BaseApplication
import com.cyvavio.wifiknight.databinding.ItemSafeBinding
import com.cyvavio.wifiknight.ext.hide
import com.cyvavio.wifiknight.ext.loadImage
import com.cyvavio.wifiknight.ext.show

class SafeAdapter : RecyclerView.Adapter<SafeAdapter.SafeHolder>() {

    class SafeHolder(val viewBinding: ItemSafeBinding): RecyclerView.ViewHolder(viewBinding.root)

    private val safeList = listOf(
        "检查Wi-Fi是否加密",
        "检查是否为钓鱼Wi-Fi",
        "检测公共Wi-Fi",
        "检测广告安全",
        "检测是否遭受SSL中间人攻击",
        "检测是否遭受DNS劫持",
        "检测信号强度",
        "检测Arp是否异常",
        "检测是否遭受网页篡改",
    )

    /**
     * One Animation instance, loaded on first use and shared by whichever row is current.
     */
    private val rotateAnimation by lazy {
        AnimationUtils.loadAnimation(BaseApplication.context, R.anim.rotate_anim).apply { interpolator = LinearInterpolator() }
    }
    /**
     * Index of the row being checked; it is -1 before any progress, so every row hides its icon.
     */
    private var size = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SafeHolder(ItemSafeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = safeList.size

    override fun onBindViewHolder(holder: SafeHolder, position: Int) {
        safeList[position].run {
            holder.viewBinding.apply {
                tvName.text = this@run
                when {
                    position < size -> {
                        ivState.show()
                        // Held views are recycled, so a row that was spinning must lose its
                        // animation once it becomes done.
                        ivState.clearAnimation()
                        ivState.loadImage(R.drawable.ic_safe_success)
                    }
                    position == size -> {
                        ivState.show()
                        ivState.startAnimation(rotateAnimation)
                        ivState.loadImage(R.drawable.ic_safe_loading)
                    }
                    else -> {
                        ivState.hide()
                    }
                }
            }
        }
    }

    fun setProgress(progress: Int) {
        // progress is a percentage; with 9 rows, 50 gives 9 * 50 / 100 = 4, so rows 0–3 are done
        // and row 4 spins.
        val newSize = itemCount * progress / 100
        if (newSize != size) {
            // Every row from the old current row to the new one is rebound, so a step over several
            // rows shows each of them done.
            val from = minOf(size, newSize).coerceAtLeast(0)
            notifyItemRangeChanged(from, maxOf(size, newSize) - from + 1)
            // Assigning after notifying works because the rebinds run at the next layout pass and
            // read the new value.
            size = newSize
        }
    }

    fun reset() {
        size = -1
        notifyDataSetChanged()
    }

}
