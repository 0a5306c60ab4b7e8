/*
 * Holds named int constants in three nested holders, styleable, style and string, so other code
 * can refer to a number by name instead of writing the literal. Every member is a public static
 * final int with a constant initializer. Java therefore copies each value into every class that
 * reads it, and a changed number reaches a caller only when that caller is recompiled. The three
 * holders use ranges that do not overlap: string runs 4156 to 4349, style 4783 to 5527, and
 * styleable 0x180c (6156) to 6752. So an int value names at most one constant in this file. There
 * are no methods and no mutable state, so there is no call order to keep.
 */
package com.obrorex.android.bloodsugar;

/**
 * Final, so it cannot be subclassed, and it declares no members of its own besides the three
 * nested holders. Every constant is static, so code reads values as R2.holder.NAME and never needs
 * an instance. Because the initializers are constant expressions, such a read does not trigger
 * class initialization, and the names are legal as switch case labels and annotation arguments.
 */
public final class R2 {

    /**
     * Entries are grouped by a leading owner name such as FloatingActionButton or ScaleView, and
     * each owner's entries fill one unbroken run of consecutive values. Where a run mixes android_
     * entries with other entries, the android_ entries take the lowest values in that run. The
     * numeric order inside a run often differs from the alphabetical listing order, so match
     * entries by their number, not by their position. Values are written in hex down to 0x1969
     * (6505) and in decimal from 6506 on; the notation never changes the value.
     */
    public static final class styleable {

        /**
         * The FloatingActionButton run covers 0x180c through 0x181b, sixteen values assigned in
         * listed order. backgroundTint at 0x180c is the lowest value in this holder, so it is
         * where the ascending sequence begins.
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

        public static final int FloatingActionButton_rippleColor = 0x1817;

        public static final int FloatingActionButton_shapeAppearance = 0x1818;

        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x1819;

        public static final int FloatingActionButton_showMotionSpec = 0x181a;

        public static final int FloatingActionButton_useCompatPadding = 0x181b;

        /**
         * The two FlowLayout entries take 0x181d and 0x181e in listed order, just below
         * FontFamily's run that starts at 0x181f.
         */
        public static final int FlowLayout_itemSpacing = 0x181d;

        public static final int FlowLayout_lineSpacing = 0x181e;

        /**
         * FontFamilyFont is listed before FontFamily, but its run 0x1825 to 0x182e lies above
         * FontFamily's 0x181f to 0x1824. Where one owner name is a prefix of another, the shorter
         * name holds the lower run throughout this holder. The five android_ entries take 0x1825
         * to 0x1829 in the order font, fontWeight, fontStyle, ttcIndex, fontVariationSettings. The
         * five unprefixed copies follow at 0x182a to 0x182e in name order.
         */
        public static final int FontFamilyFont_android_font = 0x1825;

        /**
         * Here fontStyle is 0x1827 while fontWeight, listed two entries later, is 0x1826, so these
         * android_ values do not ascend down the page.
         */
        public static final int FontFamilyFont_android_fontStyle = 0x1827;

        public static final int FontFamilyFont_android_fontVariationSettings = 0x1829;

        public static final int FontFamilyFont_android_fontWeight = 0x1826;

        public static final int FontFamilyFont_android_ttcIndex = 0x1828;

        /**
         * The unprefixed font attributes restart at 0x182a and ascend in listed order. They keep
         * values separate from their android_ namesakes: for example font is 0x182a and
         * android_font is 0x1825.
         */
        public static final int FontFamilyFont_font = 0x182a;

        public static final int FontFamilyFont_fontStyle = 0x182b;

        public static final int FontFamilyFont_fontVariationSettings = 0x182c;

        public static final int FontFamilyFont_fontWeight = 0x182d;

        public static final int FontFamilyFont_ttcIndex = 0x182e;

        /**
         * The six FontFamily entries take 0x181f to 0x1824 in listed order, filling the values
         * between FlowLayout (ending 0x181e) and FontFamilyFont (starting 0x1825).
         */
        public static final int FontFamily_fontProviderAuthority = 0x181f;

        public static final int FontFamily_fontProviderCerts = 0x1820;

        public static final int FontFamily_fontProviderFetchStrategy = 0x1821;

        public static final int FontFamily_fontProviderFetchTimeout = 0x1822;

        public static final int FontFamily_fontProviderPackage = 0x1823;

        public static final int FontFamily_fontProviderQuery = 0x1824;

        /**
         * The ForegroundLinearLayout run is 0x182f to 0x1831. Its two android_ entries come first,
         * at 0x182f and 0x1830, ahead of foregroundInsidePadding at 0x1831.
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x182f;

        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x1830;

        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x1831;

        /**
         * FragmentContainerView (0x1835 and 0x1836) and FragmentNavigator (0x1837) are listed
         * above Fragment but hold higher values. Fragment, the shorter name, owns the lower run
         * 0x1832 to 0x1834.
         */
        public static final int FragmentContainerView_android_name = 0x1835;

        public static final int FragmentContainerView_android_tag = 0x1836;

        public static final int FragmentNavigator_android_name = 0x1837;

        /**
         * Inside the Fragment run, android_name is 0x1832, android_id is 0x1833 and android_tag is
         * 0x1834. So the listed order id, name, tag is not the numeric order.
         */
        public static final int Fragment_android_id = 0x1833;

        public static final int Fragment_android_name = 0x1832;

        public static final int Fragment_android_tag = 0x1834;

        /**
         * The two GPUImageView entries are 0x1838 and 0x1839 and sit directly after
         * FragmentNavigator's 0x1837.
         */
        public static final int GPUImageView_gpuimage_show_loading = 0x1838;

        public static final int GPUImageView_gpuimage_surface_type = 0x1839;

        /**
         * GradientColorItem holds 0x1846 and 0x1847, directly after the last GradientColor value
         * 0x1845, even though it is listed before GradientColor.
         */
        public static final int GradientColorItem_android_color = 0x1846;

        public static final int GradientColorItem_android_offset = 0x1847;

        /**
         * The GradientColor run holds twelve android_ entries from 0x183a to 0x1845. In numeric
         * order they are startColor, endColor, type, centerX, centerY, gradientRadius, tileMode,
         * centerColor, startX, startY, endX, endY. The lowest, startColor 0x183a, is listed near
         * the end.
         */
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

        /**
         * LinearConstraintLayout has a single value, 0x1848, placed between GradientColorItem's
         * 0x1847 and LinearLayoutCompat's 0x1849.
         */
        public static final int LinearConstraintLayout_android_orientation = 0x1848;

        /**
         * LinearLayoutCompat_Layout takes 0x1852 to 0x1855, after the LinearLayoutCompat run ends
         * at 0x1851. The numeric order is layout_gravity, layout_width, layout_height,
         * layout_weight, while the listing puts width last.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x1852;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x1854;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x1855;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x1853;

        /**
         * The LinearLayoutCompat run is 0x1849 to 0x1851. Its android_ entries fill 0x1849 to
         * 0x184d in the order gravity, orientation, baselineAligned, baselineAlignedChildIndex,
         * weightSum. divider through showDividers follow at 0x184e to 0x1851 in listed order.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 0x184b;

        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x184c;

        public static final int LinearLayoutCompat_android_gravity = 0x1849;

        public static final int LinearLayoutCompat_android_orientation = 0x184a;

        public static final int LinearLayoutCompat_android_weightSum = 0x184d;

        public static final int LinearLayoutCompat_divider = 0x184e;

        public static final int LinearLayoutCompat_dividerPadding = 0x184f;

        public static final int LinearLayoutCompat_measureWithLargestChild = 0x1850;

        public static final int LinearLayoutCompat_showDividers = 0x1851;

        /**
         * The two ListPopupWindow offsets are 0x1856 (horizontal) and 0x1857 (vertical).
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x1856;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x1857;

        /**
         * The LoadingImageView run is 0x1858 to 0x185a in listed order.
         */
        public static final int LoadingImageView_circleCrop = 0x1858;

        public static final int LoadingImageView_imageAspectRatio = 0x1859;

        public static final int LoadingImageView_imageAspectRatioAdjust = 0x185a;

        /**
         * MaterialAlertDialogTheme takes 0x185f to 0x1863, directly above MaterialAlertDialog's
         * 0x185b to 0x185e, so the listing order of the two blocks is the reverse of their numeric
         * order.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x185f;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x1860;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x1861;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x1862;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x1863;

        /**
         * The four MaterialAlertDialog insets ascend alphabetically from 0x185b (Bottom) to 0x185e
         * (Top).
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x185b;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x185c;

        public static final int MaterialAlertDialog_backgroundInsetStart = 0x185d;

        public static final int MaterialAlertDialog_backgroundInsetTop = 0x185e;

        /**
         * MaterialButtonToggleGroup is 0x1878 and 0x1879, one past MaterialButton's last value
         * 0x1877.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x1878;

        public static final int MaterialButtonToggleGroup_singleSelection = 0x1879;

        /**
         * The MaterialButton run has twenty entries, 0x1864 to 0x1877. The android_ entries come
         * first in the order insetLeft 0x1864, insetRight 0x1865, insetTop 0x1866, insetBottom
         * 0x1867, checkable 0x1868. backgroundTint at 0x1869 starts the unprefixed entries, which
         * ascend in listed order.
         */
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

