package com.gartenix.ilumio.mobile.concierge;

/**
 * Holder for int constants grouped by kind in nested classes. It keeps no state, and nothing here
 * needs an instance. Every field is static final with a literal initializer, so each is a
 * compile-time constant. That lets it appear in annotation attributes and switch case labels, and
 * the Java compiler copies the value into every class that uses it. Changing a value has no effect
 * on callers that are already compiled until they are compiled again.
 */
public final class R2 {

    /**
     * Entries are sorted by name and numbered from 3978 to 3998 with no gaps. A value therefore
     * records the entry's place in that order, not the quantity the name suggests. For example,
     * abc_max_action_buttons is 3980 and hide_password_duration is 3991. Neither is a button count
     * or a time in milliseconds, so code must not treat the constant itself as that quantity.
     */
    public static final class integer {

        /**
         * First value of this class. The layout class carries on at 3999, directly after the last
         * entry here. Adding entries to this block without renumbering layout would make the two
         * classes share a number.
         */
        public static final int abc_config_activityDefaultDur = 3978;

        public static final int abc_config_activityShortDur = 3979;

        public static final int abc_max_action_buttons = 3980;

        public static final int app_bar_elevation_anim_duration = 3981;

        public static final int blur_dialog_animation_duration = 3982;

        public static final int bottom_sheet_slide_duration = 3983;

        public static final int cancel_button_image_alpha = 3984;

        public static final int checkout_screenOrientation = 3985;

        public static final int config_tooltipAnimTime = 3986;

        public static final int dashboard_subitems_count = 3987;

        public static final int design_snackbar_text_max_lines = 3988;

        public static final int design_tab_indicator_anim_duration_ms = 3989;

        public static final int google_play_services_version = 3990;

        public static final int hide_password_duration = 3991;

        public static final int mtrl_btn_anim_delay_ms = 3992;

        public static final int mtrl_btn_anim_duration_ms = 3993;

        public static final int mtrl_chip_anim_duration = 3994;

        public static final int mtrl_tab_indicator_anim_duration_ms = 3995;

        public static final int order_categories_columns = 3996;

        public static final int show_password_duration = 3997;

        /**
         * Last entry, 3998. The next number, 3999, is already layout.abc_action_bar_title_item.
         */
        public static final int status_bar_notification_info_maxnum = 3998;
    }

    /**
     * Values run from 2844 to 2879 with no gaps and sit below both other classes, so an id never
     * equals an integer or layout constant. A switch that mixes constants from several classes
     * compiles only while that holds, because duplicate case labels are rejected. Inserting a name
     * anywhere but at the end shifts every later number by one.
     */
    public static final class id {

        /**
         * Upper-case names sort before lower-case ones in character order. That is why ALT through
         * SYM take the lowest numbers, 2844 to 2849.
         */
        public static final int ALT = 2844;

        public static final int CTRL = 2845;

        public static final int FUNCTION = 2846;

        public static final int META = 2847;

        public static final int SHIFT = 2848;

        public static final int SYM = 2849;

        public static final int accessibility_action_clickable_span = 2850;

        /**
         * The numbered accessibility entries follow text order, not numeric order. Suffix 0 is
         * 2851, suffix 1 is 2852 and suffix 10 is 2853, while suffix 2 only comes at 2863. A value
         * cannot be computed as a base plus the suffix, so each one has to be referenced by its
         * own name.
         */
        public static final int accessibility_custom_action_0 = 2851;

        public static final int accessibility_custom_action_1 = 2852;

        public static final int accessibility_custom_action_10 = 2853;

        public static final int accessibility_custom_action_11 = 2854;

        public static final int accessibility_custom_action_12 = 2855;

        public static final int accessibility_custom_action_13 = 2856;

        public static final int accessibility_custom_action_14 = 2857;

        public static final int accessibility_custom_action_15 = 2858;

        public static final int accessibility_custom_action_16 = 2859;

        public static final int accessibility_custom_action_17 = 2860;

        public static final int accessibility_custom_action_18 = 2861;

        public static final int accessibility_custom_action_19 = 2862;

        /**
         * Suffix 2 lands after 10 through 19, at 2863. Suffixes 20 to 29 then follow at 2864 to
         * 2873, before suffix 3 at 2874.
         */
        public static final int accessibility_custom_action_2 = 2863;

