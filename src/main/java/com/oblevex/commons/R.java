package com.oblevex.commons;

public final class R {

    public static final class attr {
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2130968576;
        public static int activity_vertical_margin = 2130968577;
        public static int card_top_margin = 2130968578;
        public static int card_update_button_bottom_margin = 2130968579;
        public static int content_padding_normal = 2130968580;
        public static int element_spacing_normal = 2130968581;
        public static int text_size_card_expiration_header = 2130968582;
        public static int text_size_card_expiration_value = 2130968583;
        public static int text_size_diff_large_small = 2130968584;
        public static int text_size_large = 2130968585;
        public static int text_size_medium = 2130968586;
        public static int text_size_register_card = 2130968587;
        public static int text_size_small = 2130968588;
        public static int text_size_widget_no_card_message = 2130968589;
        public static int text_size_xlarge = 2130968590;
        public static int track_icon_padding = 2130968591;
        public static int track_icon_size = 2130968592;
        public static int track_icon_source_size = 2130968593;
        public static int widget_margin = 2130968594;
    }

    public static final class drawable {

        public static int ic_action_dialog_warning = 2130837504;
        public static int ic_launcher = 2130837505;
    }

    public static final class layout {

        public static int dialog_about = 2130903040;
    }

    public static final class string {

        public static int commons_app_name = 2131034112;
        public static int commons_app_version = 2131034113;
        public static int commons_day_title_today = 2131034114;
        public static int commons_day_title_tomorrow = 2131034115;
        public static int commons_day_title_yesterday = 2131034116;
        public static int commons_empty_string = 2131034117;
    }
}