        /**
         * MaterialCalendarItem runs 0x1883 to 0x188c, directly after MaterialCalendar's 0x1882.
         * Its insets follow the same Left, Right, Top, Bottom numeric order as MaterialButton:
         * 0x1883, 0x1884, 0x1885, 0x1886. The item* entries take 0x1887 to 0x188c.
         */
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

        /**
         * The MaterialCalendar run is nine entries, 0x187a to 0x1882. android_windowFullscreen
         * holds the lowest value, and the rest ascend in listed order.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 0x187a;

        public static final int MaterialCalendar_dayInvalidStyle = 0x187b;

        public static final int MaterialCalendar_daySelectedStyle = 0x187c;

        public static final int MaterialCalendar_dayStyle = 0x187d;

        public static final int MaterialCalendar_dayTodayStyle = 0x187e;

        public static final int MaterialCalendar_rangeFillColor = 0x187f;

        public static final int MaterialCalendar_yearSelectedStyle = 0x1880;

        public static final int MaterialCalendar_yearStyle = 0x1881;

        public static final int MaterialCalendar_yearTodayStyle = 0x1882;

        /**
         * The MaterialCardView run is 0x188d to 0x1896. The one android_ entry, android_checkable,
         * is first at 0x188d.
         */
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

        /**
         * MaterialCheckBox holds 0x1897 and 0x1898. The next value, 0x1899, goes to
         * MaterialRadioButton's single entry.
         */
        public static final int MaterialCheckBox_buttonTint = 0x1897;

        public static final int MaterialCheckBox_useMaterialThemeColors = 0x1898;

        public static final int MaterialRadioButton_useMaterialThemeColors = 0x1899;

        /**
         * MaterialShape (0x189a and 0x189b) and MaterialTextAppearance (0x189c and 0x189d) are
         * adjacent two-entry runs in listed order.
         */
        public static final int MaterialShape_shapeAppearance = 0x189a;

        public static final int MaterialShape_shapeAppearanceOverlay = 0x189b;

        public static final int MaterialTextAppearance_android_lineHeight = 0x189c;

        public static final int MaterialTextAppearance_lineHeight = 0x189d;

        /**
         * In the MaterialTextView run, android_textAppearance (0x189e) is lower than
         * android_lineHeight (0x189f), although it is listed after it. The unprefixed lineHeight
         * ends the run at 0x18a0.
         */
        public static final int MaterialTextView_android_lineHeight = 0x189f;

        public static final int MaterialTextView_android_textAppearance = 0x189e;

        public static final int MaterialTextView_lineHeight = 0x18a0;

        /**
         * All six MenuGroup entries are android_ attributes, numbered 0x18a1 to 0x18a6 in the
         * order enabled, id, visible, menuCategory, orderInCategory, checkableBehavior.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x18a6;

        public static final int MenuGroup_android_enabled = 0x18a1;

        public static final int MenuGroup_android_id = 0x18a2;

        public static final int MenuGroup_android_menuCategory = 0x18a4;

        public static final int MenuGroup_android_orderInCategory = 0x18a5;

        public static final int MenuGroup_android_visible = 0x18a3;

        /**
         * The MenuItem run holds twenty-three values, 0x18a7 to 0x18bd. Thirteen android_ entries
         * fill 0x18a7 to 0x18b3, starting with icon, enabled, id, checked. The ten unprefixed
         * entries follow at 0x18b4 to 0x18bd in name order. Because alphabetic listing puts
         * actionLayout first, the first listed entry is not the lowest: that is android_icon at
         * 0x18a7.
         */
        public static final int MenuItem_actionLayout = 0x18b4;

        public static final int MenuItem_actionProviderClass = 0x18b5;

        public static final int MenuItem_actionViewClass = 0x18b6;

        public static final int MenuItem_alphabeticModifiers = 0x18b7;

        /**
         * android_alphabeticShortcut at 0x18b0 and android_numericShortcut at 0x18b1 sit near the
         * top of the android_ range, while android_icon, listed later, is the lowest at 0x18a7.
         */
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

        /**
         * contentDescription at 0x18b8 continues the unprefixed ascending sequence that began at
         * actionLayout 0x18b4.
         */
        public static final int MenuItem_contentDescription = 0x18b8;

        public static final int MenuItem_iconTint = 0x18b9;

        public static final int MenuItem_iconTintMode = 0x18ba;

        public static final int MenuItem_numericModifiers = 0x18bb;

        public static final int MenuItem_showAsAction = 0x18bc;

        public static final int MenuItem_tooltipText = 0x18bd;

        /**
         * All MenuView android_ entries lie in 0x18be to 0x18c4. windowAnimationStyle is lowest,
         * followed by itemTextAppearance, horizontalDivider, verticalDivider, headerBackground,
         * itemBackground and itemIconDisabledAlpha. preserveIconSpacing 0x18c5 and subMenuArrow
         * 0x18c6 close the run.
         */
        public static final int MenuView_android_headerBackground = 0x18c2;

        public static final int MenuView_android_horizontalDivider = 0x18c0;

        public static final int MenuView_android_itemBackground = 0x18c3;

        public static final int MenuView_android_itemIconDisabledAlpha = 0x18c4;

        public static final int MenuView_android_itemTextAppearance = 0x18bf;

        public static final int MenuView_android_verticalDivider = 0x18c1;

        public static final int MenuView_android_windowAnimationStyle = 0x18be;

        public static final int MenuView_preserveIconSpacing = 0x18c5;

        public static final int MenuView_subMenuArrow = 0x18c6;

        /**
         * MetroLayout has the single value 0x18c7, between MenuView's 0x18c6 and NavAction's
         * 0x18c8.
         */
        public static final int MetroLayout_metro_divider = 0x18c7;

        /**
         * The NavAction run is nine values, 0x18c8 to 0x18d0. Here the listed order matches the
         * numeric order, with android_id first.
         */
        public static final int NavAction_android_id = 0x18c8;

        public static final int NavAction_destination = 0x18c9;

        public static final int NavAction_enterAnim = 0x18ca;

        public static final int NavAction_exitAnim = 0x18cb;

        public static final int NavAction_launchSingleTop = 0x18cc;

        public static final int NavAction_popEnterAnim = 0x18cd;

        public static final int NavAction_popExitAnim = 0x18ce;

        public static final int NavAction_popUpTo = 0x18cf;

        public static final int NavAction_popUpToInclusive = 0x18d0;

        /**
         * In NavArgument, android_name (0x18d1) is lower than android_defaultValue (0x18d2).
         * argType and nullable follow at 0x18d3 and 0x18d4.
         */
        public static final int NavArgument_android_defaultValue = 0x18d2;

        public static final int NavArgument_android_name = 0x18d1;

        public static final int NavArgument_argType = 0x18d3;

        public static final int NavArgument_nullable = 0x18d4;

        /**
         * In NavDeepLink, android_autoVerify is the lowest value at 0x18d5, even though action is
         * listed first with 0x18d6.
         */
        public static final int NavDeepLink_action = 0x18d6;

        public static final int NavDeepLink_android_autoVerify = 0x18d5;

        public static final int NavDeepLink_mimeType = 0x18d7;

        public static final int NavDeepLink_uri = 0x18d8;

        /**
         * NavGraphNavigator 0x18d9, NavHost 0x18da, NavHostFragment 0x18db and NavInclude 0x18dc
         * are consecutive single values. NavHostFragment is listed before NavHost but numbered
         * after it.
         */
        public static final int NavGraphNavigator_startDestination = 0x18d9;

        public static final int NavHostFragment_defaultNavHost = 0x18db;

        public static final int NavHost_navGraph = 0x18da;

        public static final int NavInclude_graph = 0x18dc;

        /**
         * The NavigationView run holds twenty-one values, 0x18dd to 0x18f1. The three android_
         * entries take 0x18dd to 0x18df, and elevation through menu ascend in listed order from
         * 0x18e0.
         */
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
         * In Navigator, android_label is 0x18f2 and android_id is 0x18f3, the reverse of their
         * listed order.
         */
        public static final int Navigator_android_id = 0x18f3;

        public static final int Navigator_android_label = 0x18f2;

        /**
         * The PopLayout run is 0x18f4 to 0x18f7 in listed order.
         */
        public static final int PopLayout_bulgeSize = 0x18f4;

