package com.nordevia.forum;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.nordevia.forum";

  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String BUILD_TYPE = "release";

  public static final String HOST = "LIVE";

  public static final String CHANNEL = "TravelSite";

  public static final String SERVERURL = "https://www.travelsite.example";

  public static final String SERVER = "www.travelsite.example";

  public static final String API_SERVER = "api.travelsite.example";

  public static final String ANALYTIC_SERVER = "analytics.travelsite.example";

  public static final String SOCKET_SERVER = "https://io.travelsite.example";

  public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";

  public static final String VERSION_NAME = "2.30.1";
}
