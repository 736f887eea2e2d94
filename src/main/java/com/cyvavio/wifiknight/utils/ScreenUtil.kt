package com.cyvavio.wifiknight.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

object ScreenUtil {
    /**
     * Adds the status bar's height to the view's top padding, so content starts below the bar.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun setStatusBarHeightToPadding(view: View) {
        val id = view.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) view.resources.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
