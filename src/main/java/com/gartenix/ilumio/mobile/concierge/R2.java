/*
 * Maps names to fixed int values and nothing else: R2 has no methods, no mutable state and no
 * logic, only eight nested classes named styleable, menu, plurals, string, integer, id, layout and
 * drawable, each a flat list of fields. Callers name a value through two levels, as in R2.id.title
 * for 3887, and the nested class decides which number a name that looks shared resolves to. The
 * values form ascending runs that do not overlap: drawable from 2156 to 2438, id from 2844 and
 * again from 3877, integer, layout, menu and plurals together filling 3978 to 4387, string from
 * 5179 to 5432, styleable from 6247 to 7217, and id once more from 7300 to 7345. Inside each run
 * the number mostly grows by one per field in source order, so adding or moving a field means
 * picking a number that no other field in R2 already uses.
 */
package com.gartenix.ilumio.mobile.concierge;

/**
 * Holds only int constants, grouped in nested classes by resource kind. Each field is public static
 * final and set from a literal, so it is a compile-time constant that javac copies into every
 * class that reads it. Editing a number here has no effect on classes already compiled against the
 * old value until they are rebuilt too.
 */
public final class R2 {
  /**
   * Styleable fields follow a Group_attribute naming pattern, and their values are laid out group
   * by group: every field of one prefix takes consecutive numbers before the next prefix starts.
   * Within a group the attributes are numbered in character-code order of their names. A field's
   * position in the source can therefore differ from its position in the numbering, as the first
   * field shows. The class spans 6247 to 7217, the highest values in R2 apart from the last id
   * runs.
   */
  public static final class styleable {
    /**
     * 6276 follows ActionBar_titleTextStyle (6275) and precedes ActionButtonView_src (6277), so by
     * value this field ends the ActionBar groups even though it opens the class in source. Moving
     * the line changes nothing, since each value is its own literal; only editing the number
     * would.
     */
    public static final int ActionBarLayout_android_layout_gravity = 6276;

    /**
     * Opens a packed run of 29 ActionBar_ fields from 6247 to 6275, one per field in source order;
     * ActionBar_height, the fourteenth, is 6247 + 13 = 6260. A new ActionBar_ field has no free
     * number here, because every value from 6247 to 6277 already belongs to a field.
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

    /**
     * ActionBar_elevation is 6259, while AppBarLayout_elevation is 6311,
     * BottomNavigationView_elevation 6490, NavigationView_elevation 6976 and
     * SnackbarLayout_elevation 7119. A shared suffix never means a shared value, so code reading
     * elevation for one group has to use that group's own constant.
     */
    public static final int ActionBar_elevation = 6259;

    public static final int ActionBar_height = 6260;

    public static final int ActionBar_hideOnContentScroll = 6261;

    /**
     * ActionBar_homeAsUpIndicator (6262) and AppCompatTheme_homeAsUpIndicator (6425) differ by
     * 163. Swapping one for the other still compiles, because both are plain ints, so only the
     * group prefix guards against picking the wrong one.
     */
    public static final int ActionBar_homeAsUpIndicator = 6262;

    public static final int ActionBar_homeLayout = 6263;

    public static final int ActionBar_icon = 6264;

    public static final int ActionBar_indeterminateProgressStyle = 6265;

    public static final int ActionBar_itemPadding = 6266;

    public static final int ActionBar_logo = 6267;

    public static final int ActionBar_navigationMode = 6268;

    /**
     * ActionBar_popupTheme is 6269, Spinner_popupTheme 7134 and AppCompatTheme_actionBarPopupTheme
     * 6358: three separate values for names whose text overlaps.
     */
    public static final int ActionBar_popupTheme = 6269;

    public static final int ActionBar_progressBarPadding = 6270;

    public static final int ActionBar_progressBarStyle = 6271;

    public static final int ActionBar_subtitle = 6272;

    public static final int ActionBar_subtitleTextStyle = 6273;

    public static final int ActionBar_title = 6274;

    public static final int ActionBar_titleTextStyle = 6275;

    /**
     * A one-field group at 6277; AppCompatImageView_android_src at 6320 is a different constant
     * with a similar suffix.
     */
    public static final int ActionButtonView_src = 6277;

    /**
     * ActionMenuItemView has a single field, 6278, while CardView_android_minWidth is 6512; the
     * _android_ infix is part of each name and appears in many groups, each time with that group's
     * own number.
     */
    public static final int ActionMenuItemView_android_minWidth = 6278;

    /**
     * ActionMode_ takes 6279 to 6284, six fields whose suffixes repeat ActionBar ones: background
     * is 6279 here against 6247 there, height 6282 against 6260, titleTextStyle 6284 against 6275.
     * The offsets between matching pairs are not constant (32, 22 and 9), so one group's values
     * cannot be computed from the other's.
     */
    public static final int ActionMode_background = 6279;

    public static final int ActionMode_backgroundSplit = 6280;

    public static final int ActionMode_closeItemLayout = 6281;

    public static final int ActionMode_height = 6282;

    public static final int ActionMode_subtitleTextStyle = 6283;

    public static final int ActionMode_titleTextStyle = 6284;

    /**
     * ActivityChooserView_ holds 6285 and 6286, and the single AdjustableSizeTextView field below
     * takes 6287, so the groups touch without any unused number between them.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6285;

    public static final int ActivityChooserView_initialActivityCount = 6286;

    /**
     * The attribute part here contains underscores of its own, so splitting a name at its first
     * underscore yields the group but not a clean attribute name; the value is 6287.
     */
    public static final int AdjustableSizeTextView_min_text_size = 6287;

    /**
     * AlertDialog_ spans 6288 to 6295, eight fields, with android_layout first because its text
     * sorts before buttonIconDimen. Its 6288 is unrelated to SearchView_layout (7099),
     * SpeechToText_layout (7122) or TabItem_android_layout (7167).
     */
    public static final int AlertDialog_android_layout = 6288;

    public static final int AlertDialog_buttonIconDimen = 6289;

    public static final int AlertDialog_buttonPanelSideLayout = 6290;

    public static final int AlertDialog_listItemLayout = 6291;

    public static final int AlertDialog_listLayout = 6292;

    public static final int AlertDialog_multiChoiceItemLayout = 6293;

    public static final int AlertDialog_showTitle = 6294;

    public static final int AlertDialog_singleChoiceItemLayout = 6295;

    /**
     * AnimatedStateListDrawableCompat_ covers 6296 to 6301 with the same six suffixes that
     * StateListDrawable_ covers from 7139 to 7144. Each pair differs by exactly 843, for example
     * 7139 - 6296 and 7144 - 6301, yet no expression in R2 ties them together; each is a separate
     * literal, so editing one run leaves the other unchanged.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 6296;

    public static final int AnimatedStateListDrawableCompat_android_dither = 6297;

    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6298;

    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6299;

    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6300;

    public static final int AnimatedStateListDrawableCompat_android_visible = 6301;

    /**
     * This group holds 6302 and 6303; its android_drawable (6302) is a different constant from the
     * Transition group's android_drawable (6304) and from StateListDrawableItem_android_drawable
     * (7145).
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 6302;

    /**
     * 6303 is one of three android_id fields; MenuGroup_android_id is 6936 and MenuItem_android_id
     * 6949.
     */
    public static final int AnimatedStateListDrawableItem_android_id = 6303;

