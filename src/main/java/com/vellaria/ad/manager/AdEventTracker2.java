/*
 * Keeps one shared tracker instance, created on the first getInstance call, along with a Params
 * object that callers supply through setParams. Params gives an app id and an ad unit id. Both
 * return null unless an implementation overrides them.
 */
package com.vellaria.ad.manager;

import com.welvavik.pressure.bp.StringDecryptor;

import java.util.Map;

public class AdEventTracker2 {
    private static AdEventTracker2 instance = null;
    private static final String NAME_KEY = StringDecryptor.decrypt("", "");
    private static final String VALUE_KEY = StringDecryptor.decrypt("", "");
    private static final String ID_KEY = StringDecryptor.decrypt("", "");

    private Params params;

    private AdEventTracker2() {}

    /**
     * The second null check inside the class lock makes sure that threads racing on the first call
     * still create only one instance.
     */
    public static AdEventTracker2 getInstance() {
        if (instance == null) {
            synchronized (AdEventTracker2.class) {
                if (instance == null) {
                    instance = new AdEventTracker2();
                }
            }
        }
        return instance;
    }

    public void logValue(double valueMicros, String currencyCode, Map<String, String> paramsMap) {

    }

    public void logEvent(Map<String, String> paramsMap) {

    }

    /**
     * Replaces any earlier Params. Passing null clears it.
     */
    public void setParams(Params params) {
        this.params = params;
    }

    /**
     * Both methods have default bodies, so an implementation overrides only the ids it has.
     */
    public interface Params {
        default String getAppId() {
            return null;
        }

        default String getAdUnitId() {
            return null;
        }
    }
}
