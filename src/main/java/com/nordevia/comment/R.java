package com.nordevia.comment;

public final class R {

    public static final class id {

        public static int appbar = 2131361892;

        public static int collapsing_toolbar = 2131362082;

        public static int constraint_footer = 2131362113;

        public static int constraint_header = 2131362115;

        public static int constraint_parent = 2131362124;

        public static int constraint_replay_footer = 2131362133;

        public static int edittext = 2131362257;

        public static int img_arrow = 2131362448;

        public static int img_back = 2131362454;

        public static int img_cross_replay = 2131362483;

        public static int img_more = 2131362549;

        public static int img_other_profile = 2131362558;

        public static int img_self_profile = 2131362580;

        public static int img_trip_author = 2131362610;

        public static int img_user = 2131362617;

        public static int include_nointernet = 2131362716;

        public static int list_replay = 2131362953;

        public static int progress_post = 2131363158;

        public static int recycler_comment = 2131363179;

        public static int recycler_suggestion = 2131363183;

        public static int space = 2131363319;

        public static int swipe_container = 2131363368;

        public static int text_all_reply = 2131363418;

        public static int text_author = 2131363427;

        public static int text_comment = 2131363456;

        public static int text_comment_info = 2131363457;

        public static int text_date = 2131363494;

        public static int text_filter = 2131363542;

        public static int text_post = 2131363646;

        public static int text_replay_to = 2131363669;

        public static int text_reply = 2131363670;

        public static int text_tag = 2131363720;

        public static int text_trip_author = 2131363758;

        public static int text_trip_title = 2131363761;

        public static int toolbar = 2131363814;

        public static int view_divider = 2131363880;

        public static int view_footer = 2131363888;
    }

    public static final class layout {

        public static int comment_activity_home = 2131558475;

        public static int trip_comment_item = 2131558895;
    }
}
