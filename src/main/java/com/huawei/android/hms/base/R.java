package com.huawei.android.hms.base;

public final class R {
	private R() {}

	public static final class color {
		public static final int emui_color_gray_1 = 2131099849;
		public static final int emui_color_gray_10 = 2131099850;
		public static final int emui_color_gray_7 = 2131099851;
		public static final int upsdk_blue_text_007dff = 2131100010;
		public static final int upsdk_category_button_select_pressed = 2131100011;
		public static final int upsdk_color_gray_1 = 2131100012;
		public static final int upsdk_color_gray_10 = 2131100013;
		public static final int upsdk_color_gray_7 = 2131100014;
		public static final int upsdk_white = 2131100015;

		private color() {}
	}
	public static final class drawable {
		public static final int upsdk_btn_emphasis_normal_layer = 2131231247;
		public static final int upsdk_cancel_bg = 2131231248;
		public static final int upsdk_cancel_normal = 2131231249;
		public static final int upsdk_cancel_pressed_bg = 2131231250;
		public static final int upsdk_third_download_bg = 2131231251;
		public static final int upsdk_update_all_button = 2131231252;

		private drawable() {}
	}
	public static final class dimen {
		public static final int upsdk_margin_l = 2131165607;
		public static final int upsdk_margin_m = 2131165608;
		public static final int upsdk_margin_xs = 2131165609;
		public static final int upsdk_master_body_2 = 2131165610;
		public static final int upsdk_master_subtitle = 2131165611;

		private dimen() {}
	}
	public static final class id {
		public static final int action = 2131296313;
        public static final int allsize_textview = 2131296353;
		public static final int appsize_textview = 2131296361;
		public static final int cancel_bg = 2131296545;
		public static final int cancel_imageview = 2131296547;
		public static final int content_layout = 2131296607;
		public static final int content_textview = 2131296608;
		public static final int divider = 2131296633;
		public static final int download_info_progress = 2131296634;
		public static final int enable_service_text = 2131296648;
		public static final int hms_message_text = 2131296705;
		public static final int hms_progress_bar = 2131296706;
		public static final int hms_progress_text = 2131296707;
		public static final int name_layout = 2131297062;
		public static final int name_textview = 2131297063;
		public static final int scroll_layout = 2131297242;
		public static final int size_layout = 2131297270;
		public static final int third_app_dl_progress_text = 2131297338;
		public static final int third_app_dl_progressbar = 2131297339;
		public static final int third_app_warn_text = 2131297340;
		public static final int version_layout = 2131297662;
		public static final int version_textview = 2131297663;

		private id() {}
	}
	public static final class layout {
		public static final int activity_endisable_service = 2131492910;
		public static final int hms_download_progress = 2131493086;
		public static final int upsdk_app_dl_progress_dialog = 2131493195;
		public static final int upsdk_ota_update_view = 2131493196;

		private layout() {}
	}
	public static final class string {
		public static final int app_name = 2131886287;
		public static final int hms_abort = 2131886416;
		public static final int hms_abort_message = 2131886417;
		public static final int hms_base_google = 2131886418;
		public static final int hms_base_vmall = 2131886419;
		public static final int hms_bindfaildlg_message = 2131886420;
		public static final int hms_bindfaildlg_title = 2131886421;
		public static final int hms_cancel = 2131886422;
		public static final int hms_check_failure = 2131886423;
		public static final int hms_check_no_update = 2131886424;
		public static final int hms_checking = 2131886425;
		public static final int hms_confirm = 2131886426;
		public static final int hms_download_failure = 2131886427;
		public static final int hms_download_no_space = 2131886428;
		public static final int hms_download_retry = 2131886429;
		public static final int hms_downloading = 2131886430;
		public static final int hms_downloading_loading = 2131886431;
		public static final int hms_downloading_new = 2131886432;
		public static final int hms_gamebox_name = 2131886433;
		public static final int hms_install = 2131886434;
		public static final int hms_install_message = 2131886435;
		public static final int hms_retry = 2131886439;
		public static final int hms_update = 2131886440;
		public static final int hms_update_continue = 2131886441;
		public static final int hms_update_message = 2131886442;
		public static final int hms_update_message_new = 2131886443;
		public static final int hms_update_nettype = 2131886444;
		public static final int hms_update_title = 2131886445;
		public static final int upsdk_app_dl_installing = 2131886650;
		public static final int upsdk_app_download_info_new = 2131886651;
		public static final int upsdk_app_size = 2131886652;
		public static final int upsdk_app_version = 2131886653;
		public static final int upsdk_cancel = 2131886654;
		public static final int upsdk_checking_update_prompt = 2131886655;
		public static final int upsdk_choice_update = 2131886656;
		public static final int upsdk_connect_server_fail_prompt_toast = 2131886657;
		public static final int upsdk_detail = 2131886658;
		public static final int upsdk_getting_message_fail_prompt_toast = 2131886659;
		public static final int upsdk_install = 2131886660;
		public static final int upsdk_no_available_network_prompt_toast = 2131886661;
		public static final int upsdk_ota_app_name = 2131886662;
		public static final int upsdk_ota_cancel = 2131886663;
		public static final int upsdk_ota_force_cancel_new = 2131886664;
		public static final int upsdk_ota_notify_updatebtn = 2131886665;
		public static final int upsdk_ota_title = 2131886666;
		public static final int upsdk_storage_utils = 2131886667;
		public static final int upsdk_store_url = 2131886668;
		public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131886669;
		public static final int upsdk_third_app_dl_install_failed = 2131886670;
		public static final int upsdk_third_app_dl_sure_cancel_download = 2131886671;
		public static final int upsdk_update_check_no_new_version = 2131886672;
		public static final int upsdk_updating = 2131886673;

		private string() {}
	}
	public static final class style {
		public static final int upsdkDlDialog = 2131952355;

		private style() {}
	}
}
