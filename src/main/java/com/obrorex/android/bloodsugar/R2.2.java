package com.obrorex.android.bloodsugar;

/**
 * Every field below is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant. Its value is copied into each class that reads it when that class is
 * compiled, so changing a number here does not reach callers that are not recompiled with it.
 */
public final class R2 {

    /**
     * Inside a group the numbers do not always follow the alphabetical order of the names, so a
     * value cannot be worked out from its name or its position. For example,
     * SwitchCompat_android_textOff is declared first but holds 6554, while textOn below it holds
     * 6553.
     */
    public static final class styleable {
        /**
         * The SmartRefreshLayout values run from 6506 to 6527, one per field, in the same order as
         * the names.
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
         * The numbering jumps here from 6527 to 6530. The Snackbar entries declared further down
         * take 6530 and 6531, which is below the SnackbarLayout values declared before them. Each
         * value is written out explicitly, so reordering these lines changes no value.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 6533;
        /**
         * android_maxWidth holds 6532, one below actionTextColorAlpha declared above it, so within
         * SnackbarLayout the android_ attribute comes first in the numbering.
         */
        public static final int SnackbarLayout_android_maxWidth = 6532;
        public static final int SnackbarLayout_animationMode = 6534;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6535;
        public static final int SnackbarLayout_elevation = 6536;
        public static final int SnackbarLayout_maxActionInlineWidth = 6537;
        public static final int Snackbar_snackbarButtonStyle = 6530;
        public static final int Snackbar_snackbarStyle = 6531;
        /**
         * The Spinner numbering is entries 6538, popupBackground 6539, prompt 6540, dropDownWidth
         * 6541. The declaration order is alphabetical, not numeric.
         */
        public static final int Spinner_android_dropDownWidth = 6541;
        public static final int Spinner_android_entries = 6538;
        public static final int Spinner_android_popupBackground = 6539;
        public static final int Spinner_android_prompt = 6540;
        public static final int Spinner_popupTheme = 6542;
        /**
         * StateListDrawableItem_android_drawable is declared first but holds 6549, which comes
         * after the whole StateListDrawable range of 6543 to 6548.
         */
        public static final int StateListDrawableItem_android_drawable = 6549;
        /**
         * The StateListDrawable numbering is dither 6543, visible 6544, variablePadding 6545,
         * constantSize 6546, enterFadeDuration 6547, exitFadeDuration 6548.
         */
        public static final int StateListDrawable_android_constantSize = 6546;
        public static final int StateListDrawable_android_dither = 6543;
        public static final int StateListDrawable_android_enterFadeDuration = 6547;
        public static final int StateListDrawable_android_exitFadeDuration = 6548;
        public static final int StateListDrawable_android_variablePadding = 6545;
        public static final int StateListDrawable_android_visible = 6544;
        public static final int SwipeMenuLayout_ios = 6550;
        public static final int SwipeMenuLayout_leftSwipe = 6551;
        public static final int SwipeMenuLayout_swipeEnable = 6552;
        /**
         * textOn and textOff are swapped relative to their names' order (6553 and 6554). The other
         * SwitchCompat fields continue one per line up to 6566.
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
        public static final int SwitchMaterial_useMaterialThemeColors = 6567;
        public static final int SwitchView_hasShadow = 6568;
        public static final int SwitchView_isOpened = 6569;
        public static final int SwitchView_offColor = 6570;
        public static final int SwitchView_offColorDark = 6571;
        public static final int SwitchView_primaryColor = 6572;
        public static final int SwitchView_primaryColorDark = 6573;
        public static final int SwitchView_ratioAspect = 6574;
        public static final int SwitchView_shadowColor = 6575;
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
         * The android_ attributes of TextAppearance fill 6604 to 6615 in an order unrelated to
         * their names: textSize is lowest at 6604 and textFontWeight is highest at 6615. The
         * non-android fields follow at 6616 to 6619.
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
         * android_textColorHint holds 6620 and android_hint holds 6621, the reverse of the
         * declaration order. The remaining TextInputLayout fields continue one per line up to
         * 6669.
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
        public static final int ThemeEnforcement_android_textAppearance = 6670;
        public static final int ThemeEnforcement_enforceMaterialTheme = 6671;
        public static final int ThemeEnforcement_enforceTextAppearance = 6672;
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
         * srlFloorRage (6709) and srlFloorRate (6710) are distinct fields, as are the other Rage
         * and Rate pairs in this group. Since all of them are plain ints, using one where the
         * other is meant still compiles.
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
         * android_theme holds 6715 and android_focusable holds 6716, the reverse of the
         * declaration order.
         */
        public static final int View_android_focusable = 6716;
        public static final int View_android_theme = 6715;
        public static final int View_paddingEnd = 6717;
        public static final int View_paddingStart = 6718;
        public static final int View_theme = 6719;
        public static final int ViewBackgroundHelper_android_background = 6720;
        public static final int ViewBackgroundHelper_backgroundTint = 6721;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6722;
        public static final int ViewPager2_android_orientation = 6723;
        /**
         * The ViewStubCompat numbering is android_id 6724, android_layout 6725, android_inflatedId
         * 6726, so inflatedId is the highest even though it is declared second.
         */
        public static final int ViewStubCompat_android_id = 6724;
        public static final int ViewStubCompat_android_inflatedId = 6726;
        public static final int ViewStubCompat_android_layout = 6725;
        /**
         * The XNumberProgressBar values run from 6727 to 6736 in the same order as the names.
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
         * Lowercase group names such as pickerview_wheelview and vericationCodeInput come after
         * all capitalised ones, because lowercase letters follow uppercase in character order.
         * Their values continue from 6737 upward.
         */
        public static final int pickerview_wheelview_dividerColor = 6737;
        public static final int pickerview_wheelview_dividerWidth = 6738;
        public static final int pickerview_wheelview_gravity = 6739;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 6740;
        public static final int pickerview_wheelview_textColorCenter = 6741;
        public static final int pickerview_wheelview_textColorOut = 6742;
        public static final int pickerview_wheelview_textSize = 6743;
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
     * The style values lie between 4783 and 4866, clear of the styleable range above (6506 and
     * up). Among these fields, a style id and a styleable id therefore never coincide, though
     * nothing in the type keeps the two apart.
     */
    public static final class style {
        /**
         * Each value is written out, so adding or removing a line here changes no other field's
         * value. Callers keep whatever number they were compiled against.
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
         * This field is declared before Base_DialogWindowTitle_AppCompat but holds 4812, one above
         * that field's 4811. This is the only place in this block where the values do not rise
         * with the lines.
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
        public static final int Base_TextAppearance_MaterialComponents_Badge = 4861;
        public static final int Base_TextAppearance_MaterialComponents_Button = 4862;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4863;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4864;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4865;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4866;
    }
}