    /**
     * The Transition group runs from 6304 to 6307; fromId (6305) and toId (6307) are not adjacent
     * because reversible (6306) sorts between them by name.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 6304;

    public static final int AnimatedStateListDrawableTransition_android_fromId = 6305;

    public static final int AnimatedStateListDrawableTransition_android_reversible = 6306;

    public static final int AnimatedStateListDrawableTransition_android_toId = 6307;

    /**
     * AppBarLayout_ holds 6308 to 6313. Three groups share this prefix and are numbered in the
     * order AppBarLayout, AppBarLayoutStates (6314 to 6317), AppBarLayout_Layout (6318 to 6319),
     * since an uppercase S sorts before the underscore; so AppBarLayout_Layout_layout_scrollFlags
     * gets 6318, after all four States fields.
     */
    public static final int AppBarLayout_android_background = 6308;

    public static final int AppBarLayout_android_keyboardNavigationCluster = 6309;

    public static final int AppBarLayout_android_touchscreenBlocksFocus = 6310;

    public static final int AppBarLayout_elevation = 6311;

    public static final int AppBarLayout_expanded = 6312;

    public static final int AppBarLayout_liftOnScroll = 6313;

    /**
     * A four-field run from 6314 for state_collapsed to 6317 for state_lifted;
     * PopupWindowBackgroundState_state_above_anchor at 7054 uses the same state_ form with a far
     * number.
     */
    public static final int AppBarLayoutStates_state_collapsed = 6314;

    public static final int AppBarLayoutStates_state_collapsible = 6315;

    public static final int AppBarLayoutStates_state_liftable = 6316;

    public static final int AppBarLayoutStates_state_lifted = 6317;

    /**
     * The two AppBarLayout_Layout_ fields, 6318 and 6319, carry a second Layout_ segment;
     * BottomSheetBehavior_Layout_, PercentLayout_Layout_ and ScrollingViewBehavior_Layout_ follow
     * the same pattern with runs of their own.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 6318;

    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6319;

    /**
     * AppCompatImageView_ holds 6320 to 6323. Its tint (6322) and tintMode (6323) are distinct
     * from AppCompatSeekBar_tickMarkTint (6326) and tickMarkTintMode (6327) a few numbers later.
     */
    public static final int AppCompatImageView_android_src = 6320;

    public static final int AppCompatImageView_srcCompat = 6321;

    public static final int AppCompatImageView_tint = 6322;

    public static final int AppCompatImageView_tintMode = 6323;

    /**
     * AppCompatSeekBar_ holds four values, 6324 to 6327; its android_thumb (6324) and
     * SwitchCompat_android_thumb (7154) share a suffix but differ by 830.
     */
    public static final int AppCompatSeekBar_android_thumb = 6324;

    public static final int AppCompatSeekBar_tickMark = 6325;

    public static final int AppCompatSeekBar_tickMarkTint = 6326;

    public static final int AppCompatSeekBar_tickMarkTintMode = 6327;

    /**
     * AppCompatTextHelper_ runs 6328 to 6334, seven fields; the last, android_textAppearance at
     * 6334, sits right next to AppCompatTextView_android_textAppearance at 6335, so an off-by-one
     * slip between these two groups still yields a valid-looking value from the wrong group.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 6328;

    public static final int AppCompatTextHelper_android_drawableEnd = 6329;

    public static final int AppCompatTextHelper_android_drawableLeft = 6330;

    public static final int AppCompatTextHelper_android_drawableRight = 6331;

    public static final int AppCompatTextHelper_android_drawableStart = 6332;

    public static final int AppCompatTextHelper_android_drawableTop = 6333;

    public static final int AppCompatTextHelper_android_textAppearance = 6334;

    /**
     * AppCompatTextView_ fills 6335 to 6355, 21 fields, with its android_ attribute first at 6335
     * and the rest in name order.
     */
    public static final int AppCompatTextView_android_textAppearance = 6335;

    /**
     * The five autoSize fields take 6336 to 6340 in name order: MaxTextSize at 6336 precedes
     * MinTextSize at 6337 because Max sorts before Min, not because of any relation between the
     * sizes.
     */
    public static final int AppCompatTextView_autoSizeMaxTextSize = 6336;

    public static final int AppCompatTextView_autoSizeMinTextSize = 6337;

    public static final int AppCompatTextView_autoSizePresetSizes = 6338;

    public static final int AppCompatTextView_autoSizeStepGranularity = 6339;

    public static final int AppCompatTextView_autoSizeTextType = 6340;

    /**
     * The drawable*Compat fields (6341 to 6345, plus 6348 for drawableTopCompat) are separate from
     * AppCompatTextHelper_android_drawable* at 6328 to 6333; drawableBottomCompat here is 6341,
     * the helper's android_drawableBottom is 6328.
     */
    public static final int AppCompatTextView_drawableBottomCompat = 6341;

    public static final int AppCompatTextView_drawableEndCompat = 6342;

    public static final int AppCompatTextView_drawableLeftCompat = 6343;

    public static final int AppCompatTextView_drawableRightCompat = 6344;

    public static final int AppCompatTextView_drawableStartCompat = 6345;

    public static final int AppCompatTextView_drawableTint = 6346;

    public static final int AppCompatTextView_drawableTintMode = 6347;

    public static final int AppCompatTextView_drawableTopCompat = 6348;

    public static final int AppCompatTextView_firstBaselineToTopHeight = 6349;

    /**
     * AppCompatTextView_fontFamily is 6350, TextAppearance_fontFamily 7206 and
     * TextAppearance_android_fontFamily 7194, so three fields with fontFamily in their names hold
     * three different numbers.
     */
    public static final int AppCompatTextView_fontFamily = 6350;

    public static final int AppCompatTextView_fontVariationSettings = 6351;

    public static final int AppCompatTextView_lastBaselineToBottomHeight = 6352;

    public static final int AppCompatTextView_lineHeight = 6353;

    /**
     * AppCompatTextView_textAllCaps (6354) and textLocale (6355) mirror TextAppearance_textAllCaps
     * (7208) and textLocale (7209); both pairs differ by 854, but only because of where each group
     * starts.
     */
    public static final int AppCompatTextView_textAllCaps = 6354;

    public static final int AppCompatTextView_textLocale = 6355;

    /**
     * AppCompatTheme_ is the largest styleable run here, 125 fields from 6356 to 6480. Positions
     * follow name order, so colorPrimary, the 56th, is 6356 + 55 = 6411; a new AppCompatTheme_
     * field placed by name would need every later field renumbered, or a number outside 6356 to
     * 6480.
     */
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
     * AppCompatTheme_android_windowAnimationStyle (6391) and MenuView_android_windowAnimationStyle
     * (6969) are separate; inside this group the android_ pair sits at 6391 and 6392 between
     * alertDialogTheme and autoCompleteTextViewStyle, since android_ is ordered as ordinary text.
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

    /**
     * AppCompatTheme_colorAccent is 6404 and MaterialComponentsTheme_colorAccent 6907; likewise
     * colorPrimary is 6411 against 6909 and colorPrimaryDark 6412 against 6910, so the two theme
     * groups share suffixes but never values.
     */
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

    /**
     * Ordering is by character code, so dropDownListViewStyle (6420) comes before
     * dropdownListPreferredItemHeight (6421): the uppercase D sorts ahead of the lowercase d.
     */
    public static final int AppCompatTheme_dropDownListViewStyle = 6420;

    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6421;

    public static final int AppCompatTheme_editTextBackground = 6422;

    public static final int AppCompatTheme_editTextColor = 6423;

    /**
     * AppCompatTheme_editTextStyle is 6424 while MaterialComponentsTheme_editTextStyle is 6912.
     */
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

    /**
     * The ten window fields close the group at 6471 to 6480, after which the next group takes 6481
     * with no spare number between them.
     */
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

    /**
     * One-field groups like this one and MultiAutoCompleteWithClearSearchView at 6972 still take a
     * number from the shared sequence; deleting one would leave that number unused rather than
     * shift the fields after it.
     */
    public static final int AutoCompleteWithClearSearchView_acwcsv_hint = 6481;