        public static final int PopLayout_offsetSize = 0x18f5;

        public static final int PopLayout_radiusSize = 0x18f6;

        public static final int PopLayout_siteMode = 0x18f7;

        /**
         * PopupWindowBackgroundState is 0x18fb and follows the PopupWindow run. In that run
         * android_popupBackground 0x18f8 precedes android_popupAnimationStyle 0x18f9, and
         * overlapAnchor ends it at 0x18fa.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x18fb;

        public static final int PopupWindow_android_popupAnimationStyle = 0x18f9;

        public static final int PopupWindow_android_popupBackground = 0x18f8;

        public static final int PopupWindow_overlapAnchor = 0x18fa;

        /**
         * The RecycleListView pair is 0x18fc and 0x18fd, placed directly before RecyclerView's
         * 0x18fe.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 0x18fc;

        public static final int RecycleListView_paddingTopNoTitle = 0x18fd;

        /**
         * The RecyclerView run is 0x18fe to 0x1909. Its android_ entries come first in the order
         * orientation 0x18fe, clipToPadding 0x18ff, descendantFocusability 0x1900. The fastScroll*
         * and layout entries take 0x1901 onward in name order.
         */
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

        /**
         * The RoundImageView run is 0x190a to 0x190d in listed order.
         */
        public static final int RoundImageView_angleCount = 0x190a;

        public static final int RoundImageView_borderRadius = 0x190b;

        public static final int RoundImageView_currentAngle = 0x190c;

        public static final int RoundImageView_type = 0x190d;

        /**
         * The ScaleView run holds forty-one entries from 0x190e to 0x1936, numbered exactly in
         * listed order. The names mix underscore and camel case, for example baseLine_color and
         * strokeCap, and are sorted character by character as written.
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

        /**
         * scale_position at 0x192e, scale_ratio at 0x192f and scale_value at 0x1930 are three
         * distinct constants; only the name suffix separates them.
         */
        public static final int ScaleView_scale_position = 0x192e;

        public static final int ScaleView_scale_ratio = 0x192f;

        public static final int ScaleView_scale_value = 0x1930;

        public static final int ScaleView_show_baseLine = 0x1931;

        public static final int ScaleView_show_pointer_head = 0x1932;

        public static final int ScaleView_sliding_ratio = 0x1933;

        public static final int ScaleView_strokeCap = 0x1934;

        public static final int ScaleView_text_size = 0x1935;

        public static final int ScaleView_units = 0x1936;

        /**
         * ScrimInsetsFrameLayout has one value, 0x1937. The four ScrollBar entries take 0x1938 to
         * 0x193b, and ScrollingViewBehavior_Layout has 0x193c.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x1937;

        public static final int ScrollBar_sb_handlerColor = 0x1938;

        public static final int ScrollBar_sb_horizontal = 0x1939;

        public static final int ScrollBar_sb_indicatorColor = 0x193a;

        public static final int ScrollBar_sb_indicatorTextColor = 0x193b;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x193c;

        /**
         * The SearchView run is 0x193d to 0x194d. The android_ entries take the first four values
         * in the order focusable, maxWidth, inputType, imeOptions. closeIcon through voiceIcon
         * follow in name order from 0x1941.
         */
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

        /**
         * The ten ShapeAppearance entries ascend in listed order from cornerFamily 0x194e to
         * cornerSizeTopRight 0x1957, with each per-corner variant numbered after its general form.
         */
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

        /**
         * The SignInButton run is 0x1958 to 0x195a in listed order.
         */
        public static final int SignInButton_buttonSize = 0x1958;

        public static final int SignInButton_colorScheme = 0x1959;

        public static final int SignInButton_scopeUris = 0x195a;

        /**
         * SmartRefreshLayout_Layout is listed above SmartRefreshLayout but holds 0x1980 and 0x1981
         * (6528 and 6529). These values lie just past the SmartRefreshLayout run, which ends at
         * 6527.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x1980;

        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x1981;

        /**
         * The SmartRefreshLayout run spans thirty-seven values, from 0x195b to 6527 (0x197f). The
         * two android_ entries come first at 0x195b and 0x195c. The run changes from hex to
         * decimal notation partway through without a break in the numbers.
         */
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


