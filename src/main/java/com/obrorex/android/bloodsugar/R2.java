package com.obrorex.android.bloodsugar;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * The compiler copies the number into every class that reads it, so editing a value here changes
 * nothing in a caller until that caller is compiled again. Rebuild all users together. Because
 * they are constants, the fields also work as switch case labels and annotation arguments, where a
 * non-constant int would not compile.
 */
public final class R2 {

    /**
     * The nested class only groups names, and nothing here is computed. Fields follow plain
     * character-code order of their names, where capitals sort before the underscore and the
     * underscore before lower-case letters. That puts FontFamilyFont_ ahead of FontFamily_ and
     * LinearLayoutCompat_Layout_ ahead of LinearLayoutCompat_android_. The list is in name order,
     * not value order, so reading down it does not walk the values upward.
     */
    public static final class styleable {

        /**
         * The FloatingActionButton_ entries take the run 0x180c to 0x181b. That is 0x181b minus
         * 0x180c plus one, or 16 values, matching the 16 names. Checking that count is a quick way
         * to see a run is still whole after an edit. A new entry placed inside a run would need
         * its neighbours renumbered.
         */
        public static final int FloatingActionButton_backgroundTint = 0x180c;

        public static final int FloatingActionButton_backgroundTintMode = 0x180d;

        public static final int FloatingActionButton_borderWidth = 0x180e;

        public static final int FloatingActionButton_elevation = 0x180f;

        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x1810;

        public static final int FloatingActionButton_fabCustomSize = 0x1811;

        public static final int FloatingActionButton_fabSize = 0x1812;

        public static final int FloatingActionButton_hideMotionSpec = 0x1813;

        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x1814;

        public static final int FloatingActionButton_maxImageSize = 0x1815;

        public static final int FloatingActionButton_pressedTranslationZ = 0x1816;

        /**
         * The same attribute name carries a different value in each group. rippleColor is 0x1817
         * here, 0x1873 under MaterialButton and 0x1891 under MaterialCardView. Always take the
         * constant whose prefix matches the group being read. A same-named field from another
         * group compiles fine and yields a wrong number.
         */
        public static final int FloatingActionButton_rippleColor = 0x1817;

        public static final int FloatingActionButton_shapeAppearance = 0x1818;

        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x1819;

        public static final int FloatingActionButton_showMotionSpec = 0x181a;

        public static final int FloatingActionButton_useCompatPadding = 0x181b;

        /**
         * Values are not gapless across the class. This run starts at 0x181d, so 0x181c is used by
         * none of the fields here. Never work out a constant by adding an offset to a neighbour's
         * value; refer to it by name.
         */
        public static final int FlowLayout_itemSpacing = 0x181d;

        public static final int FlowLayout_lineSpacing = 0x181e;

        /**
         * Within FontFamilyFont_, the android_ names hold the lower values (0x1825 to 0x1829) and
         * the unprefixed ones the upper values (0x182a to 0x182e). The same split shows in
         * MaterialButton_, MenuItem_, MenuView_, RecyclerView_, SearchView_ and
         * SmartRefreshLayout_. Keep the two variants of one attribute apart: fontWeight is 0x1826
         * with the android_ prefix and 0x182d without it. Even inside the android_ block the order
         * is not alphabetical, since font is 0x1825 and fontWeight, listed later, is 0x1826.
         */
        public static final int FontFamilyFont_android_font = 0x1825;

        public static final int FontFamilyFont_android_fontStyle = 0x1827;

        public static final int FontFamilyFont_android_fontVariationSettings = 0x1829;

        public static final int FontFamilyFont_android_fontWeight = 0x1826;

        public static final int FontFamilyFont_android_ttcIndex = 0x1828;

        public static final int FontFamilyFont_font = 0x182a;

        public static final int FontFamilyFont_fontStyle = 0x182b;

        public static final int FontFamilyFont_fontVariationSettings = 0x182c;

        public static final int FontFamilyFont_fontWeight = 0x182d;

        public static final int FontFamilyFont_ttcIndex = 0x182e;

        /**
         * FontFamily_ is listed after FontFamilyFont_ by name but holds lower values, 0x181f to
         * 0x1824, ending just before FontFamilyFont_ begins at 0x1825.
         */
        public static final int FontFamily_fontProviderAuthority = 0x181f;