        public static final int accessibility_custom_action_20 = 2864;

        public static final int accessibility_custom_action_21 = 2865;

        public static final int accessibility_custom_action_22 = 2866;

        public static final int accessibility_custom_action_23 = 2867;

        public static final int accessibility_custom_action_24 = 2868;

        public static final int accessibility_custom_action_25 = 2869;

        public static final int accessibility_custom_action_26 = 2870;

        public static final int accessibility_custom_action_27 = 2871;

        public static final int accessibility_custom_action_28 = 2872;

        public static final int accessibility_custom_action_29 = 2873;

        public static final int accessibility_custom_action_3 = 2874;

        public static final int accessibility_custom_action_30 = 2875;

        public static final int accessibility_custom_action_31 = 2876;

        /**
         * Suffixes 4, 5 and 6 close the block at 2877, 2878 and 2879. Text order places them after
         * 30 and 31.
         */
        public static final int accessibility_custom_action_4 = 2877;

        public static final int accessibility_custom_action_5 = 2878;

        public static final int accessibility_custom_action_6 = 2879;
    }

    /**
     * This is the largest group, 3999 to 4365, which makes 367 entries, again in name order with
     * no gaps. As in the other classes, a name inserted in the middle renumbers everything after
     * it. Callers hold inlined copies, so a caller compiled against the old numbering would then
     * point at a neighbouring entry.
     */
    public static final class layout {

        /**
         * Starts one past integer.status_bar_notification_info_maxnum (3998), which keeps layout
         * values apart from both integer and id.
         */
        public static final int abc_action_bar_title_item = 3999;

        public static final int abc_action_bar_up_container = 4000;

        public static final int abc_action_bar_view_list_nav_layout = 4001;

        public static final int abc_action_menu_item_layout = 4002;

        public static final int abc_action_menu_layout = 4003;

        public static final int abc_action_mode_bar = 4004;

        public static final int abc_action_mode_close_item_material = 4005;

        public static final int abc_activity_chooser_view = 4006;

        public static final int abc_activity_chooser_view_include = 4007;

        public static final int abc_activity_chooser_view_list_item = 4008;

        public static final int abc_alert_dialog_button_bar_material = 4009;

        public static final int abc_alert_dialog_material = 4010;

        public static final int abc_alert_dialog_title_material = 4011;

        public static final int abc_cascading_menu_item_layout = 4012;

        public static final int abc_dialog_title_material = 4013;

        public static final int abc_expanded_menu_layout = 4014;

        public static final int abc_list_menu_item_checkbox = 4015;

        public static final int abc_list_menu_item_icon = 4016;

        public static final int abc_list_menu_item_layout = 4017;

        public static final int abc_list_menu_item_radio = 4018;

        public static final int abc_popup_menu_header_item_layout = 4019;

        public static final int abc_popup_menu_item_layout = 4020;

        public static final int abc_screen_content_include = 4021;

        public static final int abc_screen_simple = 4022;

        public static final int abc_screen_simple_overlay_action_mode = 4023;

        public static final int abc_screen_toolbar = 4024;

        public static final int abc_search_dropdown_item_icons_2line = 4025;

        public static final int abc_search_view = 4026;

        public static final int abc_select_dialog_material = 4027;

        public static final int abc_simple_dropdown_hint = 4028;

        public static final int abc_tooltip = 4029;

        public static final int activity_card_cup_secure_plus_one_click_details = 4030;

        public static final int activity_card_details = 4031;

        public static final int activity_checkout = 4032;

        public static final int activity_cup_secure_plus_details = 4033;

        public static final int activity_doku_details = 4034;

        public static final int activity_giropay_details = 4035;

        public static final int activity_hotel_selection = 4036;

        public static final int activity_issuer_details = 4037;

        public static final int activity_language_selection = 4038;

        public static final int activity_login = 4039;

        public static final int activity_main = 4040;

        public static final int activity_main_open_sidebar_button = 4041;

        public static final int activity_main_sidebar = 4042;

        public static final int activity_open_invoice_details = 4043;

        public static final int activity_qiwi_wallet_details = 4044;

