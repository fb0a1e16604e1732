package com.gartenix.ilumio.mobile.concierge;

/**
 * Holds only int constants, grouped under the nested styleable class. Each field is public static
 * final and set from a literal, so it is a compile-time constant that javac copies into every
 * class that reads it. Editing a number here has no effect on classes already compiled against the
 * old value until they are rebuilt too.
 */
public final class R2 {
  /**
   * A static nested class with no state and no methods, reached as R2.styleable.Name without any
   * instance. Because every value is a constant expression, these names can be used as switch case
   * labels and as annotation element values. A computed or non-final field could not be used in
   * those places.
   */
  public static final class styleable {
    /**
     * Declared first, yet its value 6276 sits between ActionBar_titleTextStyle (6275) and
     * ActionButtonView_src (6277). Each value comes from its own literal, not from its place in
     * the file. Moving or sorting these lines therefore changes no number.
     */
    public static final int ActionBarLayout_android_layout_gravity = 6276;

    /**
     * The ActionBar names take 6247 through 6275 in steps of one, which is 29 names. All values in
     * this class are distinct. A new name needs a number not already in use, because two equal
     * constants used as case labels in the same switch will not compile.
     */
    public static final int ActionBar_background = 6247;

    public static final int ActionBar_backgroundSplit = 6248;

    public static final int ActionBar_backgroundStacked = 6249;

    public static final int ActionBar_contentInsetEnd = 6250;

    public static final int ActionBar_contentInsetEndWithActions = 6251;

    public static final int ActionBar_contentInsetLeft = 6252;

    public static final int ActionBar_contentInsetRight = 6253;

    public static final int ActionBar_contentInsetStart = 6254;

    public static final int ActionBar_contentInsetStartWithNavigation = 6255;

    public static final int ActionBar_customNavigationLayout = 6256;

    public static final int ActionBar_displayOptions = 6257;

    public static final int ActionBar_divider = 6258;

    public static final int ActionBar_elevation = 6259;

    public static final int ActionBar_height = 6260;

    public static final int ActionBar_hideOnContentScroll = 6261;

    public static final int ActionBar_homeAsUpIndicator = 6262;

    public static final int ActionBar_homeLayout = 6263;

    public static final int ActionBar_icon = 6264;

    public static final int ActionBar_indeterminateProgressStyle = 6265;

    public static final int ActionBar_itemPadding = 6266;

    public static final int ActionBar_logo = 6267;

    public static final int ActionBar_navigationMode = 6268;

    public static final int ActionBar_popupTheme = 6269;

    public static final int ActionBar_progressBarPadding = 6270;

    public static final int ActionBar_progressBarStyle = 6271;

    public static final int ActionBar_subtitle = 6272;

    public static final int ActionBar_subtitleTextStyle = 6273;

    public static final int ActionBar_title = 6274;

    public static final int ActionBar_titleTextStyle = 6275;

    /**
     * From here to Chip_closeIconTint the values run on with no gap, 6277 through 6564. That is
     * 6564 - 6277 + 1 = 288 names. Together with the 29 ActionBar names and ActionBarLayout at
     * 6276, the block 6247 to 6564 has no holes.
     */
    public static final int ActionButtonView_src = 6277;

    public static final int ActionMenuItemView_android_minWidth = 6278;

    public static final int ActionMode_background = 6279;

    public static final int ActionMode_backgroundSplit = 6280;

    public static final int ActionMode_closeItemLayout = 6281;

    public static final int ActionMode_height = 6282;

    public static final int ActionMode_subtitleTextStyle = 6283;

    public static final int ActionMode_titleTextStyle = 6284;

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6285;

    public static final int ActivityChooserView_initialActivityCount = 6286;

    public static final int AdjustableSizeTextView_min_text_size = 6287;

    public static final int AlertDialog_android_layout = 6288;

    public static final int AlertDialog_buttonIconDimen = 6289;

    public static final int AlertDialog_buttonPanelSideLayout = 6290;

    public static final int AlertDialog_listItemLayout = 6291;

    public static final int AlertDialog_listLayout = 6292;

    public static final int AlertDialog_multiChoiceItemLayout = 6293;

    public static final int AlertDialog_showTitle = 6294;

    public static final int AlertDialog_singleChoiceItemLayout = 6295;

    public static final int AnimatedStateListDrawableCompat_android_constantSize = 6296;

    public static final int AnimatedStateListDrawableCompat_android_dither = 6297;

    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6298;

    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6299;

    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6300;

    public static final int AnimatedStateListDrawableCompat_android_visible = 6301;

    public static final int AnimatedStateListDrawableItem_android_drawable = 6302;

