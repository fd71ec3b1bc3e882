/*
 * Adds a common set of headers to each OkHttp request passing through this interceptor: a signed
 * JWT, app and device details, a country code and any extra headers from AppConfig. intercept
 * builds the token first and resolves the country code. It then copies the original request with
 * header(), which replaces any existing header of the same name. AppConfig's extra headers are
 * applied last, so one of them with the same name overrides a fixed header. The rebuilt request
 * then goes to chain.proceed.
 */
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

    /**
     * Builds an HS256-signed JWT whose claims and key depend on AppConfig.getAuthMode(). A null
     * mode, or any mode other than DEVICE and GUEST, signs an empty claim map with the default key
     * set before the switch.
     */
    private String buildToken() {

        AuthMode mode = AppConfig.getAuthMode();
        Map<String, Object> claims = new HashMap<>();
        String secret = StringDecryptor.decrypt("", "");

        if (mode != null) {
            switch (mode) {
                case DEVICE:
                    // DEVICE mode reads the device id and name through DeviceUtils. getDeviceId
                    // may save a new id to PrefCache on first use, so building a token can write
                    // preferences.
                    Context ctx = AppConfig.getContext();
                    String oaid = DeviceUtils.getDeviceId(ctx);
                    String deviceName = DeviceUtils.getDeviceName(ctx);
                    claims.put(StringDecryptor.decrypt("", ""), oaid);
                    claims.put(StringDecryptor.decrypt("", ""), deviceName);
                    claims.put(StringDecryptor.decrypt("", ""), oaid);
                    secret = StringDecryptor.decrypt("", "");
                    break;

                case GUEST:
                    // GUEST mode needs no Context: its claim values are constants, one of them an
                    // empty string.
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
                .setClaims(claims)
                .signWith(SignatureAlgorithm.HS256, secret.getBytes())
                .compact();
    }

    /**
     * OkHttp calls this for every request, and a fresh token is built on each call, so no token is
     * reused between requests.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        String token = buildToken();

        // 国家代码：优先配置，其次 SIM/网络，最后系统区域
        String countryCode = AppConfig.getCountry();
        // TextUtils.isEmpty treats null and "" alike, so a null from AppConfig and "" from
        // getCountryCode both move on to the next source. The Locale country used last may itself
        // be empty.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = DeviceUtils.getCountryCode(AppConfig.getContext());
        }
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Locale.getDefault().getCountry();
        }
        
        // OkHttp's header() rejects null names and values, so every AppConfig and DeviceUtils
        // value here must be non-null. Numeric values are joined to "" to make strings. A null
        // AppConfig context makes the screen sizes "0".
        Request.Builder builder = original.newBuilder()
                .header(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + token)
                .header(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                .header(StringDecryptor.decrypt("", ""), AppConfig.getAppVersion())
                .header(StringDecryptor.decrypt("", ""), countryCode)
                .header(StringDecryptor.decrypt("", ""), AppConfig.getPackageName())
                .header(StringDecryptor.decrypt("", ""), AppConfig.getChannel())
                .header(StringDecryptor.decrypt("", ""), DeviceUtils.getBrand())
                .header(StringDecryptor.decrypt("", ""), DeviceUtils.getModel())
                .header(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + DeviceUtils.getReleaseVersion())
                .header(StringDecryptor.decrypt("", ""), "" + DeviceUtils.getSdkVersion())
                .header(StringDecryptor.decrypt("", ""), "" + DeviceUtils.getScreenWidth(AppConfig.getContext()))
                .header(StringDecryptor.decrypt("", ""), "" +
                        DeviceUtils.getScreenHeight(AppConfig.getContext()))
                .header(StringDecryptor.decrypt("", ""), DeviceUtils.getDeviceId(AppConfig.getContext()));

        // Any exception while reading or applying the extra headers is printed, and the request
        // still goes out with the headers added so far.
        try {
            if (AppConfig.getExtraHeaders() != null) {
                if (!AppConfig.getExtraHeaders().isEmpty()) {
                    for (Map.Entry<String, String> entry :
                            AppConfig.getExtraHeaders().entrySet()) {
                        builder.header(entry.getKey(), entry.getValue());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return chain.proceed(builder.build());
    }
}
