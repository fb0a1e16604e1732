package com.gartenix.ilumio.mobile.concierge;

/** Nested resource id holder classes of R2.
    The constants here map view ids and drawable resource ids to integer values. */
public final class R2 {

  /**
   * Holds 283 drawable constants, running from 2156 at the first entry to 2438 at the last. Every
   * number in that range is used exactly once, so no two drawable names share a value. Each field
   * is static final with a literal initializer, which makes it a compile-time constant. Java
   * copies the number into every class that reads it, so a changed value reaches a caller only
   * after that caller is recompiled. Until then, the caller keeps the old number.
   */
  public static final class drawable {

    /**
     * Entries are ordered by name in character-code order, and each value is one more than the
     * value before it. For example, abc_ab_share_pack_holo_light is 2157 and
     * abc_ab_share_pack_mtrl_alpha is 2158. Java enforces neither the order nor the step of one.
     * What users of these constants depend on is that each value stays distinct within its class.
     */
    public static final int abc_ab_share_pack_holo_dark = 2156;

    public static final int abc_ab_share_pack_holo_light = 2157;

    public static final int abc_ab_share_pack_mtrl_alpha = 2158;

    public static final int abc_action_bar_item_background_material = 2159;

    public static final int abc_btn_borderless_material = 2160;

    public static final int abc_btn_check_material = 2161;

    public static final int abc_btn_check_material_anim = 2162;

    public static final int abc_btn_check_to_on_mtrl_000 = 2163;

    public static final int abc_btn_check_to_on_mtrl_015 = 2164;

    public static final int abc_btn_colored_material = 2165;

    public static final int abc_btn_default_mtrl_shape = 2166;

    public static final int abc_btn_radio_material = 2167;

    public static final int abc_btn_radio_material_anim = 2168;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2169;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2170;

    public static final int abc_btn_rating_star_off_mtrl_alpha = 2171;

    public static final int abc_btn_rating_star_on_mtrl_alpha = 2172;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2173;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2174;

    public static final int abc_cab_background_internal_bg = 2175;

    public static final int abc_cab_background_top_material = 2176;

    public static final int abc_cab_background_top_mtrl_alpha = 2177;

    public static final int abc_control_background_material = 2178;

    public static final int abc_dialog_material_background = 2179;

    public static final int abc_dialog_material_background_dark = 2180;

    public static final int abc_dialog_material_background_light = 2181;

    public static final int abc_edit_text_material = 2182;

    public static final int abc_ic_ab_back_material = 2183;

    public static final int abc_ic_ab_back_mtrl_am_alpha = 2184;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2185;

    public static final int abc_ic_clear_material = 2186;

    public static final int abc_ic_clear_mtrl_alpha = 2187;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2188;

    public static final int abc_ic_go_search_api_material = 2189;

    public static final int abc_ic_go_search_api_mtrl_alpha = 2190;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2191;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2192;

    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2193;

    public static final int abc_ic_menu_overflow_material = 2194;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2195;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2196;

    public static final int abc_ic_menu_share_mtrl_alpha = 2197;

    public static final int abc_ic_search_api_material = 2198;

    public static final int abc_ic_search_api_mtrl_alpha = 2199;

    public static final int abc_ic_star_black_16dp = 2200;

    public static final int abc_ic_star_black_36dp = 2201;

    public static final int abc_ic_star_black_48dp = 2202;

    public static final int abc_ic_star_half_black_16dp = 2203;

    public static final int abc_ic_star_half_black_36dp = 2204;

    public static final int abc_ic_star_half_black_48dp = 2205;

    public static final int abc_ic_voice_search_api_material = 2206;

    public static final int abc_ic_voice_search_api_mtrl_alpha = 2207;

    public static final int abc_item_background_holo_dark = 2208;

    public static final int abc_item_background_holo_light = 2209;

    public static final int abc_list_divider_material = 2210;