        /**
         * From here on values are written in decimal. 0x1969 on the entry above equals 6505, so
         * 6506 continues the same run with no gap and no overlap.
         */
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6506;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6507;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 6508;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 6509;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 6510;
        public static final int SmartRefreshLayout_srlEnableRefresh = 6511;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 6512;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 6513;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 6514;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 6515;
        public static final int SmartRefreshLayout_srlFooterHeight = 6516;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 6517;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 6518;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 6519;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 6520;
        public static final int SmartRefreshLayout_srlHeaderHeight = 6521;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 6522;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6523;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 6524;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 6525;
        public static final int SmartRefreshLayout_srlPrimaryColor = 6526;
        public static final int SmartRefreshLayout_srlReboundDuration = 6527;
        /**
         * The SnackbarLayout run is 6532 to 6537, with android_maxWidth lowest at 6532 although it
         * is listed second. Snackbar, the shorter owner name, holds the lower pair 6530 and 6531.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 6533;
        public static final int SnackbarLayout_android_maxWidth = 6532;
        public static final int SnackbarLayout_animationMode = 6534;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6535;
        public static final int SnackbarLayout_elevation = 6536;
        public static final int SnackbarLayout_maxActionInlineWidth = 6537;
        public static final int Snackbar_snackbarButtonStyle = 6530;
        public static final int Snackbar_snackbarStyle = 6531;
        /**
         * In the Spinner run, the android_ entries take 6538 to 6541 in the order entries,
         * popupBackground, prompt, dropDownWidth. popupTheme follows at 6542.
         */
        public static final int Spinner_android_dropDownWidth = 6541;
        public static final int Spinner_android_entries = 6538;
        public static final int Spinner_android_popupBackground = 6539;
        public static final int Spinner_android_prompt = 6540;
        public static final int Spinner_popupTheme = 6542;
        /**
         * StateListDrawableItem holds 6549, one past the StateListDrawable run 6543 to 6548. That
         * run is ordered dither, visible, variablePadding, constantSize, enterFadeDuration,
         * exitFadeDuration.
         */
        public static final int StateListDrawableItem_android_drawable = 6549;
        public static final int StateListDrawable_android_constantSize = 6546;
        public static final int StateListDrawable_android_dither = 6543;
        public static final int StateListDrawable_android_enterFadeDuration = 6547;
        public static final int StateListDrawable_android_exitFadeDuration = 6548;
        public static final int StateListDrawable_android_variablePadding = 6545;
        public static final int StateListDrawable_android_visible = 6544;
        /**
         * The SwipeMenuLayout run is 6550 to 6552 in listed order.
         */
        public static final int SwipeMenuLayout_ios = 6550;
        public static final int SwipeMenuLayout_leftSwipe = 6551;
        public static final int SwipeMenuLayout_swipeEnable = 6552;
        /**
         * The SwitchCompat run is 6553 to 6566, fourteen values. android_textOn 6553 is lower than
         * android_textOff 6554, and android_thumb is 6555. The unprefixed entries ascend from
         * showText 6556.
         */
        public static final int SwitchCompat_android_textOff = 6554;
        public static final int SwitchCompat_android_textOn = 6553;
        public static final int SwitchCompat_android_thumb = 6555;
        public static final int SwitchCompat_showText = 6556;
        public static final int SwitchCompat_splitTrack = 6557;
        public static final int SwitchCompat_switchMinWidth = 6558;
        public static final int SwitchCompat_switchPadding = 6559;
        public static final int SwitchCompat_switchTextAppearance = 6560;
        public static final int SwitchCompat_thumbTextPadding = 6561;
        public static final int SwitchCompat_thumbTint = 6562;
        public static final int SwitchCompat_thumbTintMode = 6563;
        public static final int SwitchCompat_track = 6564;
        public static final int SwitchCompat_trackTint = 6565;
        public static final int SwitchCompat_trackTintMode = 6566;
        /**
         * SwitchMaterial has a single value, 6567. The eight SwitchView entries follow at 6568 to
         * 6575 in listed order.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 6567;
        public static final int SwitchView_hasShadow = 6568;
        public static final int SwitchView_isOpened = 6569;
        public static final int SwitchView_offColor = 6570;
        public static final int SwitchView_offColorDark = 6571;
        public static final int SwitchView_primaryColor = 6572;
        public static final int SwitchView_primaryColorDark = 6573;
        public static final int SwitchView_ratioAspect = 6574;
        public static final int SwitchView_shadowColor = 6575;
        /**
         * The TabItem run is 6576 to 6578, and the TabLayout run of twenty-five entries takes 6579
         * to 6603, each in listed order.
         */
        public static final int TabItem_android_icon = 6576;
        public static final int TabItem_android_layout = 6577;
        public static final int TabItem_android_text = 6578;
        public static final int TabLayout_tabBackground = 6579;
        public static final int TabLayout_tabContentStart = 6580;
        public static final int TabLayout_tabGravity = 6581;
        public static final int TabLayout_tabIconTint = 6582;
        public static final int TabLayout_tabIconTintMode = 6583;
        public static final int TabLayout_tabIndicator = 6584;
        public static final int TabLayout_tabIndicatorAnimationDuration = 6585;
        public static final int TabLayout_tabIndicatorColor = 6586;
        public static final int TabLayout_tabIndicatorFullWidth = 6587;
        public static final int TabLayout_tabIndicatorGravity = 6588;
        public static final int TabLayout_tabIndicatorHeight = 6589;
        public static final int TabLayout_tabInlineLabel = 6590;
        public static final int TabLayout_tabMaxWidth = 6591;
        public static final int TabLayout_tabMinWidth = 6592;
        public static final int TabLayout_tabMode = 6593;
        public static final int TabLayout_tabPadding = 6594;
        public static final int TabLayout_tabPaddingBottom = 6595;
        public static final int TabLayout_tabPaddingEnd = 6596;
        public static final int TabLayout_tabPaddingStart = 6597;
        public static final int TabLayout_tabPaddingTop = 6598;
        public static final int TabLayout_tabRippleColor = 6599;
        public static final int TabLayout_tabSelectedTextColor = 6600;
        public static final int TabLayout_tabTextAppearance = 6601;
        public static final int TabLayout_tabTextColor = 6602;
        public static final int TabLayout_tabUnboundedRipple = 6603;
        /**
         * The TextAppearance run is 6604 to 6619. Twelve android_ entries take 6604 to 6615,
         * starting textSize, typeface, textStyle, textColor, and four unprefixed entries take 6616
         * to 6619. android_fontFamily (6614) and fontFamily (6616) are separate constants with
         * separate values.
         */
        public static final int TextAppearance_android_fontFamily = 6614;
        public static final int TextAppearance_android_shadowColor = 6610;
        public static final int TextAppearance_android_shadowDx = 6611;
        public static final int TextAppearance_android_shadowDy = 6612;
        public static final int TextAppearance_android_shadowRadius = 6613;
        public static final int TextAppearance_android_textColor = 6607;
        public static final int TextAppearance_android_textColorHint = 6608;
        public static final int TextAppearance_android_textColorLink = 6609;
        public static final int TextAppearance_android_textFontWeight = 6615;
        public static final int TextAppearance_android_textSize = 6604;
        public static final int TextAppearance_android_textStyle = 6606;
        public static final int TextAppearance_android_typeface = 6605;
        public static final int TextAppearance_fontFamily = 6616;
        public static final int TextAppearance_fontVariationSettings = 6617;
        public static final int TextAppearance_textAllCaps = 6618;
        public static final int TextAppearance_textLocale = 6619;
        /**
         * The TextInputLayout run holds fifty values, 6620 to 6669. android_textColorHint 6620
         * precedes android_hint 6621, and boxBackgroundColor through startIconTintMode ascend in
         * listed order from 6622.
         */
        public static final int TextInputLayout_android_hint = 6621;
        public static final int TextInputLayout_android_textColorHint = 6620;
        public static final int TextInputLayout_boxBackgroundColor = 6622;
        public static final int TextInputLayout_boxBackgroundMode = 6623;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 6624;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6625;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 6626;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 6627;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 6628;
        public static final int TextInputLayout_boxStrokeColor = 6629;
        public static final int TextInputLayout_boxStrokeWidth = 6630;
        public static final int TextInputLayout_boxStrokeWidthFocused = 6631;
        public static final int TextInputLayout_counterEnabled = 6632;
        public static final int TextInputLayout_counterMaxLength = 6633;
        public static final int TextInputLayout_counterOverflowTextAppearance = 6634;
        public static final int TextInputLayout_counterOverflowTextColor = 6635;
        public static final int TextInputLayout_counterTextAppearance = 6636;
        public static final int TextInputLayout_counterTextColor = 6637;
        public static final int TextInputLayout_endIconCheckable = 6638;
        public static final int TextInputLayout_endIconContentDescription = 6639;
        public static final int TextInputLayout_endIconDrawable = 6640;
        public static final int TextInputLayout_endIconMode = 6641;
        public static final int TextInputLayout_endIconTint = 6642;
        public static final int TextInputLayout_endIconTintMode = 6643;
        public static final int TextInputLayout_errorEnabled = 6644;
        public static final int TextInputLayout_errorIconDrawable = 6645;
        public static final int TextInputLayout_errorIconTint = 6646;
        public static final int TextInputLayout_errorIconTintMode = 6647;
        public static final int TextInputLayout_errorTextAppearance = 6648;
        public static final int TextInputLayout_errorTextColor = 6649;
        public static final int TextInputLayout_helperText = 6650;
        public static final int TextInputLayout_helperTextEnabled = 6651;
        public static final int TextInputLayout_helperTextTextAppearance = 6652;
        public static final int TextInputLayout_helperTextTextColor = 6653;
        public static final int TextInputLayout_hintAnimationEnabled = 6654;
        public static final int TextInputLayout_hintEnabled = 6655;
        public static final int TextInputLayout_hintTextAppearance = 6656;
        public static final int TextInputLayout_hintTextColor = 6657;
        public static final int TextInputLayout_passwordToggleContentDescription = 6658;
        public static final int TextInputLayout_passwordToggleDrawable = 6659;
        public static final int TextInputLayout_passwordToggleEnabled = 6660;
        public static final int TextInputLayout_passwordToggleTint = 6661;
        public static final int TextInputLayout_passwordToggleTintMode = 6662;
        public static final int TextInputLayout_shapeAppearance = 6663;
        public static final int TextInputLayout_shapeAppearanceOverlay = 6664;
        public static final int TextInputLayout_startIconCheckable = 6665;
        public static final int TextInputLayout_startIconContentDescription = 6666;
        public static final int TextInputLayout_startIconDrawable = 6667;
        public static final int TextInputLayout_startIconTint = 6668;
        public static final int TextInputLayout_startIconTintMode = 6669;
        /**
         * The ThemeEnforcement run is 6670 to 6672. Its one android_ entry,
         * android_textAppearance, takes the lowest value.
         */
        public static final int ThemeEnforcement_android_textAppearance = 6670;
        public static final int ThemeEnforcement_enforceMaterialTheme = 6671;
        public static final int ThemeEnforcement_enforceTextAppearance = 6672;
        /**
         * The Toolbar run holds thirty values, 6673 to 6702. android_gravity and android_minHeight
         * come first, and the rest ascend in listed order. titleMargin 6695 and titleMargins 6700
         * are distinct constants five values apart.
         */
        public static final int Toolbar_android_gravity = 6673;
        public static final int Toolbar_android_minHeight = 6674;
        public static final int Toolbar_buttonGravity = 6675;
        public static final int Toolbar_collapseContentDescription = 6676;
        public static final int Toolbar_collapseIcon = 6677;
        public static final int Toolbar_contentInsetEnd = 6678;
        public static final int Toolbar_contentInsetEndWithActions = 6679;
        public static final int Toolbar_contentInsetLeft = 6680;
        public static final int Toolbar_contentInsetRight = 6681;
        public static final int Toolbar_contentInsetStart = 6682;
        public static final int Toolbar_contentInsetStartWithNavigation = 6683;
        public static final int Toolbar_logo = 6684;
        public static final int Toolbar_logoDescription = 6685;
        public static final int Toolbar_maxButtonHeight = 6686;
        public static final int Toolbar_menu = 6687;
        public static final int Toolbar_navigationContentDescription = 6688;
        public static final int Toolbar_navigationIcon = 6689;
        public static final int Toolbar_popupTheme = 6690;
        public static final int Toolbar_subtitle = 6691;
        public static final int Toolbar_subtitleTextAppearance = 6692;
        public static final int Toolbar_subtitleTextColor = 6693;
        public static final int Toolbar_title = 6694;
        public static final int Toolbar_titleMargin = 6695;
        public static final int Toolbar_titleMarginBottom = 6696;
        public static final int Toolbar_titleMarginEnd = 6697;
        public static final int Toolbar_titleMarginStart = 6698;
        public static final int Toolbar_titleMarginTop = 6699;
        public static final int Toolbar_titleMargins = 6700;
        public static final int Toolbar_titleTextAppearance = 6701;
        public static final int Toolbar_titleTextColor = 6702;
        /**
         * The TwoLevelHeader run holds twelve entries, 6703 to 6714, in listed order. The
         * srlFloorRage, srlMaxRage and srlRefreshRage names are distinct from their Rate
         * counterparts and each has its own value.
         */
        public static final int TwoLevelHeader_srlEnableFloorRefresh = 6703;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 6704;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 6705;
        public static final int TwoLevelHeader_srlFloorBottomDragLayoutRate = 6706;
        public static final int TwoLevelHeader_srlFloorDuration = 6707;
        public static final int TwoLevelHeader_srlFloorOpenLayoutRate = 6708;
        public static final int TwoLevelHeader_srlFloorRage = 6709;
        public static final int TwoLevelHeader_srlFloorRate = 6710;
        public static final int TwoLevelHeader_srlMaxRage = 6711;
        public static final int TwoLevelHeader_srlMaxRate = 6712;
        public static final int TwoLevelHeader_srlRefreshRage = 6713;
        public static final int TwoLevelHeader_srlRefreshRate = 6714;
        /**
         * In View, android_theme 6715 is lower than android_focusable 6716. The unprefixed theme
         * at 6719 is a separate constant from android_theme.
         */
        public static final int View_android_focusable = 6716;
        public static final int View_android_theme = 6715;
        public static final int View_paddingEnd = 6717;
        public static final int View_paddingStart = 6718;
        public static final int View_theme = 6719;
        /**
         * ViewBackgroundHelper takes 6720 to 6722, following the View run because View is the
         * shorter prefix. ViewPager2 holds 6723.
         */
        public static final int ViewBackgroundHelper_android_background = 6720;
        public static final int ViewBackgroundHelper_backgroundTint = 6721;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6722;
        public static final int ViewPager2_android_orientation = 6723;
        /**
         * In ViewStubCompat the numeric order is android_id 6724, android_layout 6725,
         * android_inflatedId 6726, while the listing puts inflatedId second.
         */
        public static final int ViewStubCompat_android_id = 6724;
        public static final int ViewStubCompat_android_inflatedId = 6726;
        public static final int ViewStubCompat_android_layout = 6725;
        /**
         * The XNumberProgressBar run is 6727 to 6736, ten entries in listed order.
         */
        public static final int XNumberProgressBar_xnpb_current = 6727;
        public static final int XNumberProgressBar_xnpb_max = 6728;
        public static final int XNumberProgressBar_xnpb_reached_bar_height = 6729;
        public static final int XNumberProgressBar_xnpb_reached_color = 6730;
        public static final int XNumberProgressBar_xnpb_text_color = 6731;
        public static final int XNumberProgressBar_xnpb_text_offset = 6732;
        public static final int XNumberProgressBar_xnpb_text_size = 6733;
        public static final int XNumberProgressBar_xnpb_text_visibility = 6734;
        public static final int XNumberProgressBar_xnpb_unreached_bar_height = 6735;
        public static final int XNumberProgressBar_xnpb_unreached_color = 6736;
        /**
         * The lowercase pickerview_wheelview names are listed after every capitalized owner and
         * take 6737 to 6743. Listing and numbering here both put uppercase before lowercase.
         */
        public static final int pickerview_wheelview_dividerColor = 6737;
        public static final int pickerview_wheelview_dividerWidth = 6738;
        public static final int pickerview_wheelview_gravity = 6739;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 6740;
        public static final int pickerview_wheelview_textColorCenter = 6741;
        public static final int pickerview_wheelview_textColorOut = 6742;
        public static final int pickerview_wheelview_textSize = 6743;
        /**
         * vericationCodeInput is the last run, 6744 to 6752. Its child_* entries ascend as listed,
         * and padding at 6752 is the highest value anywhere in this file.
         */
        public static final int vericationCodeInput_box = 6744;
        public static final int vericationCodeInput_box_bg_focus = 6745;
        public static final int vericationCodeInput_box_bg_normal = 6746;
        public static final int vericationCodeInput_child_h_padding = 6747;
        public static final int vericationCodeInput_child_height = 6748;
        public static final int vericationCodeInput_child_v_padding = 6749;
        public static final int vericationCodeInput_child_width = 6750;
        public static final int vericationCodeInput_inputType = 6751;
        public static final int vericationCodeInput_padding = 6752;
    }