    /**
     * Two fields, 6482 and 6483, both carrying a bcbv_ tag in their attribute part.
     */
    public static final int BlueCircleBackgroundView_bcbv_line_color = 6482;

    public static final int BlueCircleBackgroundView_bcbv_line_width = 6483;

    /**
     * BottomAppBar_ holds six values, 6484 to 6489; its backgroundTint (6484) is not
     * MaterialButton_backgroundTint (6888), and the group prefix is the only thing separating the
     * two at a call site.
     */
    public static final int BottomAppBar_backgroundTint = 6484;

    public static final int BottomAppBar_fabAlignmentMode = 6485;

    public static final int BottomAppBar_fabCradleMargin = 6486;

    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6487;

    public static final int BottomAppBar_fabCradleVerticalOffset = 6488;

    public static final int BottomAppBar_hideOnScroll = 6489;

    /**
     * BottomNavigationView_ runs from 6490 to 6502, thirteen fields; the three menu_selection_
     * fields (6500 to 6502) follow menu (6499) because a name that is a prefix of another sorts
     * first.
     */
    public static final int BottomNavigationView_elevation = 6490;

    public static final int BottomNavigationView_itemBackground = 6491;

    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6492;

    public static final int BottomNavigationView_itemIconSize = 6493;

    public static final int BottomNavigationView_itemIconTint = 6494;

    public static final int BottomNavigationView_itemTextAppearanceActive = 6495;

    public static final int BottomNavigationView_itemTextAppearanceInactive = 6496;

    public static final int BottomNavigationView_itemTextColor = 6497;

    public static final int BottomNavigationView_labelVisibilityMode = 6498;

    /**
     * BottomNavigationView_menu (6499) and NavigationView_menu (6984) are fields, while R2.menu is
     * a nested class with its own field at 4366; the word menu resolves to different things
     * depending on the qualifier written before it.
     */
    public static final int BottomNavigationView_menu = 6499;

    public static final int BottomNavigationView_menu_selection_animation = 6500;

    public static final int BottomNavigationView_menu_selection_color = 6501;

    public static final int BottomNavigationView_menu_selection_height = 6502;

    /**
     * BottomSheetBehavior_Layout_ fills 6503 to 6506; the behavior_ tag is part of each attribute
     * name, and ScrollingViewBehavior_Layout_behavior_overlapTop at 7089 uses the same tag with an
     * unrelated number.
     */
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6503;

    public static final int BottomSheetBehavior_Layout_behavior_hideable = 6504;

    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6505;

    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6506;

    /**
     * BoundedView_ (6507 and 6508), Button_button_style (6509) and ButtonBarLayout_allowStacking
     * (6510) are three small groups packed back to back; Button sorts before ButtonBarLayout
     * because it is a prefix of it.
     */
    public static final int BoundedView_bounded_height = 6507;

    public static final int BoundedView_bounded_width = 6508;

    public static final int Button_button_style = 6509;

    public static final int ButtonBarLayout_allowStacking = 6510;

    /**
     * CardView_ spans 6511 to 6523, thirteen fields, with the two android_ ones first at 6511 and
     * 6512 and cardBackgroundColor following at 6513.
     */
    public static final int CardView_android_minHeight = 6511;

    public static final int CardView_android_minWidth = 6512;

    public static final int CardView_cardBackgroundColor = 6513;

    public static final int CardView_cardCornerRadius = 6514;

    public static final int CardView_cardElevation = 6515;

    public static final int CardView_cardMaxElevation = 6516;

    public static final int CardView_cardPreventCornerOverlap = 6517;

    public static final int CardView_cardUseCompatPadding = 6518;

    /**
     * contentPadding (6519) is followed by Bottom, Left, Right and Top at 6520 to 6523,
     * alphabetical rather than in any geometric order, so walking the four sides by number does
     * not start at Top.
     */
    public static final int CardView_contentPadding = 6519;

    public static final int CardView_contentPaddingBottom = 6520;

    public static final int CardView_contentPaddingLeft = 6521;

    public static final int CardView_contentPaddingRight = 6522;

    public static final int CardView_contentPaddingTop = 6523;

    /**
     * Four fields, 6524 to 6527; R2.layout.view_carousel (4259) and R2.id.carousel (7300) are
     * separate constants in other classes.
     */
    public static final int CarouselView_decorationColor = 6524;

    public static final int CarouselView_headerTextColor = 6525;

    public static final int CarouselView_isLogoVisible = 6526;

    public static final int CarouselView_mainHeaderText = 6527;

    /**
     * ChatMessageView_ holds eight cmv_ fields, 6528 to 6535; R2.drawable.cmv_arrow (2345) carries
     * the same tag but lives in another class with a number from the drawable run.
     */
    public static final int ChatMessageView_cmv_arrowGravity = 6528;

    public static final int ChatMessageView_cmv_arrowMargin = 6529;

    public static final int ChatMessageView_cmv_arrowPosition = 6530;

    public static final int ChatMessageView_cmv_backgroundColor = 6531;

    public static final int ChatMessageView_cmv_backgroundColorPressed = 6532;

    public static final int ChatMessageView_cmv_contentPadding = 6533;

    public static final int ChatMessageView_cmv_cornerRadius = 6534;

    public static final int ChatMessageView_cmv_showArrow = 6535;

    /**
     * Three fields, 6536 to 6538; colorIconActive and colorIconActiveFocused are adjacent because
     * the longer name extends the shorter one.
     */
    public static final int CheckoutTints_colorIconActive = 6536;

    public static final int CheckoutTints_colorIconActiveFocused = 6537;

    public static final int CheckoutTints_colorIconInactive = 6538;

    /**
     * Chip_ runs from 6539 to 6564, 26 fields, the five android_ ones first (6539 to 6543) because
     * android_ sorts before checkedIcon. Chip_android_checkable (6539) and
     * MenuItem_android_checkable (6945) are unrelated values.
     */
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

    /**
     * Chip_closeIcon (6559) begins a six-field closeIcon run ending at 6564; SearchView_closeIcon
     * is a separate 7094.
     */
    public static final int Chip_closeIcon = 6559;

    public static final int Chip_closeIconEnabled = 6560;

    public static final int Chip_closeIconEndPadding = 6561;

    public static final int Chip_closeIconSize = 6562;

    public static final int Chip_closeIconStartPadding = 6563;

    public static final int Chip_closeIconTint = 6564;

    /**
     * ChipGroup_ starts at 6573, nine above Chip_closeIconTint (6564), so values are not one
     * unbroken count from 6247; each group's first number has to be read from its own first field
     * rather than derived from the previous group's last.
     */
    public static final int ChipGroup_checkedChip = 6573;

    public static final int ChipGroup_chipSpacing = 6574;

    public static final int ChipGroup_chipSpacingHorizontal = 6575;

    public static final int ChipGroup_chipSpacingVertical = 6576;

    public static final int ChipGroup_singleLine = 6577;

    public static final int ChipGroup_singleSelection = 6578;

