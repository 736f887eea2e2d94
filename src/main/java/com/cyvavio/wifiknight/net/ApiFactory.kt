/*
 * Dagger module that builds the network stack as singletons: one OkHttpClient, a Retrofit on it
 * rooted at Constant.SERVER_URL, and the ApiService generated from that Retrofit.
 */
package com.cyvavio.wifiknight.net

import com.cyvavio.wifiknight.Constant
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
class ApiFactory {
    /** One client for every call, so SpeedViewModel.clearNet() reaches the running download. */
    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    @Singleton
    @Provides
    fun provideMainRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder().baseUrl(Constant.SERVER_URL).client(okHttpClient).build()

    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