    public static final int abc_list_divider_mtrl_alpha = 2211;

    public static final int abc_list_focused_holo = 2212;

    public static final int abc_list_longpressed_holo = 2213;

    public static final int abc_list_pressed_holo_dark = 2214;

    public static final int abc_list_pressed_holo_light = 2215;

    public static final int abc_list_selector_background_transition_holo_dark = 2216;

    public static final int abc_list_selector_background_transition_holo_light = 2217;

    public static final int abc_list_selector_disabled_holo_dark = 2218;

    public static final int abc_list_selector_disabled_holo_light = 2219;

    public static final int abc_list_selector_holo_dark = 2220;

    public static final int abc_list_selector_holo_light = 2221;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2222;

    public static final int abc_popup_background_mtrl_mult = 2223;

    public static final int abc_ratingbar_full_material = 2224;

    public static final int abc_ratingbar_indicator_material = 2225;

    public static final int abc_ratingbar_material = 2226;

    public static final int abc_ratingbar_small_material = 2227;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2228;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2229;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2230;

    public static final int abc_scrubber_primary_mtrl_alpha = 2231;

    public static final int abc_scrubber_track_mtrl_alpha = 2232;

    public static final int abc_seekbar_thumb_material = 2233;

    public static final int abc_seekbar_tick_mark_material = 2234;

    public static final int abc_seekbar_track_material = 2235;

    public static final int abc_spinner_mtrl_am_alpha = 2236;

    public static final int abc_spinner_textfield_background_material = 2237;

    public static final int abc_switch_thumb_material = 2238;

    public static final int abc_switch_track_mtrl_alpha = 2239;

    public static final int abc_tab_indicator_material = 2240;

    public static final int abc_tab_indicator_mtrl_alpha = 2241;

    public static final int abc_text_cursor_material = 2242;

    public static final int abc_text_select_handle_left_mtrl_dark = 2243;

    public static final int abc_text_select_handle_left_mtrl_light = 2244;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2245;

    public static final int abc_text_select_handle_middle_mtrl_light = 2246;

    public static final int abc_text_select_handle_right_mtrl_dark = 2247;

    public static final int abc_text_select_handle_right_mtrl_light = 2248;

    public static final int abc_textfield_activated_mtrl_alpha = 2249;

    public static final int abc_textfield_default_mtrl_alpha = 2250;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2251;

    public static final int abc_textfield_search_default_mtrl_alpha = 2252;

    public static final int abc_textfield_search_material = 2253;

    public static final int abc_vector_test = 2254;

    public static final int add_icon = 2255;

    public static final int adria_logo = 2256;

    public static final int arrow_next = 2257;

    public static final int arrow_prev = 2258;

    public static final int artists_congrats = 2259;

    public static final int assa_abloy_logo = 2260;

    public static final int attractions_congrats = 2261;

    public static final int avd_hide_password = 2262;

    public static final int avd_show_password = 2263;

    /**
     * Character-code order places background_book_table_circle (2265) before
     * background_booking_time_selection_circle (2266), because '_' has a lower code than 'i'.
     * Upper-case letters sort before '_' by the same rule.
     */
    public static final int background_bill_badge = 2264;

    public static final int background_book_table_circle = 2265;

    public static final int background_booking_time_selection_circle = 2266;

    public static final int background_button_promoted = 2267;

    public static final int background_calendar_category = 2268;

    public static final int background_circle_double = 2269;

    public static final int background_circle_filled = 2270;

    public static final int background_circle_gray = 2271;

    public static final int background_circle_green = 2272;

    public static final int background_circle_with_shadow = 2273;

    public static final int background_circle_with_shadow_highlighted = 2274;

    public static final int background_dialog = 2275;

    public static final int background_dialog_bill_total = 2276;

    public static final int background_dialog_title = 2277;

    public static final int background_edittext_login = 2278;

    public static final int background_messages_badge = 2279;

    public static final int background_navigation_view = 2280;

