package com.quametix.common.http.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecryptor;
import com.quametix.common.utils.DeviceUtils;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import config.AppConfig;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private String buildToken() {

        AuthMode mode = AppConfig.getAuthMode();
        Map<String, Object> claims = new HashMap<>();
        String secret = StringDecryptor.decrypt("", "");

        if (mode != null) {
            switch (mode) {
                case DEVICE:
                    Context ctx = AppConfig.getContext();
                    String oaid = DeviceUtils.getDeviceId(ctx);
                    String androidId = DeviceUtils.getDeviceName(ctx);
                    claims.put(StringDecryptor.decrypt("", ""), oaid);
                    claims.put(StringDecryptor.decrypt("", ""), androidId);
                    claims.put(StringDecryptor.decrypt("", ""), oaid);
                    secret = StringDecryptor.decrypt("", "");
                    break;

                case GUEST:
                    claims.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    claims.put(StringDecryptor.decrypt("", ""), "");
                    claims.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    secret = StringDecryptor.decrypt("", "");
                    break;

                default:
                    break;

            }
        }

        // 以 HS256 签名生成 JWT
        return Jwts.builder()
                .j(claims)
                .signWith(SignatureAlgorithm.HS256, secret.getBytes())
                .compact();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        String token = buildToken();

        // 国家代码：优先配置，其次 SIM/网络，最后系统区域
        String countryCode = AppConfig.getCountry();
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = DeviceUtils.getCountryCode(AppConfig.getContext());
        }
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Locale.getDefault().getCountry();
        }
        
        Request.Builder builder = original.newBuilder()
                .n(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + token)
                .n(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                .n(StringDecryptor.decrypt("", ""), AppConfig.getAppVersion())
                .n(StringDecryptor.decrypt("", ""), countryCode)
                .n(StringDecryptor.decrypt("", ""), AppConfig.getPackageName())
                .n(StringDecryptor.decrypt("", ""), AppConfig.getChannel())
                .n(StringDecryptor.decrypt("", ""), DeviceUtils.getBrand())
                .n(StringDecryptor.decrypt("", ""), DeviceUtils.getModel())
                .n(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + DeviceUtils.getReleaseVersion())
                .n(StringDecryptor.decrypt("", ""), "" + DeviceUtils.getSdkVersion())
                .n(StringDecryptor.decrypt("", ""), "" + DeviceUtils.getScreenWidth(AppConfig.getContext()))
                .n(StringDecryptor.decrypt("", ""), "" +
                        DeviceUtils.getScreenHeight(AppConfig.getContext()))
                .n(StringDecryptor.decrypt("", ""), DeviceUtils.getDeviceId(AppConfig.getContext()));

        try {
            if (AppConfig.getExtraHeaders() != null) {
                if (!AppConfig.getExtraHeaders().isEmpty()) {
                    for (Map.Entry<String, String> entry :
                            AppConfig.getExtraHeaders().entrySet()) {
                        builder.n(entry.getKey(), entry.getValue());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return chain.proceed(builder.build());
    }
}
