package com.nordevia.locationpicker;

public final class R {
    public static final class id {
        public static int img_currentlocation;
        public static int img_locationsymbol;
        public static int img_user;
        public static int linear;
        public static int linear_main;
        public static int list_location;
        public static int list_searchlocation;
        public static int progress;
        public static int relative_main;
        public static int relative_progress;
        public static int text_currentlocation;
        public static int text_location;
        public static int text_locationheader;
        public static int text_locationinfo;
        public static int toolbarheader_search;
        public static int view_shadow;
        public static int view_shadow1;

        static {
            img_currentlocation = 2131362486;
            img_locationsymbol = 2131362541;
            img_user = 2131362617;
            linear = 2131362816;
            linear_main = 2131362865;
            list_location = 2131362941;
            list_searchlocation = 2131362957;
            progress = 2131363149;
            relative_main = 2131363205;
            relative_progress = 2131363219;
            text_currentlocation = 2131363488;
            text_location = 2131363608;
            text_locationheader = 2131363610;
            text_locationinfo = 2131363611;
            toolbarheader_search = 2131363818;
            view_shadow = 2131363902;
            view_shadow1 = 2131363903;
        }
    }

    public static final class layout {
        public static int locationpicker_activity_home;
        public static int locationpicker_item_currentlocation;
        public static int locationpicker_item_header;
        public static int locationpicker_item_recent;

        static {
            locationpicker_activity_home = 2131558668;
            locationpicker_item_currentlocation = 2131558669;
            locationpicker_item_header = 2131558670;
            locationpicker_item_recent = 2131558671;
        }
    }
}
