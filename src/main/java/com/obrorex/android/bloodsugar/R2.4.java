package com.obrorex.android.bloodsugar;

/**
 * Holds int constants grouped by resource kind into nested classes. Every field is static final
 * and set from a literal, so each is a compile-time constant. Java inlines such constants into any
 * class that reads them, so after a value changes, every class that uses it must be recompiled or
 * it keeps the old number.
 */
public final class R2 {

    /**
     * Style constants take the consecutive range 5424 to 5527. This range does not overlap the
     * string range, 4156 to 4349, so within this file a number identifies one entry across both
     * classes.
     */
    public static final class style {
        /**
         * Values rise by one per entry in name order. An inserted or removed name shifts the
         * numbers of every later entry. Code that stored one of these numbers, rather than naming
         * the field, would then point at a different entry.
         */
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5424;
        public static final int Widget_MaterialComponents_CardView = 5425;
        public static final int Widget_MaterialComponents_CheckedTextView = 5426;
        public static final int Widget_MaterialComponents_Chip_Action = 5427;
        public static final int Widget_MaterialComponents_Chip_Choice = 5428;
        public static final int Widget_MaterialComponents_Chip_Entry = 5429;
        public static final int Widget_MaterialComponents_Chip_Filter = 5430;
        /**
         * ChipGroup is 5431, after Chip_Filter at 5430, because the numbering ranks a name that
         * continues with an underscore segment ahead of a longer plain name with the same prefix.
         * The order of lines here does not show that ranking, so read the numbers rather than the
         * layout.
         */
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
         * DayTextView is 5445 but appears above Day_Invalid, Day_Selected and Day_Today, which are
         * 5442 to 5444. The numbers follow the underscore-first ranking, not the textual order of
         * these lines. The set 5441 to 5445 has no gaps or repeats.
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
        public static final int Widget_Support_CoordinatorLayout = 5485;
        /**
         * Names starting with an uppercase letter are numbered before names starting with a
         * lowercase letter. Here XUpdate_Dialog (5486) through XUpdate_ProgressBar_Red (5489) come
         * before bottom_line_edit_text_style (5490).
         */
        public static final int XUpdate_Dialog = 5486;
        public static final int XUpdate_DialogTheme = 5487;
        public static final int XUpdate_Fragment_Dialog = 5488;
        public static final int XUpdate_ProgressBar_Red = 5489;
        /**
         * Lowercase names run from 5490 to the end of the class at 5527. A new lowercase style
         * slots into this run by name, and every later number moves up by one.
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
     * String constants take the consecutive range 4156 to 4349, with one value per field. Blank
     * lines between groups do not skip any numbers, for example Apply_to_the_group_of 4162 is
     * followed by Are_agree_with 4163.
     */
    public static final class string {
        /**
         * The all-uppercase-initial names occupy 4156 to 4266. Because they are constant
         * expressions, they can serve as switch case labels or annotation arguments. Two fields
         * sharing one value would make such a switch fail to compile.
         */
        public static final int Add_a_button_was_clicked = 4156;
        public static final int Add_a_friend = 4157;
        public static final int Add_group_members_fail = 4158;
        public static final int Agree_with_failure = 4159;
        public static final int Agreed_to_your_group_chat_application = 4160;
        public static final int Application_and_notify = 4161;
        public static final int Apply_to_the_group_of = 4162;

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
         * The abc_ names pick up at 4267, right after Whether_to_send at 4266, because uppercase
         * initials are numbered before lowercase ones. The order within this group follows the
         * same underscore-first rule.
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
        public static final int add_friend = 4294;
        public static final int add_public_group_chat = 4295;
        public static final int address_book = 4296;

        /**
         * This group of 53 names, 4297 through 4349, is numbered in the order of the characters
         * after the prefix, digits before letters. The names are used exactly as written. Nothing
         * in this file ties a name to content, so they are looked up only by field.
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
         * This is the last string constant, so the string range closes at 4349. The style range
         * starts at 5424, which leaves 4350 to 5423 unused by these two classes.
         */
        public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 4349;

    }
}