    public static final int AnimatedStateListDrawableItem_android_id = 6303;

    public static final int AnimatedStateListDrawableTransition_android_drawable = 6304;

    public static final int AnimatedStateListDrawableTransition_android_fromId = 6305;

    public static final int AnimatedStateListDrawableTransition_android_reversible = 6306;

    public static final int AnimatedStateListDrawableTransition_android_toId = 6307;

    public static final int AppBarLayout_android_background = 6308;

    public static final int AppBarLayout_android_keyboardNavigationCluster = 6309;

    public static final int AppBarLayout_android_touchscreenBlocksFocus = 6310;

    public static final int AppBarLayout_elevation = 6311;

    public static final int AppBarLayout_expanded = 6312;

    public static final int AppBarLayout_liftOnScroll = 6313;

    /**
     * The AppBarLayoutStates and AppBarLayout_Layout names take 6314 to 6319. They follow straight
     * after the AppBarLayout names at 6308 to 6313, though their prefixes differ. Code that reads
     * a group by prefix must not assume that a shared leading word means one contiguous range per
     * prefix.
     */
    public static final int AppBarLayoutStates_state_collapsed = 6314;

    public static final int AppBarLayoutStates_state_collapsible = 6315;

    public static final int AppBarLayoutStates_state_liftable = 6316;

    public static final int AppBarLayoutStates_state_lifted = 6317;

    public static final int AppBarLayout_Layout_layout_scrollFlags = 6318;

    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6319;

    public static final int AppCompatImageView_android_src = 6320;

    public static final int AppCompatImageView_srcCompat = 6321;

    public static final int AppCompatImageView_tint = 6322;

    public static final int AppCompatImageView_tintMode = 6323;

    public static final int AppCompatSeekBar_android_thumb = 6324;

    public static final int AppCompatSeekBar_tickMark = 6325;

    public static final int AppCompatSeekBar_tickMarkTint = 6326;

    public static final int AppCompatSeekBar_tickMarkTintMode = 6327;

    public static final int AppCompatTextHelper_android_drawableBottom = 6328;

    public static final int AppCompatTextHelper_android_drawableEnd = 6329;

    public static final int AppCompatTextHelper_android_drawableLeft = 6330;

    public static final int AppCompatTextHelper_android_drawableRight = 6331;

    public static final int AppCompatTextHelper_android_drawableStart = 6332;

    public static final int AppCompatTextHelper_android_drawableTop = 6333;

    public static final int AppCompatTextHelper_android_textAppearance = 6334;

    public static final int AppCompatTextView_android_textAppearance = 6335;

    public static final int AppCompatTextView_autoSizeMaxTextSize = 6336;

    public static final int AppCompatTextView_autoSizeMinTextSize = 6337;

    public static final int AppCompatTextView_autoSizePresetSizes = 6338;

    public static final int AppCompatTextView_autoSizeStepGranularity = 6339;

    public static final int AppCompatTextView_autoSizeTextType = 6340;

    public static final int AppCompatTextView_drawableBottomCompat = 6341;

    public static final int AppCompatTextView_drawableEndCompat = 6342;

    public static final int AppCompatTextView_drawableLeftCompat = 6343;

    public static final int AppCompatTextView_drawableRightCompat = 6344;

    public static final int AppCompatTextView_drawableStartCompat = 6345;

    public static final int AppCompatTextView_drawableTint = 6346;

    public static final int AppCompatTextView_drawableTintMode = 6347;

    public static final int AppCompatTextView_drawableTopCompat = 6348;

    public static final int AppCompatTextView_firstBaselineToTopHeight = 6349;

    public static final int AppCompatTextView_fontFamily = 6350;

    public static final int AppCompatTextView_fontVariationSettings = 6351;

    public static final int AppCompatTextView_lastBaselineToBottomHeight = 6352;

    public static final int AppCompatTextView_lineHeight = 6353;

    public static final int AppCompatTextView_textAllCaps = 6354;

    public static final int AppCompatTextView_textLocale = 6355;

    public static final int AppCompatTheme_actionBarDivider = 6356;

    public static final int AppCompatTheme_actionBarItemBackground = 6357;

    public static final int AppCompatTheme_actionBarPopupTheme = 6358;

    public static final int AppCompatTheme_actionBarSize = 6359;

    public static final int AppCompatTheme_actionBarSplitStyle = 6360;

    public static final int AppCompatTheme_actionBarStyle = 6361;

    public static final int AppCompatTheme_actionBarTabBarStyle = 6362;

    public static final int AppCompatTheme_actionBarTabStyle = 6363;