        /**
         * LoaderView_ begins at 6874, well above ChipGroup_singleSelection (6578) just before it;
         * the seven LoaderView_ fields run to 6880 and are followed directly by LoadingImageView_
         * at 6881.
         */
        public static final int LoaderView_loader_radius = 6874;
        public static final int LoaderView_loader_rim_color = 6875;
        public static final int LoaderView_loader_rim_width = 6876;
        public static final int LoaderView_loader_spin_speed = 6877;
        public static final int LoaderView_loader_text = 6878;
        public static final int LoaderView_loader_text_color = 6879;
        public static final int LoaderView_loader_text_size = 6880;
        /**
         * circleCrop is 6881, then imageAspectRatio (6882) and imageAspectRatioAdjust (6883),
         * adjacent for the same prefix reason as elsewhere.
         */
        public static final int LoadingImageView_circleCrop = 6881;
        public static final int LoadingImageView_imageAspectRatio = 6882;
        public static final int LoadingImageView_imageAspectRatioAdjust = 6883;
        /**
         * MaterialButton_ spans 6884 to 6899, sixteen fields. Its four android_inset fields (6884
         * to 6887) come in Bottom, Left, Right, Top order, and icon (6891) is unrelated to
         * ActionBar_icon (6264), MenuItem_android_icon (6948) or TabItem_android_icon (7166).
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
        /**
         * MaterialButton_strokeColor (6898) and strokeWidth (6899) sit right before
         * MaterialCardView_strokeColor (6900) and strokeWidth (6901), so four stroke fields in two
         * groups hold four consecutive numbers.
         */
        public static final int MaterialButton_rippleColor = 6897;
        public static final int MaterialButton_strokeColor = 6898;
        public static final int MaterialButton_strokeWidth = 6899;
        public static final int MaterialCardView_strokeColor = 6900;
        public static final int MaterialCardView_strokeWidth = 6901;
        /**
         * MaterialComponentsTheme_ covers 6902 to 6933, 32 fields, several of whose suffixes
         * repeat AppCompatTheme ones with independent values.
         */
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
        /**
         * MaterialComponentsTheme_snackbarButtonStyle (6918) and Snackbar_snackbarButtonStyle
         * (7116) share their whole attribute part and differ only in group prefix.
         */
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 6918;
        public static final int MaterialComponentsTheme_tabStyle = 6919;
        /**
         * The thirteen textAppearance fields take 6920 to 6932; Headline1 to Headline6 sit at 6924
         * to 6929, so HeadlineN is 6923 + N for N from 1 to 6, a relation that holds only while
         * these lines keep their current numbers.
         */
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
        /**
         * MenuGroup_ holds six android_ fields, 6934 to 6939; android_enabled here is 6935,
         * MenuItem_android_enabled is 6947, and the group prefix alone tells them apart.
         */
        public static final int MenuGroup_android_checkableBehavior = 6934;
        public static final int MenuGroup_android_enabled = 6935;
        public static final int MenuGroup_android_id = 6936;
        public static final int MenuGroup_android_menuCategory = 6937;
        public static final int MenuGroup_android_orderInCategory = 6938;
        public static final int MenuGroup_android_visible = 6939;
        /**
         * MenuItem_ runs 6940 to 6962, 23 fields, mixing plain and android_ attributes in one
         * name-ordered sequence: alphabeticModifiers (6943) comes before
         * android_alphabeticShortcut (6944) because alph sorts before andr.
         */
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
         * MenuItem_iconTint (6958) and iconTintMode (6959) have namesakes in MaterialButton_ at
         * 6895 and 6896.
         */
        public static final int MenuItem_iconTint = 6958;
        public static final int MenuItem_iconTintMode = 6959;
        public static final int MenuItem_numericModifiers = 6960;
        public static final int MenuItem_showAsAction = 6961;
        public static final int MenuItem_tooltipText = 6962;
        /**
         * MenuView_ fills 6963 to 6971; its android_itemBackground (6965) is distinct from
         * NavigationView_itemBackground (6978) and BottomNavigationView_itemBackground (6491).
         */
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
        /**
         * NavigationView_ runs 6973 to 7001, 29 fields. The first twelve use camelCase attributes
         * up to menu (6984); the seventeen after that all start with navigation_ and fill 6985 to
         * 7001.
         */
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
        /**
         * navigation_back (6985) and navigation_back_icon (6986) show the prefix-first order
         * again; R2.id.navigation_back_arrow (7329) is an id, not one of these.
         */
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
        /**
         * NumberButton_ holds 7002 to 7005 in name order only; maxValue at 7003 being below
         * minValue at 7005 says nothing about which bound is larger.
         */
        public static final int NumberButton_componentDiameter = 7002;
        public static final int NumberButton_maxValue = 7003;
        public static final int NumberButton_maxValueText = 7004;
        public static final int NumberButton_minValue = 7005;
        /**
         * NumberPickerV2_ is a 31-field run from 7006 to 7036, every attribute carrying an np_
         * tag.
         */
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
        /**
         * np_max is 7016 and np_min 7018, not adjacent, because np_maxFlingVelocityCoefficient
         * (7017) sorts between them; code pairing the two bounds cannot assume one value is the
         * other plus one.
         */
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
        /**
         * PDFViewPager_ takes 7037 to 7039 and precedes PageNumeration_pageLayout (7040) because
         * an uppercase D sorts before a lowercase a in the group names.
         */
        public static final int PDFViewPager_assetFileName = 7037;
        public static final int PDFViewPager_pdfUrl = 7038;
        public static final int PDFViewPager_scale = 7039;
        public static final int PageNumeration_pageLayout = 7040;
        /**
         * PercentLayout_Layout_ spans 7041 to 7050, ten fields. The seven margin fields take 7043
         * to 7049 with marginPercent (7046) in the middle, since marginLeftPercent sorts before it
         * and marginRightPercent after it.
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
        /**
         * PopupWindow_ holds 7051 to 7053 and PopupWindowBackgroundState_ the single 7054, the
         * same longer-group-after pattern seen with AppBarLayout and AppBarLayoutStates.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7051;
        public static final int PopupWindow_android_popupBackground = 7052;
        public static final int PopupWindow_overlapAnchor = 7053;
        public static final int PopupWindowBackgroundState_state_above_anchor = 7054;
        /**
         * RangeSeekBar_ runs 7055 to 7074, twenty fields; absoluteMaxValue (7055) precedes
         * absoluteMinValue (7056) by name alone.
         */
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
        /**
         * RecycleListView_ (7075, 7076) and RecyclerView_ (7077 to 7087) differ by one letter in
         * their group names and sit next to each other in value, so a misread prefix lands on a
         * neighbouring valid number.
         */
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
        /**
         * ScrimInsetsFrameLayout_insetForeground (7088) and the ScrollingViewBehavior_Layout_
         * field below (7089) are one-field groups, each spending one number of the sequence.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 7088;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7089;
        /**
         * SearchView_ covers 7090 to 7106, seventeen fields, with its four android_ attributes
         * first; android_maxWidth here is 7093, while Chip_android_maxWidth is 6541,
         * NavigationView_android_maxWidth 6975 and SnackbarLayout_android_maxWidth 7118.
         */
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
        /**
         * SideBarItemView_ (7107 to 7109), SignInButton_ (7110 to 7112) and SmileBarView_ (7113 to
         * 7115) are three-field groups in a row, each starting where the previous one stopped.
         */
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
         * Snackbar_ takes 7116 and 7117 and SnackbarLayout_ follows at 7118 to 7120, the shorter
         * group name first.
         */
        public static final int Snackbar_snackbarButtonStyle = 7116;
        public static final int Snackbar_snackbarStyle = 7117;
        public static final int SnackbarLayout_android_maxWidth = 7118;
        public static final int SnackbarLayout_elevation = 7119;
        public static final int SnackbarLayout_maxActionInlineWidth = 7120;
        /**
         * SpeechToText_hint (7121) is one of several hint fields, alongside
         * TextInputLayout_android_hint (7210) and the two one-field hint groups at 6481 and 6972.
         */
        public static final int SpeechToText_hint = 7121;
        public static final int SpeechToText_layout = 7122;
        /**
         * Spinner_ runs 7123 to 7136, fourteen fields. It has both android_prompt (7131) and
         * prompt (7135), two separate values whose names differ only by the android_ infix.
         */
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
        /**
         * SpinnerEditText_ and SquareRelativeLayout_ are one-field groups at 7137 and 7138.
         */
        public static final int SpinnerEditText_dialogTitle = 7137;
        public static final int SquareRelativeLayout_maxSize = 7138;
        public static final int StateListDrawable_android_constantSize = 7139;
        public static final int StateListDrawable_android_dither = 7140;
        public static final int StateListDrawable_android_enterFadeDuration = 7141;
        public static final int StateListDrawable_android_exitFadeDuration = 7142;
        public static final int StateListDrawable_android_variablePadding = 7143;
        public static final int StateListDrawable_android_visible = 7144;
        /**
         * StateListDrawableItem_android_drawable (7145) follows the six StateListDrawable_ fields,
         * the longer group name after the shorter.
         */
        public static final int StateListDrawableItem_android_drawable = 7145;
        /**
         * StepCounterView_ holds six fields, 7146 to 7151; circle_on mixes snake case with the
         * camelCase of the dot fields, and its lowercase c puts it before dotActiveDrawable by
         * name.
         */
        public static final int StepCounterView_circle_on = 7146;
        public static final int StepCounterView_dotActiveDrawable = 7147;
        public static final int StepCounterView_dotCount = 7148;
        public static final int StepCounterView_dotInactiveDrawable = 7149;
        public static final int StepCounterView_dotSizeActive = 7150;
        public static final int StepCounterView_dotSizeInactive = 7151;
        /**
         * SwitchCompat_ fills 7152 to 7165. The thumb fields are not contiguous: android_thumb is
         * 7154 while thumbTextPadding, thumbTint and thumbTintMode sit at 7160 to 7162, because
         * showText, splitTrack and the three switch fields sort in between.
         */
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
        /**
         * TabItem_ holds three android_ fields, 7166 to 7168, before TabLayout_ begins.
         */
        public static final int TabItem_android_icon = 7166;
        public static final int TabItem_android_layout = 7167;
        public static final int TabItem_android_text = 7168;
        /**
         * TabLayout_ spans 7169 to 7193, 25 fields; the six tabIndicator fields fill 7174 to 7179
         * and the five tabPadding fields 7184 to 7188.
         */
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
        /**
         * TextAppearance_ covers 7194 to 7209, sixteen fields: twelve android_ ones at 7194 to
         * 7205, then fontFamily, fontVariationSettings, textAllCaps and textLocale at 7206 to
         * 7209.
         */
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
        /**
         * TextInputLayout_ starts at 7210; its android_textColorHint (7211) is a separate value
         * from TextAppearance_android_textColorHint (7200).
         */
        public static final int TextInputLayout_android_hint = 7210;
        public static final int TextInputLayout_android_textColorHint = 7211;
        public static final int TextInputLayout_boxBackgroundColor = 7212;
        public static final int TextInputLayout_boxBackgroundMode = 7213;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7214;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7215;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7216;
        /**
         * 7217 is the highest styleable number here, and the later id fields start at 7300, so the
         * two classes stay apart by value as well as by name.
         */
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7217;
  }

