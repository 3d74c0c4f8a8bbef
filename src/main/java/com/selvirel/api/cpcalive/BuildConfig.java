package com.selvirel.api.cpcalive;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selvirel.api.cpcalive";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 44520;
  public static final String VERSION_NAME = "4.4.5.2.0";
}
