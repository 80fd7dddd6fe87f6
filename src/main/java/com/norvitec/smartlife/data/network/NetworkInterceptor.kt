/*
 * OkHttp interceptor that passes each request on unchanged and reports problems to Bugly without
 * altering the response. A thrown call, a non-2xx status, or a 200 body whose JSON "code" is not
 * an accepted value each produce a report built by buildRequestLog, and the original exception or
 * response then continues to the caller.
 */
package com.norvitec.smartlife.data.network

import com.tencent.bugly.crashreport.CrashReport
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * 请求失败、http 状态码错误或业务 code 错误时，把请求信息上报到 Bugly。
 */
class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The exception is reported and then rethrown, so callers still see the failed call.
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            val requestInfo: StringBuilder by lazy {
                buildRequestLog(request)
            }
            val msg = e.message + "\n" + requestInfo.toString()
            CrashReport.postCatchedException(Exception(msg, e))
            throw e
        }
        // Lazy, so the request body is only serialized when a report is actually sent.
        val msg: StringBuilder by lazy {
            buildRequestLog(request)
        }
        if (response.isSuccessful) {
            if (response.code() == 200) {
                // request(Long.MAX_VALUE) buffers the whole body, and the clone is read instead of
                // the buffer, so the body returned to the caller can still be consumed.
                val responseStr = response.body()?.source()?.run {
                    request(java.lang.Long.MAX_VALUE)
                    buffer()
                }?.clone()?.readString(UTF8)
                //有时候code错误，http status code 依然是200。
                responseStr?.let {
                    // A body that is not a JSON object, or has no "code", yields "" and is never
                    // reported.
                    val code = try { JSONObject(responseStr).optString("code") } catch (e: JSONException) { "" }
                    // For example, {"code":"OK"} passes silently, while {"code":"TOKEN_EXPIRED"}
                    // is reported together with the full response text.
                    if (code.isNotEmpty() && "OK" != code
                            && "VOICE_REPLY" != code
                            && "VOICE_REPLY_APP_NAVIGATE" != code) {
                        msg.append("\nresponse: $responseStr")
                        CrashReport.postCatchedException(ResponseException(msg.toString()))
                    }
                }
            }
        } else {
            msg.append("\n http status code: ${response.code()}, status message: ${response.message()}")
            CrashReport.postCatchedException(ResponseException(msg.toString()))

        }
        return response
    }


    /**
     * Writes the request body into a fresh Buffer to read it as text; a request with no body
     * leaves the "request:" part empty.
     */
    fun buildRequestLog(request: Request): StringBuilder {
        val buffer = Buffer()
        request.body()?.writeTo(buffer)
        return StringBuilder("method: ${request.method()}, url: ${request.url()}, " +
                "\nrequest: ${buffer.readString(UTF8)}")
    }

    class ResponseException(msg: String) : Exception(msg)

    companion object {
        private val UTF8: Charset = Charset.forName("UTF-8")
    }
}
