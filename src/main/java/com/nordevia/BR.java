package com.nordevia;

/**
 * Ids of the bindable names the layouts of this app use (layout variables and @Bindable
 * properties). _all is 0 and means "every property"; the other names are numbered from 1 in
 * alphabetical order, so DataBinderMapperImpl.InnerBrLookup and the binding classes that compare
 * against these numbers must use the same order.
 */
public class BR {
  public static final int _all = 0;

  public static final int banner = 1;

  public static final int booking = 2;

  public static final int bookingModel = 3;

  public static final int bookingViewModel = 4;

  public static final int collapsingHeader = 5;

  public static final int containerTitle = 6;

  public static final int contestLandingPageViewModel = 7;

  public static final int ctaType = 8;

  public static final int currentPosition = 9;

  public static final int edittextHint = 10;

  public static final int explorePhotoVideoBlogViewModel = 11;

  public static final int feedbackResponse = 12;

  public static final int history = 13;

  public static final int historyData = 14;

  public static final int icon = 15;

  public static final int invitationRecords = 16;

  public static final int isFromFullHistory = 17;

  public static final int leadsData = 18;

  public static final int logo = 19;

  public static final int modalProvider = 20;

  public static final int modalUser = 21;

  public static final int myBookingsViewModel = 22;

  public static final int navigationDrawerModal = 23;

  public static final int navigator = 24;

  public static final int participations = 25;

  public static final int points = 26;

  public static final int position = 27;

  public static final int pref = 28;

  public static final int settingsViewModel = 29;

  public static final int shouldCtaVisiable = 30;

  public static final int shouldHideEditTextDevider = 31;

  public static final int shouldLogoVisiable = 32;

  public static final int shouldSectionDeviderVisiable = 33;

  public static final int shouldSwitchVisiable = 34;

  public static final int splashViewModel = 35;

  public static final int tabType = 36;

  public static final int text = 37;

  public static final int textCta = 38;

  public static final int textToSet = 39;

  public static final int title = 40;

  public static final int titleInfo = 41;

  public static final int toolBarIncludeView = 42;

  public static final int viewModal = 43;

  public static final int viewModel = 44;
}