    public static final int background_order_number_button_sign = 2281;

    public static final int background_orders_restaurant = 2282;

    public static final int background_podcast_progress = 2283;

    public static final int background_questions_header_title = 2284;

    public static final int background_reservation_select_button = 2285;

    public static final int background_reservation_selected_button = 2286;

    public static final int background_rounded_square_dark_green = 2287;

    public static final int background_rounded_square_gray = 2288;

    public static final int background_rounded_square_green = 2289;

    public static final int background_tile_overlay = 2290;

    public static final int background_tile_title = 2291;

    public static final int background_transparent = 2292;

    public static final int bf_bugfender_logo = 2293;

    public static final int bf_ic_close = 2294;

    public static final int bg_bottom_navigation_view = 2295;

    public static final int bg_calendar_date = 2296;

    public static final int bg_circle = 2297;

    public static final int bg_dialog_circle_gradient = 2298;

    public static final int bg_page_dot = 2299;

    public static final int bg_sidebar = 2300;

    public static final int bg_splash_activity = 2301;

    public static final int bg_splash_screen = 2302;

    public static final int bill_light = 2303;

    public static final int btn_checkbox_checked_mtrl = 2304;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2305;

    public static final int btn_checkbox_unchecked_mtrl = 2306;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2307;

    public static final int btn_radio_off_mtrl = 2308;

    public static final int btn_radio_off_to_on_mtrl_animation = 2309;

    public static final int btn_radio_on_mtrl = 2310;

    public static final int btn_radio_on_to_off_mtrl_animation = 2311;

    public static final int bugfender_logo = 2312;

    public static final int button_action_background = 2313;

    public static final int button_primary_background = 2314;

    public static final int button_primary_background_filled = 2315;

    public static final int button_primary_background_pressed = 2316;

    public static final int button_rounded_selector = 2317;

    public static final int button_secondary_background = 2318;

    public static final int button_secondary_background_pressed = 2319;

    public static final int button_see_more = 2320;

    public static final int calendar_add_hotel_event_empty_circle_color = 2321;

    public static final int calendar_add_hotel_event_empty_circle_white = 2322;

    public static final int calendar_add_hotel_event_filled_circle = 2323;

    public static final int calendar_category_active = 2324;

    public static final int calendar_category_couples = 2325;

    public static final int calendar_category_culinary = 2326;

    public static final int calendar_category_family = 2327;

    public static final int calendar_category_kids = 2328;

    public static final int calendar_category_premium = 2329;

    public static final int calendar_category_wake_up = 2330;

    public static final int calendar_category_wellness = 2331;

    public static final int card_reader_tutorial_animation = 2332;

    public static final int card_reader_tutorial_animation_reverse = 2333;

    public static final int chat_arrow_next = 2334;

    public static final int chat_arrow_next_message = 2335;

    public static final int chat_arrow_prev = 2336;

    public static final int chat_arrow_prev_message = 2337;

    public static final int chat_reception = 2338;

    public static final int chat_status_changed = 2339;

    public static final int chat_with_personel = 2340;

    public static final int check_in_button_border = 2341;

    public static final int check_in_number_background = 2342;

    public static final int check_in_rating_bar = 2343;

    public static final int checkbox_button = 2344;

    public static final int cmv_arrow = 2345;

    public static final int com_mixpanel_android_arrowleft = 2346;

    public static final int com_mixpanel_android_arrowleft_faded = 2347;

    public static final int com_mixpanel_android_arrowleft_insets = 2348;

    public static final int com_mixpanel_android_arrowleft_states = 2349;

    public static final int com_mixpanel_android_arrowright = 2350;

    public static final int com_mixpanel_android_arrowright_faded = 2351;

    public static final int com_mixpanel_android_arrowright_insets = 2352;

    public static final int com_mixpanel_android_arrowright_states = 2353;

    public static final int com_mixpanel_android_checkmark = 2354;

