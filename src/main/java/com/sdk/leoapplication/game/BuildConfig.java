package com.sdk.leoapplication.game;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.wzcqzzzjd.xiaotungame";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "星域修仙_tt";
  public static final int VERSION_CODE = 268;
  public static final String VERSION_NAME = "2.2.68";
}
