package com.cyvavio.wifiknight

object Constant {
    /**
     * This key is paired with QINIU_SK, so both must come from the same Qiniu account.
     */
    const val QINIU_AK = "YOUR_QINIU_ACCESS_KEY"
    const val QINIU_SK = "YOUR_QINIU_SECRET_KEY"
    const val QINIU_BUCKET = "wifi-knight"
}
