/*
 * Declares the Retrofit chat endpoint: one POST to api/chat sending a prebuilt body and answering
 * with a BaseResponse of String.
 */
package com.welvavik.pressure.bp.repository;

import com.quametix.common.http.beans.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatApi {

    @POST("api/chat")
    Observable<BaseResponse<String>> sendChat(@Body RequestBody requestBody);
}
