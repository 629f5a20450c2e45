package com.zenlefen.fittobe;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenlefen.fittobe";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "customer";
  public static final int VERSION_CODE = 78;
  public static final String VERSION_NAME = "1.3.58";
  public static final boolean CUSTOMER = true;
  public static final java.util.Date BUILD_TIME = new java.util.Date(1722818009829L);
}