    /**
     * menu has a single field, and its 4366 sits between R2.layout.zxing_capture (4365) and the
     * first plurals field (4367); a second menu field cannot take either neighbour without sharing
     * a value with another class.
     */
    public static final class menu {
        public static final int menu_card_details=4366;
    }

    /**
     * plurals runs 4367 to 4387, 21 fields: nineteen sharing one name prefix, then two of other
     * prefixes at 4386 and 4387. After 4387 the next number used anywhere in R2 is 5179, the first
     * string.
     */
    public static final class plurals {
        /**
         * The abbrev_ fields (4367 to 4374) precede the others because abbrev sorts before
         * duration, in and num; abbrev_num_days_ago (4371) and the plain num_days_ago (4382) are
         * two values, not one.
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
        /**
         * This plurals field (4386) is not the string shop_order_order_summary_header (5317) nor
         * shop_order_order_summary_header_amount (5318); related names here span two classes with
         * distant numbers.
         */
        public static final int shop_order_order_summary_header_quantity=4386;
        /**
         * sunbeds_to_book (4387) is the last plurals value; the eight string fields that begin
         * sunbeds_ sit at 5351 to 5358.
         */
        public static final int sunbeds_to_book=4387;
    }

    /**
     * string holds 254 fields numbered 5179 to 5432 with no breaks, in name order, so a field's
     * value is 5179 plus its zero-based position in the class; update_title, for example, is 5400.
     * Being lowercase, the class name does not hide java.lang.String inside R2.
     */
    public static final class string {
        /**
         * The six payment_ fields take 5179 to 5184 and are followed by pdfvp_ready_to_download at
         * 5185, since pd sorts after pa.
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
        /**
         * The eleven profile_ fields span 5190 to 5200; profile_header_edit, profile_header_qrcode
         * and profile_header_review take 5191 to 5193 in name order.
         */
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
        /**
         * reservation_ fields span 5204 to 5247, 44 values, and
         * reservations_cancel_order_confirmaton follows at 5248 because an underscore sorts before
         * the letter s.
         */
        public static final int reservation_artists=5204;
        public static final int reservation_artists_subtitle=5205;
        public static final int reservation_attractions=5206;
        public static final int reservation_attractions_subtitle=5207;
        public static final int reservation_canceled=5208;
        /**
         * The eight reservation_congrats_ fields take 5209 to 5216, six message fields first and
         * the two title_ fields last, again by name; R2.layout.dialog_reservation_congrats (4104)
         * is a layout constant with a related name.
         */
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
        /**
         * The fourteen reservation_services_ fields occupy 5229 to 5242 as one block inside the
         * reservation_ run.
         */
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
        /**
         * resort_selection_cities (5249) and resort_selection_hotels (5250) follow the reservation
         * fields because o sorts after e.
         */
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
        public static final int seos_hce_aid_description=5262;
        public static final int seos_hce_description=5263;
        public static final int services_subtitle=5264;
        public static final int services_title=5265;
        public static final int share_reservation=5266;
        public static final int share_reservation_title=5267;
        /**
         * The shop_ fields run 5268 to 5330, 63 values. The twelve shop_item_tag_ fields sit at
         * 5274 to 5285 and the shop_order_ fields at 5287 to 5324, with shop_modifiers (5286)
         * between them because m sorts between i and o.
         */
        public static final int shop_cancel_order_failed_message=5268;
        public static final int shop_categories_filter_title=5269;
        public static final int shop_choose_categories=5270;
        public static final int shop_free_item=5271;
        public static final int shop_item_add_position_first=5272;
        public static final int shop_item_select_modifiers=5273;
        /**
         * Each tag has its own value, 5274 for alcohol up to 5285 for vegetarian, while
         * R2.layout.view_shop_item_tag (4334) is a single layout constant.
         */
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
        /**
         * shop_order_confirm_summary_delivery_time (5294) and its _asap variant (5295) are
         * adjacent; likewise the fee field (5296) is followed by _fee_per_order (5297) and
         * _fee_per_person (5298).
         */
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
        /**
         * The eighteen sidebar_ fields cover 5331 to 5348, from sidebar_bill to sidebar_undefined;
         * the view_sidebar layouts (4341 to 4346) are outside this run.
         */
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
        /**
         * The eight sunbeds_ strings take 5351 to 5358, separate from the plurals field
         * sunbeds_to_book at 4387.
         */
        public static final int sunbeds_limit=5351;
        public static final int sunbeds_no_date_passed=5352;
        public static final int sunbeds_reserved_sunbeds=5353;
        public static final int sunbeds_select_any_sunbed=5354;
        public static final int sunbeds_select_area=5355;
        public static final int sunbeds_select_date=5356;
        public static final int sunbeds_select_sunbeds=5357;
        public static final int sunbeds_sum=5358;
        /**
         * survey_ holds fourteen values, 5359 to 5372. Mixed-case names are ordered by character
         * code, so survey_alreadySent_error_message (5359) comes before
         * survey_failure_error_message (5360), and survey_multipleChoice_title (5362) before
         * survey_needToBeLogged_error_message (5363).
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
         * themeFlag (5376) follows terms_and_conditions_title (5375) because h sorts after e; it
         * is one number in the string run like any other.
         */
        public static final int themeFlag=5376;
        public static final int title_devices=5377;
        /**
         * tv (5378) precedes tv_ch, tv_remote and tv_vol (5379 to 5381) since a name that is a
         * prefix of others sorts first; R2.layout.fragment_tv (4206), R2.layout.dialog_tv (4114)
         * and R2.id.tv_label (3904) are constants in other classes.
         */
        public static final int tv=5378;
        public static final int tv_ch=5379;
        public static final int tv_remote=5380;
        public static final int tv_vol=5381;
        /**
         * The six ui_dialog_ strings take 5382 to 5387 and the two ui_phone_input_ ones 5388 and
         * 5389.
         */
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
        /**
         * The eight update_ fields take 5393 to 5400; update_proceed (5397) and
         * update_proceed_anyway (5398) are separate values.
         */
        public static final int update_button=5393;
        public static final int update_changes=5394;
        public static final int update_description=5395;
        public static final int update_network_issue=5396;
        public static final int update_proceed=5397;
        public static final int update_proceed_anyway=5398;
        public static final int update_retry=5399;
        public static final int update_title=5400;
        /**
         * wake_up_ fields run 5401 to 5415, fifteen values: wake_up_from_date_label first, the
         * twelve wake_up_service_ fields at 5402 to 5413, then the two wake_up_to_ labels at 5414
         * and 5415.
         */
        public static final int wake_up_from_date_label=5401;
        public static final int wake_up_service_cancel_confirmation=5402;
        public static final int wake_up_service_canceled_success_info_dialog=5403;
        public static final int wake_up_service_canceled_success_text_dialog=5404;
        public static final int wake_up_service_canceled_success_title_dialog=5405;
        public static final int wake_up_service_created_success_info_dialog=5406;
        public static final int wake_up_service_created_success_text_dialog=5407;
        public static final int wake_up_service_created_success_title_dialog=5408;
        public static final int wake_up_service_disabled_after_11=5409;
        public static final int wake_up_service_only_for_checked_in_guests=5410;
        public static final int wake_up_service_selected_past_date=5411;
        public static final int wake_up_service_title=5412;
        public static final int wake_up_service_wrong_dates=5413;
        public static final int wake_up_to_date_label=5414;
        public static final int wake_up_to_time_label=5415;
        /**
         * The eleven wayfinder_ strings span 5416 to 5426.
         */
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
         * The last four strings share one prefix and take 5429 to 5432; 5432 is the highest string
         * value, and the next number used anywhere in R2 is 6247, the first styleable.
         */
        public static final int zxing_app_name=5429;
        public static final int zxing_button_ok=5430;
        public static final int zxing_msg_camera_framework_bug=5431;
        public static final int zxing_msg_default_status=5432;
    }

