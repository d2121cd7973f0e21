package com.comm.library.network

import com.comm.library.utlis.CacheUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services. The system property "app.baseUrl" (see README), when set, replaces
 * the base URL the callers give, so the app can be pointed at the backend stand-in.
 */
class NetworkApi {
    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = CacheUtil.getToken()
                val request = chain.request().newBuilder()
                if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }
            .build()
    }

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T =
        Retrofit.Builder()
            .baseUrl(System.getProperty("app.baseUrl") ?: baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
}