        public static final int activity_sdd_details = 4045;

        public static final int activity_startup_splash = 4046;

        public static final int activity_startup_video = 4047;

        public static final int activity_startup_video_scalable = 4048;

        public static final int activity_terms_and_conditions = 4049;

        public static final int activity_terms_and_conditions_acceptance = 4050;

        public static final int activity_test = 4051;

        public static final int bf_feedback_screen = 4052;

        public static final int bms_error_layout = 4053;

        public static final int bms_include_single_blind = 4054;

        public static final int bms_include_single_fan_speed = 4055;

        public static final int bms_include_single_louver = 4056;

        public static final int bms_include_single_pivot_blind = 4057;

        public static final int bms_include_single_temperature = 4058;

        public static final int bms_single_control = 4059;

        public static final int bms_single_details_control = 4060;

        public static final int browser_actions_context_menu_page = 4061;

        public static final int browser_actions_context_menu_row = 4062;

        public static final int com_mixpanel_android_activity_notification_full = 4063;

        public static final int com_mixpanel_android_activity_notification_mini = 4064;

        public static final int com_mixpanel_android_activity_survey = 4065;

        public static final int com_mixpanel_android_first_choice_answer = 4066;

        public static final int com_mixpanel_android_last_choice_answer = 4067;

        public static final int com_mixpanel_android_middle_choice_answer = 4068;

        public static final int com_mixpanel_android_question_card = 4069;

        public static final int custom_dialog = 4070;

        public static final int design_bottom_navigation_item = 4071;

        public static final int design_bottom_sheet_dialog = 4072;

        public static final int design_layout_snackbar = 4073;

        public static final int design_layout_snackbar_include = 4074;

        public static final int design_layout_tab_icon = 4075;

        public static final int design_layout_tab_text = 4076;

        public static final int design_menu_item_action_area = 4077;

        public static final int design_navigation_item = 4078;

        public static final int design_navigation_item_header = 4079;

        public static final int design_navigation_item_separator = 4080;

        public static final int design_navigation_item_subheader = 4081;

        public static final int design_navigation_menu = 4082;

        public static final int design_navigation_menu_item = 4083;

        public static final int design_text_input_password_icon = 4084;

        public static final int dialog_alert = 4085;

        public static final int dialog_allergies_legend = 4086;

        public static final int dialog_base = 4087;

        public static final int dialog_bluetooth_is_off = 4088;

        public static final int dialog_calendar_filter = 4089;

        public static final int dialog_check_in_confirmation_reverse_order = 4090;

        public static final int dialog_common_success = 4091;

        public static final int dialog_confirmation = 4092;

        public static final int dialog_confirmation_reverse_order = 4093;

        public static final int dialog_date_time_picker = 4094;

        public static final int dialog_event = 4095;

        public static final int dialog_fragment_error = 4096;

        public static final int dialog_fragment_instant_advert = 4097;

        public static final int dialog_guest_issue_description = 4098;

        public static final int dialog_info = 4099;

        public static final int dialog_login_contact_info = 4100;

        public static final int dialog_logout = 4101;

        public static final int dialog_marker = 4102;

        public static final int dialog_no_network = 4103;

        public static final int dialog_reservation_congrats = 4104;

        public static final int dialog_reservation_slots = 4105;

        public static final int dialog_search_view = 4106;

        public static final int dialog_search_view_list_item = 4107;

        public static final int dialog_shop_categories_filter = 4108;

        public static final int dialog_shop_order_congrats = 4109;

        public static final int dialog_shop_order_item_disclaimer_confirmation = 4110;

        public static final int dialog_spinner = 4111;

        public static final int dialog_spinner_double = 4112;

        public static final int dialog_spinner_tripple = 4113;

        public static final int dialog_tv = 4114;

        public static final int dialog_warning = 4115;

        public static final int fragment_adyen_checkout = 4116;

        public static final int fragment_app_updater_dialog = 4117;

        public static final int fragment_bill = 4118;

        public static final int fragment_bms = 4119;

        public static final int fragment_bms_control = 4120;

        public static final int fragment_bms_single_control = 4121;

        public static final int fragment_booking_list_select = 4122;

        public static final int fragment_calendar = 4123;

        public static final int fragment_calendar_event_details = 4124;