    /**
     * Style constants fall in three ascending runs: 4783 to 4866 in decimal, 0x1303 to 0x1418
     * (4867 to 5144) in hex continuing directly from 4866, and 5424 to 5527 in decimal.
     * Capitalized names come before lowercase ones. Where two names share a stem, the one that
     * continues with an underscore has the lower value even when it is listed second.
     */
    public static final class style {
        /**
         * ActionSheetStyleiOS6 at 4783 is the lowest style value, and each following entry adds
         * one until the run changes notation.
         */
        public static final int ActionSheetStyleiOS6 = 4783;
        public static final int ActionSheetStyleiOS7 = 4784;
        public static final int ActivityTranslucent = 4785;
        public static final int AlertDialog_AppCompat = 4786;
        public static final int AlertDialog_AppCompat_Light = 4787;
        public static final int AnimBottom = 4788;
        public static final int AnimFade = 4789;
        public static final int AnimFade2 = 4790;
        public static final int AnimHead = 4791;
        public static final int AnimTop = 4792;
        public static final int AnimTop2 = 4793;
        public static final int Anim_style = 4794;
        public static final int Anim_style2 = 4795;
        public static final int Animation_AppCompat_Dialog = 4796;
        public static final int Animation_AppCompat_DropDownUp = 4797;
        public static final int Animation_AppCompat_Tooltip = 4798;
        public static final int Animation_Design_BottomSheetDialog = 4799;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4800;
        public static final int AppTheme = 4801;
        public static final int AppTheme_AppBarOverlay = 4802;
        public static final int AppTheme_NoActionBar = 4803;
        public static final int AppTheme_PopupOverlay = 4804;
        public static final int Base_AlertDialog_AppCompat = 4805;
        public static final int Base_AlertDialog_AppCompat_Light = 4806;
        public static final int Base_Animation_AppCompat_Dialog = 4807;
        public static final int Base_Animation_AppCompat_DropDownUp = 4808;
        public static final int Base_Animation_AppCompat_Tooltip = 4809;
        public static final int Base_CardView = 4810;
        /**
         * Base_DialogWindowTitleBackground_AppCompat is listed first but holds 4812, while
         * Base_DialogWindowTitle_AppCompat on the next line holds 4811. Use the numbers, not the
         * listing, when checking for a free or duplicate value.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4812;
        public static final int Base_DialogWindowTitle_AppCompat = 4811;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4813;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4814;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4815;
        public static final int Base_TextAppearance_AppCompat = 4816;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4817;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4818;
        public static final int Base_TextAppearance_AppCompat_Button = 4819;
        public static final int Base_TextAppearance_AppCompat_Caption = 4820;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4821;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4822;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4823;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4824;
        public static final int Base_TextAppearance_AppCompat_Headline = 4825;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4826;
        public static final int Base_TextAppearance_AppCompat_Large = 4827;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4828;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4829;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4830;
        public static final int Base_TextAppearance_AppCompat_Medium = 4831;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4832;
        public static final int Base_TextAppearance_AppCompat_Menu = 4833;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4834;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4835;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4836;
        public static final int Base_TextAppearance_AppCompat_Small = 4837;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4838;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4839;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4840;
        public static final int Base_TextAppearance_AppCompat_Title = 4841;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4842;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4843;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4844;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4845;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4846;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4847;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4848;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4849;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4850;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4851;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4852;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4853;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4854;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4855;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4856;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4857;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4858;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4859;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4860;
        /**
         * The Base_TextAppearance_MaterialComponents entries continue directly after the AppCompat
         * ones, at 4861 to 4864, and do not start a new range.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 4861;
        public static final int Base_TextAppearance_MaterialComponents_Button = 4862;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4863;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4864;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4865;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4866;


        /**
         * Values switch to hex here. 0x1303 equals 4867, exactly one past the 4866 on the entry
         * above, so this run extends the decimal one with no overlap.
         */
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x1303;
        public static final int Base_Theme_AppCompat=0x1304;
        public static final int Base_Theme_AppCompat_CompactMenu=0x1305;
        public static final int Base_Theme_AppCompat_Dialog=0x1306;
        public static final int Base_Theme_AppCompat_Dialog_Alert=0x1307;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x1308;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x1309;
        public static final int Base_Theme_AppCompat_DialogWhenLarge=0x130a;
        public static final int Base_Theme_AppCompat_Light=0x130b;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x130c;
        public static final int Base_Theme_AppCompat_Light_Dialog=0x130d;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x130e;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x130f;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x1310;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x1311;
        /**
         * Base_Theme_MaterialComponents at 0x1312 (4882) starts the MaterialComponents themes,
         * which follow the AppCompat themes ending at 0x1311.
         */
        public static final int Base_Theme_MaterialComponents=0x1312;
        public static final int Base_Theme_MaterialComponents_Bridge=0x1313;
        public static final int Base_Theme_MaterialComponents_CompactMenu=0x1314;
        public static final int Base_Theme_MaterialComponents_Dialog=0x1315;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x1316;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x1317;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x1318;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x1319;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x131a;
        public static final int Base_Theme_MaterialComponents_Light=0x131b;
        public static final int Base_Theme_MaterialComponents_Light_Bridge=0x131c;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x131d;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x131e;
        public static final int Base_Theme_MaterialComponents_Light_Dialog=0x131f;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x1320;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x1321;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x1322;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x1323;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x1324;
        public static final int Base_ThemeOverlay_AppCompat=0x1325;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x1326;
        public static final int Base_ThemeOverlay_AppCompat_Dark=0x1327;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x1328;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=0x1329;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x132a;
        public static final int Base_ThemeOverlay_AppCompat_Light=0x132b;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x132c;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x132d;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x132e;
        /**
         * Base_V14 through Base_V7 entries sort by the text after the V, so V14 (0x132f) comes
         * before V21 (0x133b) and V7 comes last at 0x1349 to 0x1350.
         */
        public static final int Base_V14_Theme_MaterialComponents=0x132f;
        public static final int Base_V14_Theme_MaterialComponents_Bridge=0x1330;
        public static final int Base_V14_Theme_MaterialComponents_Dialog=0x1331;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x1332;
        public static final int Base_V14_Theme_MaterialComponents_Light=0x1333;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x1334;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1335;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x1336;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x1337;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x1338;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x1339;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x133a;
        public static final int Base_V21_Theme_AppCompat=0x133b;
        public static final int Base_V21_Theme_AppCompat_Dialog=0x133c;
        public static final int Base_V21_Theme_AppCompat_Light=0x133d;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x133e;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x133f;
        public static final int Base_V22_Theme_AppCompat=0x1340;
        public static final int Base_V22_Theme_AppCompat_Light=0x1341;
        public static final int Base_V23_Theme_AppCompat=0x1342;
        public static final int Base_V23_Theme_AppCompat_Light=0x1343;
        public static final int Base_V26_Theme_AppCompat=0x1344;
        public static final int Base_V26_Theme_AppCompat_Light=0x1345;
        public static final int Base_V26_Widget_AppCompat_Toolbar=0x1346;
        public static final int Base_V28_Theme_AppCompat=0x1347;
        public static final int Base_V28_Theme_AppCompat_Light=0x1348;
        public static final int Base_V7_Theme_AppCompat=0x1349;
        public static final int Base_V7_Theme_AppCompat_Dialog=0x134a;
        public static final int Base_V7_Theme_AppCompat_Light=0x134b;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x134c;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x134d;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x134e;
        public static final int Base_V7_Widget_AppCompat_EditText=0x134f;
        public static final int Base_V7_Widget_AppCompat_Toolbar=0x1350;
        public static final int Base_Widget_AppCompat_ActionBar=0x1351;
        public static final int Base_Widget_AppCompat_ActionBar_Solid=0x1352;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x1353;
        public static final int Base_Widget_AppCompat_ActionBar_TabText=0x1354;
        public static final int Base_Widget_AppCompat_ActionBar_TabView=0x1355;
        public static final int Base_Widget_AppCompat_ActionButton=0x1356;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x1357;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x1358;
        public static final int Base_Widget_AppCompat_ActionMode=0x1359;
        public static final int Base_Widget_AppCompat_ActivityChooserView=0x135a;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x135b;
        public static final int Base_Widget_AppCompat_Button=0x135c;
        public static final int Base_Widget_AppCompat_Button_Borderless=0x135d;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x135e;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x135f;
        public static final int Base_Widget_AppCompat_Button_Colored=0x1360;
        public static final int Base_Widget_AppCompat_Button_Small=0x1361;
        public static final int Base_Widget_AppCompat_ButtonBar=0x1362;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x1363;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x1364;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x1365;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x1366;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x1367;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x1368;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x1369;
        public static final int Base_Widget_AppCompat_EditText=0x136a;
        public static final int Base_Widget_AppCompat_ImageButton=0x136b;
        public static final int Base_Widget_AppCompat_Light_ActionBar=0x136c;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x136d;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x136e;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x136f;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x1370;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x1371;
        public static final int Base_Widget_AppCompat_Light_PopupMenu=0x1372;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x1373;
        public static final int Base_Widget_AppCompat_ListMenuView=0x1374;
        public static final int Base_Widget_AppCompat_ListPopupWindow=0x1375;
        public static final int Base_Widget_AppCompat_ListView=0x1376;
        public static final int Base_Widget_AppCompat_ListView_DropDown=0x1377;
        public static final int Base_Widget_AppCompat_ListView_Menu=0x1378;
        public static final int Base_Widget_AppCompat_PopupMenu=0x1379;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x137a;
        public static final int Base_Widget_AppCompat_PopupWindow=0x137b;
        public static final int Base_Widget_AppCompat_ProgressBar=0x137c;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x137d;
        public static final int Base_Widget_AppCompat_RatingBar=0x137e;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x137f;
        public static final int Base_Widget_AppCompat_RatingBar_Small=0x1380;
        public static final int Base_Widget_AppCompat_SearchView=0x1381;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x1382;
        public static final int Base_Widget_AppCompat_SeekBar=0x1383;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x1384;
        public static final int Base_Widget_AppCompat_Spinner=0x1385;
        public static final int Base_Widget_AppCompat_Spinner_Underlined=0x1386;
        public static final int Base_Widget_AppCompat_TextView=0x1387;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x1388;
        public static final int Base_Widget_AppCompat_Toolbar=0x1389;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x138a;
        public static final int Base_Widget_Design_TabLayout=0x138b;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x138c;
        public static final int Base_Widget_MaterialComponents_CheckedTextView=0x138d;
        public static final int Base_Widget_MaterialComponents_Chip=0x138e;
        public static final int Base_Widget_MaterialComponents_PopupMenu=0x138f;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x1390;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x1391;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x1392;
        public static final int Base_Widget_MaterialComponents_TextInputEditText=0x1393;
        public static final int Base_Widget_MaterialComponents_TextInputLayout=0x1394;
        public static final int Base_Widget_MaterialComponents_TextView=0x1395;
        /**
         * CardView at 0x1396 (4950) ends the Base_ prefixed styles. From here the names sort
         * alphabetically by first letter and keep consecutive hex values.
         */
        public static final int CardView=0x1396;
        public static final int CardView_Dark=0x1397;
        public static final int CardView_Light=0x1398;
        public static final int EmptyTheme=0x1399;
        public static final int HeadScale=0x139a;
        public static final int JPushTheme=0x139b;
        public static final int MIS_NO_ACTIONBAR=0x139c;
        public static final int MaterialAlertDialog_MaterialComponents=0x139d;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x139e;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x139f;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x13a0;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x13a1;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x13a2;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x13a3;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x13a4;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x13a5;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x13a6;
        public static final int MyAlertDialog=0x13a7;
        public static final int MyCustomTabLayout=0x13a8;
        public static final int MyCustomTextAppearance=0x13a9;
        public static final int MyDialogStyle=0x13aa;
        public static final int MyDialogStyleBottom=0x13ab;
        public static final int MyDialogStyleTop=0x13ac;
        public static final int OptionMenuStyle=0x13ad;
        public static final int Platform_AppCompat=0x13ae;
        public static final int Platform_AppCompat_Light=0x13af;
        public static final int Platform_MaterialComponents=0x13b0;
        public static final int Platform_MaterialComponents_Dialog=0x13b1;
        public static final int Platform_MaterialComponents_Light=0x13b2;
        public static final int Platform_MaterialComponents_Light_Dialog=0x13b3;
        public static final int Platform_ThemeOverlay_AppCompat=0x13b4;
        public static final int Platform_ThemeOverlay_AppCompat_Dark=0x13b5;
        public static final int Platform_ThemeOverlay_AppCompat_Light=0x13b6;
        public static final int Platform_V21_AppCompat=0x13b7;
        public static final int Platform_V21_AppCompat_Light=0x13b8;
        public static final int Platform_V25_AppCompat=0x13b9;
        public static final int Platform_V25_AppCompat_Light=0x13ba;
        public static final int Platform_Widget_AppCompat_Spinner=0x13bb;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x13bc;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x13bd;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x13be;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x13bf;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x13c0;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x13c1;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x13c2;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x13c3;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x13c4;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x13c5;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x13c6;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x13c7;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x13c8;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x13c9;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x13ca;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x13cb;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x13cc;
        public static final int ShapeAppearance_MaterialComponents=0x13cd;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x13ce;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x13cf;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x13d0;
        public static final int ShapeAppearance_MaterialComponents_Test=0x13d1;
        /**
         * ShapeAppearanceOverlay at 0x13d2 follows all five ShapeAppearance_MaterialComponents
         * entries ending at 0x13d1, because ShapeAppearance_ sorts numerically before
         * ShapeAppearanceOverlay.
         */
        public static final int ShapeAppearanceOverlay=0x13d2;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x13d3;
        public static final int ShapeAppearanceOverlay_BottomRightCut=0x13d4;
        public static final int ShapeAppearanceOverlay_Cut=0x13d5;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x13d6;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x13d7;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x13d8;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x13d9;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x13da;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x13db;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x13dc;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x13dd;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x13de;
        public static final int ShapeAppearanceOverlay_TopLeftCut=0x13df;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x13e0;
        public static final int TabLayoutTextSizeStyle=0x13e1;
        public static final int TabLayoutTextStyle=0x13e2;
        public static final int TabLayoutTextStyle_select=0x13e3;
        /**
         * The Test_ entries (0x13e4 to 0x13e8) come before the TestStyle and TestTheme entries
         * (0x13e9 to 0x13ee), the same underscore-first pattern as elsewhere in this holder.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x13e4;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x13e5;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x13e6;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x13e7;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x13e8;
        public static final int TestStyleWithLineHeight=0x13e9;
        public static final int TestStyleWithLineHeightAppearance=0x13ea;
        public static final int TestStyleWithThemeLineHeightAttribute=0x13eb;
        public static final int TestStyleWithoutLineHeight=0x13ec;
        public static final int TestThemeWithLineHeight=0x13ed;
        public static final int TestThemeWithLineHeightDisabled=0x13ee;
        public static final int TextAppearance_AppCompat=0x13ef;
        public static final int TextAppearance_AppCompat_Body1=0x13f0;
        public static final int TextAppearance_AppCompat_Body2=0x13f1;
        public static final int TextAppearance_AppCompat_Button=0x13f2;
        public static final int TextAppearance_AppCompat_Caption=0x13f3;
        public static final int TextAppearance_AppCompat_Display1=0x13f4;
        public static final int TextAppearance_AppCompat_Display2=0x13f5;
        public static final int TextAppearance_AppCompat_Display3=0x13f6;
        public static final int TextAppearance_AppCompat_Display4=0x13f7;
        public static final int TextAppearance_AppCompat_Headline=0x13f8;
        public static final int TextAppearance_AppCompat_Inverse=0x13f9;
        public static final int TextAppearance_AppCompat_Large=0x13fa;
        public static final int TextAppearance_AppCompat_Large_Inverse=0x13fb;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x13fc;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x13fd;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x13fe;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x13ff;
        public static final int TextAppearance_AppCompat_Medium=0x1400;
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x1401;
        public static final int TextAppearance_AppCompat_Menu=0x1402;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x1403;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x1404;
        public static final int TextAppearance_AppCompat_Small=0x1405;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x1406;
        public static final int TextAppearance_AppCompat_Subhead=0x1407;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x1408;
        public static final int TextAppearance_AppCompat_Title=0x1409;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x140a;
        public static final int TextAppearance_AppCompat_Tooltip=0x140b;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x140c;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x140d;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x140e;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x140f;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x1410;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x1411;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x1412;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x1413;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x1414;
        public static final int TextAppearance_AppCompat_Widget_Button=0x1415;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x1416;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x1417;
        /**
         * This entry, 0x1418 (5144), is the last hex style value and the top of the second run.
         */
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x1418;


