package com.eltedex.associate;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.eltedex.associate";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 177;
  public static final String VERSION_NAME = "1.9999991";
}