        public static final int FontFamily_fontProviderCerts = 0x1820;

        public static final int FontFamily_fontProviderFetchStrategy = 0x1821;

        public static final int FontFamily_fontProviderFetchTimeout = 0x1822;

        public static final int FontFamily_fontProviderPackage = 0x1823;

        public static final int FontFamily_fontProviderQuery = 0x1824;

        public static final int ForegroundLinearLayout_android_foreground = 0x182f;

        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x1830;

        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x1831;

        public static final int FragmentContainerView_android_name = 0x1835;

        public static final int FragmentContainerView_android_tag = 0x1836;

        public static final int FragmentNavigator_android_name = 0x1837;

        /**
         * Fragment_android_id, name and tag hold 0x1833, 0x1832 and 0x1834, so name, not id, takes
         * the lowest value. FragmentContainerView_android_name is a separate constant, 0x1835,
         * though its attribute part matches Fragment_android_name.
         */
        public static final int Fragment_android_id = 0x1833;

        public static final int Fragment_android_name = 0x1832;

        public static final int Fragment_android_tag = 0x1834;

        public static final int GPUImageView_gpuimage_show_loading = 0x1838;

        public static final int GPUImageView_gpuimage_surface_type = 0x1839;

        /**
         * GradientColorItem_ is listed before GradientColor_, yet its values 0x1846 and 0x1847
         * follow the GradientColor_ run, 0x183a to 0x1845.
         */
        public static final int GradientColorItem_android_color = 0x1846;

        public static final int GradientColorItem_android_offset = 0x1847;

        public static final int GradientColor_android_centerColor = 0x1841;

        public static final int GradientColor_android_centerX = 0x183d;

        public static final int GradientColor_android_centerY = 0x183e;

        public static final int GradientColor_android_endColor = 0x183b;

        public static final int GradientColor_android_endX = 0x1844;

        public static final int GradientColor_android_endY = 0x1845;

        public static final int GradientColor_android_gradientRadius = 0x183f;

        public static final int GradientColor_android_startColor = 0x183a;

        public static final int GradientColor_android_startX = 0x1842;

        public static final int GradientColor_android_startY = 0x1843;

        public static final int GradientColor_android_tileMode = 0x1840;

        public static final int GradientColor_android_type = 0x183c;

        public static final int LinearConstraintLayout_android_orientation = 0x1848;