    public static final int com_mixpanel_android_checkmark_states = 2355;

    public static final int com_mixpanel_android_choice_first_states = 2356;

    public static final int com_mixpanel_android_choice_last_states = 2357;

    public static final int com_mixpanel_android_choice_middle_states = 2358;

    public static final int com_mixpanel_android_close = 2359;

    public static final int com_mixpanel_android_close_new = 2360;

    public static final int com_mixpanel_android_cta_button = 2361;

    public static final int com_mixpanel_android_cta_button_highlight = 2362;

    public static final int com_mixpanel_android_ic_bell = 2363;

    public static final int com_mixpanel_android_ic_clipboard_checkmark = 2364;

    public static final int com_mixpanel_android_ic_coin = 2365;

    public static final int com_mixpanel_android_ic_flag = 2366;

    public static final int com_mixpanel_android_ic_gear = 2367;

    public static final int com_mixpanel_android_ic_inbox = 2368;

    public static final int com_mixpanel_android_ic_megaphone = 2369;

    public static final int com_mixpanel_android_ic_phone = 2370;

    public static final int com_mixpanel_android_ic_rocket = 2371;

    public static final int com_mixpanel_android_ic_sale_tag = 2372;

    public static final int com_mixpanel_android_ic_sync = 2373;

    public static final int com_mixpanel_android_ic_trophy = 2374;

    public static final int com_mixpanel_android_ic_vip = 2375;

    public static final int com_mixpanel_android_ic_warning = 2376;

    public static final int com_mixpanel_android_logo = 2377;

    public static final int com_mixpanel_android_mini_inapp_rounded = 2378;

    public static final int com_mixpanel_android_nocolor_list = 2379;

    public static final int com_mixpanel_android_rounded_bottom = 2380;

    public static final int com_mixpanel_android_rounded_bottom_selected = 2381;

    public static final int com_mixpanel_android_rounded_top = 2382;

    public static final int com_mixpanel_android_rounded_top_selected = 2383;

    public static final int com_mixpanel_android_square = 2384;

    public static final int com_mixpanel_android_square_dropshadow = 2385;

    public static final int com_mixpanel_android_square_nodropshadow = 2386;

    public static final int com_mixpanel_android_square_selected = 2387;

    public static final int com_mixpanel_android_text_answer_border = 2388;

    public static final int common_full_open_on_phone = 2389;

    public static final int common_google_signin_btn_icon_dark = 2390;

    public static final int common_google_signin_btn_icon_dark_disabled = 2391;

    public static final int common_google_signin_btn_icon_dark_focused = 2392;

    public static final int common_google_signin_btn_icon_dark_normal = 2393;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2394;

    public static final int common_google_signin_btn_icon_dark_pressed = 2395;

    public static final int common_google_signin_btn_icon_disabled = 2396;

    public static final int common_google_signin_btn_icon_light = 2397;

    public static final int common_google_signin_btn_icon_light_disabled = 2398;

    public static final int common_google_signin_btn_icon_light_focused = 2399;

    public static final int common_google_signin_btn_icon_light_normal = 2400;

    public static final int common_google_signin_btn_icon_light_normal_background = 2401;

    public static final int common_google_signin_btn_icon_light_pressed = 2402;

    public static final int common_google_signin_btn_text_dark = 2403;

    public static final int common_google_signin_btn_text_dark_disabled = 2404;

    public static final int common_google_signin_btn_text_dark_focused = 2405;

    public static final int common_google_signin_btn_text_dark_normal = 2406;

    public static final int common_google_signin_btn_text_dark_normal_background = 2407;

    public static final int common_google_signin_btn_text_dark_pressed = 2408;

    public static final int common_google_signin_btn_text_disabled = 2409;

    public static final int common_google_signin_btn_text_light = 2410;

    public static final int common_google_signin_btn_text_light_disabled = 2411;

    public static final int common_google_signin_btn_text_light_focused = 2412;