        /**
         * The third style run starts at 5424, in decimal, and climbs by one per entry to 5527.
         */
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5424;
        public static final int Widget_MaterialComponents_CardView = 5425;
        public static final int Widget_MaterialComponents_CheckedTextView = 5426;
        public static final int Widget_MaterialComponents_Chip_Action = 5427;
        public static final int Widget_MaterialComponents_Chip_Choice = 5428;
        public static final int Widget_MaterialComponents_Chip_Entry = 5429;
        public static final int Widget_MaterialComponents_Chip_Filter = 5430;
        public static final int Widget_MaterialComponents_ChipGroup = 5431;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 5432;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 5433;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 5434;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 5435;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 5436;
        public static final int Widget_MaterialComponents_FloatingActionButton = 5437;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 5438;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 5439;
        public static final int Widget_MaterialComponents_MaterialCalendar = 5440;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 5441;
        /**
         * Widget_MaterialComponents_MaterialCalendar_DayTextView is listed here but holds 5445,
         * after the three Day_ entries below it (5442 to 5444). The two entries that follow in the
         * listing are therefore lower in value.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 5445;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 5442;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5443;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 5444;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 5446;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 5447;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 5448;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 5449;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 5450;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 5451;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 5452;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 5453;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 5454;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 5455;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 5456;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 5457;
        public static final int Widget_MaterialComponents_NavigationView = 5458;
        public static final int Widget_MaterialComponents_PopupMenu = 5459;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 5460;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5461;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 5462;
        public static final int Widget_MaterialComponents_Snackbar = 5463;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5464;
        public static final int Widget_MaterialComponents_TabLayout = 5465;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 5466;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 5467;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5468;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5469;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5470;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5471;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5472;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5473;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 5474;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 5475;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5476;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5477;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 5478;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 5479;
        public static final int Widget_MaterialComponents_TextView = 5480;
        public static final int Widget_MaterialComponents_Toolbar = 5481;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 5482;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 5483;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 5484;
        /**
         * Widget_Support_CoordinatorLayout at 5485 closes the capitalized Widget_ entries. The
         * XUpdate_ entries follow at 5486 to 5489.
         */
        public static final int Widget_Support_CoordinatorLayout = 5485;
        public static final int XUpdate_Dialog = 5486;
        public static final int XUpdate_DialogTheme = 5487;
        public static final int XUpdate_Fragment_Dialog = 5488;
        public static final int XUpdate_ProgressBar_Red = 5489;
        /**
         * From bottom_line_edit_text_style at 5490 down to wear_step_title at 5527, the lowercase
         * style names continue the same run after all capitalized ones.
         */
        public static final int bottom_line_edit_text_style = 5490;
        public static final int chat_content_date_style = 5491;
        public static final int chat_text_date_style = 5492;
        public static final int chat_text_name_style = 5493;
        public static final int customDialog = 5494;
        public static final int custom_dialog2 = 5495;
        public static final int db_sg = 5496;
        public static final int devide_line_eee = 5497;
        public static final int dialog = 5498;
        public static final int hline = 5499;
        public static final int horizontal_slide = 5500;
        public static final int main_tab_txt = 5501;
        public static final int my_opt_line = 5502;
        public static final int my_opt_text = 5503;
        public static final int my_warn = 5504;
        public static final int my_warn_content_text = 5505;
        public static final int my_warn_item_line = 5506;
        public static final int my_warn_item_text = 5507;
        public static final int nornal_style = 5508;
        public static final int permission_PermissionActivity = 5509;
        public static final int picker_view_scale_anim = 5510;
        public static final int picker_view_slide_anim = 5511;
        /**
         * The record_daily_ entries take eight consecutive values, 5512 to 5519, in listed order.
         */
        public static final int record_daily_add = 5512;
        public static final int record_daily_add_et = 5513;
        public static final int record_daily_add_title = 5514;
        public static final int record_daily_add_title_tip = 5515;
        public static final int record_daily_layout = 5516;
        public static final int record_daily_no = 5517;
        public static final int record_daily_title = 5518;
        public static final int record_daily_unit = 5519;
        public static final int submit_btn = 5520;
        public static final int upgradeDialog = 5521;
        public static final int upsdkDlDialog = 5522;
        public static final int versionDialog = 5523;
        public static final int vline_wear = 5524;
        public static final int wear_step_content = 5525;
        public static final int wear_step_desc = 5526;
        public static final int wear_step_title = 5527;
    }
    /**
     * String constants form one unbroken run from 4156 to 4349. Blank lines between entries do not
     * skip any values. Capitalized names take 4156 to 4266, the abc_ names 4267 to 4293,
     * add_friend through address_book 4294 to 4296, and the agc_ names 4297 to 4349.
     */
    public static final class string {
        /**
         * Add_a_button_was_clicked at 4156 is the lowest string value and the lowest value in the
         * whole file.
         */
        public static final int Add_a_button_was_clicked = 4156;
        public static final int Add_a_friend = 4157;
        public static final int Add_group_members_fail = 4158;
        public static final int Agree_with_failure = 4159;
        public static final int Agreed_to_your_group_chat_application = 4160;
        public static final int Application_and_notify = 4161;
        public static final int Apply_to_the_group_of = 4162;

