package com.nordevia.subcommunities;

public final class R {
  public static final class id {
    public static int appbar = 2131361892;

    public static int btn_block = 2131361939;

    public static int btn_cancel_join_request = 2131361943;

    public static int btn_follow = 2131361951;

    public static int btn_guideline = 2131361953;

    public static int btn_join = 2131361955;

    public static int btn_requests = 2131361967;

    public static int button_edit = 2131361997;

    public static int button_following = 2131361999;

    public static int button_joined = 2131362002;

    public static int button_pending_requests = 2131362006;

    public static int chip_group = 2131362061;

    public static int chip_group_suggested = 2131362065;

    public static int collapsing_toolbar = 2131362082;

    public static int constraint_footer = 2131362113;

    public static int constraint_no_data = 2131362122;

    public static int constraint_pending_request = 2131362129;

    public static int coordinator_layout = 2131362162;

    public static int edit_text_creator = 2131362250;

    public static int edit_text_joiner = 2131362253;

    public static int edit_text_reader = 2131362254;

    public static int fab_cta = 2131362331;

    public static int img_admin = 2131362441;

    public static int img_approve = 2131362447;

    public static int img_back = 2131362454;

    public static int img_banner = 2131362458;

    public static int img_join_info = 2131362534;

    public static int img_member = 2131362547;

    public static int img_option = 2131362556;

    public static int img_profile = 2131362563;

    public static int img_reject = 2131362570;

    public static int img_remove = 2131362571;

    public static int img_share = 2131362583;

    public static int img_user = 2131362617;

    public static int include_header = 2131362694;

    public static int list_community = 2131362925;

    public static int list_feed = 2131362931;

    public static int list_member = 2131362944;

    public static int list_pending_requests = 2131362949;

    public static int space = 2131363319;

    public static int space_member = 2131363326;

    public static int swipe_container = 2131363368;

    public static int tab_layout_filter = 2131363372;

    public static int text_admin_status = 2131363412;

    public static int text_badge = 2131363432;

    public static int text_count = 2131363462;

    public static int text_data_status = 2131363493;

    public static int text_followers_count = 2131363546;

    public static int text_guideline = 2131363552;

    public static int text_handle = 2131363553;

    public static int text_info = 2131363578;

    public static int text_input_creator = 2131363580;

    public static int text_input_joiner = 2131363583;

    public static int text_input_reader = 2131363584;

    public static int text_join_status = 2131363592;

    public static int text_members_count = 2131363619;

    public static int text_no_data = 2131363628;

    public static int text_question = 2131363661;

    public static int text_remove_self_admin_status = 2131363668;

    public static int text_requests = 2131363672;

    public static int text_requests_count = 2131363673;

    public static int text_status = 2131363703;

    public static int text_suggested = 2131363717;

    public static int text_title = 2131363737;

    public static int text_user = 2131363773;

    public static int toolbar = 2131363814;
  }

  public static final class layout {
    public static int include_custom_tab_ = 2131558581;

    public static int my_sub_communities_activity_home = 2131558744;

    public static int my_sub_communities_item_info = 2131558745;

    public static int my_sub_communities_popup_info = 2131558746;

    public static int sub_communities_activity_details = 2131558878;

    public static int sub_communities_dialog_edit_info = 2131558879;

    public static int sub_communities_dialog_join_request_info = 2131558880;

    public static int sub_communities_dialog_options = 2131558881;

    public static int sub_communities_dialog_pending_requests = 2131558882;

    public static int sub_communities_include_cta = 2131558883;

    public static int sub_communities_include_details_header = 2131558884;

    public static int sub_communities_item_member = 2131558885;

    public static int sub_communities_item_member_info = 2131558886;
  }
}
