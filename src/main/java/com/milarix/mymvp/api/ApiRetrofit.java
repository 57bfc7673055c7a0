/*
 * Keeps one Retrofit with its own OkHttp client. getInstance compares the URL stored at build time
 * with the current BaseContent.baseUrl and builds a fresh instance when they differ, so services
 * created afterwards use the new server. Services obtained earlier keep pointing at the old one.
 */
package com.milarix.mymvp.api;

import com.milarix.mymvp.base.BaseContent;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit over BaseContent.baseUrl with Gson and RxJava2. The instance is rebuilt when the base
 * URL has changed since it was made.
 */
public class ApiRetrofit {
    private static ApiRetrofit apiRetrofit;
    private final Retrofit retrofit;
    /**
     * Captured once at construction; getInstance compares it to detect a change of server.
     */
    private final String baseUrl;

    private ApiRetrofit() {
        baseUrl = BaseContent.baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized ApiRetrofit getInstance() {
        // synchronized stops two threads from building separate instances at the same moment.
        if (apiRetrofit == null || !apiRetrofit.baseUrl.equals(BaseContent.baseUrl)) {
            apiRetrofit = new ApiRetrofit();
        }
        return apiRetrofit;
    }

    /**
     * Each call creates a new service proxy; the proxies share this instance's client.
     */
    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }
}
