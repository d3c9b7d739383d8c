package com.nordevia.loginsignup;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.nordevia.loginsignup";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.30.1";
  public static final String HOST = "LIVE";
  public static final String API_SERVER = "api.roamly.example";
  public static final String SOCKET_SERVER = "https://io.roamly.example";
  public static final String CHANNEL = "Roamly";
  public static final String SERVERURL = "https://www.roamly.example";
  public static final String SERVER = "www.roamly.example";
  public static final String ANALYTIC_SERVER = "analytics.roamly.example";
  public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
}
