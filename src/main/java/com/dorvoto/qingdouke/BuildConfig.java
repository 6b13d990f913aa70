package com.dorvoto.qingdouke;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorvoto.qingdouke";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qingdouke_06";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.2";
}
