/*
 * Runs the network half of a speed test: it looks up the public IP, downloads a file into the
 * external cache and uploads an app asset to cloud storage. getNetIp and download collect flows
 * from ApiRepository inside viewModelScope and post failures to requestError, and download also
 * drives isLoading. Each downloaded body is streamed to disk by writeResponseBodyToDisk. upload
 * goes through the injected UploadManager with a token from createToken, and cancel() sets the
 * flag that the upload reads to stop.
 */
package com.cyvavio.wifiknight.module.speed

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.cyvavio.wifiknight.Constant
import com.cyvavio.wifiknight.app.BaseApplication
import com.cyvavio.wifiknight.base.BaseViewModel
import com.cyvavio.wifiknight.net.ApiRepository
import com.cyvavio.wifiknight.utils.WifiUtils
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.qiniu.util.Auth

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

class SpeedViewModel @Inject constructor(private val mRepository: ApiRepository) :
    BaseViewModel() {

    /**
     * Field-injected, so it must be set before clearNet is called.
     */
    @Inject
    lateinit var client: OkHttpClient
    /**
     * Field-injected, so it must be set before upload is called.
     */
    @Inject
    lateinit var uploadManager: UploadManager
    /**
     * When true, the copy loop in writeResponseBodyToDisk stops before its next read.
     */
    private var cancelUpdate = false

    fun getNetIp() {
        // Launched on Main, so the body text is read and parsed on the main thread. Flow errors
        // are posted to requestError and no IP is stored.
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.getNetIp().catch {
                it.printStackTrace()
                requestError.postValue(it)
                Log.d("Flow", "catch: ${it.message}")
            }.collect {
                try {
                    //用JSONObject分析
                    val content = it.string()
                    // Only the text from the first "{" to the first "}" is parsed, so the reply
                    // must carry one flat object with no nested braces; anything around it is
                    // dropped. A reply without both braces fails like bad JSON.
                    val begin = content.indexOf("{")
                    val end = content.indexOf("}")
                    val json = content.substring(begin, end + 1)
                    val jsonObject = JSONObject(json)
                    val ip = jsonObject.optString("cip")
                    WifiUtils.setNetIp(ip)
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: StringIndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun download() {
        // isLoading is set here, before the download is launched, and cleared in onCompletion,
        // which runs on success, error and cancellation. This check keeps a second download from
        // starting while one runs.
        if (isLoading.value == true) return
        isLoading.value = true
        // The body is read and written to disk on the IO side, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            mRepository.downloadFileUrl()
                .onStart {
                    isLoading.postValue(true)
                    Log.d("Flow", "onStart on ${Thread.currentThread().name}")
                }.onCompletion {
                    isLoading.postValue(false)
                    Log.d("Flow", "onComplete on ${Thread.currentThread().name}")
                }
                .catch {
                    it.printStackTrace()
                    requestError.postValue(it)
                    Log.d("Flow", "catch: ${it.message}")
                }.collect {
                    // The Boolean result is dropped, so a failed write is only printed and never
                    // reaches requestError.
                    writeResponseBodyToDisk(it)
                }
        }
    }

    fun clearNet() {
        // Cancels every queued and running call on this client's dispatcher.
        client.dispatcher().cancelAll()
    }

    /**
     * Size of the last downloaded body in KB, set by writeResponseBodyToDisk.
     */
    private var totalByte: Int = 0

    fun writeResponseBodyToDisk(body: ResponseBody): Boolean {
        val cacheDir: File? = BaseApplication.context.externalCacheDir
        // FileOutputStream without append truncates this file, so each download replaces the
        // previous one.
        val file: File = File(cacheDir, "speed_test")
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            val fileReader = ByteArray(4096)
            // OkHttp reports -1 when the length is unknown. That value divided by 1024 rounds to
            // 0, so totalByte becomes 0.
            val size = BigDecimal(body.contentLength())

            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)
            // The quotient keeps the scale of the byte count, which is 0, so the size is rounded
            // half up to whole KB. For example, 1536 bytes gives 2 and 2,097,152 gives 2048.
            totalByte = size.divide(BigDecimal(1024), BigDecimal.ROUND_HALF_UP).setScale(0).toInt()
            // Copies in 4096-byte chunks until read returns -1. A cancelUpdate stop also falls
            // through to flush and return true, leaving a partial file.
            while (true) {
                if (cancelUpdate) break
                val read: Int = inputStream.read(fileReader)
                if (read == -1) {
                    Log.e("TAG", "writeResponseBodyToDisk: 下载完成")
                    break
                }
                outputStream.write(fileReader, 0, read)
            }
            outputStream.flush()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                outputStream?.close()
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Read by the upload through the last UploadOptions lambda, so cancel() reaches an upload that
     * is already running.
     */
    private var isCancelled = false
    fun cancel() {
        isCancelled = true
    }

    fun upload() {
        // Reset first, so a cancel() from an earlier upload does not stop this one.
        isCancelled = false
        val inputStream: InputStream = BaseApplication.context.assets.open("srlj.xyz")
        val upToken = createToken()
        // The completion handler counts the upload as a success only when info is non-null and
        // isOK, and it logs key, info and response in both cases.
        uploadManager.put(inputStream, "srlj.xyz", -1L, "srlj.xyz", "wifi-knight-test",
            upToken,
            { key, info, response ->
                if (info != null && info.isOK) {
                    Log.i("qiniu", "Upload Success")
                } else {
                    Log.i("qiniu", "Upload Fail")
                }
                Log.i("qiniu", "$key,\r\n $info,\r\n $response")
            },
            UploadOptions(null, null, false, { key, percent ->
                Log.i(
                    "qiniu",
                    key + ": " + percent
                )
            }, { isCancelled })
        )
    }

    /**
     * Builds a fresh upload token on each call from the access and secret key constants, scoped to
     * the bucket constant.
     */
    private fun createToken(): String {
        val auth =
            Auth.create(Constant.QINIU_AK, Constant.QINIU_SK)
        return auth.uploadToken(Constant.QINIU_BUCKET)
    }
}
