package com.lorbevex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lentainform";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lentainform";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.0.9";
  public static final String BASE_URL = "https://www.news-portal.example/";
  public static final int PARTNER_ID = 22644;
  public static final boolean IS_IDEALMEDIA = false;
}
