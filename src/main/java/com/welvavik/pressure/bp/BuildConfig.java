package com.welvavik.pressure.bp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.measure.heartrate.bloodpressure";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.1.0";
  public static final boolean STORE_ENABLED = true;
  public static final boolean LEGACY_MODE = false;
  public static final String STORE_PACKAGE = "com.android.vending";
}
