/*
 * Posted over EventBus to make HistoryFragment reload history; the subscriber ignores id.
 */
package com.cyvavio.wifiknight.module.history

data class UpdateEvent(
    val id : String = ""
)
