package com.fenrilor.docbao24h;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.fenrilor.docbao24h";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 169;
  public static final String VERSION_NAME = "2.27.3";
  public static final String BASE_URL = "https://api.news-reader.example/";
}