        public static final int fragment_card_one_click_details = 4125;

        public static final int fragment_carousel_read_only_value = 4126;

        public static final int fragment_carousel_selectable_option = 4127;

        public static final int fragment_check_in = 4128;

        public static final int fragment_check_in_empty_payment_card_data = 4129;

        public static final int fragment_check_in_flow = 4130;

        public static final int fragment_check_in_paid_in_advance = 4131;

        public static final int fragment_check_in_preference = 4132;

        public static final int fragment_check_in_preferences = 4133;

        public static final int fragment_check_in_type_selection = 4134;

        public static final int fragment_check_out = 4135;

        public static final int fragment_checkbox_data_input = 4136;

        public static final int fragment_checkout_method_picker = 4137;

        public static final int fragment_cms_sign_in_stay_carousel_option = 4138;

        public static final int fragment_cms_sign_in_stay_form = 4139;

        public static final int fragment_contact_info = 4140;

        public static final int fragment_contact_info_send_message = 4141;

        public static final int fragment_current_events = 4142;

        public static final int fragment_dashboard = 4143;

        public static final int fragment_dashboard_contents = 4144;

        public static final int fragment_date_edit_text_data_input = 4145;

        public static final int fragment_day = 4146;

        public static final int fragment_default_dashboard = 4147;

        public static final int fragment_details_base = 4148;

        public static final int fragment_door_lock = 4149;

        public static final int fragment_edit_text_data_input = 4150;

        public static final int fragment_empty_placeholder = 4151;

        public static final int fragment_faq = 4152;

        public static final int fragment_guest_issue_type_selection = 4153;

        public static final int fragment_hotel_selection = 4154;

        public static final int fragment_info_page_details = 4155;

        public static final int fragment_info_pages = 4156;

        public static final int fragment_login_select_language_option = 4157;

        public static final int fragment_login_type_selection = 4158;

        public static final int fragment_message_details = 4159;

        public static final int fragment_messages = 4160;

        public static final int fragment_messages_list = 4161;

        public static final int fragment_music_player_channels = 4162;

        public static final int fragment_music_player_playlists = 4163;

        public static final int fragment_music_player_song = 4164;

        public static final int fragment_newsletter = 4165;

        public static final int fragment_nfc_card_reader_tutorial = 4166;

        public static final int fragment_no_internet_dialog = 4167;

        public static final int fragment_payment_bill_option = 4168;

        public static final int fragment_payment_data_input = 4169;

        public static final int fragment_payment_only_message_carousel_option = 4170;

        public static final int fragment_payment_proxy = 4171;

        public static final int fragment_pdf = 4172;

        public static final int fragment_photo_input = 4173;

        public static final int fragment_podcast = 4174;

        public static final int fragment_preselected_checkout_method = 4175;

        public static final int fragment_profile = 4176;

        public static final int fragment_pxp_payment = 4177;

        public static final int fragment_qr_code_input = 4178;

        public static final int fragment_qr_profile = 4179;

        public static final int fragment_reservation = 4180;

        public static final int fragment_reservation_dates = 4181;

        public static final int fragment_reservation_details = 4182;

        public static final int fragment_reservation_preview = 4183;

        public static final int fragment_reservation_preview_dates_step = 4184;

        public static final int fragment_reservation_preview_resort_info = 4185;

        public static final int fragment_reservation_service_book = 4186;

        public static final int fragment_restaurant_menu = 4187;

        public static final int fragment_search_spinner_data_input = 4188;

        public static final int fragment_select_language = 4189;

        public static final int fragment_shop_order_base = 4190;

        public static final int fragment_shop_order_step_category_selection = 4191;

        public static final int fragment_shop_order_step_item_details = 4192;

        public static final int fragment_shop_order_step_items_list = 4193;

        public static final int fragment_shop_order_step_welcome_screen = 4194;

        public static final int fragment_shop_order_summary = 4195;

        public static final int fragment_sign_in_form_carousel_option = 4196;

        public static final int fragment_sign_in_stay_carousel_option = 4197;

        public static final int fragment_sign_in_stay_form = 4198;

        public static final int fragment_spinner_data_input = 4199;

        public static final int fragment_surveys = 4200;