    public static final int common_google_signin_btn_text_light_normal = 2413;

    public static final int common_google_signin_btn_text_light_normal_background = 2414;

    public static final int common_google_signin_btn_text_light_pressed = 2415;

    public static final int common_ic_googleplayservices = 2416;

    public static final int common_plus_signin_btn_icon_dark = 2417;

    public static final int common_plus_signin_btn_icon_dark_disabled = 2418;

    public static final int common_plus_signin_btn_icon_dark_focused = 2419;

    public static final int common_plus_signin_btn_icon_dark_normal = 2420;

    public static final int common_plus_signin_btn_icon_dark_pressed = 2421;

    public static final int common_plus_signin_btn_icon_light = 2422;

    public static final int common_plus_signin_btn_icon_light_disabled = 2423;

    public static final int common_plus_signin_btn_icon_light_focused = 2424;

    public static final int common_plus_signin_btn_icon_light_normal = 2425;

    public static final int common_plus_signin_btn_icon_light_pressed = 2426;

    public static final int common_plus_signin_btn_text_dark = 2427;

    public static final int common_plus_signin_btn_text_dark_disabled = 2428;

    public static final int common_plus_signin_btn_text_dark_focused = 2429;

    public static final int common_plus_signin_btn_text_dark_normal = 2430;

    public static final int common_plus_signin_btn_text_dark_pressed = 2431;

    public static final int common_plus_signin_btn_text_light = 2432;

    public static final int common_plus_signin_btn_text_light_disabled = 2433;

    public static final int common_plus_signin_btn_text_light_focused = 2434;

    public static final int common_plus_signin_btn_text_light_normal = 2435;

    public static final int common_plus_signin_btn_text_light_pressed = 2436;

    public static final int cook_congrats = 2437;

    /**
     * This is the last drawable entry: 2438 = 2156 + 282, so it is the 283rd constant in this
     * class.
     */
    public static final int date_background_round_corners = 2438;
  }

  /**
   * Holds 101 view id constants, from 3877 to 3977. The range starts above the drawable range's
   * end at 2438, so no id value here equals a drawable value here. Because all of these are
   * constant expressions, they can serve as case labels in a switch or as annotation arguments.
   * Two constants with the same value used as labels in one switch would fail to compile, and that
   * cannot happen among the values in this file.
   */
  public static final class id {

    /**
     * The same character-code ordering holds here. tileView (3878) comes before tile_reminder
     * (3879) because 'V' sorts before '_', and titleDividerNoCustom (3888) precedes title_template
     * (3889) for the same reason.
     */
    public static final int thread_header = 3877;

    public static final int tileView = 3878;

    public static final int tile_reminder = 3879;

    public static final int tile_titles_container = 3880;

    public static final int tiles_one = 3881;

    public static final int tiles_zoom_in = 3882;

    public static final int tiles_zoom_out = 3883;

    public static final int time = 3884;

    public static final int time_range = 3885;

    public static final int time_range_selection_container = 3886;

    public static final int title = 3887;

    public static final int titleDividerNoCustom = 3888;

    public static final int title_template = 3889;

    public static final int title_text_view = 3890;

    public static final int title_tv = 3891;

    public static final int to_auto_complete = 3892;

    public static final int to_date = 3893;

    public static final int to_time = 3894;

    public static final int top = 3895;

    public static final int topPanel = 3896;

    public static final int top_description = 3897;

    public static final int touch_outside = 3898;

    public static final int transition_current_scene = 3899;

    public static final int transition_layout_save = 3900;

    public static final int transition_position = 3901;

    public static final int transition_scene_layoutid_cache = 3902;

    public static final int transition_transform = 3903;

    public static final int tv_label = 3904;

    public static final int tv_person_step_preview = 3905;

    /**
     * Callers refer to this constant by this exact identifier, so renaming it means changing every
     * reference. Classes already compiled against it keep the inlined value 3906 either way.
     */
    public static final int uiConfimDialogButtonOk = 3906;