        /**
         * The blank line above is only layout: Apply_to_the_group_of is 4162 and this entry is
         * 4163.
         */
        public static final int Are_agree_with = 4163;
        public static final int Are_connected_to_each_other = 4164;
        public static final int Are_logged_out = 4165;
        public static final int Are_moving_to_blacklist = 4166;

        public static final int Are_removed = 4167;
        public static final int Cant_chat_with_yourself = 4168;

        public static final int Change_the_group_name = 4169;
        public static final int Confirm_password_cannot_be_empty = 4170;
        public static final int Connection_failure = 4171;
        public static final int Current_version = 4172;

        public static final int Delete_failed = 4173;
        public static final int Delete_the_contact = 4174;

        public static final int Did_not_download = 4175;
        public static final int Dissolve_group_chat_tofail = 4176;

        public static final int Download_the_pictures = 4177;
        public static final int Download_the_pictures_new = 4178;

        public static final int Empty_the_chat_record = 4179;
        public static final int Exit_the_group_chat = 4180;

        public static final int Exit_the_group_chat_failure = 4181;
        public static final int Failed_to_create_groups = 4182;
        public static final int Failed_to_download_file = 4183;
        public static final int Failed_to_get_group_chat_information = 4184;
        public static final int Failed_to_join_the_group_chat = 4185;
        public static final int File_does_not_exist = 4186;
        public static final int File_expired = 4187;
        public static final int Group_chat = 4188;
        public static final int Group_chat_information = 4189;
        public static final int Group_chat_profile = 4190;
        public static final int Group_name_cannot_be_empty = 4191;
        public static final int Group_of_Lord = 4192;
        public static final int Hands_free = 4193;
        public static final int Has_agreed_to = 4194;
        public static final int Has_agreed_to_your_friend_request = 4195;
        public static final int Has_been_cancelled = 4196;
        public static final int Has_refused_to = 4197;
        public static final int Have_downloaded = 4198;