        /**
         * The LinearLayoutCompat_Layout_ names sort ahead of the other LinearLayoutCompat_ names
         * but sit above them in value: 0x1852 to 0x1855 against 0x1849 to 0x1851. A nested group's
         * numbers need not come before its parent's just because its names do.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x1852;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x1854;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x1855;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x1853;

        public static final int LinearLayoutCompat_android_baselineAligned = 0x184b;

        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x184c;

        public static final int LinearLayoutCompat_android_gravity = 0x1849;

        public static final int LinearLayoutCompat_android_orientation = 0x184a;

        public static final int LinearLayoutCompat_android_weightSum = 0x184d;

        public static final int LinearLayoutCompat_divider = 0x184e;

        public static final int LinearLayoutCompat_dividerPadding = 0x184f;

        public static final int LinearLayoutCompat_measureWithLargestChild = 0x1850;

        public static final int LinearLayoutCompat_showDividers = 0x1851;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x1856;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x1857;

        public static final int LoadingImageView_circleCrop = 0x1858;

        public static final int LoadingImageView_imageAspectRatio = 0x1859;

        public static final int LoadingImageView_imageAspectRatioAdjust = 0x185a;

        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x185f;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x1860;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x1861;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x1862;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x1863;

        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x185b;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x185c;

        public static final int MaterialAlertDialog_backgroundInsetStart = 0x185d;

        public static final int MaterialAlertDialog_backgroundInsetTop = 0x185e;

        /**
         * MaterialButtonToggleGroup_ is listed before MaterialButton_ because a capital T sorts
         * before the underscore. Yet its values, 0x1878 and 0x1879, follow the last
         * MaterialButton_ value, 0x1877.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x1878;

        public static final int MaterialButtonToggleGroup_singleSelection = 0x1879;

        public static final int MaterialButton_android_checkable = 0x1868;

        public static final int MaterialButton_android_insetBottom = 0x1867;

        public static final int MaterialButton_android_insetLeft = 0x1864;

        public static final int MaterialButton_android_insetRight = 0x1865;

        public static final int MaterialButton_android_insetTop = 0x1866;

        public static final int MaterialButton_backgroundTint = 0x1869;

        public static final int MaterialButton_backgroundTintMode = 0x186a;

        public static final int MaterialButton_cornerRadius = 0x186b;

        public static final int MaterialButton_elevation = 0x186c;

        public static final int MaterialButton_icon = 0x186d;

        public static final int MaterialButton_iconGravity = 0x186e;

        public static final int MaterialButton_iconPadding = 0x186f;

        public static final int MaterialButton_iconSize = 0x1870;

        public static final int MaterialButton_iconTint = 0x1871;

        public static final int MaterialButton_iconTintMode = 0x1872;

        public static final int MaterialButton_rippleColor = 0x1873;

        public static final int MaterialButton_shapeAppearance = 0x1874;

        public static final int MaterialButton_shapeAppearanceOverlay = 0x1875;

        public static final int MaterialButton_strokeColor = 0x1876;

        public static final int MaterialButton_strokeWidth = 0x1877;

        public static final int MaterialCalendarItem_android_insetBottom = 0x1886;

        public static final int MaterialCalendarItem_android_insetLeft = 0x1883;

        public static final int MaterialCalendarItem_android_insetRight = 0x1884;

        public static final int MaterialCalendarItem_android_insetTop = 0x1885;

        public static final int MaterialCalendarItem_itemFillColor = 0x1887;

        public static final int MaterialCalendarItem_itemShapeAppearance = 0x1888;

        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x1889;

        public static final int MaterialCalendarItem_itemStrokeColor = 0x188a;

        public static final int MaterialCalendarItem_itemStrokeWidth = 0x188b;

        public static final int MaterialCalendarItem_itemTextColor = 0x188c;

        public static final int MaterialCalendar_android_windowFullscreen = 0x187a;

        public static final int MaterialCalendar_dayInvalidStyle = 0x187b;

        public static final int MaterialCalendar_daySelectedStyle = 0x187c;

        public static final int MaterialCalendar_dayStyle = 0x187d;

        public static final int MaterialCalendar_dayTodayStyle = 0x187e;

        public static final int MaterialCalendar_rangeFillColor = 0x187f;

        public static final int MaterialCalendar_yearSelectedStyle = 0x1880;

        public static final int MaterialCalendar_yearStyle = 0x1881;

        public static final int MaterialCalendar_yearTodayStyle = 0x1882;

        public static final int MaterialCardView_android_checkable = 0x188d;

        public static final int MaterialCardView_cardForegroundColor = 0x188e;

        public static final int MaterialCardView_checkedIcon = 0x188f;

        public static final int MaterialCardView_checkedIconTint = 0x1890;

        public static final int MaterialCardView_rippleColor = 0x1891;

        public static final int MaterialCardView_shapeAppearance = 0x1892;

        public static final int MaterialCardView_shapeAppearanceOverlay = 0x1893;

        public static final int MaterialCardView_state_dragged = 0x1894;

        public static final int MaterialCardView_strokeColor = 0x1895;

        public static final int MaterialCardView_strokeWidth = 0x1896;

        public static final int MaterialCheckBox_buttonTint = 0x1897;

        public static final int MaterialCheckBox_useMaterialThemeColors = 0x1898;

        public static final int MaterialRadioButton_useMaterialThemeColors = 0x1899;

        public static final int MaterialShape_shapeAppearance = 0x189a;

        public static final int MaterialShape_shapeAppearanceOverlay = 0x189b;

        public static final int MaterialTextAppearance_android_lineHeight = 0x189c;

        public static final int MaterialTextAppearance_lineHeight = 0x189d;

        public static final int MaterialTextView_android_lineHeight = 0x189f;

        public static final int MaterialTextView_android_textAppearance = 0x189e;

        public static final int MaterialTextView_lineHeight = 0x18a0;

        public static final int MenuGroup_android_checkableBehavior = 0x18a6;

        public static final int MenuGroup_android_enabled = 0x18a1;

        public static final int MenuGroup_android_id = 0x18a2;

        public static final int MenuGroup_android_menuCategory = 0x18a4;

        public static final int MenuGroup_android_orderInCategory = 0x18a5;

        public static final int MenuGroup_android_visible = 0x18a3;

        public static final int MenuItem_actionLayout = 0x18b4;

        public static final int MenuItem_actionProviderClass = 0x18b5;

        public static final int MenuItem_actionViewClass = 0x18b6;

        public static final int MenuItem_alphabeticModifiers = 0x18b7;

        public static final int MenuItem_android_alphabeticShortcut = 0x18b0;

        public static final int MenuItem_android_checkable = 0x18b2;

        public static final int MenuItem_android_checked = 0x18aa;

        public static final int MenuItem_android_enabled = 0x18a8;

        public static final int MenuItem_android_icon = 0x18a7;

        public static final int MenuItem_android_id = 0x18a9;

        public static final int MenuItem_android_menuCategory = 0x18ac;

        public static final int MenuItem_android_numericShortcut = 0x18b1;

        public static final int MenuItem_android_onClick = 0x18b3;

        public static final int MenuItem_android_orderInCategory = 0x18ad;

        public static final int MenuItem_android_title = 0x18ae;

        public static final int MenuItem_android_titleCondensed = 0x18af;

        public static final int MenuItem_android_visible = 0x18ab;

        public static final int MenuItem_contentDescription = 0x18b8;

        public static final int MenuItem_iconTint = 0x18b9;

        public static final int MenuItem_iconTintMode = 0x18ba;

        public static final int MenuItem_numericModifiers = 0x18bb;

        public static final int MenuItem_showAsAction = 0x18bc;

        public static final int MenuItem_tooltipText = 0x18bd;

        public static final int MenuView_android_headerBackground = 0x18c2;

        public static final int MenuView_android_horizontalDivider = 0x18c0;

        public static final int MenuView_android_itemBackground = 0x18c3;

        public static final int MenuView_android_itemIconDisabledAlpha = 0x18c4;

        public static final int MenuView_android_itemTextAppearance = 0x18bf;

        public static final int MenuView_android_verticalDivider = 0x18c1;

        public static final int MenuView_android_windowAnimationStyle = 0x18be;

        public static final int MenuView_preserveIconSpacing = 0x18c5;

        public static final int MenuView_subMenuArrow = 0x18c6;

        public static final int MetroLayout_metro_divider = 0x18c7;

        public static final int NavAction_android_id = 0x18c8;

        public static final int NavAction_destination = 0x18c9;

        public static final int NavAction_enterAnim = 0x18ca;

        public static final int NavAction_exitAnim = 0x18cb;

        public static final int NavAction_launchSingleTop = 0x18cc;

        public static final int NavAction_popEnterAnim = 0x18cd;

        public static final int NavAction_popExitAnim = 0x18ce;

        public static final int NavAction_popUpTo = 0x18cf;

        public static final int NavAction_popUpToInclusive = 0x18d0;

        public static final int NavArgument_android_defaultValue = 0x18d2;

        public static final int NavArgument_android_name = 0x18d1;

        public static final int NavArgument_argType = 0x18d3;

        public static final int NavArgument_nullable = 0x18d4;

        public static final int NavDeepLink_action = 0x18d6;

        public static final int NavDeepLink_android_autoVerify = 0x18d5;

        public static final int NavDeepLink_mimeType = 0x18d7;

        public static final int NavDeepLink_uri = 0x18d8;

        public static final int NavGraphNavigator_startDestination = 0x18d9;

        public static final int NavHostFragment_defaultNavHost = 0x18db;

        public static final int NavHost_navGraph = 0x18da;

        public static final int NavInclude_graph = 0x18dc;

        public static final int NavigationView_android_background = 0x18dd;

        public static final int NavigationView_android_fitsSystemWindows = 0x18de;

        public static final int NavigationView_android_maxWidth = 0x18df;

        public static final int NavigationView_elevation = 0x18e0;

        public static final int NavigationView_headerLayout = 0x18e1;

        public static final int NavigationView_itemBackground = 0x18e2;

        public static final int NavigationView_itemHorizontalPadding = 0x18e3;

        public static final int NavigationView_itemIconPadding = 0x18e4;

        public static final int NavigationView_itemIconSize = 0x18e5;

        public static final int NavigationView_itemIconTint = 0x18e6;

        public static final int NavigationView_itemMaxLines = 0x18e7;

        public static final int NavigationView_itemShapeAppearance = 0x18e8;

        public static final int NavigationView_itemShapeAppearanceOverlay = 0x18e9;

        public static final int NavigationView_itemShapeFillColor = 0x18ea;

        public static final int NavigationView_itemShapeInsetBottom = 0x18eb;

        public static final int NavigationView_itemShapeInsetEnd = 0x18ec;

        public static final int NavigationView_itemShapeInsetStart = 0x18ed;

        public static final int NavigationView_itemShapeInsetTop = 0x18ee;

        public static final int NavigationView_itemTextAppearance = 0x18ef;

        public static final int NavigationView_itemTextColor = 0x18f0;

        public static final int NavigationView_menu = 0x18f1;

        /**
         * Navigator_android_label is 0x18f2 and Navigator_android_id is 0x18f3. Even in a
         * two-entry group the value order is not the name order.
         */
        public static final int Navigator_android_id = 0x18f3;

