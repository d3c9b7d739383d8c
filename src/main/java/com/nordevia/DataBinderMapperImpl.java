/*
 * Turns Android layout resource ids and root-view tags into concrete data binding objects for 114
 * layouts, and turns binding variable ids into their names. getDataBinder first converts a
 * resource id into a dense local id from 1 to 114 through INTERNAL_LAYOUT_ID_LOOKUP and checks the
 * root view's tag. It then picks one of three switch methods by (localId - 1) / 50, and that
 * method builds the matching binding only if the tag names the same layout. getLayoutId runs the
 * reverse path, from tag string to resource id, through a lazily built map, and
 * convertBrIdToString reads a second lazy table. Every table is static and filled once, and
 * nothing here writes to it after that.
 */
package com.nordevia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevia.databinding.ActivityHomeBindingImpl;
import com.nordevia.databinding.ActivityMainFooterBindingImpl;
import com.nordevia.databinding.BookingHistoryBindingImpl;
import com.nordevia.databinding.BusinessFilterModalBindingImpl;
import com.nordevia.databinding.BusinessHomePageBindingImpl;
import com.nordevia.databinding.BusinessToolbarBindingImpl;
import com.nordevia.databinding.CmsItemHeaderBindingImpl;
import com.nordevia.databinding.ContainerHeaderBindingImpl;
import com.nordevia.databinding.ContestDialogPointBreakupBindingImpl;
import com.nordevia.databinding.ContestIncludePointsBindingImpl;
import com.nordevia.databinding.ContestItemInviteduserBindingImpl;
import com.nordevia.databinding.ContestItemParticipationBannerBindingImpl;
import com.nordevia.databinding.ContestItemParticipationsBindingImpl;
import com.nordevia.databinding.ContestItemPointsbreakupBindingImpl;
import com.nordevia.databinding.ContestLandingPageBindingImpl;
import com.nordevia.databinding.CreditLayoutBindingImpl;
import com.nordevia.databinding.CreditSuccessModalBindingImpl;
import com.nordevia.databinding.CreditsItemBindingImpl;
import com.nordevia.databinding.CtaInBoxBindingImpl;
import com.nordevia.databinding.ExploreActivityPhotovideoBindingImpl;
import com.nordevia.databinding.ExploreActivityPhotovideoBlogBindingImpl;
import com.nordevia.databinding.ExploreActivityVideosBindingImpl;
import com.nordevia.databinding.GalleryItemImageBindingImpl;
import com.nordevia.databinding.GallreyItemAlbumBindingImpl;
import com.nordevia.databinding.HeaderCmsViewBindingImpl;
import com.nordevia.databinding.HistoryCardBindingImpl;
import com.nordevia.databinding.HomeFooterBindingImpl;
import com.nordevia.databinding.HomeIncludeAutotripsBindingImpl;
import com.nordevia.databinding.HomeIncludeFloatingMenuBindingImpl;
import com.nordevia.databinding.HomeIncludePagerBindingImpl;
import com.nordevia.databinding.HotelsSearchLandingBindingImpl;
import com.nordevia.databinding.ImageOnlyBannerBindingImpl;
import com.nordevia.databinding.IncludeAlertHintBindingImpl;
import com.nordevia.databinding.IncludeBannerBindingImpl;
import com.nordevia.databinding.IncludeExoplayerBindingImpl;
import com.nordevia.databinding.IncludeExploreCardActionBindingImpl;
import com.nordevia.databinding.IncludeExploreMediaIndicatorBindingImpl;
import com.nordevia.databinding.IncludeExploreMediaItemBindingImpl;
import com.nordevia.databinding.IncludeExploreMediaListBindingImpl;
import com.nordevia.databinding.IncludeExplorePhotovideoBlogBindingImpl;
import com.nordevia.databinding.IncludeExploreUserInfoBindingImpl;
import com.nordevia.databinding.IncludeFooterSelectionBindingImpl;
import com.nordevia.databinding.IncludeHeaderHomeBindingImpl;
import com.nordevia.databinding.IncludeHomeOptionsBindingImpl;
import com.nordevia.databinding.IncludeLoginSignupFieldsBindingImpl;
import com.nordevia.databinding.IncludeNearmehintBindingImpl;
import com.nordevia.databinding.IncludePdfIconViewBindingImpl;
import com.nordevia.databinding.IncludeProviderBannerBindingImpl;
import com.nordevia.databinding.IncludeProviderinfoBindingImpl;
import com.nordevia.databinding.IncludeVideoDurationBindingImpl;
import com.nordevia.databinding.IncludeVideoElementBindingImpl;
import com.nordevia.databinding.IncludeVideoplayerBindingImpl;
import com.nordevia.databinding.InvitefriendsIncludeReferalEntercodeBindingImpl;
import com.nordevia.databinding.InvitefriendsIncludeReferalcodeBindingImpl;
import com.nordevia.databinding.LeadCtaViewBindingImpl;
import com.nordevia.databinding.LeadDetailsBindingImpl;
import com.nordevia.databinding.LeadDetailsHeaderBindingImpl;
import com.nordevia.databinding.LeadItemCustomselectionBindingImpl;
import com.nordevia.databinding.LeadgenActivityVerifynoBindingImpl;
import com.nordevia.databinding.LedgenIncludeInputselectionFieldsBindingImpl;
import com.nordevia.databinding.LibraryCoustomtoastBindingImpl;
import com.nordevia.databinding.LoginsignupIncludeSocialoptionBindingImpl;
import com.nordevia.databinding.MicroblogIncludeHomebannerBindingImpl;
import com.nordevia.databinding.MicroblogIncludeIntostepBindingImpl;
import com.nordevia.databinding.MybookingActivityFeedbackBindingImpl;
import com.nordevia.databinding.MybookingCardBindingImpl;
import com.nordevia.databinding.MybookingHistoryItemBindingImpl;
import com.nordevia.databinding.MybookingItmeFieldsBindingImpl;
import com.nordevia.databinding.MybookingsListBindingImpl;
import com.nordevia.databinding.MybookingsProviderStatusCardBindingImpl;
import com.nordevia.databinding.NavigationDrawerParentBindingImpl;
import com.nordevia.databinding.NavigationdrawerItemDeviderBindingImpl;
import com.nordevia.databinding.NavigationdrawerItemGroupitemBindingImpl;
import com.nordevia.databinding.NavigationdrawerItemHeaderBindingImpl;
import com.nordevia.databinding.NewLoginPageBindingImpl;
import com.nordevia.databinding.NewsfeedFragmentHomeBindingImpl;
import com.nordevia.databinding.NewsfeedIncludeMicroblogingverticalBindingImpl;
import com.nordevia.databinding.NointernetBindingImpl;
import com.nordevia.databinding.OnboardingActivityHomeBindingImpl;
import com.nordevia.databinding.OnboardingFragmentWelcomescreenBindingImpl;
import com.nordevia.databinding.OnboardingItemIntrestBindingImpl;
import com.nordevia.databinding.PaymentCardBindingImpl;
import com.nordevia.databinding.PendingCallModalBindingImpl;
import com.nordevia.databinding.ProfileActiivtyEditBindingImpl;
import com.nordevia.databinding.ProfileActivityAlltripsBindingImpl;
import com.nordevia.databinding.ProfileActivityHomeBindingImpl;
import com.nordevia.databinding.ProfileActivityTravelpreferencesBindingImpl;
import com.nordevia.databinding.ProfileDialogUserextraInfoBindingImpl;
import com.nordevia.databinding.ProfileFragmentTripBindingImpl;
import com.nordevia.databinding.ProfileIncludeEdititemBindingImpl;
import com.nordevia.databinding.ProfileIncludeFollowfollowingBindingImpl;
import com.nordevia.databinding.ProfileIncludeMicrobloggingBindingImpl;
import com.nordevia.databinding.ProfileIncludeUserdetailsBindingImpl;
import com.nordevia.databinding.ProfileItemFollowfollowingBindingImpl;
import com.nordevia.databinding.ProfileToolbarBindingImpl;
import com.nordevia.databinding.ProgressbarBindingImpl;
import com.nordevia.databinding.PublishtripActivtiyGalleryBindingImpl;
import com.nordevia.databinding.PurchasedLeadCardBindingImpl;
import com.nordevia.databinding.QuoteSubmissionFormBindingImpl;
import com.nordevia.databinding.SettingsActivityHomeBindingImpl;
import com.nordevia.databinding.SettingsIncludeItemBindingImpl;
import com.nordevia.databinding.SocialDiscoveryActivityBindingImpl;
import com.nordevia.databinding.SocialDiscoveryIncludeCardlimitBindingImpl;
import com.nordevia.databinding.SocialDiscoveryItemUsercardBindingImpl;
import com.nordevia.databinding.SplashBindingImpl;
import com.nordevia.databinding.TextviewForTravelactivitiesBindingImpl;
import com.nordevia.databinding.TitleWithRecyclerViewBindingImpl;
import com.nordevia.databinding.ToolbarheaderBindingImpl;
import com.nordevia.databinding.TripTagfriendTagBindingImpl;
import com.nordevia.databinding.VideoplayerPlaybackControlviewBindingImpl;
import com.nordevia.databinding.ViewtripActivityInfoBindingImpl;
import com.nordevia.databinding.ViewtripIncludeToolbarBindingImpl;
import com.nordevia.databinding.ViewtripIncludeTripinfoBindingImpl;
import com.nordevia.databinding.ViewtripItemTimelineheaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The binding runtime reaches this mapper through the DataBinderMapper overrides below. The cases
 * are split across three private group methods so that no single switch holds more than 50 cases.
 * Every table and constant is static, so all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as known layouts, so a layout numbered 0 could never
   * be found. The ids run without gaps up to 114, and that density is what lets (id - 1) / 50
   * choose a group method.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  /**
   * Numbers follow the alphabetical order of the layout file names. Adding a layout in the middle
   * therefore renumbers every constant after it and can move some of them across a 50-id group
   * boundary. Each case that moves must then go into the group method that its new number selects.
   */
  private static final int LAYOUT_ACTIVITYMAINFOOTER = 2;

  private static final int LAYOUT_BOOKINGHISTORY = 3;

  private static final int LAYOUT_BUSINESSFILTERMODAL = 4;

  private static final int LAYOUT_BUSINESSHOMEPAGE = 5;

  private static final int LAYOUT_BUSINESSTOOLBAR = 6;

  private static final int LAYOUT_CMSITEMHEADER = 7;

  private static final int LAYOUT_CONTAINERHEADER = 8;

  private static final int LAYOUT_CONTESTDIALOGPOINTBREAKUP = 9;

  private static final int LAYOUT_CONTESTINCLUDEPOINTS = 10;

  private static final int LAYOUT_CONTESTITEMINVITEDUSER = 11;

  private static final int LAYOUT_CONTESTITEMPARTICIPATIONBANNER = 12;

  private static final int LAYOUT_CONTESTITEMPARTICIPATIONS = 13;

  private static final int LAYOUT_CONTESTITEMPOINTSBREAKUP = 14;

  private static final int LAYOUT_CONTESTLANDINGPAGE = 15;

  private static final int LAYOUT_CREDITLAYOUT = 16;

  private static final int LAYOUT_CREDITSUCCESSMODAL = 17;

  private static final int LAYOUT_CREDITSITEM = 18;

  private static final int LAYOUT_CTAINBOX = 19;

  private static final int LAYOUT_EXPLOREACTIVITYPHOTOVIDEO = 20;

  private static final int LAYOUT_EXPLOREACTIVITYPHOTOVIDEOBLOG = 21;

  private static final int LAYOUT_EXPLOREACTIVITYVIDEOS = 22;

  private static final int LAYOUT_GALLERYITEMIMAGE = 23;

  private static final int LAYOUT_GALLREYITEMALBUM = 24;

  private static final int LAYOUT_HEADERCMSVIEW = 25;

  private static final int LAYOUT_HISTORYCARD = 26;

  private static final int LAYOUT_HOMEFOOTER = 27;

  private static final int LAYOUT_HOMEINCLUDEAUTOTRIPS = 28;

  private static final int LAYOUT_HOMEINCLUDEFLOATINGMENU = 29;

  private static final int LAYOUT_HOMEINCLUDEPAGER = 30;

  private static final int LAYOUT_HOTELSSEARCHLANDING = 31;

  private static final int LAYOUT_IMAGEONLYBANNER = 32;

  private static final int LAYOUT_INCLUDEALERTHINT = 33;

  private static final int LAYOUT_INCLUDEBANNER = 34;

  private static final int LAYOUT_INCLUDEEXOPLAYER = 35;

  private static final int LAYOUT_INCLUDEEXPLORECARDACTION = 36;

  private static final int LAYOUT_INCLUDEEXPLOREMEDIAINDICATOR = 37;

  private static final int LAYOUT_INCLUDEEXPLOREMEDIAITEM = 38;

  private static final int LAYOUT_INCLUDEEXPLOREMEDIALIST = 39;

  private static final int LAYOUT_INCLUDEEXPLOREPHOTOVIDEOBLOG = 40;

  private static final int LAYOUT_INCLUDEEXPLOREUSERINFO = 41;

  private static final int LAYOUT_INCLUDEFOOTERSELECTION = 42;

  private static final int LAYOUT_INCLUDEHEADERHOME = 43;

  private static final int LAYOUT_INCLUDEHOMEOPTIONS = 44;

  private static final int LAYOUT_INCLUDELOGINSIGNUPFIELDS = 45;

  private static final int LAYOUT_INCLUDENEARMEHINT = 46;

  private static final int LAYOUT_INCLUDEPDFICONVIEW = 47;

  private static final int LAYOUT_INCLUDEPROVIDERBANNER = 48;

  private static final int LAYOUT_INCLUDEPROVIDERINFO = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0, so include_video_duration is handled by
   * getDataBinderGroupOne, and it is the final case there.
   */
  private static final int LAYOUT_INCLUDEVIDEODURATION = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1, so this layout's case lives in
   * getDataBinderGroupTwo rather than group one, even though its name sorts right after
   * include_video_duration.
   */
  private static final int LAYOUT_INCLUDEVIDEOELEMENT = 51;

  private static final int LAYOUT_INCLUDEVIDEOPLAYER = 52;

  private static final int LAYOUT_INVITEFRIENDSINCLUDEREFALENTERCODE = 53;

  private static final int LAYOUT_INVITEFRIENDSINCLUDEREFALCODE = 54;

  private static final int LAYOUT_LEADCTAVIEW = 55;

  private static final int LAYOUT_LEADDETAILS = 56;

  private static final int LAYOUT_LEADDETAILSHEADER = 57;

  private static final int LAYOUT_LEADITEMCUSTOMSELECTION = 58;

  private static final int LAYOUT_LEADGENACTIVITYVERIFYNO = 59;

  private static final int LAYOUT_LEDGENINCLUDEINPUTSELECTIONFIELDS = 60;

  private static final int LAYOUT_LIBRARYCOUSTOMTOAST = 61;

  private static final int LAYOUT_LOGINSIGNUPINCLUDESOCIALOPTION = 62;

  private static final int LAYOUT_MICROBLOGINCLUDEHOMEBANNER = 63;

  private static final int LAYOUT_MICROBLOGINCLUDEINTOSTEP = 64;

  private static final int LAYOUT_MYBOOKINGACTIVITYFEEDBACK = 65;

  private static final int LAYOUT_MYBOOKINGCARD = 66;

  private static final int LAYOUT_MYBOOKINGHISTORYITEM = 67;

  private static final int LAYOUT_MYBOOKINGITMEFIELDS = 68;

  private static final int LAYOUT_MYBOOKINGSLIST = 69;

  private static final int LAYOUT_MYBOOKINGSPROVIDERSTATUSCARD = 70;

  private static final int LAYOUT_NAVIGATIONDRAWERPARENT = 71;

  private static final int LAYOUT_NAVIGATIONDRAWERITEMDEVIDER = 72;

  private static final int LAYOUT_NAVIGATIONDRAWERITEMGROUPITEM = 73;

  private static final int LAYOUT_NAVIGATIONDRAWERITEMHEADER = 74;

  private static final int LAYOUT_NEWLOGINPAGE = 75;

  private static final int LAYOUT_NEWSFEEDFRAGMENTHOME = 76;

  private static final int LAYOUT_NEWSFEEDINCLUDEMICROBLOGINGVERTICAL = 77;

  private static final int LAYOUT_NOINTERNET = 78;

  private static final int LAYOUT_ONBOARDINGACTIVITYHOME = 79;

  private static final int LAYOUT_ONBOARDINGFRAGMENTWELCOMESCREEN = 80;

  private static final int LAYOUT_ONBOARDINGITEMINTREST = 81;

  private static final int LAYOUT_PAYMENTCARD = 82;

  private static final int LAYOUT_PENDINGCALLMODAL = 83;

  private static final int LAYOUT_PROFILEACTIIVTYEDIT = 84;

  private static final int LAYOUT_PROFILEACTIVITYALLTRIPS = 85;

  private static final int LAYOUT_PROFILEACTIVITYHOME = 86;

  private static final int LAYOUT_PROFILEACTIVITYTRAVELPREFERENCES = 87;

  private static final int LAYOUT_PROFILEDIALOGUSEREXTRAINFO = 88;

  private static final int LAYOUT_PROFILEFRAGMENTTRIP = 89;

  private static final int LAYOUT_PROFILEINCLUDEEDITITEM = 90;

  private static final int LAYOUT_PROFILEINCLUDEFOLLOWFOLLOWING = 91;

  private static final int LAYOUT_PROFILEINCLUDEMICROBLOGGING = 92;

  private static final int LAYOUT_PROFILEINCLUDEUSERDETAILS = 93;

  private static final int LAYOUT_PROFILEITEMFOLLOWFOLLOWING = 94;

  private static final int LAYOUT_PROFILETOOLBAR = 95;

  private static final int LAYOUT_PROGRESSBAR = 96;

  private static final int LAYOUT_PUBLISHTRIPACTIVTIYGALLERY = 97;

  private static final int LAYOUT_PURCHASEDLEADCARD = 98;

  private static final int LAYOUT_QUOTESUBMISSIONFORM = 99;

  /**
   * Id 100 is the upper edge of the second group, since (100 - 1) / 50 = 1. One more layout
   * sorting before settings_activity_home would push it to 101 and into group three.
   */
  private static final int LAYOUT_SETTINGSACTIVITYHOME = 100;

  /**
   * Id 101 opens the third group because (101 - 1) / 50 = 2. That is why settings_include_item
   * sits in getDataBinderGroupThree while settings_activity_home, one number lower, sits in group
   * two.
   */
  private static final int LAYOUT_SETTINGSINCLUDEITEM = 101;

  private static final int LAYOUT_SOCIALDISCOVERYACTIVITY = 102;

  private static final int LAYOUT_SOCIALDISCOVERYINCLUDECARDLIMIT = 103;

  private static final int LAYOUT_SOCIALDISCOVERYITEMUSERCARD = 104;

  private static final int LAYOUT_SPLASH = 105;

  private static final int LAYOUT_TEXTVIEWFORTRAVELACTIVITIES = 106;

  private static final int LAYOUT_TITLEWITHRECYCLERVIEW = 107;

  private static final int LAYOUT_TOOLBARHEADER = 108;

  private static final int LAYOUT_TRIPTAGFRIENDTAG = 109;

  private static final int LAYOUT_VIDEOPLAYERPLAYBACKCONTROLVIEW = 110;

  private static final int LAYOUT_VIEWTRIPACTIVITYINFO = 111;

  private static final int LAYOUT_VIEWTRIPINCLUDETOOLBAR = 112;

  private static final int LAYOUT_VIEWTRIPINCLUDETRIPINFO = 113;

  /**
   * Highest local id; it equals the count of layouts and the initial capacities given to both
   * layout tables. The third group holds 101 to 114, so 36 more layouts fit before an id reaches
   * 151. At 151, methodIndex would be 3, and getDataBinder would fall through to null because no
   * case catches it.
   */
  private static final int LAYOUT_VIEWTRIPITEMTIMELINEHEADER = 114;

  /**
   * Maps each R.layout resource id to the local number from 1 to 114 that the switch methods use,
   * so the switches work on small dense values instead of resource ids. Its capacity of 114
   * matches the number of put calls in the static block, so filling it needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

  static {
    // Each entry pairs a resource id with its local constant. A layout whose put line is missing
    // here gets 0 from get, and getDataBinder then returns null for it even if a case exists in a
    // group method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    // The order of these put calls does not affect lookups, since SparseIntArray keeps its keys
    // sorted by resource id and finds them by binary search; the order only mirrors the constant
    // numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_footer, LAYOUT_ACTIVITYMAINFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_history, LAYOUT_BOOKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_filter_modal, LAYOUT_BUSINESSFILTERMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_home_page, LAYOUT_BUSINESSHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_toolbar, LAYOUT_BUSINESSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_item_header, LAYOUT_CMSITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_header, LAYOUT_CONTAINERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_dialog_point_breakup, LAYOUT_CONTESTDIALOGPOINTBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_include_points, LAYOUT_CONTESTINCLUDEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_item_inviteduser, LAYOUT_CONTESTITEMINVITEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_item_participation_banner, LAYOUT_CONTESTITEMPARTICIPATIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_item_participations, LAYOUT_CONTESTITEMPARTICIPATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_item_pointsbreakup, LAYOUT_CONTESTITEMPOINTSBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_landing_page, LAYOUT_CONTESTLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_layout, LAYOUT_CREDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_success_modal, LAYOUT_CREDITSUCCESSMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credits_item, LAYOUT_CREDITSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cta_in_box, LAYOUT_CTAINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_activity_photovideo, LAYOUT_EXPLOREACTIVITYPHOTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_activity_photovideo_blog, LAYOUT_EXPLOREACTIVITYPHOTOVIDEOBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_activity_videos, LAYOUT_EXPLOREACTIVITYVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_item_image, LAYOUT_GALLERYITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallrey_item_album, LAYOUT_GALLREYITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_cms_view, LAYOUT_HEADERCMSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_card, LAYOUT_HISTORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_footer, LAYOUT_HOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_autotrips, LAYOUT_HOMEINCLUDEAUTOTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_floating_menu, LAYOUT_HOMEINCLUDEFLOATINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_pager, LAYOUT_HOMEINCLUDEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotels_search_landing, LAYOUT_HOTELSSEARCHLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_only_banner, LAYOUT_IMAGEONLYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_alert_hint, LAYOUT_INCLUDEALERTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_banner, LAYOUT_INCLUDEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_exoplayer, LAYOUT_INCLUDEEXOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_explore_card_action, LAYOUT_INCLUDEEXPLORECARDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_explore_media_indicator, LAYOUT_INCLUDEEXPLOREMEDIAINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_explore_media_item, LAYOUT_INCLUDEEXPLOREMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_explore_media_list, LAYOUT_INCLUDEEXPLOREMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_explore_photovideo_blog, LAYOUT_INCLUDEEXPLOREPHOTOVIDEOBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_explore_user_info, LAYOUT_INCLUDEEXPLOREUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_footer_selection, LAYOUT_INCLUDEFOOTERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_header_home, LAYOUT_INCLUDEHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_options, LAYOUT_INCLUDEHOMEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_signup_fields, LAYOUT_INCLUDELOGINSIGNUPFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_nearmehint, LAYOUT_INCLUDENEARMEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pdf_icon_view, LAYOUT_INCLUDEPDFICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_provider_banner, LAYOUT_INCLUDEPROVIDERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_providerinfo, LAYOUT_INCLUDEPROVIDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_duration, LAYOUT_INCLUDEVIDEODURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_element, LAYOUT_INCLUDEVIDEOELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_videoplayer, LAYOUT_INCLUDEVIDEOPLAYER);
    // The referral entry-code layout maps to local id 53 and the next line's referral-code layout
    // maps to 54, so each reaches its own case in group two.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitefriends_include_referal_entercode, LAYOUT_INVITEFRIENDSINCLUDEREFALENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitefriends_include_referalcode, LAYOUT_INVITEFRIENDSINCLUDEREFALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lead_cta_view, LAYOUT_LEADCTAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lead_details, LAYOUT_LEADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lead_details_header, LAYOUT_LEADDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lead_item_customselection, LAYOUT_LEADITEMCUSTOMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leadgen_activity_verifyno, LAYOUT_LEADGENACTIVITYVERIFYNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ledgen_include_inputselection_fields, LAYOUT_LEDGENINCLUDEINPUTSELECTIONFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_coustomtoast, LAYOUT_LIBRARYCOUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loginsignup_include_socialoption, LAYOUT_LOGINSIGNUPINCLUDESOCIALOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.microblog_include_homebanner, LAYOUT_MICROBLOGINCLUDEHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.microblog_include_intostep, LAYOUT_MICROBLOGINCLUDEINTOSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mybooking_activity_feedback, LAYOUT_MYBOOKINGACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mybooking_card, LAYOUT_MYBOOKINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mybooking_history_item, LAYOUT_MYBOOKINGHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mybooking_itme_fields, LAYOUT_MYBOOKINGITMEFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mybookings_list, LAYOUT_MYBOOKINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mybookings_provider_status_card, LAYOUT_MYBOOKINGSPROVIDERSTATUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_parent, LAYOUT_NAVIGATIONDRAWERPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigationdrawer_item_devider, LAYOUT_NAVIGATIONDRAWERITEMDEVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigationdrawer_item_groupitem, LAYOUT_NAVIGATIONDRAWERITEMGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigationdrawer_item_header, LAYOUT_NAVIGATIONDRAWERITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_login_page, LAYOUT_NEWLOGINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newsfeed_fragment_home, LAYOUT_NEWSFEEDFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newsfeed_include_microblogingvertical, LAYOUT_NEWSFEEDINCLUDEMICROBLOGINGVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nointernet, LAYOUT_NOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_activity_home, LAYOUT_ONBOARDINGACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_fragment_welcomescreen, LAYOUT_ONBOARDINGFRAGMENTWELCOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_item_intrest, LAYOUT_ONBOARDINGITEMINTREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_card, LAYOUT_PAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_call_modal, LAYOUT_PENDINGCALLMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_actiivty_edit, LAYOUT_PROFILEACTIIVTYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_alltrips, LAYOUT_PROFILEACTIVITYALLTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_home, LAYOUT_PROFILEACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_travelpreferences, LAYOUT_PROFILEACTIVITYTRAVELPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_dialog_userextra_info, LAYOUT_PROFILEDIALOGUSEREXTRAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment_trip, LAYOUT_PROFILEFRAGMENTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_include_edititem, LAYOUT_PROFILEINCLUDEEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_include_followfollowing, LAYOUT_PROFILEINCLUDEFOLLOWFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_include_microblogging, LAYOUT_PROFILEINCLUDEMICROBLOGGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_include_userdetails, LAYOUT_PROFILEINCLUDEUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_followfollowing, LAYOUT_PROFILEITEMFOLLOWFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_toolbar, LAYOUT_PROFILETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publishtrip_activtiy_gallery, LAYOUT_PUBLISHTRIPACTIVTIYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_lead_card, LAYOUT_PURCHASEDLEADCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_submission_form, LAYOUT_QUOTESUBMISSIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity_home, LAYOUT_SETTINGSACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_include_item, LAYOUT_SETTINGSINCLUDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_discovery_activity, LAYOUT_SOCIALDISCOVERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_discovery_include_cardlimit, LAYOUT_SOCIALDISCOVERYINCLUDECARDLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_discovery_item_usercard, LAYOUT_SOCIALDISCOVERYITEMUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash, LAYOUT_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.textview_for_travelactivities, LAYOUT_TEXTVIEWFORTRAVELACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_with_recycler_view, LAYOUT_TITLEWITHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbarheader, LAYOUT_TOOLBARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_tagfriend_tag, LAYOUT_TRIPTAGFRIENDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videoplayer_playback_controlview, LAYOUT_VIDEOPLAYERPLAYBACKCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewtrip_activity_info, LAYOUT_VIEWTRIPACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewtrip_include_toolbar, LAYOUT_VIEWTRIPINCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewtrip_include_tripinfo, LAYOUT_VIEWTRIPINCLUDETRIPINFO);
    // Last of the 114 entries. A put with a key already present replaces the old value in a
    // SparseIntArray, so every layout listed must have its own resource id for all 114 local ids
    // to stay reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewtrip_item_timelineheader, LAYOUT_VIEWTRIPITEMTIMELINEHEADER);
  }

  /**
   * Lists the other mappers that the data binding runtime consults alongside this one. Here only
   * the base adapters mapper from the androidx data binding library is returned.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the one mapper added below and is created anew on each call,
    // so one caller's list is never shared with a later call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper instance is constructed on every call; nothing here keeps or
    // reuses it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The steps are: convert the resource id to a local
   * id, reject a view without a tag, choose the group method from the local id, and let that
   * method compare the tag with the expected string and construct the binding. A null result is
   * how this mapper reports that the resource id is not one of its layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never put in the static block, so 0 doubles as
    // "not one of these 114 layouts".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. An unknown id skips straight to the final null
    // without touching the view, so even a view with a null tag does not throw in that case.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only evidence of which layout was actually inflated, and the
      // group methods compare it with the string expected for the chosen layout.
      final Object tag = view.getTag();
      // A tagless root cannot be checked against the expected layout string. The call therefore
      // fails with a RuntimeException instead of returning null, which would look like an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each group method handles 50 ids; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Local ids 1 to 114 give methodIndex 0, 1 or 2 only. A value of 3 or more would match no
      // case and fall through to the return null below.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50; for example activity_home, local id 1, gives (1 - 1) / 50 = 0.
          return getDataBinderGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100; for example lead_details, local id 56, gives 55 / 50 = 1 with integer
          // division.
          return getDataBinderGroupTwo(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 114; for example splash, local id 105, gives 104 / 50 = 2.
          return getDataBinderGroupThree(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP and for any methodIndex
    // without a case. A null from a group method is returned from inside the switch instead.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. Only the tag of the first view is
   * checked, and only when the resource id is one of the 114 layouts listed here. No branch
   * constructs a binding, so this method returns null on every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, which guarantees that views[0] below is
    // a valid index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 means the layout is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags on the remaining views are not examined.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, matching the single-view overload,
      // while a tagged first view continues to the null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check done by the group methods: a tag such as layout/splash_0 becomes the
   * R.layout id of splash, and a null or unknown tag becomes 0. The first call with a non-null tag
   * initialises InnerLayoutIdLookup, which fills its map at that moment.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag neither initialises InnerLayoutIdLookup nor
    // queries it.
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly, including the layout/ prefix and the _0 suffix; a tag such as
    // layout/splash_1 or splash_0 finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. It is mapped to 0 here because unboxing null into the
    // int return value would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name by reading InnerBrLookup, for example 44 into
   * viewModel and 0 into _all. Ids outside 0 to 44 return null, because SparseArray.get yields
   * null for a missing key and no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here runs InnerBrLookup's static block, so the 45 names are loaded only when
    // a name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts exactly one tag string. A match constructs that
   * layout's binding from the given component and view; a mismatch throws IllegalArgumentException
   * naming the layout and the tag received. Every case either returns or throws, so no case falls
   * through into the next.
   */
  private ViewDataBinding getDataBinderGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder has already limited localizedLayoutId to this group's range and rejected a
    // null tag. The tag is compared by calling equals on the string literal, so a tag that is not
    // a String simply fails the match.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYHOME: {
        // Only the exact string layout/activity_home_0 passes. A tag from another layout, such as
        // layout/home_footer_0, lands in the throw below, because the case was chosen by resource
        // id and not by tag.
        if ("layout/activity_home_0".equals(tag)) {
          // The binding is built around the view already inflated from this layout, and the
          // caller's DataBindingComponent is passed through unchanged.
          return new ActivityHomeBindingImpl(component, view);
        }
        // The message carries the tag actually found, which shows what the root view was tagged
        // with when the resource id and the inflated layout disagree.
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINFOOTER: {
        if ("layout/activity_main_footer_0".equals(tag)) {
          // A root view tagged layout/activity_home_0 but passed with activity_main_footer's
          // resource id is rejected here, because the resource id alone chose this case.
          return new ActivityMainFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGHISTORY: {
        if ("layout/booking_history_0".equals(tag)) {
          return new BookingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_history is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSFILTERMODAL: {
        if ("layout/business_filter_modal_0".equals(tag)) {
          return new BusinessFilterModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_filter_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSHOMEPAGE: {
        if ("layout/business_home_page_0".equals(tag)) {
          return new BusinessHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSTOOLBAR: {
        if ("layout/business_toolbar_0".equals(tag)) {
          return new BusinessToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CMSITEMHEADER: {
        if ("layout/cms_item_header_0".equals(tag)) {
          return new CmsItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cms_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTAINERHEADER: {
        if ("layout/container_header_0".equals(tag)) {
          return new ContainerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTESTDIALOGPOINTBREAKUP: {
        if ("layout/contest_dialog_point_breakup_0".equals(tag)) {
          return new ContestDialogPointBreakupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contest_dialog_point_breakup is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTESTINCLUDEPOINTS: {
        if ("layout/contest_include_points_0".equals(tag)) {
          return new ContestIncludePointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contest_include_points is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTESTITEMINVITEDUSER: {
        if ("layout/contest_item_inviteduser_0".equals(tag)) {
          return new ContestItemInviteduserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contest_item_inviteduser is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTESTITEMPARTICIPATIONBANNER: {
        if ("layout/contest_item_participation_banner_0".equals(tag)) {
          return new ContestItemParticipationBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contest_item_participation_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTESTITEMPARTICIPATIONS: {
        if ("layout/contest_item_participations_0".equals(tag)) {
          return new ContestItemParticipationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contest_item_participations is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTESTITEMPOINTSBREAKUP: {
        if ("layout/contest_item_pointsbreakup_0".equals(tag)) {
          return new ContestItemPointsbreakupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contest_item_pointsbreakup is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTESTLANDINGPAGE: {
        if ("layout/contest_landing_page_0".equals(tag)) {
          return new ContestLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contest_landing_page is invalid. Received: " + tag);
      }
      // credit_layout has local id 16, and (16 - 1) / 50 = 0 sends it here; its root must carry
      // the tag layout/credit_layout_0 for CreditLayoutBindingImpl to be built.
      case  LAYOUT_CREDITLAYOUT: {
        if ("layout/credit_layout_0".equals(tag)) {
          return new CreditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITSUCCESSMODAL: {
        if ("layout/credit_success_modal_0".equals(tag)) {
          return new CreditSuccessModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_success_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITSITEM: {
        if ("layout/credits_item_0".equals(tag)) {
          return new CreditsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credits_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CTAINBOX: {
        if ("layout/cta_in_box_0".equals(tag)) {
          return new CtaInBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cta_in_box is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREACTIVITYPHOTOVIDEO: {
        if ("layout/explore_activity_photovideo_0".equals(tag)) {
          return new ExploreActivityPhotovideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_activity_photovideo is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREACTIVITYPHOTOVIDEOBLOG: {
        if ("layout/explore_activity_photovideo_blog_0".equals(tag)) {
          return new ExploreActivityPhotovideoBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_activity_photovideo_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREACTIVITYVIDEOS: {
        if ("layout/explore_activity_videos_0".equals(tag)) {
          return new ExploreActivityVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_activity_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYITEMIMAGE: {
        if ("layout/gallery_item_image_0".equals(tag)) {
          return new GalleryItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_item_image is invalid. Received: " + tag);
      }
      // The accepted string must match the layout file name exactly, so this case requires
      // layout/gallrey_item_album_0. gallery_item_image, local id 23, has its own case above, and
      // its tag would be rejected here.
      case  LAYOUT_GALLREYITEMALBUM: {
        if ("layout/gallrey_item_album_0".equals(tag)) {
          return new GallreyItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallrey_item_album is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCMSVIEW: {
        if ("layout/header_cms_view_0".equals(tag)) {
          return new HeaderCmsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_cms_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYCARD: {
        if ("layout/history_card_0".equals(tag)) {
          return new HistoryCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_card is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFOOTER: {
        if ("layout/home_footer_0".equals(tag)) {
          return new HomeFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEINCLUDEAUTOTRIPS: {
        if ("layout/home_include_autotrips_0".equals(tag)) {
          return new HomeIncludeAutotripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_include_autotrips is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEINCLUDEFLOATINGMENU: {
        if ("layout/home_include_floating_menu_0".equals(tag)) {
          return new HomeIncludeFloatingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_include_floating_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEINCLUDEPAGER: {
        if ("layout/home_include_pager_0".equals(tag)) {
          return new HomeIncludePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_include_pager is invalid. Received: " + tag);
      }
      // Local id 31, so (31 - 1) / 50 = 0 keeps hotels_search_landing in group one.
      case  LAYOUT_HOTELSSEARCHLANDING: {
        if ("layout/hotels_search_landing_0".equals(tag)) {
          return new HotelsSearchLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotels_search_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEONLYBANNER: {
        if ("layout/image_only_banner_0".equals(tag)) {
          return new ImageOnlyBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_only_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEALERTHINT: {
        if ("layout/include_alert_hint_0".equals(tag)) {
          return new IncludeAlertHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_alert_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEBANNER: {
        if ("layout/include_banner_0".equals(tag)) {
          return new IncludeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEXOPLAYER: {
        if ("layout/include_exoplayer_0".equals(tag)) {
          return new IncludeExoplayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_exoplayer is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEXPLORECARDACTION: {
        if ("layout/include_explore_card_action_0".equals(tag)) {
          return new IncludeExploreCardActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_explore_card_action is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEXPLOREMEDIAINDICATOR: {
        if ("layout/include_explore_media_indicator_0".equals(tag)) {
          return new IncludeExploreMediaIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_explore_media_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEXPLOREMEDIAITEM: {
        if ("layout/include_explore_media_item_0".equals(tag)) {
          return new IncludeExploreMediaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_explore_media_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEXPLOREMEDIALIST: {
        if ("layout/include_explore_media_list_0".equals(tag)) {
          return new IncludeExploreMediaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_explore_media_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEXPLOREPHOTOVIDEOBLOG: {
        if ("layout/include_explore_photovideo_blog_0".equals(tag)) {
          return new IncludeExplorePhotovideoBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_explore_photovideo_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEXPLOREUSERINFO: {
        if ("layout/include_explore_user_info_0".equals(tag)) {
          return new IncludeExploreUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_explore_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFOOTERSELECTION: {
        if ("layout/include_footer_selection_0".equals(tag)) {
          return new IncludeFooterSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_footer_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHEADERHOME: {
        if ("layout/include_header_home_0".equals(tag)) {
          return new IncludeHeaderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_header_home is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHOMEOPTIONS: {
        if ("layout/include_home_options_0".equals(tag)) {
          return new IncludeHomeOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_options is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOGINSIGNUPFIELDS: {
        if ("layout/include_login_signup_fields_0".equals(tag)) {
          return new IncludeLoginSignupFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_login_signup_fields is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENEARMEHINT: {
        if ("layout/include_nearmehint_0".equals(tag)) {
          return new IncludeNearmehintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_nearmehint is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPDFICONVIEW: {
        if ("layout/include_pdf_icon_view_0".equals(tag)) {
          return new IncludePdfIconViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_pdf_icon_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPROVIDERBANNER: {
        if ("layout/include_provider_banner_0".equals(tag)) {
          return new IncludeProviderBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_provider_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPROVIDERINFO: {
        if ("layout/include_providerinfo_0".equals(tag)) {
          return new IncludeProviderinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_providerinfo is invalid. Received: " + tag);
      }
      // Final case of this method, local id 50. The next layout in order, include_video_element
      // with id 51, is handled by getDataBinderGroupTwo.
      case  LAYOUT_INCLUDEVIDEODURATION: {
        if ("layout/include_video_duration_0".equals(tag)) {
          return new IncludeVideoDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_duration is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes only ids 1 to 50 here, and each of them has a case, so this null is
    // reached only if a constant in that range has no case.
    return null;
  }

  /**
   * Handles local ids 51 to 100 in the same way as getDataBinderGroupOne: one exact tag per case,
   * a new binding on a match and IllegalArgumentException otherwise.
   */
  private ViewDataBinding getDataBinderGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51, the lowest of this group; getDataBinder computes (51 - 1) / 50 = 1 for it.
      case  LAYOUT_INCLUDEVIDEOELEMENT: {
        if ("layout/include_video_element_0".equals(tag)) {
          return new IncludeVideoElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_element is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEVIDEOPLAYER: {
        if ("layout/include_videoplayer_0".equals(tag)) {
          return new IncludeVideoplayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_videoplayer is invalid. Received: " + tag);
      }
      // Local id 53. Its tag differs from the next case's tag,
      // layout/invitefriends_include_referalcode_0, so a view from one of these layouts passed
      // with the other's resource id throws.
      case  LAYOUT_INVITEFRIENDSINCLUDEREFALENTERCODE: {
        if ("layout/invitefriends_include_referal_entercode_0".equals(tag)) {
          return new InvitefriendsIncludeReferalEntercodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitefriends_include_referal_entercode is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITEFRIENDSINCLUDEREFALCODE: {
        if ("layout/invitefriends_include_referalcode_0".equals(tag)) {
          return new InvitefriendsIncludeReferalcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitefriends_include_referalcode is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADCTAVIEW: {
        if ("layout/lead_cta_view_0".equals(tag)) {
          return new LeadCtaViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lead_cta_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADDETAILS: {
        if ("layout/lead_details_0".equals(tag)) {
          return new LeadDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lead_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADDETAILSHEADER: {
        if ("layout/lead_details_header_0".equals(tag)) {
          return new LeadDetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lead_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADITEMCUSTOMSELECTION: {
        if ("layout/lead_item_customselection_0".equals(tag)) {
          return new LeadItemCustomselectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lead_item_customselection is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADGENACTIVITYVERIFYNO: {
        if ("layout/leadgen_activity_verifyno_0".equals(tag)) {
          return new LeadgenActivityVerifynoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leadgen_activity_verifyno is invalid. Received: " + tag);
      }
      case  LAYOUT_LEDGENINCLUDEINPUTSELECTIONFIELDS: {
        if ("layout/ledgen_include_inputselection_fields_0".equals(tag)) {
          return new LedgenIncludeInputselectionFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ledgen_include_inputselection_fields is invalid. Received: " + tag);
      }
      case  LAYOUT_LIBRARYCOUSTOMTOAST: {
        if ("layout/library_coustomtoast_0".equals(tag)) {
          return new LibraryCoustomtoastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for library_coustomtoast is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINSIGNUPINCLUDESOCIALOPTION: {
        if ("layout/loginsignup_include_socialoption_0".equals(tag)) {
          return new LoginsignupIncludeSocialoptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loginsignup_include_socialoption is invalid. Received: " + tag);
      }
      case  LAYOUT_MICROBLOGINCLUDEHOMEBANNER: {
        if ("layout/microblog_include_homebanner_0".equals(tag)) {
          return new MicroblogIncludeHomebannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for microblog_include_homebanner is invalid. Received: " + tag);
      }
      case  LAYOUT_MICROBLOGINCLUDEINTOSTEP: {
        if ("layout/microblog_include_intostep_0".equals(tag)) {
          return new MicroblogIncludeIntostepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for microblog_include_intostep is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBOOKINGACTIVITYFEEDBACK: {
        if ("layout/mybooking_activity_feedback_0".equals(tag)) {
          return new MybookingActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mybooking_activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBOOKINGCARD: {
        if ("layout/mybooking_card_0".equals(tag)) {
          return new MybookingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mybooking_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBOOKINGHISTORYITEM: {
        if ("layout/mybooking_history_item_0".equals(tag)) {
          return new MybookingHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mybooking_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBOOKINGITMEFIELDS: {
        if ("layout/mybooking_itme_fields_0".equals(tag)) {
          return new MybookingItmeFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mybooking_itme_fields is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBOOKINGSLIST: {
        if ("layout/mybookings_list_0".equals(tag)) {
          return new MybookingsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mybookings_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBOOKINGSPROVIDERSTATUSCARD: {
        if ("layout/mybookings_provider_status_card_0".equals(tag)) {
          return new MybookingsProviderStatusCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mybookings_provider_status_card is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONDRAWERPARENT: {
        if ("layout/navigation_drawer_parent_0".equals(tag)) {
          return new NavigationDrawerParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_drawer_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONDRAWERITEMDEVIDER: {
        if ("layout/navigationdrawer_item_devider_0".equals(tag)) {
          return new NavigationdrawerItemDeviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigationdrawer_item_devider is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONDRAWERITEMGROUPITEM: {
        if ("layout/navigationdrawer_item_groupitem_0".equals(tag)) {
          return new NavigationdrawerItemGroupitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigationdrawer_item_groupitem is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONDRAWERITEMHEADER: {
        if ("layout/navigationdrawer_item_header_0".equals(tag)) {
          return new NavigationdrawerItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigationdrawer_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWLOGINPAGE: {
        if ("layout/new_login_page_0".equals(tag)) {
          return new NewLoginPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_login_page is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSFEEDFRAGMENTHOME: {
        if ("layout/newsfeed_fragment_home_0".equals(tag)) {
          return new NewsfeedFragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newsfeed_fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSFEEDINCLUDEMICROBLOGINGVERTICAL: {
        if ("layout/newsfeed_include_microblogingvertical_0".equals(tag)) {
          return new NewsfeedIncludeMicroblogingverticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newsfeed_include_microblogingvertical is invalid. Received: " + tag);
      }
      // Local id 78 gives 77 / 50 = 1. The required tag is the layout file name between layout/
      // and _0, here layout/nointernet_0.
      case  LAYOUT_NOINTERNET: {
        if ("layout/nointernet_0".equals(tag)) {
          return new NointernetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nointernet is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGACTIVITYHOME: {
        if ("layout/onboarding_activity_home_0".equals(tag)) {
          return new OnboardingActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGFRAGMENTWELCOMESCREEN: {
        if ("layout/onboarding_fragment_welcomescreen_0".equals(tag)) {
          return new OnboardingFragmentWelcomescreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_fragment_welcomescreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGITEMINTREST: {
        if ("layout/onboarding_item_intrest_0".equals(tag)) {
          return new OnboardingItemIntrestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_item_intrest is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTCARD: {
        if ("layout/payment_card_0".equals(tag)) {
          return new PaymentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDINGCALLMODAL: {
        if ("layout/pending_call_modal_0".equals(tag)) {
          return new PendingCallModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_call_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIIVTYEDIT: {
        if ("layout/profile_actiivty_edit_0".equals(tag)) {
          return new ProfileActiivtyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_actiivty_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYALLTRIPS: {
        if ("layout/profile_activity_alltrips_0".equals(tag)) {
          return new ProfileActivityAlltripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_alltrips is invalid. Received: " + tag);
      }
      // Local id 86 gives 85 / 50 = 1. profile_activity_home and profile_activity_alltrips each
      // need their own tag, even though both belong to profile screens.
      case  LAYOUT_PROFILEACTIVITYHOME: {
        if ("layout/profile_activity_home_0".equals(tag)) {
          return new ProfileActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYTRAVELPREFERENCES: {
        if ("layout/profile_activity_travelpreferences_0".equals(tag)) {
          return new ProfileActivityTravelpreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_travelpreferences is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDIALOGUSEREXTRAINFO: {
        if ("layout/profile_dialog_userextra_info_0".equals(tag)) {
          return new ProfileDialogUserextraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_dialog_userextra_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENTTRIP: {
        if ("layout/profile_fragment_trip_0".equals(tag)) {
          return new ProfileFragmentTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEINCLUDEEDITITEM: {
        if ("layout/profile_include_edititem_0".equals(tag)) {
          return new ProfileIncludeEdititemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_include_edititem is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEINCLUDEFOLLOWFOLLOWING: {
        if ("layout/profile_include_followfollowing_0".equals(tag)) {
          return new ProfileIncludeFollowfollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_include_followfollowing is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEINCLUDEMICROBLOGGING: {
        if ("layout/profile_include_microblogging_0".equals(tag)) {
          return new ProfileIncludeMicrobloggingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_include_microblogging is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEINCLUDEUSERDETAILS: {
        if ("layout/profile_include_userdetails_0".equals(tag)) {
          return new ProfileIncludeUserdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_include_userdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEITEMFOLLOWFOLLOWING: {
        if ("layout/profile_item_followfollowing_0".equals(tag)) {
          return new ProfileItemFollowfollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_item_followfollowing is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILETOOLBAR: {
        if ("layout/profile_toolbar_0".equals(tag)) {
          return new ProfileToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBAR: {
        if ("layout/progressbar_0".equals(tag)) {
          return new ProgressbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progressbar is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHTRIPACTIVTIYGALLERY: {
        if ("layout/publishtrip_activtiy_gallery_0".equals(tag)) {
          return new PublishtripActivtiyGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publishtrip_activtiy_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDLEADCARD: {
        if ("layout/purchased_lead_card_0".equals(tag)) {
          return new PurchasedLeadCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_lead_card is invalid. Received: " + tag);
      }
      case  LAYOUT_QUOTESUBMISSIONFORM: {
        if ("layout/quote_submission_form_0".equals(tag)) {
          return new QuoteSubmissionFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quote_submission_form is invalid. Received: " + tag);
      }
      // Last case of this group, local id 100. (100 - 1) / 50 = 1 still routes it here, while
      // settings_include_item at 101 goes to group three.
      case  LAYOUT_SETTINGSACTIVITYHOME: {
        if ("layout/settings_activity_home_0".equals(tag)) {
          return new SettingsActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_activity_home is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 51 to 100 while each keeps its case, and getDataBinder sends no other
    // ids here.
    return null;
  }

  /**
   * Handles local ids 101 to 114, the 14 layouts left after the first two groups of 50, with the
   * same tag rule and exceptions as the other group methods.
   */
  private ViewDataBinding getDataBinderGroupThree(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101, the first in this group, since (101 - 1) / 50 = 2.
      case  LAYOUT_SETTINGSINCLUDEITEM: {
        if ("layout/settings_include_item_0".equals(tag)) {
          return new SettingsIncludeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_include_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALDISCOVERYACTIVITY: {
        if ("layout/social_discovery_activity_0".equals(tag)) {
          return new SocialDiscoveryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_discovery_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALDISCOVERYINCLUDECARDLIMIT: {
        if ("layout/social_discovery_include_cardlimit_0".equals(tag)) {
          return new SocialDiscoveryIncludeCardlimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_discovery_include_cardlimit is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALDISCOVERYITEMUSERCARD: {
        if ("layout/social_discovery_item_usercard_0".equals(tag)) {
          return new SocialDiscoveryItemUsercardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_discovery_item_usercard is invalid. Received: " + tag);
      }
      // splash is local id 105. A view tagged layout/splash_0 that was inflated for this layout
      // yields a SplashBindingImpl; any other tag throws, with that tag in the message.
      case  LAYOUT_SPLASH: {
        if ("layout/splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTVIEWFORTRAVELACTIVITIES: {
        if ("layout/textview_for_travelactivities_0".equals(tag)) {
          return new TextviewForTravelactivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for textview_for_travelactivities is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEWITHRECYCLERVIEW: {
        if ("layout/title_with_recycler_view_0".equals(tag)) {
          return new TitleWithRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_with_recycler_view is invalid. Received: " + tag);
      }
      // Local id 108. The tag must be layout/toolbarheader_0, distinct from
      // layout/viewtrip_include_toolbar_0, which is handled at id 112.
      case  LAYOUT_TOOLBARHEADER: {
        if ("layout/toolbarheader_0".equals(tag)) {
          return new ToolbarheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbarheader is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPTAGFRIENDTAG: {
        if ("layout/trip_tagfriend_tag_0".equals(tag)) {
          return new TripTagfriendTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_tagfriend_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPLAYERPLAYBACKCONTROLVIEW: {
        if ("layout/videoplayer_playback_controlview_0".equals(tag)) {
          return new VideoplayerPlaybackControlviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videoplayer_playback_controlview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRIPACTIVITYINFO: {
        if ("layout/viewtrip_activity_info_0".equals(tag)) {
          return new ViewtripActivityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewtrip_activity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRIPINCLUDETOOLBAR: {
        if ("layout/viewtrip_include_toolbar_0".equals(tag)) {
          return new ViewtripIncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewtrip_include_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRIPINCLUDETRIPINFO: {
        if ("layout/viewtrip_include_tripinfo_0".equals(tag)) {
          return new ViewtripIncludeTripinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewtrip_include_tripinfo is invalid. Received: " + tag);
      }
      // Local id 114, the last layout. A new layout sorting after this name would take 115 and
      // still land in this method, since 114 / 50 = 2.
      case  LAYOUT_VIEWTRIPITEMTIMELINEHEADER: {
        if ("layout/viewtrip_item_timelineheader_0".equals(tag)) {
          return new ViewtripItemTimelineheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewtrip_item_timelineheader is invalid. Received: " + tag);
      }
    }
    // Returned only if an id from 101 to 114 has no case here or getDataBinder routes a higher id
    // into this group.
    return null;
  }

  /**
   * Holds binding variable names keyed by numeric id and is read only by convertBrIdToString. As a
   * static nested class, its static block runs on the first use of sKeys, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 45 equals the number of put calls below, which cover ids 0 to 44 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      // Id 0 maps to _all. Ids 1 to 44 follow the names in alphabetical order, so banner is 1 and
      // viewModel is 44.
      sKeys.put(0, "_all");
      sKeys.put(1, "banner");
      sKeys.put(2, "booking");
      sKeys.put(3, "bookingModel");
      sKeys.put(4, "bookingViewModel");
      sKeys.put(5, "collapsingHeader");
      sKeys.put(6, "containerTitle");
      sKeys.put(7, "contestLandingPageViewModel");
      sKeys.put(8, "ctaType");
      sKeys.put(9, "currentPosition");
      sKeys.put(10, "edittextHint");
      sKeys.put(11, "explorePhotoVideoBlogViewModel");
      sKeys.put(12, "feedbackResponse");
      sKeys.put(13, "history");
      sKeys.put(14, "historyData");
      sKeys.put(15, "icon");
      sKeys.put(16, "invitationRecords");
      sKeys.put(17, "isFromFullHistory");
      sKeys.put(18, "leadsData");
      sKeys.put(19, "logo");
      sKeys.put(20, "modalProvider");
      sKeys.put(21, "modalUser");
      sKeys.put(22, "myBookingsViewModel");
      sKeys.put(23, "navigationDrawerModal");
      sKeys.put(24, "navigator");
      sKeys.put(25, "participations");
      sKeys.put(26, "points");
      sKeys.put(27, "position");
      sKeys.put(28, "pref");
      sKeys.put(29, "settingsViewModel");
      sKeys.put(30, "shouldCtaVisiable");
      sKeys.put(31, "shouldHideEditTextDevider");
      sKeys.put(32, "shouldLogoVisiable");
      sKeys.put(33, "shouldSectionDeviderVisiable");
      sKeys.put(34, "shouldSwitchVisiable");
      sKeys.put(35, "splashViewModel");
      sKeys.put(36, "tabType");
      sKeys.put(37, "text");
      sKeys.put(38, "textCta");
      sKeys.put(39, "textToSet");
      sKeys.put(40, "title");
      sKeys.put(41, "titleInfo");
      sKeys.put(42, "toolBarIncludeView");
      sKeys.put(43, "viewModal");
      // Last entry; convertBrIdToString(45) or any higher id finds no key and returns null.
      sKeys.put(44, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. Its keys are the same strings the
   * group methods accept, so the two must change together when a layout is added or renamed. It is
   * initialised on first access, which happens only for a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is needed here because the keys are strings, while SparseArray takes only int
     * keys; the 114 passed in is the entry count, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // Key layout/activity_home_0 returns R.layout.activity_home, the same resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into local id 1. getLayoutId followed by getDataBinder
      // therefore leads back to ActivityHomeBindingImpl.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_main_footer_0", R.layout.activity_main_footer);
      sKeys.put("layout/booking_history_0", R.layout.booking_history);
      sKeys.put("layout/business_filter_modal_0", R.layout.business_filter_modal);
      sKeys.put("layout/business_home_page_0", R.layout.business_home_page);
      sKeys.put("layout/business_toolbar_0", R.layout.business_toolbar);
      sKeys.put("layout/cms_item_header_0", R.layout.cms_item_header);
      sKeys.put("layout/container_header_0", R.layout.container_header);
      sKeys.put("layout/contest_dialog_point_breakup_0", R.layout.contest_dialog_point_breakup);
      sKeys.put("layout/contest_include_points_0", R.layout.contest_include_points);
      sKeys.put("layout/contest_item_inviteduser_0", R.layout.contest_item_inviteduser);
      sKeys.put("layout/contest_item_participation_banner_0", R.layout.contest_item_participation_banner);
      sKeys.put("layout/contest_item_participations_0", R.layout.contest_item_participations);
      sKeys.put("layout/contest_item_pointsbreakup_0", R.layout.contest_item_pointsbreakup);
      sKeys.put("layout/contest_landing_page_0", R.layout.contest_landing_page);
      sKeys.put("layout/credit_layout_0", R.layout.credit_layout);
      sKeys.put("layout/credit_success_modal_0", R.layout.credit_success_modal);
      sKeys.put("layout/credits_item_0", R.layout.credits_item);
      sKeys.put("layout/cta_in_box_0", R.layout.cta_in_box);
      sKeys.put("layout/explore_activity_photovideo_0", R.layout.explore_activity_photovideo);
      sKeys.put("layout/explore_activity_photovideo_blog_0", R.layout.explore_activity_photovideo_blog);
      sKeys.put("layout/explore_activity_videos_0", R.layout.explore_activity_videos);
      sKeys.put("layout/gallery_item_image_0", R.layout.gallery_item_image);
      sKeys.put("layout/gallrey_item_album_0", R.layout.gallrey_item_album);
      sKeys.put("layout/header_cms_view_0", R.layout.header_cms_view);
      sKeys.put("layout/history_card_0", R.layout.history_card);
      sKeys.put("layout/home_footer_0", R.layout.home_footer);
      sKeys.put("layout/home_include_autotrips_0", R.layout.home_include_autotrips);
      sKeys.put("layout/home_include_floating_menu_0", R.layout.home_include_floating_menu);
      sKeys.put("layout/home_include_pager_0", R.layout.home_include_pager);
      sKeys.put("layout/hotels_search_landing_0", R.layout.hotels_search_landing);
      sKeys.put("layout/image_only_banner_0", R.layout.image_only_banner);
      sKeys.put("layout/include_alert_hint_0", R.layout.include_alert_hint);
      sKeys.put("layout/include_banner_0", R.layout.include_banner);
      sKeys.put("layout/include_exoplayer_0", R.layout.include_exoplayer);
      sKeys.put("layout/include_explore_card_action_0", R.layout.include_explore_card_action);
      sKeys.put("layout/include_explore_media_indicator_0", R.layout.include_explore_media_indicator);
      sKeys.put("layout/include_explore_media_item_0", R.layout.include_explore_media_item);
      sKeys.put("layout/include_explore_media_list_0", R.layout.include_explore_media_list);
      sKeys.put("layout/include_explore_photovideo_blog_0", R.layout.include_explore_photovideo_blog);
      sKeys.put("layout/include_explore_user_info_0", R.layout.include_explore_user_info);
      sKeys.put("layout/include_footer_selection_0", R.layout.include_footer_selection);
      sKeys.put("layout/include_header_home_0", R.layout.include_header_home);
      sKeys.put("layout/include_home_options_0", R.layout.include_home_options);
      sKeys.put("layout/include_login_signup_fields_0", R.layout.include_login_signup_fields);
      sKeys.put("layout/include_nearmehint_0", R.layout.include_nearmehint);
      sKeys.put("layout/include_pdf_icon_view_0", R.layout.include_pdf_icon_view);
      sKeys.put("layout/include_provider_banner_0", R.layout.include_provider_banner);
      sKeys.put("layout/include_providerinfo_0", R.layout.include_providerinfo);
      sKeys.put("layout/include_video_duration_0", R.layout.include_video_duration);
      sKeys.put("layout/include_video_element_0", R.layout.include_video_element);
      sKeys.put("layout/include_videoplayer_0", R.layout.include_videoplayer);
      sKeys.put("layout/invitefriends_include_referal_entercode_0", R.layout.invitefriends_include_referal_entercode);
      sKeys.put("layout/invitefriends_include_referalcode_0", R.layout.invitefriends_include_referalcode);
      sKeys.put("layout/lead_cta_view_0", R.layout.lead_cta_view);
      sKeys.put("layout/lead_details_0", R.layout.lead_details);
      sKeys.put("layout/lead_details_header_0", R.layout.lead_details_header);
      sKeys.put("layout/lead_item_customselection_0", R.layout.lead_item_customselection);
      sKeys.put("layout/leadgen_activity_verifyno_0", R.layout.leadgen_activity_verifyno);
      sKeys.put("layout/ledgen_include_inputselection_fields_0", R.layout.ledgen_include_inputselection_fields);
      sKeys.put("layout/library_coustomtoast_0", R.layout.library_coustomtoast);
      sKeys.put("layout/loginsignup_include_socialoption_0", R.layout.loginsignup_include_socialoption);
      sKeys.put("layout/microblog_include_homebanner_0", R.layout.microblog_include_homebanner);
      sKeys.put("layout/microblog_include_intostep_0", R.layout.microblog_include_intostep);
      sKeys.put("layout/mybooking_activity_feedback_0", R.layout.mybooking_activity_feedback);
      sKeys.put("layout/mybooking_card_0", R.layout.mybooking_card);
      sKeys.put("layout/mybooking_history_item_0", R.layout.mybooking_history_item);
      sKeys.put("layout/mybooking_itme_fields_0", R.layout.mybooking_itme_fields);
      sKeys.put("layout/mybookings_list_0", R.layout.mybookings_list);
      sKeys.put("layout/mybookings_provider_status_card_0", R.layout.mybookings_provider_status_card);
      sKeys.put("layout/navigation_drawer_parent_0", R.layout.navigation_drawer_parent);
      sKeys.put("layout/navigationdrawer_item_devider_0", R.layout.navigationdrawer_item_devider);
      sKeys.put("layout/navigationdrawer_item_groupitem_0", R.layout.navigationdrawer_item_groupitem);
      sKeys.put("layout/navigationdrawer_item_header_0", R.layout.navigationdrawer_item_header);
      sKeys.put("layout/new_login_page_0", R.layout.new_login_page);
      sKeys.put("layout/newsfeed_fragment_home_0", R.layout.newsfeed_fragment_home);
      sKeys.put("layout/newsfeed_include_microblogingvertical_0", R.layout.newsfeed_include_microblogingvertical);
      sKeys.put("layout/nointernet_0", R.layout.nointernet);
      sKeys.put("layout/onboarding_activity_home_0", R.layout.onboarding_activity_home);
      sKeys.put("layout/onboarding_fragment_welcomescreen_0", R.layout.onboarding_fragment_welcomescreen);
      sKeys.put("layout/onboarding_item_intrest_0", R.layout.onboarding_item_intrest);
      sKeys.put("layout/payment_card_0", R.layout.payment_card);
      sKeys.put("layout/pending_call_modal_0", R.layout.pending_call_modal);
      sKeys.put("layout/profile_actiivty_edit_0", R.layout.profile_actiivty_edit);
      sKeys.put("layout/profile_activity_alltrips_0", R.layout.profile_activity_alltrips);
      sKeys.put("layout/profile_activity_home_0", R.layout.profile_activity_home);
      sKeys.put("layout/profile_activity_travelpreferences_0", R.layout.profile_activity_travelpreferences);
      sKeys.put("layout/profile_dialog_userextra_info_0", R.layout.profile_dialog_userextra_info);
      sKeys.put("layout/profile_fragment_trip_0", R.layout.profile_fragment_trip);
      sKeys.put("layout/profile_include_edititem_0", R.layout.profile_include_edititem);
      sKeys.put("layout/profile_include_followfollowing_0", R.layout.profile_include_followfollowing);
      sKeys.put("layout/profile_include_microblogging_0", R.layout.profile_include_microblogging);
      sKeys.put("layout/profile_include_userdetails_0", R.layout.profile_include_userdetails);
      sKeys.put("layout/profile_item_followfollowing_0", R.layout.profile_item_followfollowing);
      sKeys.put("layout/profile_toolbar_0", R.layout.profile_toolbar);
      sKeys.put("layout/progressbar_0", R.layout.progressbar);
      sKeys.put("layout/publishtrip_activtiy_gallery_0", R.layout.publishtrip_activtiy_gallery);
      sKeys.put("layout/purchased_lead_card_0", R.layout.purchased_lead_card);
      sKeys.put("layout/quote_submission_form_0", R.layout.quote_submission_form);
      sKeys.put("layout/settings_activity_home_0", R.layout.settings_activity_home);
      sKeys.put("layout/settings_include_item_0", R.layout.settings_include_item);
      sKeys.put("layout/social_discovery_activity_0", R.layout.social_discovery_activity);
      sKeys.put("layout/social_discovery_include_cardlimit_0", R.layout.social_discovery_include_cardlimit);
      sKeys.put("layout/social_discovery_item_usercard_0", R.layout.social_discovery_item_usercard);
      sKeys.put("layout/splash_0", R.layout.splash);
      sKeys.put("layout/textview_for_travelactivities_0", R.layout.textview_for_travelactivities);
      sKeys.put("layout/title_with_recycler_view_0", R.layout.title_with_recycler_view);
      sKeys.put("layout/toolbarheader_0", R.layout.toolbarheader);
      sKeys.put("layout/trip_tagfriend_tag_0", R.layout.trip_tagfriend_tag);
      sKeys.put("layout/videoplayer_playback_controlview_0", R.layout.videoplayer_playback_controlview);
      sKeys.put("layout/viewtrip_activity_info_0", R.layout.viewtrip_activity_info);
      sKeys.put("layout/viewtrip_include_toolbar_0", R.layout.viewtrip_include_toolbar);
      sKeys.put("layout/viewtrip_include_tripinfo_0", R.layout.viewtrip_include_tripinfo);
      // Last of the 114 keys. A later put with an existing key would replace its value, so each
      // tag string must appear only once.
      sKeys.put("layout/viewtrip_item_timelineheader_0", R.layout.viewtrip_item_timelineheader);
    }
  }
}
