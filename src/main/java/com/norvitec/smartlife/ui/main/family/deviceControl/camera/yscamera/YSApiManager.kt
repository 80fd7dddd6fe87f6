/*
 * Builds the single Retrofit client for the open.ys7.com API, created lazily on first access to
 * instance under a synchronized lock. Its HTTP client adds a Stetho network interceptor and
 * 10-second connect and read timeouts. Gson writes null fields when serializing, and calls return
 * RxJava2 types.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class YSApiManager {

    companion object {
        val instance: YSApiManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            YSApiManager()
        }
    }

    /**
     * Built once in the constructor, so every user of instance shares this proxy.
     */
    val api: YSApi = createApi()

    private fun createApi(): YSApi {
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor(StethoInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()

        val gson = GsonBuilder()
            .serializeNulls()
            .create()

        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl("https://open.ys7.com/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit.create(YSApi::class.java)
    }

}