        public static final int Navigator_android_label = 0x18f2;

        public static final int PopLayout_bulgeSize = 0x18f4;

        public static final int PopLayout_offsetSize = 0x18f5;

        public static final int PopLayout_radiusSize = 0x18f6;

        public static final int PopLayout_siteMode = 0x18f7;

        /**
         * PopupWindowBackgroundState_ is listed before PopupWindow_ by name but its one value,
         * 0x18fb, comes after theirs, 0x18f8 to 0x18fa.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x18fb;

        public static final int PopupWindow_android_popupAnimationStyle = 0x18f9;

        public static final int PopupWindow_android_popupBackground = 0x18f8;

        public static final int PopupWindow_overlapAnchor = 0x18fa;

        public static final int RecycleListView_paddingBottomNoButtons = 0x18fc;

        public static final int RecycleListView_paddingTopNoTitle = 0x18fd;

        public static final int RecyclerView_android_clipToPadding = 0x18ff;

        public static final int RecyclerView_android_descendantFocusability = 0x1900;

        public static final int RecyclerView_android_orientation = 0x18fe;

        public static final int RecyclerView_fastScrollEnabled = 0x1901;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x1902;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x1903;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x1904;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x1905;

        public static final int RecyclerView_layoutManager = 0x1906;

        public static final int RecyclerView_reverseLayout = 0x1907;

        public static final int RecyclerView_spanCount = 0x1908;

        public static final int RecyclerView_stackFromEnd = 0x1909;

        public static final int RoundImageView_angleCount = 0x190a;

        public static final int RoundImageView_borderRadius = 0x190b;

        public static final int RoundImageView_currentAngle = 0x190c;

        public static final int RoundImageView_type = 0x190d;

        /**
         * The ScaleView_ entries are the longest run in the class, 0x190e to 0x1936, which is 0x28
         * plus one, or 41 values for 41 names. Several names differ by a single word, such as
         * high_, middle_ and low_ with scale_color and scale_width. A slip between them still
         * compiles, so compare the value, not just the shape of the name.
         */
        public static final int ScaleView_baseLine_color = 0x190e;

