package com.jallalix.alphy;

import android.support.annotation.IdRes;

/**
 * Holds nothing but nested constant holders and declares no constructor of its own, so callers
 * read the values as R2.id.name and never need an instance. Being final, it cannot be subclassed
 * to add or shadow ids.
 */
public final class R2 {
	/**
	 * Every field is a static final int set to a literal, so each is a compile-time constant. Java
	 * copies such constants into every class that reads them when that class is compiled, so
	 * changing a value here does not reach already compiled callers until they are recompiled too.
	 * Being constant expressions is also what lets these fields appear in annotation attributes
	 * and in switch case labels, which plain R-style fields that are not final could not.
	 */
	public static final class id {
		@IdRes
		public static final int address_setting_two_location_progress = 0x7f09004b;
		@IdRes
		public static final int address_setting_two_my_address_rl = 0x7f09004c;
		@IdRes
		public static final int address_setting_two_progress = 0x7f09004d;
		@IdRes
		public static final int address_setting_two_search_result_tv = 0x7f09004e;
		@IdRes
		public static final int alertTitle = 0x7f09004f;
		@IdRes
		public static final int all = 0x7f090050;
		/**
		 * alter_sex_man_tv, alter_sex_select_tv and alter_sex_women_tv are three separate ids in
		 * one group. Code that tells them apart by value must compare against each constant and
		 * cannot assume they differ by a fixed offset unless the ordering stays as it is.
		 */
		@IdRes
		public static final int alter_sex_man_tv = 0x7f090051;
		@IdRes
		public static final int alter_sex_select_tv = 0x7f090052;
		@IdRes
		public static final int alter_sex_women_tv = 0x7f090053;
		@IdRes
		public static final int always = 0x7f090054;
		@IdRes
		public static final int app_title = 0x7f090055;
		@IdRes
		public static final int app_video_brightness = 0x7f090056;
		@IdRes
		public static final int app_video_brightness_box = 0x7f090057;
		@IdRes
		public static final int app_video_brightness_icon = 0x7f090058;
		@IdRes
		public static final int apply_for_partner_webview = 0x7f090059;
		@IdRes
		public static final int async = 0x7f09005a;
		@IdRes
		public static final int auto = 0x7f09005b;
		@IdRes
		public static final int auto_center = 0x7f09005c;
		@IdRes
		public static final int back = 0x7f09005d;
		@IdRes
		public static final int back_image_view = 0x7f09005e;
		@IdRes
		public static final int back_tiny = 0x7f09005f;
		@IdRes
		public static final int bannerContainer = 0x7f090060;
		@IdRes
		public static final int bannerDefaultImage = 0x7f090061;
		@IdRes
		public static final int bannerTitle = 0x7f090062;
		@IdRes
		public static final int bannerViewPager = 0x7f090063;
		@IdRes
		public static final int base_layout = 0x7f090064;
		@IdRes
		public static final int base_notication_message_tv = 0x7f090065;
		@IdRes
		public static final int basic = 0x7f090066;
		@IdRes
		public static final int battery = 0x7f090067;
		@IdRes
		public static final int battery_time = 0x7f090068;
		@IdRes
		public static final int beginning = 0x7f090069;
		@IdRes
		public static final int bind_new_phoneNumber_gain_auth_btn = 0x7f09006a;
		@IdRes
		public static final int bind_new_phoneNumber_input_auth_et = 0x7f09006b;
		@IdRes
		public static final int bind_new_phoneNumber_input_phone_number_et = 0x7f09006c;
		@IdRes
		public static final int bind_new_phone_auth_btn = 0x7f09006d;
		@IdRes
		public static final int blocking = 0x7f09006e;
		@IdRes
		public static final int both = 0x7f09006f;
		@IdRes
		public static final int bottom = 0x7f090070;
		@IdRes
		public static final int bottom_progressbar = 0x7f090071;
		@IdRes
		public static final int bottom_viewpagertab = 0x7f090072;
		@IdRes
		public static final int btn_category = 0x7f090073;
		@IdRes
		public static final int btn_left = 0x7f090074;
		@IdRes
		public static final int btn_preview = 0x7f090075;
		@IdRes
		public static final int btn_right = 0x7f090076;
		@IdRes
		public static final int btn_tiyan = 0x7f090077;
		@IdRes
		public static final int buttonPanel = 0x7f090078;
		@IdRes
		public static final int cCenterBaseLineId = 0x7f090079;
		@IdRes
		public static final int cCenterBottomTextId = 0x7f09007a;
		@IdRes
		public static final int cCenterTextId = 0x7f09007b;
		@IdRes
		public static final int cCenterTopTextId = 0x7f09007c;
		@IdRes
		public static final int cLeftBottomTextId = 0x7f09007d;
		@IdRes
		public static final int cLeftImageViewId = 0x7f09007e;
		@IdRes
		public static final int cLeftTextId = 0x7f09007f;
		@IdRes
		public static final int cLeftTopTextId = 0x7f090080;
		@IdRes
		public static final int cRightBottomTextId = 0x7f090081;
		@IdRes
		public static final int cRightImageViewId = 0x7f090082;
		@IdRes
		public static final int cRightTextId = 0x7f090083;
		@IdRes
		public static final int cRightTopTextId = 0x7f090084;
		@IdRes
		public static final int camera_mask = 0x7f090085;
		@IdRes
		public static final int cancel_action = 0x7f090086;
		/**
		 * cancel_btn and cancel_button at the next entry are separate ids with different values,
		 * 0x7f090087 and 0x7f090088. Looking up one with the other finds a different view or none
		 * at all.
		 */
		@IdRes
		public static final int cancel_btn = 0x7f090087;
		@IdRes
		public static final int cancel_button = 0x7f090088;
		@IdRes
		public static final int capture_layout = 0x7f090089;
		@IdRes
		public static final int card_content_et = 0x7f09008a;
		@IdRes
		public static final int card_content_tv = 0x7f09008b;
		@IdRes
		public static final int card_head_iv = 0x7f09008c;
		@IdRes
		public static final int card_iv = 0x7f09008d;
		@IdRes
		public static final int card_xinyuan_ll = 0x7f09008e;
		@IdRes
		public static final int catalog_listview = 0x7f09008f;
		@IdRes
		public static final int catalog_window = 0x7f090090;
		/**
		 * center and the center_ variants that follow are each their own id. Matching one by value
		 * never matches another, even where the names share a prefix.
		 */
		@IdRes
		public static final int center = 0x7f090091;
		@IdRes
		public static final int center_anchor = 0x7f090092;
		@IdRes
		public static final int center_crop = 0x7f090093;
		@IdRes
		public static final int center_horizontal = 0x7f090094;
		@IdRes
		public static final int center_inside = 0x7f090095;
		@IdRes
		public static final int center_start = 0x7f090096;
		@IdRes
		public static final int center_vertical = 0x7f090097;
		@IdRes
		public static final int chains = 0x7f090098;
		@IdRes
		public static final int change_brightness = 0x7f090099;
		@IdRes
		public static final int change_brightness_progress = 0x7f09009a;
		@IdRes
		public static final int change_password_auth_btn = 0x7f09009b;
		@IdRes
		public static final int change_password_display_iv = 0x7f09009c;
		@IdRes
		public static final int change_password_display_rl = 0x7f09009d;
		@IdRes
		public static final int change_password_gain_auth_btn = 0x7f09009e;
		@IdRes
		public static final int change_password_input_auth_et = 0x7f09009f;
		@IdRes
		public static final int change_password_new_password_et = 0x7f0900a0;
		@IdRes
		public static final int change_password_old_password_et = 0x7f0900a1;
		@IdRes
		public static final int change_password_submit_tv = 0x7f0900a2;
		@IdRes
		public static final int change_phone_order_phone_number_tv = 0x7f0900a3;
		@IdRes
		public static final int change_position = 0x7f0900a4;
		@IdRes
		public static final int change_position_current = 0x7f0900a5;
		@IdRes
		public static final int change_position_progress = 0x7f0900a6;
		@IdRes
		public static final int change_volume = 0x7f0900a7;
		@IdRes
		public static final int change_volume_progress = 0x7f0900a8;
		@IdRes
		public static final int checkbox = 0x7f0900a9;
		@IdRes
		public static final int chronometer = 0x7f0900aa;
		@IdRes
		public static final int circle = 0x7f0900ab;
		@IdRes
		public static final int circleEt = 0x7f0900ac;
		@IdRes
		public static final int circleIndicator = 0x7f0900ad;
		@IdRes
		public static final int circle_details_body_rl = 0x7f0900ae;
		@IdRes
		public static final int circle_details_bottom_rl = 0x7f0900af;
		@IdRes
		public static final int circle_details_collect_iv = 0x7f0900b0;
		@IdRes
		public static final int circle_details_comment_list = 0x7f0900b1;
		@IdRes
		public static final int circle_details_comment_tv = 0x7f0900b2;
		@IdRes
		public static final int circle_details_left_back_iv = 0x7f0900b3;
		@IdRes
		public static final int circle_details_like_iv = 0x7f0900b4;
		@IdRes
		public static final int circle_details_load_pb = 0x7f0900b5;
		@IdRes
		public static final int circle_details_play_sour_iv = 0x7f0900b6;
		@IdRes
		public static final int circle_details_play_sour_num_tv = 0x7f0900b7;
		@IdRes
		public static final int circle_details_play_sour_whole_ll = 0x7f0900b8;
		@IdRes
		public static final int circle_details_share_iv = 0x7f0900b9;
		@IdRes
		public static final int circle_details_title_rl = 0x7f0900ba;
		@IdRes
		public static final int circle_details_title_tv = 0x7f0900bb;
		@IdRes
		public static final int circle_details_whole_view = 0x7f0900bc;
		@IdRes
		public static final int circle_outer_body_ll = 0x7f0900bd;
		@IdRes
		public static final int clarity = 0x7f0900be;
		@IdRes
		public static final int classify_fl = 0x7f0900bf;
		@IdRes
		public static final int clip_horizontal = 0x7f0900c0;
		@IdRes
		public static final int clip_vertical = 0x7f0900c1;
		@IdRes
		public static final int close_iv = 0x7f0900c2;
		@IdRes
		public static final int collapseActionView = 0x7f0900c3;
		@IdRes
		public static final int commentBtn = 0x7f0900c4;
		@IdRes
		public static final int commentTv = 0x7f0900c5;
		@IdRes
		public static final int completed = 0x7f0900c6;
		@IdRes
		public static final int confirm_button = 0x7f0900c7;
		@IdRes
		public static final int contact_header = 0x7f0900c8;
		@IdRes
		public static final int contact_tap = 0x7f0900c9;
		@IdRes
		public static final int contact_viewPager = 0x7f0900ca;
		@IdRes
		public static final int container = 0x7f0900cb;
		@IdRes
		public static final int content = 0x7f0900cc;
		@IdRes
		public static final int contentPanel = 0x7f0900cd;
		/**
		 * contentText, content_text and content_tv are three distinct ids. Underscore sorts after
		 * uppercase letters in ASCII, which is why contentText comes first and gets the lower
		 * value.
		 */
		@IdRes
		public static final int contentText = 0x7f0900ce;
		@IdRes
		public static final int content_text = 0x7f0900cf;
		@IdRes
		public static final int content_tv = 0x7f0900d0;
		@IdRes
		public static final int content_viewpage = 0x7f0900d1;
		@IdRes
		public static final int convenientBanner = 0x7f0900d2;
		@IdRes
		public static final int conversation = 0x7f0900d3;
		@IdRes
		public static final int coordinator = 0x7f0900d4;
		@IdRes
		public static final int current = 0x7f0900d5;
		@IdRes
		public static final int current_scene = 0x7f0900d6;
		@IdRes
		public static final int custom = 0x7f0900d7;
		@IdRes
		public static final int customPanel = 0x7f0900d8;
		@IdRes
		public static final int custom_image = 0x7f0900d9;
		@IdRes
		public static final int custom_tab_text = 0x7f0900da;
		@IdRes
		public static final int data_cancle_bt = 0x7f0900db;
		@IdRes
		public static final int data_sumbit_bt = 0x7f0900dc;
		@IdRes
		public static final int day = 0x7f0900dd;
		@IdRes
		public static final int decor_content_parent = 0x7f0900de;
		@IdRes
		public static final int default_activity_button = 0x7f0900df;
		@IdRes
		public static final int demand_public_classify_ll = 0x7f0900e0;
		@IdRes
		public static final int demand_public_des_details_et = 0x7f0900e1;
		@IdRes
		public static final int demand_public_des_num_tv = 0x7f0900e2;
		@IdRes
		public static final int demand_public_price_et = 0x7f0900e3;
		@IdRes
		public static final int demand_public_title_content_et = 0x7f0900e4;
		@IdRes
		public static final int demand_public_title_num_tv = 0x7f0900e5;
		@IdRes
		public static final int demand_public_type_tv = 0x7f0900e6;
		@IdRes
		public static final int description = 0x7f0900e7;
		@IdRes
		public static final int design_bottom_sheet = 0x7f0900e8;
		@IdRes
		public static final int design_menu_item_action_area = 0x7f0900e9;
		@IdRes
		public static final int design_menu_item_action_area_stub = 0x7f0900ea;
		@IdRes
		public static final int design_menu_item_text = 0x7f0900eb;
		@IdRes
		public static final int design_navigation_view = 0x7f0900ec;
		@IdRes
		public static final int dialog_Group = 0x7f0900ed;
		@IdRes
		public static final int dialog_time_confirm_pickerview = 0x7f0900ee;
		@IdRes
		public static final int dialog_time_one_name_tv = 0x7f0900ef;
		@IdRes
		public static final int dialog_time_one_pickerview = 0x7f0900f0;
		@IdRes
		public static final int dialog_time_three_name_tv = 0x7f0900f1;
		@IdRes
		public static final int dialog_time_three_pickerview = 0x7f0900f2;
		@IdRes
		public static final int dialog_time_two_name_tv = 0x7f0900f3;
		@IdRes
		public static final int dialog_time_two_pickerview = 0x7f0900f4;
		@IdRes
		public static final int digBtn = 0x7f0900f5;
		@IdRes
		public static final int disableHome = 0x7f0900f6;
		@IdRes
		public static final int download_item_container = 0x7f0900f7;
		@IdRes
		public static final int download_list_text = 0x7f0900f8;
		@IdRes
		public static final int download_progress_status = 0x7f0900f9;
		@IdRes
		public static final int download_status_image = 0x7f0900fa;
		@IdRes
		public static final int downloaded_list_text = 0x7f0900fb;
		@IdRes
		public static final int downloaded_map_list = 0x7f0900fc;
		@IdRes
		public static final int duration = 0x7f0900fd;
		@IdRes
		public static final int duration_image_tip = 0x7f0900fe;
		@IdRes
		public static final int duration_progressbar = 0x7f0900ff;
		@IdRes
		public static final int editTextBodyLl = 0x7f090100;
		@IdRes
		public static final int edit_frame = 0x7f090101;
		@IdRes
		public static final int edit_query = 0x7f090102;
		@IdRes
		public static final int end = 0x7f090103;
		@IdRes
		public static final int end_padder = 0x7f090104;
		@IdRes
		public static final int enter = 0x7f090105;
		@IdRes
		public static final int enterAlways = 0x7f090106;
		@IdRes
		public static final int enterAlwaysCollapsed = 0x7f090107;
		/**
		 * error, error_frame and error_x are separate ids, 0x7f090108 to 0x7f09010a. Only the
		 * exact name resolves to the matching value.
		 */
		@IdRes
		public static final int error = 0x7f090108;
		@IdRes
		public static final int error_frame = 0x7f090109;
		@IdRes
		public static final int error_x = 0x7f09010a;
		@IdRes
		public static final int et_comment_dialog_input = 0x7f09010b;
		@IdRes
		public static final int evaluate_text = 0x7f09010c;
		@IdRes
		public static final int exitUntilCollapsed = 0x7f09010d;
		/**
		 * The exo_ entries form one block of consecutive values from 0x7f09010e to 0x7f09011f.
		 * That contiguity comes only from their names sorting together and is not a range any code
		 * should test against.
		 */
		@IdRes
		public static final int exo_artwork = 0x7f09010e;
		@IdRes
		public static final int exo_content_frame = 0x7f09010f;
		@IdRes
		public static final int exo_controller = 0x7f090110;
		@IdRes
		public static final int exo_controller_placeholder = 0x7f090111;
		@IdRes
		public static final int exo_duration = 0x7f090112;
		@IdRes
		public static final int exo_ffwd = 0x7f090113;
		@IdRes
		public static final int exo_next = 0x7f090114;
		@IdRes
		public static final int exo_overlay = 0x7f090115;
		@IdRes
		public static final int exo_pause = 0x7f090116;
		@IdRes
		public static final int exo_play = 0x7f090117;
		@IdRes
		public static final int exo_position = 0x7f090118;
		@IdRes
		public static final int exo_prev = 0x7f090119;
		@IdRes
		public static final int exo_progress = 0x7f09011a;
		@IdRes
		public static final int exo_repeat_toggle = 0x7f09011b;
		@IdRes
		public static final int exo_rew = 0x7f09011c;
		@IdRes
		public static final int exo_shuffle = 0x7f09011d;
		@IdRes
		public static final int exo_shutter = 0x7f09011e;
		@IdRes
		public static final int exo_subtitles = 0x7f09011f;
		@IdRes
		public static final int expand_activities_button = 0x7f090120;
		@IdRes
		public static final int expanded_menu = 0x7f090121;
		@IdRes
		public static final int ext_main_bar = 0x7f090122;
		@IdRes
		public static final int fade_in = 0x7f090123;
		@IdRes
		public static final int fade_in_out = 0x7f090124;
		@IdRes
		public static final int fade_out = 0x7f090125;
		@IdRes
		public static final int fill = 0x7f090126;
		@IdRes
		public static final int fill_horizontal = 0x7f090127;
		@IdRes
		public static final int fill_vertical = 0x7f090128;
		@IdRes
		public static final int find_header = 0x7f090129;
		@IdRes
		public static final int find_tap = 0x7f09012a;
		@IdRes
		public static final int find_viewPager = 0x7f09012b;
		@IdRes
		public static final int finish_register_iv = 0x7f09012c;
		@IdRes
		public static final int fit = 0x7f09012d;
		@IdRes
		public static final int fit_center = 0x7f09012e;
		@IdRes
		public static final int fit_end = 0x7f09012f;
		@IdRes
		public static final int fit_start = 0x7f090130;
		@IdRes
		public static final int fit_xy = 0x7f090131;
		@IdRes
		public static final int fixed = 0x7f090132;
		@IdRes
		public static final int fixed_height = 0x7f090133;
		@IdRes
		public static final int fixed_width = 0x7f090134;
		@IdRes
		public static final int fl_image_grid_container = 0x7f090135;
		@IdRes
		public static final int focus_view = 0x7f090136;
		@IdRes
		public static final int follow = 0x7f090137;
		@IdRes
		public static final int follow_circle_item_commend_body = 0x7f090138;
		@IdRes
		public static final int follow_circle_item_likes_below_line = 0x7f090139;
		@IdRes
		public static final int follow_circle_item_likes_body = 0x7f09013a;
		@IdRes
		public static final int follow_circle_list_rl = 0x7f09013b;
		@IdRes
		public static final int forever = 0x7f09013c;
		@IdRes
		public static final int forget_password_auth_code_delete_iv = 0x7f09013d;
		@IdRes
		public static final int forget_password_auth_code_et = 0x7f09013e;
		@IdRes
		public static final int forget_password_complete_tv = 0x7f09013f;
		@IdRes
		public static final int forget_password_gain_auth_code_tv = 0x7f090140;
		@IdRes
		public static final int forget_password_new_password_delete_iv = 0x7f090141;
		@IdRes
		public static final int forget_password_new_password_et = 0x7f090142;
		@IdRes
		public static final int forget_password_phone_number_et = 0x7f090143;
		@IdRes
		public static final int forget_phone_number_delete_iv = 0x7f090144;
		@IdRes
		public static final int fragment_main = 0x7f090145;
		@IdRes
		public static final int fragment_main_empty_state_tv = 0x7f090146;
		@IdRes
		public static final int friend_circle_list_header = 0x7f090147;
		@IdRes
		public static final int friend_circle_list_recyclerView = 0x7f090148;
		@IdRes
		public static final int friend_circle_list_refreshLayout = 0x7f090149;
		@IdRes
		public static final int friends_return_iv = 0x7f09014a;
		@IdRes
		public static final int full_id = 0x7f09014b;
		/**
		 * full_screen, fullscreen and full_id are distinct ids, 0x7f09014c, 0x7f09014d and
		 * 0x7f09014b. The two spellings of full screen are not interchangeable.
		 */
		@IdRes
		public static final int full_screen = 0x7f09014c;
		@IdRes
		public static final int fullscreen = 0x7f09014d;
		@IdRes
		public static final int func = 0x7f09014e;
		@IdRes
		public static final int ghost_view = 0x7f09014f;
		@IdRes
		public static final int gif_photo_view = 0x7f090150;
		@IdRes
		public static final int gridlist = 0x7f090151;
		@IdRes
		public static final int group_image = 0x7f090152;
		@IdRes
		public static final int group_layouttransition_backup = 0x7f090153;
		@IdRes
		public static final int group_text = 0x7f090154;
		@IdRes
		public static final int gv_imageselector_show_image = 0x7f090155;
		@IdRes
		public static final int head_message_lv = 0x7f090156;
		@IdRes
		public static final int head_title_content_select_ic_iv = 0x7f090157;
		@IdRes
		public static final int head_title_content_select_title_tv = 0x7f090158;
		@IdRes
		public static final int head_title_right_layout = 0x7f090159;
		@IdRes
		public static final int header = 0x7f09015a;
		@IdRes
		public static final int hint_content = 0x7f09015b;
		@IdRes
		public static final int home = 0x7f09015c;
		@IdRes
		public static final int homeAsUp = 0x7f09015d;
		@IdRes
		public static final int home_data_refresh_iv = 0x7f09015e;
		@IdRes
		public static final int home_find_btn = 0x7f09015f;
		@IdRes
		public static final int home_find_icon_iv = 0x7f090160;
		@IdRes
		public static final int home_item_head_icon = 0x7f090161;
		@IdRes
		public static final int home_location_iv = 0x7f090162;
		@IdRes
		public static final int home_mapView = 0x7f090163;
		@IdRes
		public static final int home_message_btn = 0x7f090164;
		@IdRes
		public static final int home_message_icon_iv = 0x7f090165;
		@IdRes
		public static final int home_my_btn = 0x7f090166;
		@IdRes
		public static final int home_my_icon_iv = 0x7f090167;
		@IdRes
		public static final int home_page_public_iv = 0x7f090168;
		@IdRes
		public static final int home_release_btn = 0x7f090169;
		@IdRes
		public static final int home_right_voice_iv = 0x7f09016a;
		@IdRes
		public static final int home_switch_iv = 0x7f09016b;
		@IdRes
		public static final int home_tab_home_btn = 0x7f09016c;
		@IdRes
		public static final int home_tab_home_icon_iv = 0x7f09016d;
		@IdRes
		public static final int homepage_content_fl = 0x7f09016e;
		@IdRes
		public static final int hot_and_nearby_address_tv = 0x7f09016f;
		@IdRes
		public static final int hot_and_nearby_comment_iv = 0x7f090170;
		@IdRes
		public static final int hot_and_nearby_comment_lv = 0x7f090171;
		@IdRes
		public static final int hot_and_nearby_comment_tv = 0x7f090172;
		@IdRes
		public static final int hot_and_nearby_contentTv = 0x7f090173;
		@IdRes
		public static final int hot_and_nearby_deleteBtn = 0x7f090174;
		@IdRes
		public static final int hot_and_nearby_headIv = 0x7f090175;
		@IdRes
		public static final int hot_and_nearby_head_user_ll = 0x7f090176;
		@IdRes
		public static final int hot_and_nearby_host_user_hsv = 0x7f090177;
		@IdRes
		public static final int hot_and_nearby_like_iv = 0x7f090178;
		@IdRes
		public static final int hot_and_nearby_likes_user_fl = 0x7f090179;
		@IdRes
		public static final int hot_and_nearby_money_tv = 0x7f09017a;
		@IdRes
		public static final int hot_and_nearby_nameTv = 0x7f09017b;
		@IdRes
		public static final int hot_and_nearby_play_tour_iv = 0x7f09017c;
		@IdRes
		public static final int hot_and_nearby_report_iv = 0x7f09017d;
		@IdRes
		public static final int hot_and_nearby_see_tv = 0x7f09017e;
		@IdRes
		public static final int hot_and_nearby_sex_iv = 0x7f09017f;
		@IdRes
		public static final int hot_and_nearby_time_sign_tv = 0x7f090180;
		@IdRes
		public static final int hot_and_nearby_time_tv = 0x7f090181;
		@IdRes
		public static final int hot_and_nearby_type_tv = 0x7f090182;
		@IdRes
		public static final int hot_and_nearby_urlTipTv = 0x7f090183;
		@IdRes
		public static final int hot_and_nearby_viewStub = 0x7f090184;
		@IdRes
		public static final int hot_and_nearby_whole_ll = 0x7f090185;
		@IdRes
		public static final int hot_and_nearby_zan_tv = 0x7f090186;
		/**
		 * This is the highest value in the class, 0x7f090187. Any new name that sorts after it
		 * would need a larger value to keep the ascending order, and one that sorts earlier breaks
		 * the one-step pattern unless later values move too.
		 */
		@IdRes
		public static final int hot_city_item_name_tv = 0x7f090187;
	}
}
