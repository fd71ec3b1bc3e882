/*
 * Sends a chat history to the server through a ChatApi created from the shared Retrofit instance
 * of HttpManager and reached through one process-wide instance.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.StringDecryptor;
import com.quametix.common.http.HttpManager;
import com.quametix.common.http.beans.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ChatRepository {

    private static ChatRepository instance;
    private ChatApi chatApi;


    public ChatRepository() {
        if(chatApi == null){
            chatApi = HttpManager.getInstance().getRetrofit().create(ChatApi.class);
        }
    }


    /**
     * The second null check inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static ChatRepository getInstance(){
        if(instance == null){
            synchronized (ChatRepository.class){
                if(instance == null){
                    instance = new ChatRepository();
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse<String>> sendChat(JSONObject chatHistory) {
        // The JSON history is sent as its toString text with a media type from StringDecryptor;
        // Retrofit makes no request until the Observable is subscribed.
        RequestBody body = RequestBody.create(MediaType.parse(StringDecryptor.decrypt("", "")), chatHistory.toString());
        // Both the request and the delivery of its result happen on io threads, so callers that
        // update views must switch to the main thread themselves.
        return chatApi.sendChat(body)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }


}