    public static final int AppCompatTheme_actionBarTabTextStyle = 6364;

    public static final int AppCompatTheme_actionBarTheme = 6365;

    public static final int AppCompatTheme_actionBarWidgetTheme = 6366;

    public static final int AppCompatTheme_actionButtonStyle = 6367;

    public static final int AppCompatTheme_actionDropDownStyle = 6368;

    public static final int AppCompatTheme_actionMenuTextAppearance = 6369;

    public static final int AppCompatTheme_actionMenuTextColor = 6370;

    public static final int AppCompatTheme_actionModeBackground = 6371;

    public static final int AppCompatTheme_actionModeCloseButtonStyle = 6372;

    public static final int AppCompatTheme_actionModeCloseDrawable = 6373;

    public static final int AppCompatTheme_actionModeCopyDrawable = 6374;

    public static final int AppCompatTheme_actionModeCutDrawable = 6375;

    public static final int AppCompatTheme_actionModeFindDrawable = 6376;

    public static final int AppCompatTheme_actionModePasteDrawable = 6377;

    public static final int AppCompatTheme_actionModePopupWindowStyle = 6378;

    public static final int AppCompatTheme_actionModeSelectAllDrawable = 6379;

    public static final int AppCompatTheme_actionModeShareDrawable = 6380;

    public static final int AppCompatTheme_actionModeSplitBackground = 6381;

    public static final int AppCompatTheme_actionModeStyle = 6382;

    public static final int AppCompatTheme_actionModeWebSearchDrawable = 6383;

    public static final int AppCompatTheme_actionOverflowButtonStyle = 6384;

    public static final int AppCompatTheme_actionOverflowMenuStyle = 6385;

    public static final int AppCompatTheme_activityChooserViewStyle = 6386;

    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6387;

    public static final int AppCompatTheme_alertDialogCenterButtons = 6388;

    public static final int AppCompatTheme_alertDialogStyle = 6389;

    public static final int AppCompatTheme_alertDialogTheme = 6390;