    /**
     * integer holds 21 fields, 3978 to 3998, fitted between R2.id.zxing_viewfinder_view (3977) and
     * R2.layout.abc_action_bar_title_item (3999), so a 22nd integer field has to take a number
     * from elsewhere. Being lowercase, the class name does not hide java.lang.Integer inside R2.
     */
    public static final class integer {

        /**
         * The name ends in Dur, but the field's own value is only 3978, the first of this class's
         * consecutive numbers.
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

        /**
         * Its value, 3990, comes from its place in the run (3978 + 12); nothing in R2 derives it
         * from anything else.
         */
        public static final int google_play_services_version = 3990;

        public static final int hide_password_duration = 3991;

        public static final int mtrl_btn_anim_delay_ms = 3992;

        public static final int mtrl_btn_anim_duration_ms = 3993;

        public static final int mtrl_chip_anim_duration = 3994;

        public static final int mtrl_tab_indicator_anim_duration_ms = 3995;

        /**
         * order_categories_columns is 3996, the nineteenth integer field, its number set by name
         * order alone (3978 + 18).
         */
        public static final int order_categories_columns = 3996;

        /**
         * show_password_duration (3997) and hide_password_duration (3991) are six apart purely
         * because of where s and h fall in name order.
         */
        public static final int show_password_duration = 3997;

        public static final int status_bar_notification_info_maxnum = 3998;
    }

    /**
     * id holds four runs: 2844 to 2879 (36 fields), 3877 to 3977 (101 fields), 7300 to 7318 (19
     * fields) and 7319 to 7345 (27 fields). Neighbours in source across a run boundary are far
     * apart in value, as with accessibility_custom_action_6 (2879) and thread_header (3877).
     */
    public static final class id {

        /**
         * The six all-uppercase names take 2844 to 2849 and open the class because uppercase
         * letters sort before lowercase; accessibility_action_clickable_span follows at 2850.
         */
        public static final int ALT = 2844;

        public static final int CTRL = 2845;

        public static final int FUNCTION = 2846;

        public static final int META = 2847;

        public static final int SHIFT = 2848;

        public static final int SYM = 2849;

        public static final int accessibility_action_clickable_span = 2850;

        /**
         * These fields are numbered in text order of their suffixes, not numeric order: _0 is 2851
         * and _1 is 2852, but then come _10 through _19 at 2853 to 2862, so _2 is 2863. A value
         * cannot be built as 2851 + n; each suffix has to be looked up by name.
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

        /**
         * _3 lands at 2874, after _20 to _29 at 2864 to 2873, the same text-order effect.
         */
        public static final int accessibility_custom_action_3 = 2874;

        public static final int accessibility_custom_action_30 = 2875;

        public static final int accessibility_custom_action_31 = 2876;

        /**
         * _4 is 2877 because _30 (2875) and _31 (2876) sort before it; _6 at 2879 ends this run.
         */
        public static final int accessibility_custom_action_4 = 2877;

        public static final int accessibility_custom_action_5 = 2878;

        public static final int accessibility_custom_action_6 = 2879;


    /**
     * These fields are indented less than those above, but they are still inside id, whose closing
     * brace comes after title_image, so this one is R2.id.thread_header. This run climbs one per
     * field from 3877 to 3977.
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

    /**
     * title (3887), titleDividerNoCustom (3888), title_template (3889), title_text_view (3890) and
     * title_tv (3891) are five ids; an uppercase D sorts before the underscore, which puts
     * titleDividerNoCustom second. R2.id.text_view_title (7344) is yet another.
     */
    public static final int title = 3887;

    public static final int titleDividerNoCustom = 3888;

    public static final int title_template = 3889;

    public static final int title_text_view = 3890;

    public static final int title_tv = 3891;

    public static final int to_auto_complete = 3892;

    public static final int to_date = 3893;

    public static final int to_time = 3894;

    /**
     * top (3895), topPanel (3896) and top_description (3897) follow the same
     * uppercase-before-underscore order as the title ids.
     */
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
     * The ui-prefixed camelCase ids run 3906 to 3922 and are distinct from confirmation_image,
     * confirmation_message and confirmation_title (7323 to 7325) later in this class.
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

    /**
     * uiDialogBaseCancel (3918) is an id; R2.layout.ui_dialog_base (4246) and
     * R2.layout.dialog_base (4087) are layout constants with related names.
     */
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