        public static final int ScaleView_baseLine_margin_bottom = 0x190f;

        public static final int ScaleView_baseLine_width = 0x1910;

        public static final int ScaleView_font_margin_bottom = 0x1911;

        public static final int ScaleView_font_margin_top = 0x1912;

        public static final int ScaleView_font_top = 0x1913;

        public static final int ScaleView_high_frequency = 0x1914;

        public static final int ScaleView_high_pointer_margin = 0x1915;

        public static final int ScaleView_high_scale_color = 0x1916;

        public static final int ScaleView_high_scale_width = 0x1917;

        public static final int ScaleView_left_margin_left = 0x1918;

        public static final int ScaleView_line_interval = 0x1919;

        public static final int ScaleView_low_pointer_margin = 0x191a;

        public static final int ScaleView_low_scale_color = 0x191b;

        public static final int ScaleView_low_scale_width = 0x191c;

        public static final int ScaleView_max_index = 0x191d;

        public static final int ScaleView_max_velocity = 0x191e;

        public static final int ScaleView_middle_frequency = 0x191f;

        public static final int ScaleView_middle_pointer_margin = 0x1920;

        public static final int ScaleView_middle_scale_color = 0x1921;

        public static final int ScaleView_middle_scale_width = 0x1922;

        public static final int ScaleView_min_index = 0x1923;