        public static final int fragment_surveys_container = 4201;

        public static final int fragment_surveys_intro = 4202;

        public static final int fragment_surveys_single = 4203;

        public static final int fragment_terms_and_conditions = 4204;

        public static final int fragment_thread_details = 4205;

        public static final int fragment_tv = 4206;

        public static final int fragment_wake_up_service = 4207;

        public static final int fragment_wayfinder = 4208;

        public static final int fragment_webview = 4209;

        public static final int fragment_ws_pay_check_in = 4210;

        public static final int input_details_item_dropdown = 4211;

        public static final int input_error_feedback_layout = 4212;

        public static final int item_dropdown = 4213;

        public static final int item_iban_suggestion = 4214;

        public static final int item_two_line = 4215;

        public static final int layout_address_details_input = 4216;

        public static final int layout_personal_details_input = 4217;

        public static final int mtrl_layout_snackbar = 4218;

        public static final int mtrl_layout_snackbar_include = 4219;

        public static final int notification_action = 4220;

        public static final int notification_action_tombstone = 4221;

        public static final int notification_media_action = 4222;

        public static final int notification_media_cancel_action = 4223;

        public static final int notification_template_big_media = 4224;

        public static final int notification_template_big_media_custom = 4225;

        public static final int notification_template_big_media_narrow = 4226;

        public static final int notification_template_big_media_narrow_custom = 4227;

        public static final int notification_template_custom_big = 4228;

        public static final int notification_template_icon_group = 4229;

        public static final int notification_template_lines = 4230;

        public static final int notification_template_lines_media = 4231;

        public static final int notification_template_media = 4232;

        public static final int notification_template_media_custom = 4233;

        public static final int notification_template_part_chronometer = 4234;

        public static final int notification_template_part_time = 4235;

        public static final int number_picker_material = 4236;

        public static final int page_dot = 4237;

        public static final int search_box = 4238;

        public static final int search_box_with_attrs = 4239;

        public static final int select_dialog_item_material = 4240;

        public static final int select_dialog_multichoice_material = 4241;

        public static final int select_dialog_singlechoice_material = 4242;

        public static final int spinner_item = 4243;

        public static final int support_simple_spinner_dropdown_item = 4244;

        public static final int tooltip = 4245;

        public static final int ui_dialog_base = 4246;

        public static final int ui_dialog_checkbox = 4247;

        public static final int ui_dialog_confirm = 4248;

        public static final int ui_dialog_contact = 4249;

        public static final int view_action_button = 4250;

        public static final int view_action_buttons_container = 4251;

        public static final int view_add_hotel_event = 4252;

        public static final int view_auto_complete_with_clear_search = 4253;

        public static final int view_bill = 4254;

        public static final int view_bill_dialog = 4255;

        public static final int view_bill_item = 4256;

        public static final int view_calendar = 4257;

        public static final int view_calendar_category_filter_item = 4258;

        public static final int view_carousel = 4259;

        public static final int view_category_spinner = 4260;

        public static final int view_check_in_choice_item = 4261;

        public static final int view_check_in_question_answer_item = 4262;

        public static final int view_check_in_rating_item = 4263;

        public static final int view_check_in_reservation_number_item = 4264;

        public static final int view_check_out_item = 4265;

        public static final int view_close = 4266;

        public static final int view_custom_hours = 4267;

        public static final int view_date_picker = 4268;

        public static final int view_details_action = 4269;

        public static final int view_dots_indicator = 4270;

        public static final int view_empty = 4271;

        public static final int view_empty_viewholder = 4272;

        public static final int view_expandable_list_item_row = 4273;

        public static final int view_faq_item = 4274;

        public static final int view_filter_header = 4275;

        public static final int view_guest_event = 4276;

        public static final int view_guest_issue_type = 4277;

        public static final int view_guest_item = 4278;

        public static final int view_holder_centered_text = 4279;

        public static final int view_holder_dashboard_events = 4280;

        public static final int view_holder_dashboard_events_item = 4281;

        public static final int view_holder_dashboard_reservation = 4282;

        public static final int view_holder_dashboard_weather = 4283;

        public static final int view_holder_languages = 4284;

        public static final int view_horizontal_payment_method = 4285;

