package com.obrorex.android.bloodsugar;

/**
 * Holds only static nested classes of int constants. It has no state and no methods, so all use is
 * by reading the constants by name.
 */
public final class R2 {

    /**
     * The 278 constants here run from 0x1303 to 0x1418, each one more than the one before, with no
     * gaps and no repeats. For example, 0x1418 - 0x1303 = 0x115 = 277 steps, which gives 278
     * names. Because no two names share a value, any number in this range maps back to exactly one
     * name. The fields are plain int, so nothing in the type system stops one being passed where a
     * different kind of int is expected.
     */
    public static final class style {
        /**
         * Every field is static final and set from a literal, which makes it a compile-time
         * constant. javac copies the number into each class that reads it, which is also why the
         * constants can appear in annotation arguments and switch case labels. If a value here
         * changes but the reading classes are not recompiled, they keep the old number.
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
        /**
         * Base_ThemeOverlay_* follows all the Base_Theme_* names because the part "Theme" sorts
         * before "ThemeOverlay". Plain character order would have put these first, since 'O' comes
         * before '_'.
         */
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
        /**
         * Base_V21_* comes before Base_V22_* and Base_V7_* comes after Base_V28_* because the
         * parts are compared as text, not as numbers: "V7" sorts after "V28" since '7' is greater
         * than '2'.
         */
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
         * Names without the Base prefix start here. The numbering carries on from 0x1395 to 0x1396
         * without a break, so the sequence covers the whole nested class rather than restarting
         * for each prefix.
         */
        public static final int CardView=0x1396;
        public static final int CardView_Dark=0x1397;
        public static final int CardView_Light=0x1398;
        public static final int EmptyTheme=0x1399;
        public static final int HeadScale=0x139a;
        public static final int JPushTheme=0x139b;
        /**
         * This all-uppercase name comes before MaterialAlertDialog_* because the comparison is
         * case-sensitive, and 'I' sorts before 'a'.
         */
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
        /**
         * MyAlertDialog follows the MaterialAlertDialog_* group because 'y' sorts after 'a' in the
         * second character. The case of the first letter is the same, so it does not decide the
         * order here.
         */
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
        /**
         * Platform_V21_* comes after Platform_ThemeOverlay_* because 'V' sorts after 'T'. It also
         * comes before Platform_Widget_* because 'V' sorts before 'W'.
         */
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
         * Test_* names come before TestStyleWithLineHeight and the other Test... names that
         * follow. The part "Test" is a prefix of "TestStyleWithLineHeight", and a shorter part
         * sorts first.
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
        /**
         * TextAppearance_* comes after TestThemeWithLineHeightDisabled because in the fourth
         * character 'x' sorts after 's'.
         */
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
         * This is the highest value, 0x1418. A name that sorted after it would get 0x1419 without
         * changing any earlier value, so values already copied into callers would remain valid.
         */
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x1418;
    }

}
