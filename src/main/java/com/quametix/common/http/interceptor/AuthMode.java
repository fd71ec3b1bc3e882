package com.quametix.common.http.interceptor;

/**
 * Which claims HeaderInterceptor puts in the request token: the device's ids or a guest identity.
 */
public enum AuthMode {
    DEVICE,
    GUEST
}
