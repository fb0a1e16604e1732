package com.gartenix.ilumio.mobile.concierge;

/**
 * Every id here is a static final int set from an int literal, so each is a compile-time constant.
 * javac copies the number into every class that reads it rather than linking to this field. If a
 * value here changes, classes compiled earlier keep the old number until they are rebuilt too.
 * Because they are constants, they can also appear in annotation arguments and in switch case
 * labels, which a computed or non-final field could not.
 */
public final class R2 {

    /**
     * The holder classes are named in lower case after resource kinds, so callers write R2.menu.x,
     * R2.plurals.x and R2.string.x. Each holder contains only static constants and works purely as
     * a namespace for them.
     */
    public static final class menu {
        /**
         * 4366 sits one below the first plurals value, 4367, so the menu and plurals numbers touch
         * without overlapping. A new id added anywhere in R2 should take a number no other field
         * uses. Two equal constants in the same switch give a duplicate case label compile error.
         */
        public static final int menu_card_details=4366;
    }

    /**
     * The values rise by one in declaration order, from 4367 to 4387. That makes 4387 - 4367 + 1 =
     * 21 ids, one for each field below. The names are in alphabetical order, so inserting a name
     * in its sorted place means either renumbering the fields after it or breaking the run of
     * consecutive values.
     */
    public static final class plurals {
        /**
         * The first 19 fields share the joda_time_android_ prefix and take 4367 to 4385. The last
         * two, 4386 and 4387, only share the holder class with them.
         */
        public static final int joda_time_android_abbrev_in_num_days=4367;
        public static final int joda_time_android_abbrev_in_num_hours=4368;
        public static final int joda_time_android_abbrev_in_num_minutes=4369;
        public static final int joda_time_android_abbrev_in_num_seconds=4370;
        public static final int joda_time_android_abbrev_num_days_ago=4371;
        public static final int joda_time_android_abbrev_num_hours_ago=4372;
        public static final int joda_time_android_abbrev_num_minutes_ago=4373;
        public static final int joda_time_android_abbrev_num_seconds_ago=4374;
        public static final int joda_time_android_duration_hours=4375;
        public static final int joda_time_android_duration_minutes=4376;
        public static final int joda_time_android_duration_seconds=4377;
        public static final int joda_time_android_in_num_days=4378;
        public static final int joda_time_android_in_num_hours=4379;
        public static final int joda_time_android_in_num_minutes=4380;
        public static final int joda_time_android_in_num_seconds=4381;
        public static final int joda_time_android_num_days_ago=4382;
        public static final int joda_time_android_num_hours_ago=4383;
        public static final int joda_time_android_num_minutes_ago=4384;
        public static final int joda_time_android_num_seconds_ago=4385;
        public static final int shop_order_order_summary_header_quantity=4386;
        public static final int sunbeds_to_book=4387;
    }

