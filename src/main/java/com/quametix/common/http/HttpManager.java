/*
 * Lazily builds one Retrofit client for the app's API and keeps it. The client is an OkHttp client
 * with 30-second connect, read and write timeouts plus HeaderInterceptor, with Gson for bodies and
 * RxJava 2 call adapters. Callers reach it through getInstance().getRetrofit() and create service
 * interfaces from it.
 */
package com.quametix.common.http;

import com.quametix.common.http.interceptor.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit instance of the app's API: every request carries HeaderInterceptor's token and headers.
 * The server address is a setting: the system property {@value #BASE_URL_PROPERTY}, else {@link #DEFAULT_BASE_URL}.
 */
public class HttpManager {

    public static final String BASE_URL_PROPERTY = "quametix.http.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    private static final long TIMEOUT_SECONDS = 30;

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * manager.
     */
    private static volatile HttpManager instance;
    private final Retrofit retrofit;

    private HttpManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .build();
        // The base URL is read only here, once per instance, so changing the system property after
        // the first getInstance call has no effect. Retrofit's builder throws if the URL's path
        // does not end in '/'.
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