        public static final int view_horizontal_tiles = 4286;

        public static final int view_horizontal_tiles_carousel_item = 4287;

        public static final int view_horizontal_tiles_item = 4288;

        public static final int view_horizontal_tiles_slideshow_item = 4289;

        public static final int view_hotel_event = 4290;

        public static final int view_hours = 4291;

        public static final int view_item_list_with_photo = 4292;

        public static final int view_legacy_pdf = 4293;

        public static final int view_list_section_header = 4294;

        public static final int view_list_show_more_item = 4295;

        public static final int view_loader_container = 4296;

        public static final int view_lost_connection = 4297;

        public static final int view_menu = 4298;

        public static final int view_menu_item = 4299;

        public static final int view_message = 4300;

        public static final int view_message_header = 4301;

        public static final int view_message_header_item = 4302;

        public static final int view_message_item = 4303;

        public static final int view_messages_date_header = 4304;

        public static final int view_multi_auto_complete_with_clear_search = 4305;

        public static final int view_music_player_controller = 4306;

        public static final int view_music_player_playlist_item = 4307;

        public static final int view_navigation = 4308;

        public static final int view_number_button = 4309;

        public static final int view_numpad = 4310;

        public static final int view_order_message = 4311;

        public static final int view_pdf_page = 4312;

        public static final int view_phone_number_input = 4313;

        public static final int view_photo_slide_show = 4314;

        public static final int view_podcast_player = 4315;

        public static final int view_question_accept_button_item = 4316;

        public static final int view_question_header_item = 4317;

        public static final int view_reception_message = 4318;

        public static final int view_reservation = 4319;

        public static final int view_reservation_item = 4320;

        public static final int view_reservation_tile = 4321;

        public static final int view_reservation_tile_date = 4322;

        public static final int view_reservation_tile_date_item = 4323;

        public static final int view_reservation_tile_slot = 4324;

        public static final int view_reservation_tile_view = 4325;

        public static final int view_reservation_title_slot_item = 4326;

        public static final int view_reservations_item = 4327;

        public static final int view_shop_category_filter_item = 4328;

        public static final int view_shop_item_list_category_header = 4329;

        public static final int view_shop_item_list_product_reversed_item = 4330;

        public static final int view_shop_item_modifier_list = 4331;

        public static final int view_shop_item_modifier_option_value = 4332;

        public static final int view_shop_item_modifier_radio = 4333;

        public static final int view_shop_item_tag = 4334;

        public static final int view_shop_order_categories_header_item = 4335;

        public static final int view_shop_order_category_header = 4336;

        public static final int view_shop_order_summary = 4337;

        public static final int view_shop_order_summary_item = 4338;

        public static final int view_shop_order_summary_sum = 4339;

        public static final int view_shop_product_legend_tag = 4340;

        public static final int view_sidebar = 4341;

        public static final int view_sidebar_button = 4342;

        public static final int view_sidebar_button_cropped = 4343;

        public static final int view_sidebar_close_button = 4344;

        public static final int view_sidebar_item = 4345;

        public static final int view_sidebar_position_item = 4346;

        public static final int view_single_wayfinder_expandable_child = 4347;

        public static final int view_single_wayfinder_expandable_title = 4348;

        public static final int view_spinner_category_restaurant_menu = 4349;

        public static final int view_start_reception_chat = 4350;

        public static final int view_surveys_rating = 4351;

        public static final int view_surveys_smile_bar = 4352;

        public static final int view_surveys_smiles = 4353;

        public static final int view_tile = 4354;

        public static final int view_tile_item = 4355;

        public static final int view_time_picker = 4356;

        public static final int view_time_range_seek_bar = 4357;

        public static final int view_toolbar_flex = 4358;

        public static final int view_user_message = 4359;

        public static final int view_wayfinder_filter = 4360;

        public static final int view_wayfinder_layer_button = 4361;

        public static final int view_wayfinder_marker_callout = 4362;

        public static final int view_zoomable_pdf_page = 4363;

        public static final int zxing_barcode_scanner = 4364;

        /**
         * Highest value in the file, 4365. Any new constant in any class needs a number not
         * already used above, or a mixed switch stops compiling.
         */
        public static final int zxing_capture = 4365;
    }
}
