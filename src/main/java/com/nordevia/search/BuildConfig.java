package com.nordevia.search;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";
  public static final String API_SERVER = "api.travelapp.example";
  public static final String ANALYTIC_SERVER = "analytics.travelapp.example";
  public static final String SOCKET_SERVER = "https://io.travelapp.example";
  public static final String HOST = "LIVE";
  public static final String CHANNEL = "TravelApp";
  public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
  public static final String SERVER = "www.travelapp.example";
  public static final String SERVERURL = "https://www.travelapp.example";
  public static final String VERSION_NAME = "2.30.1";
  public static final String LIBRARY_PACKAGE_NAME = "com.nordevia.search";
}