        public static final int ScaleView_now_index = 0x1924;

        public static final int ScaleView_num_color = 0x1925;

        public static final int ScaleView_pointer_bottom_protruding = 0x1926;

        public static final int ScaleView_pointer_color = 0x1927;

        public static final int ScaleView_pointer_head = 0x1928;

        public static final int ScaleView_pointer_margin_top = 0x1929;

        public static final int ScaleView_pointer_top = 0x192a;

        public static final int ScaleView_pointer_top_protruding = 0x192b;

        public static final int ScaleView_pointer_width = 0x192c;

        public static final int ScaleView_right_margin_right = 0x192d;

        public static final int ScaleView_scale_position = 0x192e;

        public static final int ScaleView_scale_ratio = 0x192f;

        public static final int ScaleView_scale_value = 0x1930;

        public static final int ScaleView_show_baseLine = 0x1931;

        public static final int ScaleView_show_pointer_head = 0x1932;

        public static final int ScaleView_sliding_ratio = 0x1933;

        public static final int ScaleView_strokeCap = 0x1934;

        public static final int ScaleView_text_size = 0x1935;

        public static final int ScaleView_units = 0x1936;

        public static final int ScrimInsetsFrameLayout_insetForeground = 0x1937;

        public static final int ScrollBar_sb_handlerColor = 0x1938;

        public static final int ScrollBar_sb_horizontal = 0x1939;

        public static final int ScrollBar_sb_indicatorColor = 0x193a;

        public static final int ScrollBar_sb_indicatorTextColor = 0x193b;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x193c;

        public static final int SearchView_android_focusable = 0x193d;

        public static final int SearchView_android_imeOptions = 0x1940;

        public static final int SearchView_android_inputType = 0x193f;

        public static final int SearchView_android_maxWidth = 0x193e;

        public static final int SearchView_closeIcon = 0x1941;

        public static final int SearchView_commitIcon = 0x1942;

        public static final int SearchView_defaultQueryHint = 0x1943;

        public static final int SearchView_goIcon = 0x1944;

        public static final int SearchView_iconifiedByDefault = 0x1945;

        public static final int SearchView_layout = 0x1946;

        public static final int SearchView_queryBackground = 0x1947;

        public static final int SearchView_queryHint = 0x1948;

        public static final int SearchView_searchHintIcon = 0x1949;

        public static final int SearchView_searchIcon = 0x194a;

        public static final int SearchView_submitBackground = 0x194b;

        public static final int SearchView_suggestionRowLayout = 0x194c;

        public static final int SearchView_voiceIcon = 0x194d;

        public static final int ShapeAppearance_cornerFamily = 0x194e;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x194f;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x1950;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x1951;

        public static final int ShapeAppearance_cornerFamilyTopRight = 0x1952;

        public static final int ShapeAppearance_cornerSize = 0x1953;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x1954;

        public static final int ShapeAppearance_cornerSizeBottomRight = 0x1955;

        public static final int ShapeAppearance_cornerSizeTopLeft = 0x1956;

        public static final int ShapeAppearance_cornerSizeTopRight = 0x1957;

        public static final int SignInButton_buttonSize = 0x1958;

        public static final int SignInButton_colorScheme = 0x1959;

        public static final int SignInButton_scopeUris = 0x195a;

        /**
         * The SmartRefreshLayout_Layout_ values 0x1980 and 0x1981 lie well above the last
         * SmartRefreshLayout_ value in this list, 0x1969. One prefix's values need not form a
         * single run adjacent to a related prefix.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x1980;

        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x1981;

        public static final int SmartRefreshLayout_android_clipChildren = 0x195b;

        public static final int SmartRefreshLayout_android_clipToPadding = 0x195c;

        public static final int SmartRefreshLayout_srlAccentColor = 0x195d;

        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 0x195e;

        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 0x195f;

        public static final int SmartRefreshLayout_srlDragRate = 0x1960;

        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 0x1961;

        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 0x1962;

        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 0x1963;

        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 0x1964;

        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 0x1965;

        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 0x1966;

        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 0x1967;

        public static final int SmartRefreshLayout_srlEnableLoadMore = 0x1968;

        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 0x1969;
    }
}
