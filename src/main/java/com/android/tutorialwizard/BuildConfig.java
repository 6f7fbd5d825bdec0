package com.android.tutorialwizard;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.android.tutorialwizard";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String NextWizard = "the.tube.mail.MainActivity";
  public static final String tutorial_1 = "https://app.mailapp.example/cdn/favicons/mailapp/1.jpg";
  public static final String tutorial_2 = "https://app.mailapp.example/cdn/favicons/mailapp/2.jpg";
  public static final String tutorial_3 = "https://app.mailapp.example/cdn/favicons/mailapp/3.jpg";
  public static final String tutorial_4 = "https://app.mailapp.example/cdn/favicons/mailapp/4.jpg";
}