    /**
     * These values run without gaps from 5179 to 5432, which is 5432 - 5179 + 1 = 254 ids, in
     * alphabetical name order. The range starts well above the plurals maximum of 4387, so no
     * string id here can equal a menu or plurals id as the numbers stand. The gap between the two
     * ranges is not relied on by anything shown here.
     */
    public static final class string {
        /**
         * The field names are Java identifiers and are case-sensitive. Callers must spell each one
         * exactly as declared, including its current spelling and mixed casing, or the reference
         * will not compile.
         */
        public static final int payment_invalid_ccv=5179;
        public static final int payment_pending=5180;
        public static final int payment_success_title=5181;
        public static final int payment_title=5182;
        public static final int payment_tokenize_card=5183;
        public static final int payment_transaction_initialization_error=5184;
        public static final int pdfvp_ready_to_download=5185;
        public static final int podcast_error=5186;
        public static final int powered_by_bugfender=5187;
        public static final int privacy_policy_content=5188;
        public static final int privacy_policy_title=5189;
        public static final int profile_get_guest_data_failed=5190;
        public static final int profile_header_edit=5191;
        public static final int profile_header_qrcode=5192;
        public static final int profile_header_review=5193;
        public static final int profile_hint_no_data=5194;
        public static final int profile_title=5195;
        public static final int profile_update_dialog_text=5196;
        public static final int profile_update_dialog_title=5197;
        public static final int profile_update_failed=5198;
        public static final int profile_update_successful_center_message=5199;
        public static final int profile_user_is_not_logged_in=5200;
        public static final int pxp_payment_succeess_dialog=5201;
        public static final int qr_code_error=5202;
        public static final int request_location=5203;
        public static final int reservation_artists=5204;
        public static final int reservation_artists_subtitle=5205;
        public static final int reservation_attractions=5206;
        public static final int reservation_attractions_subtitle=5207;
        public static final int reservation_canceled=5208;
        public static final int reservation_congrats_artists_message=5209;
        public static final int reservation_congrats_attractions_message=5210;
        public static final int reservation_congrats_cook_message=5211;
        public static final int reservation_congrats_fitness_message=5212;
        public static final int reservation_congrats_spa_message=5213;
        public static final int reservation_congrats_sunbeds_message=5214;
        public static final int reservation_congrats_title_greetings=5215;
        public static final int reservation_congrats_title_thanks=5216;
        public static final int reservation_cook=5217;
        public static final int reservation_cook_subtitle=5218;
        public static final int reservation_empty_selected_date=5219;
        public static final int reservation_fitness=5220;
        public static final int reservation_fitness_subtitle=5221;
        public static final int reservation_preview_arrival_date=5222;
        public static final int reservation_preview_carousel_title=5223;
        public static final int reservation_preview_departure_date=5224;
        public static final int reservation_preview_reservation_number=5225;
        public static final int reservation_preview_resort_name=5226;
        public static final int reservation_preview_title=5227;
        public static final int reservation_select_day_and_time=5228;
        public static final int reservation_services_book_label=5229;
        public static final int reservation_services_book_service_title=5230;
        public static final int reservation_services_booking_failed_message=5231;
        public static final int reservation_services_choose_type=5232;
        public static final int reservation_services_not_found=5233;
        public static final int reservation_services_only_for_checked_in_users=5234;
        public static final int reservation_services_select_date_label=5235;
        public static final int reservation_services_select_number_of_people_text=5236;
        public static final int reservation_services_select_service_type_dialog_title=5237;
        public static final int reservation_services_selection_title=5238;
        public static final int reservation_services_success_title=5239;
        public static final int reservation_services_successful_center_message=5240;
        public static final int reservation_services_successfull_subtitle=5241;
        public static final int reservation_services_type_not_configured=5242;
        public static final int reservation_slot_not_available=5243;
        public static final int reservation_spa=5244;
        public static final int reservation_spa_subtitle=5245;
        public static final int reservation_sunbeds=5246;
        public static final int reservation_upcoming_dates=5247;
        public static final int reservations_cancel_order_confirmaton=5248;
        public static final int resort_selection_cities=5249;
        public static final int resort_selection_hotels=5250;
        public static final int resource_location=5251;
        public static final int restaurant_book_table_book_label=5252;
        public static final int restaurant_booking_succesfull_subtitle=5253;
        public static final int restaurant_menu_category=5254;
        public static final int restaurant_menu_not_found=5255;
        public static final int restaurant_menu_price=5256;
        public static final int room_control_title=5257;
        public static final int rssi_level=5258;
        public static final int scratch_image_info=5259;
        public static final int scratched_image_info=5260;
        public static final int search_menu_title=5261;
        /**
         * The two seos_hce_ fields have adjacent values, 5262 and 5263, only because they sort
         * next to each other alphabetically. Nothing in this class ties them together beyond their
         * names.
         */
        public static final int seos_hce_aid_description=5262;
        public static final int seos_hce_description=5263;
        public static final int services_subtitle=5264;
        public static final int services_title=5265;
        public static final int share_reservation=5266;
        public static final int share_reservation_title=5267;
        public static final int shop_cancel_order_failed_message=5268;
        public static final int shop_categories_filter_title=5269;
        public static final int shop_choose_categories=5270;
        public static final int shop_free_item=5271;
        public static final int shop_item_add_position_first=5272;
        public static final int shop_item_select_modifiers=5273;
        public static final int shop_item_tag_alcohol=5274;
        public static final int shop_item_tag_diary_products=5275;
        public static final int shop_item_tag_eggs=5276;
        public static final int shop_item_tag_gluten=5277;
        public static final int shop_item_tag_healthy=5278;
        public static final int shop_item_tag_island_kitchen=5279;
        public static final int shop_item_tag_nut=5280;
        public static final int shop_item_tag_pork=5281;
        public static final int shop_item_tag_sea_food=5282;
        public static final int shop_item_tag_spicy=5283;
        public static final int shop_item_tag_vegan=5284;
        public static final int shop_item_tag_vegetarian=5285;
        public static final int shop_modifiers=5286;
        public static final int shop_order_cancel_order_confirmation=5287;
        public static final int shop_order_cancel_order_success_info_dialog=5288;
        public static final int shop_order_cancel_order_success_text_dialog=5289;
        public static final int shop_order_cancel_order_success_title_dialog=5290;
        public static final int shop_order_category_not_available_now=5291;
        public static final int shop_order_category_select_one_or_more=5292;
        public static final int shop_order_confirm_order_button=5293;
        public static final int shop_order_confirm_summary_delivery_time=5294;
        public static final int shop_order_confirm_summary_delivery_time_asap=5295;
        public static final int shop_order_confirm_summary_fee=5296;
        public static final int shop_order_confirm_summary_fee_per_order=5297;
        public static final int shop_order_confirm_summary_fee_per_person=5298;
        public static final int shop_order_confirm_summary_pay_by=5299;
        public static final int shop_order_confirm_summary_pay_by_label=5300;
        public static final int shop_order_confirm_summary_sum=5301;
        public static final int shop_order_currently_selected_header=5302;
        public static final int shop_order_delete_order_position_confirmation=5303;
        public static final int shop_order_delivery_time_validation_message=5304;
        public static final int shop_order_details_title=5305;
        public static final int shop_order_empty_order_confirmation=5306;
        public static final int shop_order_failed_message=5307;
        public static final int shop_order_item_details_price=5308;
        public static final int shop_order_item_details_price_plain=5309;
        public static final int shop_order_item_quantity=5310;
        public static final int shop_order_menu_category_title=5311;
        public static final int shop_order_menu_title=5312;
        public static final int shop_order_no_available_categories=5313;
        public static final int shop_order_no_available_items=5314;
        public static final int shop_order_only_for_checked_in_users=5315;
        public static final int shop_order_order_success_congrats_message=5316;
        public static final int shop_order_order_summary_header=5317;
        public static final int shop_order_order_summary_header_amount=5318;
        public static final int shop_order_order_summary_title=5319;
        public static final int shop_order_preview_order=5320;
        public static final int shop_order_restaurant_order_title=5321;
        public static final int shop_order_restaurant_select_category_message=5322;
        public static final int shop_order_success_congrats_amount_message=5323;
        public static final int shop_order_welcome_screen_click_to_make_order=5324;
        public static final int shop_quantity_label=5325;
        public static final int shop_required_modifiers_not_selected=5326;
        public static final int shop_select_delivery_time_label=5327;
        public static final int shop_select_payment_method_dialog_title=5328;
        public static final int shop_unavailable=5329;
        public static final int shop_wrong_delivery_time_selected=5330;
        public static final int sidebar_bill=5331;
        public static final int sidebar_change_resort=5332;
        public static final int sidebar_checkin=5333;
        public static final int sidebar_checkout=5334;
        public static final int sidebar_contact_us=5335;
        public static final int sidebar_door_key=5336;
        public static final int sidebar_language=5337;
        public static final int sidebar_login=5338;
        public static final int sidebar_logout=5339;
        public static final int sidebar_loyalty=5340;
        public static final int sidebar_notifications=5341;
        public static final int sidebar_powered_by=5342;
        public static final int sidebar_privacy_policy=5343;
        public static final int sidebar_profile=5344;
        public static final int sidebar_qrcode=5345;
        public static final int sidebar_recommend_to_friend=5346;
        public static final int sidebar_terms_and_conditions=5347;
        public static final int sidebar_undefined=5348;
        public static final int special_requests=5349;
        public static final int status_bar_notification_info_overflow=5350;
        public static final int sunbeds_limit=5351;
        public static final int sunbeds_no_date_passed=5352;
        public static final int sunbeds_reserved_sunbeds=5353;
        public static final int sunbeds_select_any_sunbed=5354;
        public static final int sunbeds_select_area=5355;
        public static final int sunbeds_select_date=5356;
        public static final int sunbeds_select_sunbeds=5357;
        public static final int sunbeds_sum=5358;
        /**
         * Several survey_ names mix camelCase segments such as alreadySent and multipleChoice into
         * the snake_case pattern. Callers must use them as written. Renaming one to match the
         * others would break every reference to it.
         */
        public static final int survey_alreadySent_error_message=5359;
        public static final int survey_failure_error_message=5360;
        public static final int survey_failure_no_answers_error_message=5361;
        public static final int survey_multipleChoice_title=5362;
        public static final int survey_needToBeLogged_error_message=5363;
        public static final int survey_nextButton_title=5364;
        public static final int survey_previousButton_title=5365;
        public static final int survey_sendButton_title=5366;
        public static final int survey_singleChoice_title=5367;
        public static final int survey_smileChoice_title=5368;
        public static final int survey_starRating_title=5369;
        public static final int survey_startButton_title=5370;
        public static final int survey_success_message=5371;
        public static final int survey_textQuestion_title=5372;
        public static final int terms_and_conditions_i_accept=5373;
        public static final int terms_and_conditions_terms_and_conditions=5374;
        public static final int terms_and_conditions_title=5375;
        /**
         * themeFlag is the one camelCase name in this block. It still follows the alphabetical
         * order, falling between terms_and_conditions_title (5375) and title_devices (5377), so it
         * takes 5376.
         */
        public static final int themeFlag=5376;
        public static final int title_devices=5377;
        public static final int tv=5378;
        public static final int tv_ch=5379;
        public static final int tv_remote=5380;
        public static final int tv_vol=5381;
        public static final int ui_dialog_contact_by_email_description=5382;
        public static final int ui_dialog_contact_by_email_title=5383;
        public static final int ui_dialog_contact_by_phone_description=5384;
        public static final int ui_dialog_contact_by_phone_title=5385;
        public static final int ui_dialog_number_of_guests_description=5386;
        public static final int ui_dialog_number_of_guests_title=5387;
        public static final int ui_phone_input_error_hint=5388;
        public static final int ui_phone_input_prefix=5389;
        public static final int unknown_characteristic=5390;
        public static final int unknown_device=5391;
        public static final int unknown_service=5392;
        public static final int update_button=5393;
        public static final int update_changes=5394;
        public static final int update_description=5395;
        public static final int update_network_issue=5396;
        public static final int update_proceed=5397;
        public static final int update_proceed_anyway=5398;
        public static final int update_retry=5399;
        public static final int update_title=5400;
        public static final int wake_up_from_date_label=5401;
        public static final int wake_up_service_cancel_confirmation=5402;
        public static final int wake_up_service_canceled_success_info_dialog=5403;
        public static final int wake_up_service_canceled_success_text_dialog=5404;
        public static final int wake_up_service_canceled_success_title_dialog=5405;
        public static final int wake_up_service_created_success_info_dialog=5406;
        public static final int wake_up_service_created_success_text_dialog=5407;
        public static final int wake_up_service_created_success_title_dialog=5408;
        /**
         * The name is kept exactly as declared, and the number in it is part of the identifier.
         * Any change to it has to be made at every call site as well.
         */
        public static final int wake_up_service_disabled_after_11=5409;
        public static final int wake_up_service_only_for_checked_in_guests=5410;
        public static final int wake_up_service_selected_past_date=5411;
        public static final int wake_up_service_title=5412;
        public static final int wake_up_service_wrong_dates=5413;
        public static final int wake_up_to_date_label=5414;
        public static final int wake_up_to_time_label=5415;
        public static final int wayfinder_current_location=5416;
        public static final int wayfinder_filter_by_category_hint=5417;
        public static final int wayfinder_filter_by_marker_hint=5418;
        public static final int wayfinder_filter_filter=5419;
        public static final int wayfinder_filter_find_way=5420;
        public static final int wayfinder_filter_from_label=5421;
        public static final int wayfinder_filter_to_label=5422;
        public static final int wayfinder_filters=5423;
        public static final int wayfinder_items=5424;
        public static final int wayfinder_navigate=5425;
        public static final int wayfinder_wrong_markers_configuration=5426;
        public static final int win_in_our_lottery=5427;
        public static final int write_not_permitted=5428;
        /**
         * The zxing_ fields come last only because they sort last. 5432 is the largest value in
         * R2. Appending another string id after it with the next value, 5433, keeps the range
         * consecutive and leaves every existing constant unchanged.
         */
        public static final int zxing_app_name=5429;
        public static final int zxing_button_ok=5430;
        public static final int zxing_msg_camera_framework_bug=5431;
        public static final int zxing_msg_default_status=5432;
    }
}
