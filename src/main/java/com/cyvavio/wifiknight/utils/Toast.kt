/*
 * Shows a short toast through the application context, so the caller needs no activity.
 */
package com.cyvavio.wifiknight.utils

import android.widget.Toast
import com.cyvavio.wifiknight.app.BaseApplication

fun toast(message: String) {
    Toast.makeText(BaseApplication.context, message, Toast.LENGTH_SHORT).show()
}

@JvmName("toastThis")
fun String.toast() = toast(this)