    /**
     * view_action_buttons_container is 3933 here and 4251 in R2.layout. Both fields have the same
     * simple name, so statically importing both makes that name ambiguous, and code must write
     * R2.id or R2.layout to pick one.
     */
    public static final int view_action_buttons_container = 3933;

    /**
     * The same split as the field above: 3934 as an id and 4273 as a layout, a difference of 339.
     */
    public static final int view_expandable_list_item_row = 3934;

    public static final int view_holder_text_view = 3935;

    public static final int view_offset_helper = 3936;

    /**
     * view_pager (3937) and view_pager_surveys (3938) are two ids, the shorter name first.
     */
    public static final int view_pager = 3937;

    public static final int view_pager_surveys = 3938;

    public static final int visible = 3939;

    public static final int vol_down = 3940;

    public static final int vol_up = 3941;

    /**
     * The three wake_up_service_ ids (3942 to 3944) share a prefix with twelve strings at 5402 to
     * 5413 and with R2.layout.fragment_wake_up_service (4207); the class decides which number a
     * name yields.
     */
    public static final int wake_up_service_header_action_buttons = 3942;

    public static final int wake_up_service_order_btn = 3943;

    public static final int wake_up_service_photos = 3944;

    /**
     * Ten wayfinder_ ids take 3945 to 3954; the wayfinder_ strings start at 5416 and the
     * view_wayfinder_ layouts sit at 4360 to 4362.
     */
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

    /**
     * The four wheel_ ids take 3956 to 3959, with wheel_options before wheel_primary by name.
     */
    public static final int wheel_options = 3956;

    public static final int wheel_primary = 3957;

    public static final int wheel_secondary = 3958;

    public static final int wheel_tertiary = 3959;

    public static final int wide = 3960;

    public static final int withText = 3961;

    /**
     * wrap (3962) and wrap_content (3963) are two ids, ordered by the prefix rule.
     */
    public static final int wrap = 3962;

    public static final int wrap_content = 3963;

    public static final int ws_pay_check_in_navigation_view = 3964;

    public static final int zip = 3965;

    /**
     * The twelve ids from 3966 to 3977 share one prefix and close this run.
     */
    public static final int zxing_back_button = 3966;

    /**
     * 3967 is the id value for this name and 4364 the layout value; which one a reference means
     * depends only on writing R2.id or R2.layout.
     */
    public static final int zxing_barcode_scanner = 3967;

    public static final int zxing_barcode_surface = 3968;

    public static final int zxing_camera_error = 3969;

    public static final int zxing_decode = 3970;

    public static final int zxing_decode_failed = 3971;

    public static final int zxing_decode_succeeded = 3972;

    public static final int zxing_possible_result_points = 3973;

    public static final int zxing_preview_failed = 3974;

    public static final int zxing_prewiew_size_ready = 3975;

    public static final int zxing_status_view = 3976;

    /**
     * 3977 ends the middle id run and R2.integer picks up at 3978, so 3978 is not free for a new
     * id.
     */
    public static final int zxing_viewfinder_view = 3977;
    /**
     * A third id run starts at 7300 and is not in name order, since carousel, first_name and
     * last_name come before save_button and description, yet values still rise by one per field up
     * to loader_container (7318). A field added here needs a number above 7345, because 7319
     * onward already belongs to the fields that follow.
     */
    public static final int carousel = 7300;
    public static final int first_name = 7301;
    public static final int language_selection_navigation_view = 7302;
    public static final int last_name = 7303;
    /**
     * save_button (7304) and button_save (7322) both belong to id with different numbers; swapping
     * one name for the other compiles without complaint.
     */
    public static final int save_button = 7304;
    /**
     * description (7305) is separate from top_description (3897) and survey_intro_description
     * (7341).
     */
    public static final int description = 7305;
    public static final int image_restaurant_item = 7306;
    public static final int order_background = 7307;
    public static final int order_welcome_screen_navigation = 7308;
    public static final int start_order_button = 7309;
    /**
     * The four textview_restaurant_item_ ids take 7310 to 7313, description, price, title, value
     * in that order, while image_restaurant_item (7306) and imageview_restaurant_arrow_next (7317)
     * sit elsewhere in the run.
     */
    public static final int textview_restaurant_item_description = 7310;
    public static final int textview_restaurant_item_price = 7311;
    public static final int textview_restaurant_item_title = 7312;
    public static final int textview_restaurant_item_value = 7313;
    public static final int bookingNavigation = 7314;
    public static final int bookingRecyclerView = 7315;
    public static final int bookingSpinner = 7316;
    public static final int imageview_restaurant_arrow_next = 7317;
    /**
     * loader_container (7318) and container_loader (7327) are different ids with their words
     * swapped; R2.layout.view_loader_container (4296) is a third, separate constant.
     */
    public static final int loader_container = 7318;

    /**
     * Ids bound by the dialogs, the navigation view and the survey screens. They continue after the
     * highest number used anywhere in this file, so no two constants in R2 share a value.
     */
    public static final int action1 = 7319;
    /**
     * button_cancel, button_close and button_save take 7320 to 7322; unlike the run above, this
     * run follows name order again.
     */
    public static final int button_cancel = 7320;
    public static final int button_close = 7321;
    public static final int button_save = 7322;
    public static final int confirmation_image = 7323;
    public static final int confirmation_message = 7324;
    public static final int confirmation_title = 7325;
    /**
     * container_back, container_loader and container_title take 7326 to 7328.
     */
    public static final int container_back = 7326;
    public static final int container_loader = 7327;
    public static final int container_title = 7328;
    /**
     * The nine navigation_ ids fill 7329 to 7337; navigation_back_arrow_def (7330) sits between
     * navigation_back_arrow and navigation_background because an underscore sorts before g. They
     * share no numbers with the NavigationView_navigation_ styleable fields at 6985 to 7001.
     */
    public static final int navigation_back_arrow = 7329;
    public static final int navigation_back_arrow_def = 7330;
    public static final int navigation_background = 7331;
    public static final int navigation_header_actions_container = 7332;
    public static final int navigation_header_container = 7333;
    public static final int navigation_logo = 7334;
    public static final int navigation_subtitle = 7335;
    public static final int navigation_title = 7336;
    public static final int navigation_view = 7337;
    /**
     * survey_button_next (7338) precedes survey_button_prev (7339) by name; with the indicator and
     * the two intro ids they span 7338 to 7342, apart from the survey_ strings at 5359 to 5372.
     */
    public static final int survey_button_next = 7338;
    public static final int survey_button_prev = 7339;
    public static final int survey_indicator = 7340;
    public static final int survey_intro_description = 7341;
    public static final int survey_intro_image = 7342;
    /**
     * text_view_subtitle (7343) comes before text_view_title (7344) because s sorts before t.
     */
    public static final int text_view_subtitle = 7343;
    public static final int text_view_title = 7344;
    /**
     * 7345 is the largest value in R2, so a new constant in any nested class can take a number
     * above it without clashing with any field here.
     */
    public static final int title_image = 7345;
    }

    /**
     * layout holds 367 fields from 3999 to 4365, one per field with no breaks, so a layout's value
     * is 3999 plus its zero-based position; fragment_profile, the 178th, is 3999 + 177 = 4176.
     */
    public static final class layout {

        /**
         * The 31 abc_ layouts span 3999 to 4029, starting one above R2.integer's last value, 3998.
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

        /**
         * The 22 activity_ layouts take 4030 to 4051; activity_main (4040) precedes
         * activity_main_open_sidebar_button (4041) and activity_main_sidebar (4042) under the
         * prefix rule.
         */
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

        /**
         * The eight bms_ layouts span 4053 to 4060, while fragment_bms, fragment_bms_control and
         * fragment_bms_single_control sit at 4119 to 4121 because their fragment_ prefix decides
         * their place.
         */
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

