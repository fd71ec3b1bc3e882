package com.quametix.common.http.beans;

/**
 * Envelope of the API's answers: a status code, a message and the payload.
 */
public class BaseResponse<T> {
    public static final int CODE_SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
