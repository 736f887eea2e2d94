package com.cyvavio.wifiknight.net

import okhttp3.ResponseBody
import retrofit2.http.GET

interface ApiService {
    /** The caller's outer IP, as the `cip` of a JSON object inside the reply. */
    @GET("ip")
    suspend fun getNetIp(): ResponseBody

    /** The speed-test file, 10 MB; read in full on the IO side (not streamed). */
    @GET("speed_test?size=10485760")
    suspend fun downloadFile(): ResponseBody
}
