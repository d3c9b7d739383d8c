package com.nordevia;

/** Application-specific resources. */
public final class R {
    public static final class drawable {
        public static int app_icon_notification = 2131230840;
    }

    public static final class id {
        public static int appbar_one = 2131361893;
        public static int barrier = 2131361913;
        public static int button_contest_alert_dismiss = 2131361993;
        public static int button_contest_cta = 2131361994;
        public static int button_login = 2131362003;
        public static int cardview = 2131362042;
        public static int collapsing_toolbar = 2131362082;
        public static int constraint_parent = 2131362124;
        public static int constraint_profile = 2131362130;
        public static int constraint_toolbar_parent = 2131362140;
        public static int container = 2131362146;
        public static int coordinator = 2131362160;
        public static int imageView = 2131362423;
        public static int imageView2 = 2131362424;
        public static int img_announcement = 2131362444;
        public static int img_banner = 2131362458;
        public static int img_cover = 2131362475;
        public static int img_expiry_info = 2131362515;
        public static int img_logo = 2131362543;
        public static int img_message = 2131362548;
        public static int img_next = 2131362551;
        public static int img_notification = 2131362555;
        public static int img_option = 2131362556;
        public static int img_user = 2131362617;
        public static int include_banner = 2131362635;
        public static int include_cta = 2131362651;
        public static int include_followfollowing = 2131362687;
        public static int include_level_card = 2131362708;
        public static int include_nointernet = 2131362716;
        public static int include_profile_banner = 2131362728;
        public static int include_profile_cta = 2131362729;
        public static int linear_view_profile = 2131362909;
        public static int list_sub_level = 2131362959;
        public static int navigation_credits = 2131363052;
        public static int navigation_forum = 2131363053;
        public static int navigation_home = 2131363055;
        public static int navigation_package = 2131363056;
        public static int navigation_profile = 2131363057;
        public static int pager = 2131363103;
        public static int progress_view = 2131363160;
        public static int recyclerView = 2131363175;
        public static int recyclerview = 2131363185;
        public static int swipe_container = 2131363368;
        public static int tab_layout = 2131363371;
        public static int textView = 2131363402;
        public static int textView2 = 2131363403;
        public static int text_announcement = 2131363421;
        public static int text_arrow = 2131363425;
        public static int text_card_label = 2131363451;
        public static int text_des = 2131363515;
        public static int text_expiry = 2131363535;
        public static int text_expiry_info = 2131363536;
        public static int text_handle = 2131363553;
        public static int text_info = 2131363578;
        public static int text_level = 2131363602;
        public static int text_level_info = 2131363603;
        public static int text_login_info = 2131363613;
        public static int text_message_count = 2131363621;
        public static int text_more_info = 2131363623;
        public static int text_notification_count = 2131363630;
        public static int text_title = 2131363737;
        public static int text_title_info = 2131363738;
        public static int text_toolbar = 2131363742;
        public static int text_username = 2131363780;
        public static int toolbar = 2131363814;
        public static int view_divider = 2131363880;
    }

    public static final class layout {
        public static int activity_home = 2131558430;
        public static int contest_dialog_homepage_alert = 2131558482;
        public static int fragment_home_page = 2131558562;
        public static int fragment_quick_profile = 2131558563;
        public static int hotels_search_landing = 2131558566;
        public static int include_quick_profile_cta = 2131558609;
        public static int include_quick_profile_header = 2131558610;
        public static int include_quick_profile_item_profile_cta = 2131558611;
        public static int include_quick_profile_level_card = 2131558612;
        public static int include_welcome_view = 2131558635;
        public static int notification_bigoverlay = 2131558762;
    }

    public static final class menu {
        public static int home_footer_navigation_menu = 2131689472;
    }

    public static final class string {
        public static int app_name = 2131951721;
        public static int com_crashlytics_android_build_id = 2131951982;
        public static int default_web_client_id = 2131952102;
        public static int firebase_database_url = 2131952292;
        public static int ga_trackingId = 2131952341;
        public static int gcm_defaultSenderId = 2131952344;
        public static int google_api_key = 2131952353;
        public static int google_app_id = 2131952354;
        public static int google_crash_reporting_api_key = 2131952355;
        public static int google_storage_bucket = 2131952360;
        public static int project_id = 2131952873;
    }

    public static final class xml {
        public static int global_tracker = 2132148227;
        public static int network_security_config = 2132148229;
        public static int noindex = 2132148230;
        public static int provider_paths = 2132148231;
    }
}