        /**
         * Image_expired at 4199 follows Have_downloaded at 4198 directly, despite the blank line
         * between them.
         */
        public static final int Image_expired = 4199;
        public static final int In_the_call = 4200;

        public static final int Into_the_blacklist = 4201;
        public static final int Introduction = 4202;
        public static final int Invite_you_to_join_a_group_chat = 4203;
        public static final int Is_download_voice_click_later = 4204;
        public static final int Is_landing = 4205;
        public static final int Is_moved_into_blacklist = 4206;
        public static final int Is_not_yet_connected_to_the_server = 4207;
        public static final int Is_sending_a_request = 4208;
        public static final int Is_the_registered = 4209;
        public static final int Is_to_create_a_group_chat = 4210;
        public static final int Is_unblock = 4211;

        public static final int Join_the_group_chat = 4212;
        public static final int Log_Upload_failed = 4213;
        public static final int Log_uploaded_successfully = 4214;
        public static final int Login_failed = 4215;
        public static final int Logoff_notification = 4216;

        public static final int Making_sure_your_location = 4217;
        public static final int Modify_the_group_name_successful = 4218;
        public static final int Move_into_blacklist_failure = 4219;
        public static final int Move_into_blacklist_success = 4220;
        public static final int Move_into_the_blacklist_new = 4221;

        /**
         * Network_error at 4222 follows Move_into_the_blacklist_new at 4221, so each capitalized
         * group of names stays part of the single run.
         */
        public static final int Network_error = 4222;
        public static final int Not_Set = 4223;

        public static final int Open_group_chat = 4224;
        public static final int Open_group_members_invited = 4225;
        public static final int Open_the_equipment_failure = 4226;
        public static final int Password_cannot_be_empty = 4227;
        public static final int Please_enter_a_username = 4228;

        public static final int Recording_without_permission = 4229;
        public static final int Refused = 4230;
        public static final int Registered_successfully = 4231;
        public static final int Remove_the_notification = 4232;
        public static final int Removed_from_the_failure = 4233;
        public static final int Request_add_buddy_failure = 4234;
        public static final int Request_to_add_you_as_a_friend = 4235;
        public static final int Request_to_join = 4236;

        public static final int Select_the_contact = 4237;
        public static final int Send_the_following_pictures = 4238;
        public static final int Send_voice_need_sdcard_support = 4239;
        public static final int Shielding_of_the_message = 4240;
        /**
         * Names beginning The_ hold eighteen consecutive values, 4241 to 4258. They continue
         * straight into This_user_is_already_your_friend at 4255 and on to Upload_the_log at 4258.
         */
        public static final int The_delete_button_is_clicked = 4241;
        public static final int The_file_is_not_greater_than_10_m = 4242;
        public static final int The_new_group_chat = 4243;
        public static final int The_other_is_hang_up = 4244;
        public static final int The_other_is_not_online = 4245;
        public static final int The_other_is_on_the_phone = 4246;
        public static final int The_other_is_on_the_phone_please = 4247;
        public static final int The_other_party_did_not_answer = 4248;
        public static final int The_other_party_did_not_answer_new = 4249;
        public static final int The_other_party_has_refused_to = 4250;
        public static final int The_other_party_is_not_online = 4251;
        public static final int The_other_party_refused_to_accept = 4252;
        public static final int The_recording_time_is_too_short = 4253;
        public static final int The_video_to_start = 4254;
        public static final int This_user_is_already_your_friend = 4255;
        public static final int To_join_the_chat = 4256;
        public static final int Two_input_password = 4257;

        public static final int Upload_the_log = 4258;
        public static final int User_already_exists = 4259;
        public static final int User_name_cannot_be_empty = 4260;

        public static final int Version_number_is_wrong = 4261;
        public static final int Video_expired = 4262;
        public static final int Video_footage = 4263;

        public static final int Whether_the_public = 4264;
        public static final int Whether_to_empty_all_chats = 4265;
        public static final int Whether_to_send = 4266;
        /**
         * The abc_ entries take twenty-seven values, 4267 to 4293, in listed order. They are
         * numbered after every capitalized name because lowercase sorts after uppercase here.
         */
        public static final int abc_action_bar_home_description = 4267;
        public static final int abc_action_bar_up_description = 4268;
        public static final int abc_action_menu_overflow_description = 4269;
        public static final int abc_action_mode_done = 4270;
        public static final int abc_activity_chooser_view_see_all = 4271;
        public static final int abc_activitychooserview_choose_application = 4272;
        public static final int abc_capital_off = 4273;
        public static final int abc_capital_on = 4274;
        public static final int abc_menu_alt_shortcut_label = 4275;
        public static final int abc_menu_ctrl_shortcut_label = 4276;
        public static final int abc_menu_delete_shortcut_label = 4277;
        public static final int abc_menu_enter_shortcut_label = 4278;
        public static final int abc_menu_function_shortcut_label = 4279;
        public static final int abc_menu_meta_shortcut_label = 4280;
        public static final int abc_menu_shift_shortcut_label = 4281;
        public static final int abc_menu_space_shortcut_label = 4282;
        public static final int abc_menu_sym_shortcut_label = 4283;
        public static final int abc_prepend_shortcut_label = 4284;
        public static final int abc_search_hint = 4285;
        public static final int abc_searchview_description_clear = 4286;
        public static final int abc_searchview_description_query = 4287;
        public static final int abc_searchview_description_search = 4288;
        public static final int abc_searchview_description_submit = 4289;
        public static final int abc_searchview_description_voice = 4290;
        public static final int abc_shareactionprovider_share_with = 4291;
        public static final int abc_shareactionprovider_share_with_application = 4292;
        public static final int abc_toolbar_collapse_description = 4293;
        /**
         * add_friend 4294, add_public_group_chat 4295 and address_book 4296 fill the values
         * between the abc_ run and the agc_ run.
         */
        public static final int add_friend = 4294;
        public static final int add_public_group_chat = 4295;
        public static final int address_book = 4296;

        /**
         * The agc_ entries are fifty-three consecutive values, 4297 to 4349, assigned in listed
         * order. Their suffixes are identifiers only: copy each name exactly as written, since a
         * one-character slip refers to a different field or fails to compile.
         */
        public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 4297;
        public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 4298;
        public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 4299;
        public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 4300;
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 4301;
        public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 4302;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 4303;
        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 4304;
        public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 4305;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 4306;
        public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 4307;
        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 4308;
        public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 4309;
        public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 4310;
        public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 4311;
        public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 4312;
        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 4313;
        public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 4314;
        public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 4315;
        public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 4316;
        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 4317;
        public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 4318;
        public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 4319;
        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 4320;
        public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 4321;
        public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 4322;
        public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 4323;
        public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 4324;
        public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 4325;
        public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 4326;
        public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 4327;
        public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 4328;
        public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 4329;
        public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 4330;
        public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 4331;
        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 4332;
        public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 4333;
        public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 4334;
        public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 4335;
        public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 4336;
        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 4337;
        public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 4338;
        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 4339;
        public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 4340;
        public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 4341;
        public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 4342;
        public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 4343;
        public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 4344;
        public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 4345;
        public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 4346;
        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 4347;
        public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 4348;
        /**
         * This entry holds 4349, the last and highest string value.
         */
        public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 4349;

    }
}
