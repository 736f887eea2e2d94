/*
 * Turns each ApiService call into a cold Flow that runs the request on Dispatchers.IO when
 * collected, emitting the one response body.
 */
package com.cyvavio.wifiknight.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import javax.inject.Inject

class ApiRepository @Inject constructor() {
    @Inject
    lateinit var mApi: ApiService

    fun getNetIp(): Flow<ResponseBody> = flow { emit(mApi.getNetIp()) }.flowOn(Dispatchers.IO)

    fun downloadFileUrl(): Flow<ResponseBody> = flow { emit(mApi.downloadFile()) }.flowOn(Dispatchers.IO)
}