    /**
     * The android_ names here are numbered in the same consecutive run as the other AppCompatTheme
     * names (6391 and 6392). The numbering shows no split between the two kinds. Nothing in this
     * class marks which names carry the android_ infix except the name itself.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 6391;

    public static final int AppCompatTheme_android_windowIsFloating = 6392;

    public static final int AppCompatTheme_autoCompleteTextViewStyle = 6393;

    public static final int AppCompatTheme_borderlessButtonStyle = 6394;

    public static final int AppCompatTheme_buttonBarButtonStyle = 6395;

    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6396;

    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6397;

    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6398;

    public static final int AppCompatTheme_buttonBarStyle = 6399;

    public static final int AppCompatTheme_buttonStyle = 6400;

    public static final int AppCompatTheme_buttonStyleSmall = 6401;

    public static final int AppCompatTheme_checkboxStyle = 6402;

    public static final int AppCompatTheme_checkedTextViewStyle = 6403;

    public static final int AppCompatTheme_colorAccent = 6404;

    public static final int AppCompatTheme_colorBackgroundFloating = 6405;

    public static final int AppCompatTheme_colorButtonNormal = 6406;

    public static final int AppCompatTheme_colorControlActivated = 6407;

    public static final int AppCompatTheme_colorControlHighlight = 6408;

    public static final int AppCompatTheme_colorControlNormal = 6409;

    public static final int AppCompatTheme_colorError = 6410;

    public static final int AppCompatTheme_colorPrimary = 6411;

    public static final int AppCompatTheme_colorPrimaryDark = 6412;

    public static final int AppCompatTheme_colorSwitchThumbNormal = 6413;

    public static final int AppCompatTheme_controlBackground = 6414;

    public static final int AppCompatTheme_dialogCornerRadius = 6415;

    public static final int AppCompatTheme_dialogPreferredPadding = 6416;

    public static final int AppCompatTheme_dialogTheme = 6417;

    public static final int AppCompatTheme_dividerHorizontal = 6418;

    public static final int AppCompatTheme_dividerVertical = 6419;

    public static final int AppCompatTheme_dropDownListViewStyle = 6420;

    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6421;

    public static final int AppCompatTheme_editTextBackground = 6422;

    public static final int AppCompatTheme_editTextColor = 6423;

    public static final int AppCompatTheme_editTextStyle = 6424;

    public static final int AppCompatTheme_homeAsUpIndicator = 6425;

    public static final int AppCompatTheme_imageButtonStyle = 6426;

    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6427;

    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6428;

    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6429;

    public static final int AppCompatTheme_listDividerAlertDialog = 6430;

    public static final int AppCompatTheme_listMenuViewStyle = 6431;

    public static final int AppCompatTheme_listPopupWindowStyle = 6432;

    public static final int AppCompatTheme_listPreferredItemHeight = 6433;

    public static final int AppCompatTheme_listPreferredItemHeightLarge = 6434;

    public static final int AppCompatTheme_listPreferredItemHeightSmall = 6435;

    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6436;

    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6437;

    public static final int AppCompatTheme_listPreferredItemPaddingRight = 6438;

    public static final int AppCompatTheme_listPreferredItemPaddingStart = 6439;

    public static final int AppCompatTheme_panelBackground = 6440;

    public static final int AppCompatTheme_panelMenuListTheme = 6441;

    public static final int AppCompatTheme_panelMenuListWidth = 6442;

    public static final int AppCompatTheme_popupMenuStyle = 6443;

    public static final int AppCompatTheme_popupWindowStyle = 6444;

    public static final int AppCompatTheme_radioButtonStyle = 6445;

    public static final int AppCompatTheme_ratingBarStyle = 6446;

    public static final int AppCompatTheme_ratingBarStyleIndicator = 6447;

    public static final int AppCompatTheme_ratingBarStyleSmall = 6448;

    public static final int AppCompatTheme_searchViewStyle = 6449;

    public static final int AppCompatTheme_seekBarStyle = 6450;

    public static final int AppCompatTheme_selectableItemBackground = 6451;

    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6452;

    public static final int AppCompatTheme_spinnerDropDownItemStyle = 6453;

    public static final int AppCompatTheme_spinnerStyle = 6454;

    public static final int AppCompatTheme_switchStyle = 6455;

    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6456;

    public static final int AppCompatTheme_textAppearanceListItem = 6457;

    public static final int AppCompatTheme_textAppearanceListItemSecondary = 6458;

    public static final int AppCompatTheme_textAppearanceListItemSmall = 6459;

    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6460;

    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6461;

    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6462;

    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6463;

    public static final int AppCompatTheme_textColorAlertDialogListItem = 6464;

    public static final int AppCompatTheme_textColorSearchUrl = 6465;

    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6466;

    public static final int AppCompatTheme_toolbarStyle = 6467;

    public static final int AppCompatTheme_tooltipForegroundColor = 6468;

    public static final int AppCompatTheme_tooltipFrameBackground = 6469;

    public static final int AppCompatTheme_viewInflaterClass = 6470;

    public static final int AppCompatTheme_windowActionBar = 6471;

    public static final int AppCompatTheme_windowActionBarOverlay = 6472;

    public static final int AppCompatTheme_windowActionModeOverlay = 6473;

    public static final int AppCompatTheme_windowFixedHeightMajor = 6474;

    public static final int AppCompatTheme_windowFixedHeightMinor = 6475;

    public static final int AppCompatTheme_windowFixedWidthMajor = 6476;

    public static final int AppCompatTheme_windowFixedWidthMinor = 6477;

    public static final int AppCompatTheme_windowMinWidthMajor = 6478;

    public static final int AppCompatTheme_windowMinWidthMinor = 6479;

    public static final int AppCompatTheme_windowNoTitle = 6480;

    public static final int AutoCompleteWithClearSearchView_acwcsv_hint = 6481;

    public static final int BlueCircleBackgroundView_bcbv_line_color = 6482;

    public static final int BlueCircleBackgroundView_bcbv_line_width = 6483;

    public static final int BottomAppBar_backgroundTint = 6484;

    public static final int BottomAppBar_fabAlignmentMode = 6485;

    public static final int BottomAppBar_fabCradleMargin = 6486;

    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6487;

    public static final int BottomAppBar_fabCradleVerticalOffset = 6488;

    public static final int BottomAppBar_hideOnScroll = 6489;

    public static final int BottomNavigationView_elevation = 6490;

    public static final int BottomNavigationView_itemBackground = 6491;

    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6492;

    public static final int BottomNavigationView_itemIconSize = 6493;

    public static final int BottomNavigationView_itemIconTint = 6494;

    public static final int BottomNavigationView_itemTextAppearanceActive = 6495;

    public static final int BottomNavigationView_itemTextAppearanceInactive = 6496;

    public static final int BottomNavigationView_itemTextColor = 6497;

    public static final int BottomNavigationView_labelVisibilityMode = 6498;

    public static final int BottomNavigationView_menu = 6499;

    public static final int BottomNavigationView_menu_selection_animation = 6500;

    public static final int BottomNavigationView_menu_selection_color = 6501;

    public static final int BottomNavigationView_menu_selection_height = 6502;

    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6503;

    public static final int BottomSheetBehavior_Layout_behavior_hideable = 6504;

    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6505;

    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6506;

    public static final int BoundedView_bounded_height = 6507;

    public static final int BoundedView_bounded_width = 6508;

    public static final int Button_button_style = 6509;

    public static final int ButtonBarLayout_allowStacking = 6510;

    public static final int CardView_android_minHeight = 6511;

    public static final int CardView_android_minWidth = 6512;

    public static final int CardView_cardBackgroundColor = 6513;

    public static final int CardView_cardCornerRadius = 6514;

    public static final int CardView_cardElevation = 6515;

    public static final int CardView_cardMaxElevation = 6516;

    public static final int CardView_cardPreventCornerOverlap = 6517;

    public static final int CardView_cardUseCompatPadding = 6518;

    public static final int CardView_contentPadding = 6519;

    public static final int CardView_contentPaddingBottom = 6520;

    public static final int CardView_contentPaddingLeft = 6521;

    public static final int CardView_contentPaddingRight = 6522;

    public static final int CardView_contentPaddingTop = 6523;

    public static final int CarouselView_decorationColor = 6524;

    public static final int CarouselView_headerTextColor = 6525;

    public static final int CarouselView_isLogoVisible = 6526;

    public static final int CarouselView_mainHeaderText = 6527;

    public static final int ChatMessageView_cmv_arrowGravity = 6528;

    public static final int ChatMessageView_cmv_arrowMargin = 6529;

    public static final int ChatMessageView_cmv_arrowPosition = 6530;

    public static final int ChatMessageView_cmv_backgroundColor = 6531;

    public static final int ChatMessageView_cmv_backgroundColorPressed = 6532;

    public static final int ChatMessageView_cmv_contentPadding = 6533;

    public static final int ChatMessageView_cmv_cornerRadius = 6534;

    public static final int ChatMessageView_cmv_showArrow = 6535;

    public static final int CheckoutTints_colorIconActive = 6536;

    public static final int CheckoutTints_colorIconActiveFocused = 6537;

    public static final int CheckoutTints_colorIconInactive = 6538;

    public static final int Chip_android_checkable = 6539;

    public static final int Chip_android_ellipsize = 6540;

    public static final int Chip_android_maxWidth = 6541;

    public static final int Chip_android_text = 6542;

    public static final int Chip_android_textAppearance = 6543;

    public static final int Chip_checkedIcon = 6544;

    public static final int Chip_checkedIconEnabled = 6545;

    public static final int Chip_checkedIconVisible = 6546;

    public static final int Chip_chipBackgroundColor = 6547;

    public static final int Chip_chipCornerRadius = 6548;

    public static final int Chip_chipEndPadding = 6549;

    public static final int Chip_chipIcon = 6550;

    public static final int Chip_chipIconEnabled = 6551;

    public static final int Chip_chipIconSize = 6552;

    public static final int Chip_chipIconTint = 6553;

    public static final int Chip_chipIconVisible = 6554;

    public static final int Chip_chipMinHeight = 6555;

    public static final int Chip_chipStartPadding = 6556;

    public static final int Chip_chipStrokeColor = 6557;

    public static final int Chip_chipStrokeWidth = 6558;

    public static final int Chip_closeIcon = 6559;

    public static final int Chip_closeIconEnabled = 6560;

    public static final int Chip_closeIconEndPadding = 6561;

    public static final int Chip_closeIconSize = 6562;

    public static final int Chip_closeIconStartPadding = 6563;

    /**
     * Last value of the unbroken run, 6564. The next number used in this class is 6573, so 6565
     * through 6572 appear nowhere here. Any lookup by one of those eight numbers will find no name
     * in this class.
     */
    public static final int Chip_closeIconTint = 6564;

    /**
     * The ChipGroup names start at 6573, after the eight-value gap. Within the group they run on
     * by one up to 6578. Adding a name between Chip and ChipGroup could take a gap number without
     * moving any existing value.
     */
    public static final int ChipGroup_checkedChip = 6573;

    public static final int ChipGroup_chipSpacing = 6574;

    public static final int ChipGroup_chipSpacingHorizontal = 6575;

    public static final int ChipGroup_chipSpacingVertical = 6576;

    public static final int ChipGroup_singleLine = 6577;

    /**
     * The highest value in the class is 6578. Every value shown lies in 6247 to 6578, with only
     * the 6565 to 6572 gap unused. Code that sizes a table by this range needs 332 slots, of which
     * 324 are named here.
     */
    public static final int ChipGroup_singleSelection = 6578;
  }
}
