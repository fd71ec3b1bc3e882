package com.welvavik.pressure.bp.settings;

import androidx.annotation.IntDef;

/**
 * Purchase state kept in AppSettings: 0 none, 1 one-time product, 2 subscription.
 */
@IntDef(value = {VipType.NONE, VipType.ONE_TIME, VipType.SUBSCRIPTION})
public @interface VipType {
    int NONE = 0;
    int ONE_TIME = 1;
    int SUBSCRIPTION = 2;
}