    public static final int uiConfirmCheckbox = 3907;

    public static final int uiConfirmDialogImage = 3908;

    public static final int uiConfirmDialogMessage = 3909;

    public static final int uiConfirmDialogTitle = 3910;

    public static final int uiContactDialogByEmailDescription = 3911;

    public static final int uiContactDialogByEmailTitle = 3912;

    public static final int uiContactDialogByPhoneDescription = 3913;

    public static final int uiContactDialogByPhoneTitle = 3914;

    public static final int uiContactDialogMessage = 3915;

    public static final int uiContactDialogPhoneIcon = 3916;

    public static final int uiContactDialogTitle = 3917;

    public static final int uiDialogBaseCancel = 3918;

    public static final int uiPhoneInputValidationHint = 3919;

    public static final int uiPhoneNumberContainer = 3920;

    public static final int uiPhoneNumberPrefix = 3921;

    public static final int uiReferPhoneInput = 3922;

    public static final int unchecked = 3923;

    public static final int uniform = 3924;

    public static final int unlabeled = 3925;

    public static final int unread_badge = 3926;

    public static final int up = 3927;

    public static final int upcoming_dates = 3928;

    public static final int useLogo = 3929;

    public static final int value = 3930;

    public static final int vertical = 3931;

    public static final int video = 3932;

    public static final int view_action_buttons_container = 3933;

    public static final int view_expandable_list_item_row = 3934;

    public static final int view_holder_text_view = 3935;

    public static final int view_offset_helper = 3936;

    public static final int view_pager = 3937;

    public static final int view_pager_surveys = 3938;

    public static final int visible = 3939;

    public static final int vol_down = 3940;

    public static final int vol_up = 3941;

    public static final int wake_up_service_header_action_buttons = 3942;

    public static final int wake_up_service_order_btn = 3943;

    public static final int wake_up_service_photos = 3944;

    public static final int wayfinder_buttons_container = 3945;

    public static final int wayfinder_buttons_scroll_container = 3946;

    public static final int wayfinder_filter = 3947;

    public static final int wayfinder_filter_options_container = 3948;

    public static final int wayfinder_filter_tags_selection = 3949;

    public static final int wayfinder_filter_toggle_filter_options = 3950;

    public static final int wayfinder_filter_toggle_path_options = 3951;

    public static final int wayfinder_map_action_buttons_container = 3952;

    public static final int wayfinder_marker_callout_bubble = 3953;

    public static final int wayfinder_path_options_container = 3954;

    public static final int webView = 3955;

    public static final int wheel_options = 3956;

    public static final int wheel_primary = 3957;

    public static final int wheel_secondary = 3958;

    public static final int wheel_tertiary = 3959;

    public static final int wide = 3960;

    public static final int withText = 3961;

    public static final int wrap = 3962;

    public static final int wrap_content = 3963;

    public static final int ws_pay_check_in_navigation_view = 3964;

    public static final int zip = 3965;

    public static final int zxing_back_button = 3966;

    public static final int zxing_barcode_scanner = 3967;

    public static final int zxing_barcode_surface = 3968;

    public static final int zxing_camera_error = 3969;

    public static final int zxing_decode = 3970;

    public static final int zxing_decode_failed = 3971;

    public static final int zxing_decode_succeeded = 3972;

    public static final int zxing_possible_result_points = 3973;

    public static final int zxing_preview_failed = 3974;

    /**
     * As with every constant here, the identifier is what callers name in source, while the value
     * 3975 is what ends up in their compiled code.
     */
    public static final int zxing_prewiew_size_ready = 3975;

    public static final int zxing_status_view = 3976;

    /**
     * This is the last id entry: 3977 = 3877 + 100, so it is the 101st constant in this class.
     */
    public static final int zxing_viewfinder_view = 3977;
  }
}
