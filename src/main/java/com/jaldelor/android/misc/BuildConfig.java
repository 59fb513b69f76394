package com.jaldelor.android.misc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jaldelor.android.misc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 102;
  public static final String VERSION_NAME = "0.01.02";
  public static final String VCS_BRANCH = "master";
  public static final String VCS_REVISION = "a1eb1f5";
}