        /**
         * custom_dialog (4070), dialog_base (4087) and ui_dialog_base (4246) are three layouts
         * whose names contain dialog; each prefix puts it in a different part of the run.
         */
        public static final int custom_dialog = 4070;

        /**
         * The fourteen design_ layouts run 4071 to 4084; design_layout_snackbar (4073) and its
         * _include variant (4074) pair up the same way as mtrl_layout_snackbar (4218) and its
         * _include (4219).
         */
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

        /**
         * The 31 dialog_ layouts span 4085 to 4115; dialog_spinner and its two longer variants
         * take 4111 to 4113 in prefix order.
         */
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

        /**
         * fragment_ is the biggest layout prefix, 95 fields from 4116 to 4210. fragment_check_in
         * (4128) is followed by six longer check_in names up to fragment_check_in_type_selection
         * (4134) before fragment_check_out (4135).
         */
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

        /**
         * fragment_check_in_preference (4132) and fragment_check_in_preferences (4133) differ by
         * one letter and one number; a one-character slip in either name still compiles and picks
         * the other layout.
         */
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

        /**
         * The six fragment_shop_order_ layouts occupy 4190 to 4195; fragment_shop_order_summary
         * (4195) follows the four step_ ones because su sorts after st.
         */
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

        /**
         * The four fragment_surveys layouts take 4200 to 4203; the survey ids and strings have
         * numbers in other runs.
         */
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

        /**
         * The sixteen notification_ layouts cover 4220 to 4235; notification_template_big_media
         * (4224) heads four big_media variants ending at 4227.
         */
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

        /**
         * The four ui_dialog_ layouts take 4246 to 4249; ui_dialog_confirm (4248) and
         * ui_dialog_contact (4249) share only wording with the ui-prefixed ids at 3906 to 3922.
         */
        public static final int ui_dialog_base = 4246;

        public static final int ui_dialog_checkbox = 4247;

        public static final int ui_dialog_confirm = 4248;

        public static final int ui_dialog_contact = 4249;

        /**
         * view_ is the last big prefix, 114 layouts from 4250 to 4363, leaving only the two zxing_
         * layouts after it.
         */
        public static final int view_action_button = 4250;

        /**
         * A switch mixing R2.id and R2.layout cases can list both this field and the id of the
         * same name only while their values, 4251 and 3933, differ; Java rejects duplicate case
         * labels, so an edit giving them one value would stop such a switch from compiling.
         */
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

        /**
         * view_reservation (4319) is followed by seven longer view_reservation_ names at 4320 to
         * 4326, and view_reservations_item comes last at 4327 because an underscore sorts before
         * s.
         */
        public static final int view_reservation = 4319;

        public static final int view_reservation_item = 4320;

        public static final int view_reservation_tile = 4321;

        public static final int view_reservation_tile_date = 4322;

        public static final int view_reservation_tile_date_item = 4323;

        public static final int view_reservation_tile_slot = 4324;

        public static final int view_reservation_tile_view = 4325;

        public static final int view_reservation_title_slot_item = 4326;

        public static final int view_reservations_item = 4327;

        /**
         * The thirteen view_shop_ layouts span 4328 to 4340, item ones before order ones and the
         * product legend last.
         */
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

        /**
         * The six view_sidebar layouts span 4341 to 4346; the sidebar_ strings (5331 to 5348) and
         * the SideBarItemView_ styleable fields (7107 to 7109) belong to other classes.
         */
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
         * 4365 ends layout, and R2.menu's only field takes 4366 right after it.
         */
        public static final int zxing_capture = 4365;
    }

  /**
   * drawable holds 283 fields numbered 2156 to 2438, the lowest range in R2, one per field in name
   * order; the next number in use after it is 2844, the first id.
   */
  public static final class drawable {

    /**
     * The 99 abc_ drawables span 2156 to 2254, ending with abc_vector_test, after which add_icon
     * takes 2255.
     */
    public static final int abc_ab_share_pack_holo_dark = 2156;

    public static final int abc_ab_share_pack_holo_light = 2157;

    public static final int abc_ab_share_pack_mtrl_alpha = 2158;

    public static final int abc_action_bar_item_background_material = 2159;

    public static final int abc_btn_borderless_material = 2160;

    public static final int abc_btn_check_material = 2161;

    public static final int abc_btn_check_material_anim = 2162;

    /**
     * Digit groups in names sort as text: abc_btn_check_to_on_mtrl_000 (2163) precedes the _015
     * one (2164), and the same holds for the radio pair at 2169 and 2170 and the switch pair
     * ending _00001 and _00012 at 2173 and 2174.
     */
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

    /**
     * The star icons take 2200 to 2205, the three full-star sizes first and then the three
     * half-star ones, because black_ sorts before half_; the 16dp, 36dp and 48dp sizes follow text
     * order, which here matches numeric order.
     */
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

    /**
     * artists_congrats (2259), attractions_congrats (2261) and cook_congrats (2437) are spread
     * apart because each sorts by its own first word; the reservation_congrats_ strings at 5209 to
     * 5216 are a separate set of numbers.
     */
    public static final int artists_congrats = 2259;

    public static final int assa_abloy_logo = 2260;

    public static final int attractions_congrats = 2261;

    public static final int avd_hide_password = 2262;

    public static final int avd_show_password = 2263;

    /**
     * The 29 background_ drawables run 2264 to 2292; the six background_circle_ ones take 2269 to
     * 2274.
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

    /**
     * The two bf_ drawables (2293, 2294) sort before the bg_ ones (2295 to 2302) since f comes
     * before g.
     */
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

    /**
     * The eight btn_ drawables, 2304 to 2311, alternate each state with its animation by name,
     * such as btn_checkbox_checked_mtrl (2304) then
     * btn_checkbox_checked_to_unchecked_mtrl_animation (2305).
     */
    public static final int btn_checkbox_checked_mtrl = 2304;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2305;

    public static final int btn_checkbox_unchecked_mtrl = 2306;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2307;

    public static final int btn_radio_off_mtrl = 2308;

    public static final int btn_radio_off_to_on_mtrl_animation = 2309;

    public static final int btn_radio_on_mtrl = 2310;

    public static final int btn_radio_on_to_off_mtrl_animation = 2311;

    public static final int bugfender_logo = 2312;

    /**
     * button_ drawables cover 2313 to 2320; button_primary_background (2314), its _filled variant
     * (2315) and its _pressed variant (2316) stay together under the prefix rule.
     */
    public static final int button_action_background = 2313;

    public static final int button_primary_background = 2314;

    public static final int button_primary_background_filled = 2315;

    public static final int button_primary_background_pressed = 2316;

    public static final int button_rounded_selector = 2317;

    public static final int button_secondary_background = 2318;

    public static final int button_secondary_background_pressed = 2319;

    public static final int button_see_more = 2320;

    /**
     * The eleven calendar_ drawables take 2321 to 2331, three add_hotel_event ones first and eight
     * calendar_category_ ones after, from active (2324) to wellness (2331).
     */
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

    /**
     * chat_ drawables span 2334 to 2340; chat_arrow_next (2334) precedes chat_arrow_next_message
     * (2335), and the prev pair follows at 2336 and 2337.
     */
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

    /**
     * The com_ prefixed drawables take 2346 to 2388, 43 values in one block.
     */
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

    /**
     * The common_ drawables span 2389 to 2436, 48 values; a name ending _normal_background follows
     * its matching _normal, as with 2393 and 2394.
     */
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
     * 2438 is the last drawable value; no field in R2 uses a number from 2439 to 2843, where R2.id
     * begins.
     */
    public static final int date_background_round_corners = 2438;
  }
}
