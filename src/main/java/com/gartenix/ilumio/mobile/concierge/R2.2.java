package com.gartenix.ilumio.mobile.concierge;

/**
 * Holds only int constants, each static final with a literal value, so Java treats them as
 * compile-time constants. Referencing classes copy the number into their own bytecode. Changing a
 * value here takes effect only in classes that are recompiled against the new one. Because they
 * are constants, they can also appear in annotation arguments and in switch case labels.
 */
public final class R2 {
    /**
     * Each name has two parts: a group name, then an underscore, then an attribute name. The
     * lower-case class name follows the Android R.styleable naming convention.
     */
    public static final class styleable {
        /**
         * Values run without gaps in steps of one, from 6874 here to 7217 on the last line, which
         * makes 344 constants. No two constants in this class share a value.
         */
        public static final int LoaderView_loader_radius = 6874;
        public static final int LoaderView_loader_rim_color = 6875;
        public static final int LoaderView_loader_rim_width = 6876;
        public static final int LoaderView_loader_spin_speed = 6877;
        public static final int LoaderView_loader_text = 6878;
        public static final int LoaderView_loader_text_color = 6879;
        public static final int LoaderView_loader_text_size = 6880;
        /**
         * Entries are sorted by group name, then by attribute name within the group. A new name
         * inserted in the middle while keeping the numbering contiguous would shift every later
         * value by one. Any class compiled earlier would still hold the old numbers.
         */
        public static final int LoadingImageView_circleCrop = 6881;
        public static final int LoadingImageView_imageAspectRatio = 6882;
        public static final int LoadingImageView_imageAspectRatioAdjust = 6883;
        /**
         * An "android_" segment after the group name marks an attribute from the platform
         * namespace rather than one defined by the app or a library. It is part of the constant's
         * name, so MaterialButton_android_insetBottom and a plain insetBottom would be distinct
         * constants.
         */
        public static final int MaterialButton_android_insetBottom = 6884;
        public static final int MaterialButton_android_insetLeft = 6885;
        public static final int MaterialButton_android_insetRight = 6886;
        public static final int MaterialButton_android_insetTop = 6887;
        public static final int MaterialButton_backgroundTint = 6888;
        public static final int MaterialButton_backgroundTintMode = 6889;
        public static final int MaterialButton_cornerRadius = 6890;
        public static final int MaterialButton_icon = 6891;
        public static final int MaterialButton_iconGravity = 6892;
        public static final int MaterialButton_iconPadding = 6893;
        public static final int MaterialButton_iconSize = 6894;
        public static final int MaterialButton_iconTint = 6895;
        public static final int MaterialButton_iconTintMode = 6896;
        public static final int MaterialButton_rippleColor = 6897;
        public static final int MaterialButton_strokeColor = 6898;
        public static final int MaterialButton_strokeWidth = 6899;
        /**
         * The same attribute name can occur under more than one group and gets a separate value in
         * each. strokeColor is 6898 under MaterialButton and 6900 here. Code has to use the
         * constant of the group it reads from.
         */
        public static final int MaterialCardView_strokeColor = 6900;
        public static final int MaterialCardView_strokeWidth = 6901;
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6902;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 6903;
        public static final int MaterialComponentsTheme_chipGroupStyle = 6904;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 6905;
        public static final int MaterialComponentsTheme_chipStyle = 6906;
        public static final int MaterialComponentsTheme_colorAccent = 6907;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 6908;
        public static final int MaterialComponentsTheme_colorPrimary = 6909;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 6910;
        public static final int MaterialComponentsTheme_colorSecondary = 6911;
        public static final int MaterialComponentsTheme_editTextStyle = 6912;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6913;
        public static final int MaterialComponentsTheme_materialButtonStyle = 6914;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 6915;
        public static final int MaterialComponentsTheme_navigationViewStyle = 6916;
        public static final int MaterialComponentsTheme_scrimBackground = 6917;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 6918;
        public static final int MaterialComponentsTheme_tabStyle = 6919;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 6920;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 6921;
        public static final int MaterialComponentsTheme_textAppearanceButton = 6922;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 6923;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6924;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6925;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6926;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6927;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6928;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6929;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 6930;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6931;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6932;
        public static final int MaterialComponentsTheme_textInputStyle = 6933;
        public static final int MenuGroup_android_checkableBehavior = 6934;
        public static final int MenuGroup_android_enabled = 6935;
        public static final int MenuGroup_android_id = 6936;
        public static final int MenuGroup_android_menuCategory = 6937;
        public static final int MenuGroup_android_orderInCategory = 6938;
        public static final int MenuGroup_android_visible = 6939;
        public static final int MenuItem_actionLayout = 6940;
        public static final int MenuItem_actionProviderClass = 6941;
        public static final int MenuItem_actionViewClass = 6942;
        public static final int MenuItem_alphabeticModifiers = 6943;
        public static final int MenuItem_android_alphabeticShortcut = 6944;
        public static final int MenuItem_android_checkable = 6945;
        public static final int MenuItem_android_checked = 6946;
        public static final int MenuItem_android_enabled = 6947;
        public static final int MenuItem_android_icon = 6948;
        public static final int MenuItem_android_id = 6949;
        public static final int MenuItem_android_menuCategory = 6950;
        public static final int MenuItem_android_numericShortcut = 6951;
        public static final int MenuItem_android_onClick = 6952;
        public static final int MenuItem_android_orderInCategory = 6953;
        public static final int MenuItem_android_title = 6954;
        public static final int MenuItem_android_titleCondensed = 6955;
        public static final int MenuItem_android_visible = 6956;
        public static final int MenuItem_contentDescription = 6957;
        /**
         * iconTint also appears under MaterialButton with the value 6895. This MenuItem entry is
         * 6958, so the two are not interchangeable.
         */
        public static final int MenuItem_iconTint = 6958;
        public static final int MenuItem_iconTintMode = 6959;
        public static final int MenuItem_numericModifiers = 6960;
        public static final int MenuItem_showAsAction = 6961;
        public static final int MenuItem_tooltipText = 6962;
        public static final int MenuView_android_headerBackground = 6963;
        public static final int MenuView_android_horizontalDivider = 6964;
        public static final int MenuView_android_itemBackground = 6965;
        public static final int MenuView_android_itemIconDisabledAlpha = 6966;
        public static final int MenuView_android_itemTextAppearance = 6967;
        public static final int MenuView_android_verticalDivider = 6968;
        public static final int MenuView_android_windowAnimationStyle = 6969;
        public static final int MenuView_preserveIconSpacing = 6970;
        public static final int MenuView_subMenuArrow = 6971;
        public static final int MultiAutoCompleteWithClearSearchView_macwcsv_hint = 6972;
        public static final int NavigationView_android_background = 6973;
        public static final int NavigationView_android_fitsSystemWindows = 6974;
        public static final int NavigationView_android_maxWidth = 6975;
        public static final int NavigationView_elevation = 6976;
        public static final int NavigationView_headerLayout = 6977;
        public static final int NavigationView_itemBackground = 6978;
        public static final int NavigationView_itemHorizontalPadding = 6979;
        public static final int NavigationView_itemIconPadding = 6980;
        public static final int NavigationView_itemIconTint = 6981;
        public static final int NavigationView_itemTextAppearance = 6982;
        public static final int NavigationView_itemTextColor = 6983;
        public static final int NavigationView_menu = 6984;
        public static final int NavigationView_navigation_back = 6985;
        public static final int NavigationView_navigation_back_icon = 6986;
        public static final int NavigationView_navigation_background_visible = 6987;
        public static final int NavigationView_navigation_header = 6988;
        public static final int NavigationView_navigation_header_all_caps = 6989;
        public static final int NavigationView_navigation_header_container_max_lines_limited = 6990;
        public static final int NavigationView_navigation_header_subtitle_lines_limited = 6991;
        public static final int NavigationView_navigation_header_subtitle_max_lines = 6992;
        public static final int NavigationView_navigation_header_title_lines_limited = 6993;
        public static final int NavigationView_navigation_header_title_max_lines = 6994;
        public static final int NavigationView_navigation_logo_visible = 6995;
        public static final int NavigationView_navigation_slide_animation = 6996;
        public static final int NavigationView_navigation_subtitle = 6997;
        public static final int NavigationView_navigation_subtitle_all_caps = 6998;
        public static final int NavigationView_navigation_title = 6999;
        public static final int NavigationView_navigation_title_color = 7000;
        public static final int NavigationView_navigation_title_visible = 7001;
        public static final int NumberButton_componentDiameter = 7002;
        public static final int NumberButton_maxValue = 7003;
        public static final int NumberButton_maxValueText = 7004;
        public static final int NumberButton_minValue = 7005;
        public static final int NumberPickerV2_np_divider = 7006;
        public static final int NumberPickerV2_np_dividerColor = 7007;
        public static final int NumberPickerV2_np_dividerDistance = 7008;
        public static final int NumberPickerV2_np_dividerThickness = 7009;
        public static final int NumberPickerV2_np_fadingEdgeEnabled = 7010;
        public static final int NumberPickerV2_np_fadingEdgeStrength = 7011;
        public static final int NumberPickerV2_np_formatter = 7012;
        public static final int NumberPickerV2_np_height = 7013;
        public static final int NumberPickerV2_np_hideWheelUntilFocused = 7014;
        public static final int NumberPickerV2_np_lineSpacingMultiplier = 7015;
        public static final int NumberPickerV2_np_max = 7016;
        public static final int NumberPickerV2_np_maxFlingVelocityCoefficient = 7017;
        public static final int NumberPickerV2_np_min = 7018;
        public static final int NumberPickerV2_np_order = 7019;
        public static final int NumberPickerV2_np_orientation = 7020;
        public static final int NumberPickerV2_np_scrollerEnabled = 7021;
        public static final int NumberPickerV2_np_selectedTextAlign = 7022;
        public static final int NumberPickerV2_np_selectedTextColor = 7023;
        public static final int NumberPickerV2_np_selectedTextSize = 7024;
        public static final int NumberPickerV2_np_selectedTextStrikeThru = 7025;
        public static final int NumberPickerV2_np_selectedTextUnderline = 7026;
        public static final int NumberPickerV2_np_textAlign = 7027;
        public static final int NumberPickerV2_np_textColor = 7028;
        public static final int NumberPickerV2_np_textSize = 7029;
        public static final int NumberPickerV2_np_textStrikeThru = 7030;
        public static final int NumberPickerV2_np_textUnderline = 7031;
        public static final int NumberPickerV2_np_typeface = 7032;
        public static final int NumberPickerV2_np_value = 7033;
        public static final int NumberPickerV2_np_wheelItemCount = 7034;
        public static final int NumberPickerV2_np_width = 7035;
        public static final int NumberPickerV2_np_wrapSelectorWheel = 7036;
        public static final int PDFViewPager_assetFileName = 7037;
        public static final int PDFViewPager_pdfUrl = 7038;
        public static final int PDFViewPager_scale = 7039;
        public static final int PageNumeration_pageLayout = 7040;
        /**
         * The group name itself contains an underscore here ("PercentLayout_Layout"). Splitting a
         * constant name at its first underscore therefore does not always yield the group.
         */
        public static final int PercentLayout_Layout_layout_aspectRatio = 7041;
        public static final int PercentLayout_Layout_layout_heightPercent = 7042;
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 7043;
        public static final int PercentLayout_Layout_layout_marginEndPercent = 7044;
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 7045;
        public static final int PercentLayout_Layout_layout_marginPercent = 7046;
        public static final int PercentLayout_Layout_layout_marginRightPercent = 7047;
        public static final int PercentLayout_Layout_layout_marginStartPercent = 7048;
        public static final int PercentLayout_Layout_layout_marginTopPercent = 7049;
        public static final int PercentLayout_Layout_layout_widthPercent = 7050;
        public static final int PopupWindow_android_popupAnimationStyle = 7051;
        public static final int PopupWindow_android_popupBackground = 7052;
        public static final int PopupWindow_overlapAnchor = 7053;
        /**
         * This group sorts after every PopupWindow_ entry because groups are ordered as whole
         * names. A group whose name extends another one follows that one's whole block, as
         * SpinnerEditText follows the Spinner_ entries.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 7054;
        public static final int RangeSeekBar_absoluteMaxValue = 7055;
        public static final int RangeSeekBar_absoluteMinValue = 7056;
        public static final int RangeSeekBar_activateOnDefaultValues = 7057;
        public static final int RangeSeekBar_activeColor = 7058;
        public static final int RangeSeekBar_alwaysActive = 7059;
        public static final int RangeSeekBar_barHeight = 7060;
        public static final int RangeSeekBar_defaultColor = 7061;
        public static final int RangeSeekBar_internalPadding = 7062;
        public static final int RangeSeekBar_showLabels = 7063;
        public static final int RangeSeekBar_singleThumb = 7064;
        public static final int RangeSeekBar_textAboveThumbsColor = 7065;
        public static final int RangeSeekBar_thumbDisabled = 7066;
        public static final int RangeSeekBar_thumbNormal = 7067;
        public static final int RangeSeekBar_thumbPressed = 7068;
        public static final int RangeSeekBar_thumbShadow = 7069;
        public static final int RangeSeekBar_thumbShadowBlur = 7070;
        public static final int RangeSeekBar_thumbShadowColor = 7071;
        public static final int RangeSeekBar_thumbShadowXOffset = 7072;
        public static final int RangeSeekBar_thumbShadowYOffset = 7073;
        public static final int RangeSeekBar_valuesAboveThumbs = 7074;
        public static final int RecycleListView_paddingBottomNoButtons = 7075;
        public static final int RecycleListView_paddingTopNoTitle = 7076;
        public static final int RecyclerView_android_descendantFocusability = 7077;
        public static final int RecyclerView_android_orientation = 7078;
        public static final int RecyclerView_fastScrollEnabled = 7079;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7080;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7081;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7082;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7083;
        public static final int RecyclerView_layoutManager = 7084;
        public static final int RecyclerView_reverseLayout = 7085;
        public static final int RecyclerView_spanCount = 7086;
        public static final int RecyclerView_stackFromEnd = 7087;
        public static final int ScrimInsetsFrameLayout_insetForeground = 7088;
        /**
         * This is another group name with an inner underscore ("ScrollingViewBehavior_Layout").
         * The attribute part is behavior_overlapTop, which carries its own underscore.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7089;
        public static final int SearchView_android_focusable = 7090;
        public static final int SearchView_android_imeOptions = 7091;
        public static final int SearchView_android_inputType = 7092;
        public static final int SearchView_android_maxWidth = 7093;
        public static final int SearchView_closeIcon = 7094;
        public static final int SearchView_commitIcon = 7095;
        public static final int SearchView_defaultQueryHint = 7096;
        public static final int SearchView_goIcon = 7097;
        public static final int SearchView_iconifiedByDefault = 7098;
        public static final int SearchView_layout = 7099;
        public static final int SearchView_queryBackground = 7100;
        public static final int SearchView_queryHint = 7101;
        public static final int SearchView_searchHintIcon = 7102;
        public static final int SearchView_searchIcon = 7103;
        public static final int SearchView_submitBackground = 7104;
        public static final int SearchView_suggestionRowLayout = 7105;
        public static final int SearchView_voiceIcon = 7106;
        public static final int SideBarItemView_sidebar_item_action = 7107;
        public static final int SideBarItemView_sidebar_item_icon = 7108;
        public static final int SideBarItemView_sidebar_item_text = 7109;
        public static final int SignInButton_buttonSize = 7110;
        public static final int SignInButton_colorScheme = 7111;
        public static final int SignInButton_scopeUris = 7112;
        public static final int SmileBarView_enabled = 7113;
        public static final int SmileBarView_horizontalSpacing = 7114;
        public static final int SmileBarView_rating = 7115;
        /**
         * snackbarButtonStyle is listed both here, as 7116, and under MaterialComponentsTheme, as
         * 6918. Each constant is tied to its own group.
         */
        public static final int Snackbar_snackbarButtonStyle = 7116;
        public static final int Snackbar_snackbarStyle = 7117;
        public static final int SnackbarLayout_android_maxWidth = 7118;
        public static final int SnackbarLayout_elevation = 7119;
        public static final int SnackbarLayout_maxActionInlineWidth = 7120;
        public static final int SpeechToText_hint = 7121;
        public static final int SpeechToText_layout = 7122;
        public static final int Spinner_android_background = 7123;
        public static final int Spinner_android_dropDownHorizontalOffset = 7124;
        public static final int Spinner_android_dropDownSelector = 7125;
        public static final int Spinner_android_dropDownVerticalOffset = 7126;
        public static final int Spinner_android_dropDownWidth = 7127;
        public static final int Spinner_android_entries = 7128;
        public static final int Spinner_android_gravity = 7129;
        public static final int Spinner_android_popupBackground = 7130;
        public static final int Spinner_android_prompt = 7131;
        public static final int Spinner_disableChildrenWhenDisabled = 7132;
        public static final int Spinner_popupPromptView = 7133;
        public static final int Spinner_popupTheme = 7134;
        public static final int Spinner_prompt = 7135;
        public static final int Spinner_spinnerMode = 7136;
        public static final int SpinnerEditText_dialogTitle = 7137;
        public static final int SquareRelativeLayout_maxSize = 7138;
        public static final int StateListDrawable_android_constantSize = 7139;
        public static final int StateListDrawable_android_dither = 7140;
        public static final int StateListDrawable_android_enterFadeDuration = 7141;
        public static final int StateListDrawable_android_exitFadeDuration = 7142;
        public static final int StateListDrawable_android_variablePadding = 7143;
        public static final int StateListDrawable_android_visible = 7144;
        public static final int StateListDrawableItem_android_drawable = 7145;
        public static final int StepCounterView_circle_on = 7146;
        public static final int StepCounterView_dotActiveDrawable = 7147;
        public static final int StepCounterView_dotCount = 7148;
        public static final int StepCounterView_dotInactiveDrawable = 7149;
        public static final int StepCounterView_dotSizeActive = 7150;
        public static final int StepCounterView_dotSizeInactive = 7151;
        public static final int SwitchCompat_android_textOff = 7152;
        public static final int SwitchCompat_android_textOn = 7153;
        public static final int SwitchCompat_android_thumb = 7154;
        public static final int SwitchCompat_showText = 7155;
        public static final int SwitchCompat_splitTrack = 7156;
        public static final int SwitchCompat_switchMinWidth = 7157;
        public static final int SwitchCompat_switchPadding = 7158;
        public static final int SwitchCompat_switchTextAppearance = 7159;
        public static final int SwitchCompat_thumbTextPadding = 7160;
        public static final int SwitchCompat_thumbTint = 7161;
        public static final int SwitchCompat_thumbTintMode = 7162;
        public static final int SwitchCompat_track = 7163;
        public static final int SwitchCompat_trackTint = 7164;
        public static final int SwitchCompat_trackTintMode = 7165;
        public static final int TabItem_android_icon = 7166;
        public static final int TabItem_android_layout = 7167;
        public static final int TabItem_android_text = 7168;
        public static final int TabLayout_tabBackground = 7169;
        public static final int TabLayout_tabContentStart = 7170;
        public static final int TabLayout_tabGravity = 7171;
        public static final int TabLayout_tabIconTint = 7172;
        public static final int TabLayout_tabIconTintMode = 7173;
        public static final int TabLayout_tabIndicator = 7174;
        public static final int TabLayout_tabIndicatorAnimationDuration = 7175;
        public static final int TabLayout_tabIndicatorColor = 7176;
        public static final int TabLayout_tabIndicatorFullWidth = 7177;
        public static final int TabLayout_tabIndicatorGravity = 7178;
        public static final int TabLayout_tabIndicatorHeight = 7179;
        public static final int TabLayout_tabInlineLabel = 7180;
        public static final int TabLayout_tabMaxWidth = 7181;
        public static final int TabLayout_tabMinWidth = 7182;
        public static final int TabLayout_tabMode = 7183;
        public static final int TabLayout_tabPadding = 7184;
        public static final int TabLayout_tabPaddingBottom = 7185;
        public static final int TabLayout_tabPaddingEnd = 7186;
        public static final int TabLayout_tabPaddingStart = 7187;
        public static final int TabLayout_tabPaddingTop = 7188;
        public static final int TabLayout_tabRippleColor = 7189;
        public static final int TabLayout_tabSelectedTextColor = 7190;
        public static final int TabLayout_tabTextAppearance = 7191;
        public static final int TabLayout_tabTextColor = 7192;
        public static final int TabLayout_tabUnboundedRipple = 7193;
        public static final int TextAppearance_android_fontFamily = 7194;
        public static final int TextAppearance_android_shadowColor = 7195;
        public static final int TextAppearance_android_shadowDx = 7196;
        public static final int TextAppearance_android_shadowDy = 7197;
        public static final int TextAppearance_android_shadowRadius = 7198;
        public static final int TextAppearance_android_textColor = 7199;
        public static final int TextAppearance_android_textColorHint = 7200;
        public static final int TextAppearance_android_textColorLink = 7201;
        public static final int TextAppearance_android_textFontWeight = 7202;
        public static final int TextAppearance_android_textSize = 7203;
        public static final int TextAppearance_android_textStyle = 7204;
        public static final int TextAppearance_android_typeface = 7205;
        public static final int TextAppearance_fontFamily = 7206;
        public static final int TextAppearance_fontVariationSettings = 7207;
        public static final int TextAppearance_textAllCaps = 7208;
        public static final int TextAppearance_textLocale = 7209;
        public static final int TextInputLayout_android_hint = 7210;
        public static final int TextInputLayout_android_textColorHint = 7211;
        public static final int TextInputLayout_boxBackgroundColor = 7212;
        public static final int TextInputLayout_boxBackgroundMode = 7213;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7214;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7215;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7216;
        /**
         * This is the highest value in the class, 7217. The next free number in the sequence would
         * be 7218, and it would only stay unique if nothing outside this class already uses it.
         */
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7217;
    }
}
