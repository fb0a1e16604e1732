package com.adyen.checkout.util;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130968878;
        public static final int fontProviderAuthority = 2130968880;
        public static final int fontProviderCerts = 2130968881;
        public static final int fontProviderFetchStrategy = 2130968882;
        public static final int fontProviderFetchTimeout = 2130968883;
        public static final int fontProviderPackage = 2130968884;
        public static final int fontProviderQuery = 2130968885;
        public static final int fontStyle = 2130968886;
        public static final int fontWeight = 2130968888;
        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099999;
        public static final int notification_icon_bg_color = 2131100000;
        public static final int ripple_material_light = 2131100051;
        public static final int secondary_text_default_material_light = 2131100058;
        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165436;
        public static final int compat_button_inset_vertical_material = 2131165437;
        public static final int compat_button_padding_horizontal_material = 2131165438;
        public static final int compat_button_padding_vertical_material = 2131165439;
        public static final int compat_control_corner_material = 2131165440;
        public static final int notification_action_icon_size = 2131165891;
        public static final int notification_action_text_size = 2131165892;
        public static final int notification_big_circle_margin = 2131165893;
        public static final int notification_content_margin_start = 2131165894;
        public static final int notification_large_icon_height = 2131165895;
        public static final int notification_large_icon_width = 2131165896;
        public static final int notification_main_column_padding_top = 2131165897;
        public static final int notification_media_narrow_margin = 2131165898;
        public static final int notification_right_icon_size = 2131165899;
        public static final int notification_right_side_padding_top = 2131165900;
        public static final int notification_small_icon_background_padding = 2131165901;
        public static final int notification_small_icon_size_as_large = 2131165902;
        public static final int notification_subtext_size = 2131165903;
        public static final int notification_top_pad = 2131165904;
        public static final int notification_top_pad_large_text = 2131165905;
        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231222;
        public static final int notification_bg = 2131231223;
        public static final int notification_bg_low = 2131231224;
        public static final int notification_bg_low_normal = 2131231225;
        public static final int notification_bg_low_pressed = 2131231226;
        public static final int notification_bg_normal = 2131231227;
        public static final int notification_bg_normal_pressed = 2131231228;
        public static final int notification_icon_background = 2131231229;
        public static final int notification_template_icon_bg = 2131231230;
        public static final int notification_template_icon_low_bg = 2131231231;
        public static final int notification_tile_bg = 2131231232;
        public static final int notify_panel_notification_icon_bg = 2131231233;
        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361843;
        public static final int action_divider = 2131361845;
        public static final int action_image = 2131361846;
        public static final int action_text = 2131361852;
        public static final int actions = 2131361853;
        public static final int async = 2131361880;
        public static final int blocking = 2131361910;
        public static final int chronometer = 2131362074;
        public static final int forever = 2131362331;
        public static final int icon = 2131362371;
        public static final int icon_group = 2131362372;
        public static final int info = 2131362392;
        public static final int italic = 2131362404;
        public static final int line1 = 2131362450;
        public static final int line3 = 2131362451;
        public static final int normal = 2131362594;
        public static final int notification_background = 2131362595;
        public static final int notification_main_column = 2131362596;
        public static final int notification_main_column_container = 2131362597;
        public static final int right_icon = 2131362719;
        public static final int right_side = 2131362720;
        public static final int text = 2131362878;
        public static final int text2 = 2131362879;
        public static final int time = 2131362930;
        public static final int title = 2131362933;
        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427348;
        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558654;
        public static final int notification_action_tombstone = 2131558655;
        public static final int notification_template_custom_big = 2131558662;
        public static final int notification_template_icon_group = 2131558663;
        public static final int notification_template_part_chronometer = 2131558667;
        public static final int notification_template_part_time = 2131558668;
        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131887091;
        public static final int amount_format;

        static {
            amount_format = 2131886120;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131952086;
        public static final int TextAppearance_Compat_Notification_Info = 2131952087;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952089;
        public static final int TextAppearance_Compat_Notification_Time = 2131952092;
        public static final int TextAppearance_Compat_Notification_Title = 2131952094;
        public static final int Widget_Compat_NotificationActionContainer = 2131952385;
        public static final int Widget_Compat_NotificationActionText = 2131952386;
        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968878, 2130968886, 2130968887, 2130968888, 2130969320};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        private styleable() {
        }
    }
}
