/*
 * Keeps flags and the history log in the default MMKV store; MMKV requires initMMKV to run before
 * any other call here.
 */
package com.cyvavio.wifiknight.utils

import android.content.Context
import com.tencent.mmkv.MMKV

object SpUtils {
    private const val KEY_HISTORY = "key_history"

    fun initMMKV(context: Context) {
        MMKV.initialize(context)
    }

    fun put(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

    /**
     * Keeps [record] (its fields joined by ", ") before the records stored earlier, so the newest
     * comes first.
     */
    fun putHistory(record: String) {
        val history = MMKV.defaultMMKV().decodeString(KEY_HISTORY, "")
        MMKV.defaultMMKV().encode(KEY_HISTORY, if (history.isEmpty()) record else "$record\n$history")
    }

    fun getHistory(): List<List<String>> {
        val history = MMKV.defaultMMKV().decodeString(KEY_HISTORY, "")
        // Example: a stored "b1, b2\na1, a2" yields [[b1, b2], [a1, a2]], newest first; a store
        // that was never written yields an empty list.
        return if (history.isEmpty()) emptyList() else history.split("\n").map { it.split(", ") }
    }
}
