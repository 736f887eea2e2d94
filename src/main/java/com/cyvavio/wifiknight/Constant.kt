package com.cyvavio.wifiknight

object Constant {
    /**
     * This key is paired with QINIU_SK, so both must come from the same Qiniu account.
     */
    const val QINIU_AK = "YOUR_QINIU_ACCESS_KEY"
    const val QINIU_SK = "YOUR_QINIU_SECRET_KEY"
    const val QINIU_BUCKET = "wifi-knight"

    /**
     * The server the app talks to (IP lookup, speed-test file). A setting, the system property
     * wifiknight.server; by default the stand-in server on this machine.
     */
    val SERVER_URL: String
        get() = System.getProperty("wifiknight.server") ?: "http://127.0.0.1:8090/"
}
