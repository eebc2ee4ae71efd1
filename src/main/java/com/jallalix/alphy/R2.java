/*
 * Holds int constants that name Android resources, split into nested classes by resource kind:
 * view ids, drawables, dimensions, theme and style attributes, booleans, colors and arrays.
 * Nothing here runs and no state is kept. Callers read a field such as R2.id.alertTitle and hand
 * the number to code that resolves it. Every value is a literal assigned to a static final int, so
 * each one is a compile-time constant. javac copies that value into the calling class, and the
 * field can stand where Java demands a constant, such as an annotation argument or a switch case
 * label. Within each nested class the values share their upper 16 bits and differ only in the low
 * 16.
 */
package com.jallalix.alphy;

import android.support.annotation.IdRes;
import android.support.annotation.DimenRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.ArrayRes;

/**
 * All members are static, so the class is used only through qualified names like R2.color.white,
 * and nothing reads or writes instance state. The nested class is part of each name.
 * rc_send_toggle is 0x7f0903bf under id but 0x7f080212 under drawable, and mixing them passes a
 * valid-looking number of the wrong kind. Because callers hold copied constant values, changing a
 * number here without recompiling every class that uses it leaves those classes holding the old
 * number.
 */
public final class R2 {
	/**
	 * Generated resource-identifier class R2. The nested id class holds view ids, here from the
	 * personal centre screens through the rc_ chat and file-manager views.
	 */
	public static final class id {
		/**
		 * The annotation is a marker for static checkers such as Android lint, which warn when an
		 * int tagged as a view id is passed where another kind of resource id is expected. It does
		 * not change the stored value. Every field of id carries 0x09 in bits 16 to 23. For this
		 * first entry, (0x7f09004b >>> 16) & 0xff gives 0x09, and 0x7f09004b & 0xffff gives 0x4b,
		 * which is 75.
		 */
		@IdRes
		public static final int address_setting_two_location_progress = 0x7f09004b;
		/**
		 * The address_setting_two entries run 0x4c, 0x4d and 0x4e after the one at 0x4b, one apart
		 * and in name order. That spacing comes only from no other name sorting between them, so
		 * code must name each field rather than compute a neighbour from it.
		 */
		@IdRes
		public static final int address_setting_two_my_address_rl = 0x7f09004c;
		@IdRes
		public static final int address_setting_two_progress = 0x7f09004d;
		@IdRes
		public static final int address_setting_two_search_result_tv = 0x7f09004e;
		/**
		 * Names are ordered here by character code. alertTitle (0x4f) comes before all (0x50)
		 * because 'e' sorts before 'l' at the third character, and camelCase names fall among
		 * snake_case ones by the same rule.
		 */
		@IdRes
		public static final int alertTitle = 0x7f09004f;
		/**
		 * Short names such as all, always, auto, both and bottom are ordinary ids like the rest.
		 * all (0x50) and always (0x54) are four apart, and a view tagged with one is not found by
		 * a lookup using the other.
		 */
		@IdRes
		public static final int all = 0x7f090050;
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
		/**
		 * app_video_brightness, app_video_brightness_box and app_video_brightness_icon are three
		 * separate ids (0x56, 0x57, 0x58). The shared prefix groups them by name only; nothing
		 * here ties one view to another.
		 */
		@IdRes
		public static final int app_video_brightness = 0x7f090056;
		@IdRes
		public static final int app_video_brightness_box = 0x7f090057;
		@IdRes
		public static final int app_video_brightness_icon = 0x7f090058;
		@IdRes
		public static final int apply_for_partner_webview = 0x7f090059;
		/**
		 * async (0x5a) and blocking (0x6e) are plain id constants despite their names. In this
		 * class they carry no behaviour, only a number for a lookup or a layout attribute to
		 * match.
		 */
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
		/**
		 * The four banner ids, bannerContainer (0x60) through bannerViewPager (0x63), are
		 * camelCase. base_layout follows at 0x64 because 'n' sorts before 's' at the fourth
		 * character.
		 */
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
		/**
		 * Java names are case-sensitive, and these names stand as spelled.
		 * bind_new_phoneNumber_gain_auth_btn (0x6a) and bind_new_phone_auth_btn (0x6d) are
		 * distinct ids. A lookup must use the exact spelling, including the capital N, or it
		 * either fails to compile or picks a different id.
		 */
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
		/**
		 * btn_category, btn_left, btn_preview, btn_right and btn_tiyan take 0x73 through 0x77 in
		 * name order. The btn_ prefix means nothing to the compiler; it only groups the names when
		 * sorted.
		 */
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
		/**
		 * An uppercase letter sorts before any lowercase one. So the twelve ids starting with
		 * cCenter, cLeft and cRight (0x79 through 0x84) fall between buttonPanel at 0x78 and
		 * camera_mask at 0x85, rather than among the other names beginning with c.
		 */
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
		/**
		 * Worked example of the signed value: camera_mask, 0x7f090085, is 2131296389 as a Java
		 * int. The top byte 0x7f leaves bit 31 clear, so every constant in R2 is positive, and a
		 * negative value never comes from this class.
		 */
		@IdRes
		public static final int camera_mask = 0x7f090085;
		@IdRes
		public static final int cancel_action = 0x7f090086;
		/**
		 * cancel_action, cancel_btn and cancel_button are three different ids (0x86, 0x87, 0x88).
		 * Near-identical names do not alias, so a layout and the code that looks up its views must
		 * agree on which one they use.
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
		 * The seven center ids, from center at 0x91 through center_vertical at 0x97, are
		 * consecutive only because no other name sorts between them. A lookup must still name each
		 * one.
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
		/**
		 * chains (0x98) and change_brightness (0x99) sit side by side because of name order alone.
		 * change_brightness_progress at 0x9a is its own id, not an offset the code derives from
		 * 0x99.
		 */
		@IdRes
		public static final int chains = 0x7f090098;
		@IdRes
		public static final int change_brightness = 0x7f090099;
		@IdRes
		public static final int change_brightness_progress = 0x7f09009a;
		/**
		 * The eight change_password ids occupy 0x9b through 0xa2 in name order, from auth_btn
		 * first to submit_tv last. display_iv and display_rl (0x9c, 0x9d) are two ids for two
		 * separate views, though they share a stem.
		 */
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
		/**
		 * change_position, change_position_current and change_position_progress are 0xa4, 0xa5 and
		 * 0xa6. The volume pair that follows holds only change_volume and change_volume_progress
		 * (0xa7, 0xa8), so groups with similar stems need not be the same size.
		 */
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
		/**
		 * circleEt (0xac) and circleIndicator (0xad) sort before the circle_details_ names (0xae
		 * onward), since 'E' and 'I' have lower codes than '_'.
		 */
		@IdRes
		public static final int circleEt = 0x7f0900ac;
		@IdRes
		public static final int circleIndicator = 0x7f0900ad;
		/**
		 * The circle_details ids run from body_rl at 0xae to whole_view at 0xbc, fifteen values.
		 * circle_outer_body_ll follows at 0xbd because 'o' sorts after 'd'.
		 */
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
		/**
		 * commentBtn (0xc4) and commentTv (0xc5) are separate from et_comment_dialog_input at
		 * 0x10b. Sharing a word ties them to nothing; each is an independent number.
		 */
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
		/**
		 * content (0xcc), contentPanel (0xcd), contentText (0xce), content_text (0xcf) and
		 * content_tv (0xd0) are five distinct ids. contentText and content_text differ only by
		 * case and an underscore, so picking the wrong one still compiles and yields another
		 * view's id.
		 */
		@IdRes
		public static final int content = 0x7f0900cc;
		@IdRes
		public static final int contentPanel = 0x7f0900cd;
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
		/**
		 * data_cancle_bt (0xdb) and data_sumbit_bt (0xdc) must be written exactly as spelled. Any
		 * other spelling is a different identifier, which does not exist here and will not
		 * compile.
		 */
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
		/**
		 * The demand_public ids run 0xe0 through 0xe6, seven values. des_details_et and des_num_tv
		 * are two separate ids, as are title_content_et and title_num_tv.
		 */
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
		/**
		 * dialog_Group (0xed) sorts before the dialog_time_ names because 'G' is lower than 't'.
		 * The dialog_time ids after it (0xee to 0xf4) come in name order, so the one, three and
		 * two variants appear in that order, not in counting order.
		 */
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
		/**
		 * The download ids, 0xf7 through 0xfc, include both download_ and downloaded_ names. All
		 * download_ names come first, because '_' has a lower code than 'e' at the ninth
		 * character.
		 */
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
		/**
		 * duration (0xfd), duration_image_tip (0xfe) and duration_progressbar (0xff) are three
		 * ids. Then editTextBodyLl starts at 0x100, where the low 16 bits first pass 255 in this
		 * class.
		 */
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
		/**
		 * enter, enterAlways and enterAlwaysCollapsed (0x105 to 0x107) are separate ids in this
		 * class. Here they only name numbers; any behaviour attached to those words lies in the
		 * code that reads them.
		 */
		@IdRes
		public static final int enter = 0x7f090105;
		@IdRes
		public static final int enterAlways = 0x7f090106;
		@IdRes
		public static final int enterAlwaysCollapsed = 0x7f090107;
		/**
		 * error (0x108), error_frame (0x109) and error_x (0x10a) are three ids. error_x is spelled
		 * with a lone letter after the underscore and must be used that way.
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
		 * The exo ids take 0x10e through 0x11f, eighteen values whose low 16 bits run from 270 to
		 * 287. exo_controller and exo_controller_placeholder (0x110, 0x111) are two distinct ids.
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
		/**
		 * fade_in (0x123), fade_in_out (0x124) and fade_out (0x125) follow name order. fade_in_out
		 * is a separate id, not a combination of the other two.
		 */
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
		/**
		 * find_header, find_tap and find_viewPager (0x129 to 0x12b) mirror contact_header,
		 * contact_tap and contact_viewPager (0xc8 to 0xca) by name, but the six are independent
		 * ids.
		 */
		@IdRes
		public static final int find_header = 0x7f090129;
		@IdRes
		public static final int find_tap = 0x7f09012a;
		@IdRes
		public static final int find_viewPager = 0x7f09012b;
		@IdRes
		public static final int finish_register_iv = 0x7f09012c;
		/**
		 * fit, fit_center, fit_end, fit_start and fit_xy take 0x12d through 0x131. fixed,
		 * fixed_height and fixed_width follow at 0x132 to 0x134, because 'x' sorts after 't'.
		 */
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
		/**
		 * The forget ids run 0x13d to 0x144. forget_phone_number_delete_iv comes after every
		 * forget_password name, because 'h' follows 'a' at the eighth character.
		 */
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
		/**
		 * full_id (0x14b), full_screen (0x14c) and fullscreen (0x14d) are three ids. Dropping the
		 * underscore selects a different view.
		 */
		@IdRes
		public static final int full_id = 0x7f09014b;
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
		/**
		 * home (0x15c), homeAsUp (0x15d) and home_data_refresh_iv (0x15e) are in that order
		 * because 'A' (0x41) sorts below '_' (0x5f).
		 */
		@IdRes
		public static final int home = 0x7f09015c;
		@IdRes
		public static final int homeAsUp = 0x7f09015d;
		@IdRes
		public static final int home_data_refresh_iv = 0x7f09015e;
		/**
		 * Each home tab has a _btn id and a matching _icon_iv id, such as home_find_btn (0x15f)
		 * and home_find_icon_iv (0x160). They are two numbers for two views, so code that changes
		 * one view does not touch the other.
		 */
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
		/**
		 * The hot_and_nearby ids run 0x16f through 0x186, twenty-four values. headIv (0x175) sorts
		 * before head_user_ll (0x176) by the same capital-before-underscore rule.
		 */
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
		 * hot_city_item_name_tv, 0x187, is the highest value in the first run of ids. The next
		 * field, pengyouquan, is 0x2bd, 310 higher. So id values are not contiguous even between
		 * neighbouring fields, and adding an offset to one id lands on a number with no tie to the
		 * field intended.
		 */
		@IdRes
		public static final int hot_city_item_name_tv = 0x7f090187;
  /**
   * From here the annotation is written with its full package name instead of the imported short
   * name. Both forms denote the same annotation type, so the fields below are tagged exactly like
   * those above.
   */
  @android.support.annotation.IdRes
  public static final int pengyouquan=0x7f0902bd;
  /**
   * The personal_center ids run 0x2be through 0x2da, twenty-nine values in name order, from
   * area_tv to xinyuan_card_tv.
   */
  @android.support.annotation.IdRes
  public static final int personal_center_area_tv=0x7f0902be;
  @android.support.annotation.IdRes
  public static final int personal_center_background_body_ll=0x7f0902bf;
  @android.support.annotation.IdRes
  public static final int personal_center_bottom_rl=0x7f0902c0;
  @android.support.annotation.IdRes
  public static final int personal_center_fans_btn=0x7f0902c1;
  @android.support.annotation.IdRes
  public static final int personal_center_fans_number_tv=0x7f0902c2;
  @android.support.annotation.IdRes
  public static final int personal_center_follow_btn=0x7f0902c3;
  @android.support.annotation.IdRes
  public static final int personal_center_follow_number_tv=0x7f0902c4;
  @android.support.annotation.IdRes
  public static final int personal_center_follow_tv=0x7f0902c5;
  @android.support.annotation.IdRes
  public static final int personal_center_head_iv=0x7f0902c6;
  @android.support.annotation.IdRes
  public static final int personal_center_head_right_iv=0x7f0902c7;
  @android.support.annotation.IdRes
  public static final int personal_center_head_whole_rl=0x7f0902c8;
  /**
   * personal_center_header_iv_ ends in an underscore, and that underscore is part of the name; a
   * lookup without it does not compile.
   */
  @android.support.annotation.IdRes
  public static final int personal_center_header_iv_=0x7f0902c9;
  @android.support.annotation.IdRes
  public static final int personal_center_heats_number_tv=0x7f0902ca;
  @android.support.annotation.IdRes
  public static final int personal_center_label_nfl=0x7f0902cb;
  @android.support.annotation.IdRes
  public static final int personal_center_mark_fl=0x7f0902cc;
  @android.support.annotation.IdRes
  public static final int personal_center_more_iv=0x7f0902cd;
  @android.support.annotation.IdRes
  public static final int personal_center_number_tv=0x7f0902ce;
  /**
   * personal_center_one_lv (0x2cf) and personal_center_two_lv (0x2d5) are six apart because other
   * names sort between them. The words one and two in the names say nothing about adjacent values.
   */
  @android.support.annotation.IdRes
  public static final int personal_center_one_lv=0x7f0902cf;
  @android.support.annotation.IdRes
  public static final int personal_center_photos_sfl=0x7f0902d0;
  @android.support.annotation.IdRes
  public static final int personal_center_public_list_ll=0x7f0902d1;
  @android.support.annotation.IdRes
  public static final int personal_center_return_iv=0x7f0902d2;
  @android.support.annotation.IdRes
  public static final int personal_center_right_iv=0x7f0902d3;
  @android.support.annotation.IdRes
  public static final int personal_center_sex_iv=0x7f0902d4;
  @android.support.annotation.IdRes
  public static final int personal_center_two_lv=0x7f0902d5;
  @android.support.annotation.IdRes
  public static final int personal_center_update_iv=0x7f0902d6;
  @android.support.annotation.IdRes
  public static final int personal_center_user_nick_name_tv=0x7f0902d7;
  @android.support.annotation.IdRes
  public static final int personal_center_user_sign_tv=0x7f0902d8;
  @android.support.annotation.IdRes
  public static final int personal_center_wish_card_tv=0x7f0902d9;
  @android.support.annotation.IdRes
  public static final int personal_center_xinyuan_card_tv=0x7f0902da;
  @android.support.annotation.IdRes
  public static final int personal_info_label_ll=0x7f0902db;
  /**
   * pic_camera (0x2dc), pic_cancel_tv (0x2dd) and pic_type (0x2de) are independent ids grouped
   * only by their shared prefix.
   */
  @android.support.annotation.IdRes
  public static final int pic_camera=0x7f0902dc;
  @android.support.annotation.IdRes
  public static final int pic_cancel_tv=0x7f0902dd;
  @android.support.annotation.IdRes
  public static final int pic_type=0x7f0902de;
  /**
   * picker_hour (0x2df) and picker_minute (0x2e0) are view ids. The arrays hour_display and
   * minute_display are a different kind, at 0x7f030002 and 0x7f030003, and the nested class name
   * keeps the two sets apart.
   */
  @android.support.annotation.IdRes
  public static final int picker_hour=0x7f0902df;
  @android.support.annotation.IdRes
  public static final int picker_minute=0x7f0902e0;
  @android.support.annotation.IdRes
  public static final int pin=0x7f0902e1;
  /**
   * The play_sour ids run 0x2e2 through 0x2ec, eleven values. weixin_pay_way_tv and
   * zhifubao_pay_way_tv (0x2eb, 0x2ec) are separate ids.
   */
  @android.support.annotation.IdRes
  public static final int play_sour_btn=0x7f0902e2;
  @android.support.annotation.IdRes
  public static final int play_sour_content_et=0x7f0902e3;
  @android.support.annotation.IdRes
  public static final int play_sour_input_money_et=0x7f0902e4;
  @android.support.annotation.IdRes
  public static final int play_sour_money_body_ll=0x7f0902e5;
  @android.support.annotation.IdRes
  public static final int play_sour_money_gv=0x7f0902e6;
  @android.support.annotation.IdRes
  public static final int play_sour_money_tv=0x7f0902e7;
  @android.support.annotation.IdRes
  public static final int play_sour_send_user_head_iv=0x7f0902e8;
  @android.support.annotation.IdRes
  public static final int play_sour_send_user_nick_tv=0x7f0902e9;
  @android.support.annotation.IdRes
  public static final int play_sour_value_tv=0x7f0902ea;
  @android.support.annotation.IdRes
  public static final int play_sour_weixin_pay_way_tv=0x7f0902eb;
  @android.support.annotation.IdRes
  public static final int play_sour_zhifubao_pay_way_tv=0x7f0902ec;
  /**
   * The five popup_dialog ids, 0x2ed to 0x2f1, are button_cancel, button_ok, message,
   * prompt_button and title, in character order.
   */
  @android.support.annotation.IdRes
  public static final int popup_dialog_button_cancel=0x7f0902ed;
  @android.support.annotation.IdRes
  public static final int popup_dialog_button_ok=0x7f0902ee;
  @android.support.annotation.IdRes
  public static final int popup_dialog_message=0x7f0902ef;
  @android.support.annotation.IdRes
  public static final int popup_dialog_prompt_button=0x7f0902f0;
  @android.support.annotation.IdRes
  public static final int popup_dialog_title=0x7f0902f1;
  /**
   * portrait (0x2f2) and rc_portrait (0x3b0) are unrelated ids. The rc_ prefix makes an entirely
   * separate name.
   */
  @android.support.annotation.IdRes
  public static final int portrait=0x7f0902f2;
  @android.support.annotation.IdRes
  public static final int position=0x7f0902f3;
  @android.support.annotation.IdRes
  public static final int preview=0x7f0902f4;
  @android.support.annotation.IdRes
  public static final int preview_layout=0x7f0902f5;
  @android.support.annotation.IdRes
  public static final int preview_text=0x7f0902f6;
  @android.support.annotation.IdRes
  public static final int price_key_whole_ll=0x7f0902f7;
  @android.support.annotation.IdRes
  public static final int price_sure_tv=0x7f0902f8;
  @android.support.annotation.IdRes
  public static final int price_symbol_tv=0x7f0902f9;
  @android.support.annotation.IdRes
  public static final int price_value_et=0x7f0902fa;
  /**
   * progress (0x2fb) precedes progressWheel (0x2fc), which precedes progress_circular (0x2fd). A
   * prefix sorts first, and 'W' is below '_'.
   */
  @android.support.annotation.IdRes
  public static final int progress=0x7f0902fb;
  @android.support.annotation.IdRes
  public static final int progressWheel=0x7f0902fc;
  @android.support.annotation.IdRes
  public static final int progress_circular=0x7f0902fd;
  @android.support.annotation.IdRes
  public static final int progress_dialog=0x7f0902fe;
  @android.support.annotation.IdRes
  public static final int progress_horizontal=0x7f0902ff;
  @android.support.annotation.IdRes
  public static final int province_download_list=0x7f090300;
  /**
   * The public_ ids cover 0x301 through 0x321, thirty-three values from public_close_iv to
   * public_whole_view.
   */
  @android.support.annotation.IdRes
  public static final int public_close_iv=0x7f090301;
  @android.support.annotation.IdRes
  public static final int public_content_et=0x7f090302;
  @android.support.annotation.IdRes
  public static final int public_content_number_tv=0x7f090303;
  @android.support.annotation.IdRes
  public static final int public_hint_content_tv=0x7f090304;
  @android.support.annotation.IdRes
  public static final int public_is_open_switch=0x7f090305;
  @android.support.annotation.IdRes
  public static final int public_item_demand_tv=0x7f090306;
  @android.support.annotation.IdRes
  public static final int public_item_list_ll=0x7f090307;
  @android.support.annotation.IdRes
  public static final int public_item_list_two_ll=0x7f090308;
  @android.support.annotation.IdRes
  public static final int public_item_red_packet_ticket_tv=0x7f090309;
  @android.support.annotation.IdRes
  public static final int public_item_red_packet_tv=0x7f09030a;
  @android.support.annotation.IdRes
  public static final int public_item_service_tv=0x7f09030b;
  @android.support.annotation.IdRes
  public static final int public_item_yueyue_tv=0x7f09030c;
  @android.support.annotation.IdRes
  public static final int public_list_header=0x7f09030d;
  @android.support.annotation.IdRes
  public static final int public_list_item_body_ll=0x7f09030e;
  @android.support.annotation.IdRes
  public static final int public_list_item_content_tv=0x7f09030f;
  @android.support.annotation.IdRes
  public static final int public_list_item_first_iv=0x7f090310;
  @android.support.annotation.IdRes
  public static final int public_list_item_location_tv=0x7f090311;
  @android.support.annotation.IdRes
  public static final int public_list_item_right_body_rl=0x7f090312;
  @android.support.annotation.IdRes
  public static final int public_list_item_time_tv=0x7f090313;
  @android.support.annotation.IdRes
  public static final int public_list_item_type_tv=0x7f090314;
  @android.support.annotation.IdRes
  public static final int public_list_refreshLayout=0x7f090315;
  @android.support.annotation.IdRes
  public static final int public_list_rv=0x7f090316;
  @android.support.annotation.IdRes
  public static final int public_location_str_tv=0x7f090317;
  /**
   * The five public_object_to_ ids (0x318 to 0x31c) come before public_object_tv (0x31d), because
   * "to_" sorts before "tv" at the 'o' versus 'v' comparison.
   */
  @android.support.annotation.IdRes
  public static final int public_object_to_big_king_tv=0x7f090318;
  @android.support.annotation.IdRes
  public static final int public_object_to_fan_tv=0x7f090319;
  @android.support.annotation.IdRes
  public static final int public_object_to_follow_tv=0x7f09031a;
  @android.support.annotation.IdRes
  public static final int public_object_to_friend_tv=0x7f09031b;
  @android.support.annotation.IdRes
  public static final int public_object_to_public_tv=0x7f09031c;
  @android.support.annotation.IdRes
  public static final int public_object_tv=0x7f09031d;
  @android.support.annotation.IdRes
  public static final int public_photo_gv=0x7f09031e;
  @android.support.annotation.IdRes
  public static final int public_sure_to_public=0x7f09031f;
  @android.support.annotation.IdRes
  public static final int public_title_tv=0x7f090320;
  @android.support.annotation.IdRes
  public static final int public_whole_view=0x7f090321;
  /**
   * pv_browse_zoom (0x322), qc_iv (0x323), radial (0x324) and radio (0x325) are adjacent only by
   * name order. radial and radio differ in one letter and are separate ids.
   */
  @android.support.annotation.IdRes
  public static final int pv_browse_zoom=0x7f090322;
  @android.support.annotation.IdRes
  public static final int qc_iv=0x7f090323;
  @android.support.annotation.IdRes
  public static final int radial=0x7f090324;
  @android.support.annotation.IdRes
  public static final int radio=0x7f090325;
  /**
   * The rc_ac ids run 0x326 through 0x33b, twenty-two values. The rc_ac_tv_file_manager_SD_card
   * names contain capitals and sort before the lowercase _audio (0x335) for that reason.
   */
  @android.support.annotation.IdRes
  public static final int rc_ac_btn_download_button=0x7f090326;
  @android.support.annotation.IdRes
  public static final int rc_ac_fl_storage_folder_list_fragment=0x7f090327;
  @android.support.annotation.IdRes
  public static final int rc_ac_iv_file_type_image=0x7f090328;
  @android.support.annotation.IdRes
  public static final int rc_ac_ll_base_title=0x7f090329;
  @android.support.annotation.IdRes
  public static final int rc_ac_ll_content_container=0x7f09032a;
  @android.support.annotation.IdRes
  public static final int rc_ac_ll_download_file_detail_info=0x7f09032b;
  @android.support.annotation.IdRes
  public static final int rc_ac_ll_progress_view=0x7f09032c;
  @android.support.annotation.IdRes
  public static final int rc_ac_ll_sd_card=0x7f09032d;
  @android.support.annotation.IdRes
  public static final int rc_ac_ll_sd_card_one=0x7f09032e;
  @android.support.annotation.IdRes
  public static final int rc_ac_ll_sd_card_two=0x7f09032f;
  @android.support.annotation.IdRes
  public static final int rc_ac_pb_download_progress=0x7f090330;
  @android.support.annotation.IdRes
  public static final int rc_ac_tv_download_progress=0x7f090331;
  @android.support.annotation.IdRes
  public static final int rc_ac_tv_file_manager_SD_card=0x7f090332;
  @android.support.annotation.IdRes
  public static final int rc_ac_tv_file_manager_SD_card_one=0x7f090333;
  @android.support.annotation.IdRes
  public static final int rc_ac_tv_file_manager_SD_card_two=0x7f090334;
  @android.support.annotation.IdRes
  public static final int rc_ac_tv_file_manager_audio=0x7f090335;
  @android.support.annotation.IdRes
  public static final int rc_ac_tv_file_manager_file=0x7f090336;
  @android.support.annotation.IdRes
  public static final int rc_ac_tv_file_manager_mobile_memory=0x7f090337;
  @android.support.annotation.IdRes
  public static final int rc_ac_tv_file_manager_picture=0x7f090338;
  @android.support.annotation.IdRes
  public static final int rc_ac_tv_file_manager_video=0x7f090339;
  @android.support.annotation.IdRes
  public static final int rc_ac_tv_file_name=0x7f09033a;
  @android.support.annotation.IdRes
  public static final int rc_ac_tv_file_size=0x7f09033b;
  /**
   * rc_action_bar_back, rc_action_bar_ok and rc_action_bar_title (0x33c to 0x33e) precede
   * rc_actionbar (0x33f), because '_' sorts before 'b'.
   */
  @android.support.annotation.IdRes
  public static final int rc_action_bar_back=0x7f09033c;
  @android.support.annotation.IdRes
  public static final int rc_action_bar_ok=0x7f09033d;
  @android.support.annotation.IdRes
  public static final int rc_action_bar_title=0x7f09033e;
  @android.support.annotation.IdRes
  public static final int rc_actionbar=0x7f09033f;
  @android.support.annotation.IdRes
  public static final int rc_ad_iv_file_list_go_back=0x7f090340;
  @android.support.annotation.IdRes
  public static final int rc_ad_ll_file_list_title=0x7f090341;
  @android.support.annotation.IdRes
  public static final int rc_ad_tv_file_list_select_state=0x7f090342;
  @android.support.annotation.IdRes
  public static final int rc_ad_tv_file_list_title=0x7f090343;
  @android.support.annotation.IdRes
  public static final int rc_audio_input_toggle=0x7f090344;
  @android.support.annotation.IdRes
  public static final int rc_audio_state_image=0x7f090345;
  @android.support.annotation.IdRes
  public static final int rc_audio_state_text=0x7f090346;
  @android.support.annotation.IdRes
  public static final int rc_audio_timer=0x7f090347;
  @android.support.annotation.IdRes
  public static final int rc_back=0x7f090348;
  @android.support.annotation.IdRes
  public static final int rc_base_container=0x7f090349;
  @android.support.annotation.IdRes
  public static final int rc_btn_cancel=0x7f09034a;
  @android.support.annotation.IdRes
  public static final int rc_btn_ok=0x7f09034b;
  @android.support.annotation.IdRes
  public static final int rc_checkbox=0x7f09034c;
  @android.support.annotation.IdRes
  public static final int rc_close_button=0x7f09034d;
  @android.support.annotation.IdRes
  public static final int rc_container_layout=0x7f09034e;
  @android.support.annotation.IdRes
  public static final int rc_content=0x7f09034f;
  @android.support.annotation.IdRes
  public static final int rc_conversation_content=0x7f090350;
  @android.support.annotation.IdRes
  public static final int rc_conversation_list_empty_layout=0x7f090351;
  @android.support.annotation.IdRes
  public static final int rc_conversation_msg_block=0x7f090352;
  @android.support.annotation.IdRes
  public static final int rc_conversation_notification_container=0x7f090353;
  @android.support.annotation.IdRes
  public static final int rc_conversation_notification_textView=0x7f090354;
  @android.support.annotation.IdRes
  public static final int rc_conversation_status=0x7f090355;
  @android.support.annotation.IdRes
  public static final int rc_conversation_time=0x7f090356;
  @android.support.annotation.IdRes
  public static final int rc_conversation_title=0x7f090357;
  /**
   * The rc_cs ids run 0x358 through 0x368, seventeen values. rc_cs_resolved, rc_cs_resolved_or_not
   * and rc_cs_resolving (0x35f to 0x361) are three ids despite their shared stem.
   */
  @android.support.annotation.IdRes
  public static final int rc_cs_btn_cancel=0x7f090358;
  @android.support.annotation.IdRes
  public static final int rc_cs_btn_ok=0x7f090359;
  @android.support.annotation.IdRes
  public static final int rc_cs_btn_select=0x7f09035a;
  @android.support.annotation.IdRes
  public static final int rc_cs_evaluate_content=0x7f09035b;
  @android.support.annotation.IdRes
  public static final int rc_cs_group_checkBox=0x7f09035c;
  @android.support.annotation.IdRes
  public static final int rc_cs_group_dialog_listView=0x7f09035d;
  @android.support.annotation.IdRes
  public static final int rc_cs_msg=0x7f09035e;
  @android.support.annotation.IdRes
  public static final int rc_cs_resolved=0x7f09035f;
  @android.support.annotation.IdRes
  public static final int rc_cs_resolved_or_not=0x7f090360;
  @android.support.annotation.IdRes
  public static final int rc_cs_resolving=0x7f090361;
  @android.support.annotation.IdRes
  public static final int rc_cs_rootView=0x7f090362;
  @android.support.annotation.IdRes
  public static final int rc_cs_stars=0x7f090363;
  @android.support.annotation.IdRes
  public static final int rc_cs_tv_divide=0x7f090364;
  @android.support.annotation.IdRes
  public static final int rc_cs_tv_group_name=0x7f090365;
  @android.support.annotation.IdRes
  public static final int rc_cs_tv_title=0x7f090366;
  @android.support.annotation.IdRes
  public static final int rc_cs_unresolved=0x7f090367;
  @android.support.annotation.IdRes
  public static final int rc_cs_yes_no=0x7f090368;
  @android.support.annotation.IdRes
  public static final int rc_description=0x7f090369;
  @android.support.annotation.IdRes
  public static final int rc_dialog_popup_item_name=0x7f09036a;
  @android.support.annotation.IdRes
  public static final int rc_edit_text=0x7f09036b;
  /**
   * The rc_emoticon ids (0x36c to 0x36e) sort before the rc_emotion ids (0x36f, 0x370) because 'i'
   * is below 'o'. The two groups are spelled differently and must not be swapped.
   */
  @android.support.annotation.IdRes
  public static final int rc_emoticon_tab_add=0x7f09036c;
  @android.support.annotation.IdRes
  public static final int rc_emoticon_tab_iv=0x7f09036d;
  @android.support.annotation.IdRes
  public static final int rc_emoticon_toggle=0x7f09036e;
  @android.support.annotation.IdRes
  public static final int rc_emotion_scroll_tab=0x7f09036f;
  @android.support.annotation.IdRes
  public static final int rc_emotion_tab_bar=0x7f090370;
  @android.support.annotation.IdRes
  public static final int rc_empty_tv=0x7f090371;
  @android.support.annotation.IdRes
  public static final int rc_evaluate_level=0x7f090372;
  /**
   * The rc_ext_ ids (0x373 to 0x378) precede rc_extension (0x379), since '_' sorts before 'e' at
   * that position.
   */
  @android.support.annotation.IdRes
  public static final int rc_ext_amap=0x7f090373;
  @android.support.annotation.IdRes
  public static final int rc_ext_emoji_item=0x7f090374;
  @android.support.annotation.IdRes
  public static final int rc_ext_location_marker=0x7f090375;
  @android.support.annotation.IdRes
  public static final int rc_ext_my_location=0x7f090376;
  @android.support.annotation.IdRes
  public static final int rc_ext_plugin_icon=0x7f090377;
  @android.support.annotation.IdRes
  public static final int rc_ext_plugin_title=0x7f090378;
  @android.support.annotation.IdRes
  public static final int rc_extension=0x7f090379;
  @android.support.annotation.IdRes
  public static final int rc_fm_ll_storage_folder_list_load=0x7f09037a;
  @android.support.annotation.IdRes
  public static final int rc_fm_lv_storage_folder_list_files=0x7f09037b;
  @android.support.annotation.IdRes
  public static final int rc_fm_pb_storage_folder_list_load_progress=0x7f09037c;
  @android.support.annotation.IdRes
  public static final int rc_fm_tv_no_file_message=0x7f09037d;
  @android.support.annotation.IdRes
  public static final int rc_fm_tv_storage_folder_list_load_message=0x7f09037e;
  @android.support.annotation.IdRes
  public static final int rc_fragment=0x7f09037f;
  @android.support.annotation.IdRes
  public static final int rc_frame=0x7f090380;
  @android.support.annotation.IdRes
  public static final int rc_icon=0x7f090381;
  @android.support.annotation.IdRes
  public static final int rc_img=0x7f090382;
  @android.support.annotation.IdRes
  public static final int rc_indicator=0x7f090383;
  @android.support.annotation.IdRes
  public static final int rc_input_extension=0x7f090384;
  @android.support.annotation.IdRes
  public static final int rc_input_main=0x7f090385;
  @android.support.annotation.IdRes
  public static final int rc_input_switch=0x7f090386;
  /**
   * rc_item0 through rc_item9 hold 0x387 through 0x390, so rc_item7 is 0x387 + 7 = 0x38e. That
   * spacing follows from name order alone. The class defines no rule tying a digit to an offset,
   * so code wanting the n-th item picks the named field.
   */
  @android.support.annotation.IdRes
  public static final int rc_item0=0x7f090387;
  @android.support.annotation.IdRes
  public static final int rc_item1=0x7f090388;
  @android.support.annotation.IdRes
  public static final int rc_item2=0x7f090389;
  @android.support.annotation.IdRes
  public static final int rc_item3=0x7f09038a;
  @android.support.annotation.IdRes
  public static final int rc_item4=0x7f09038b;
  @android.support.annotation.IdRes
  public static final int rc_item5=0x7f09038c;
  @android.support.annotation.IdRes
  public static final int rc_item6=0x7f09038d;
  @android.support.annotation.IdRes
  public static final int rc_item7=0x7f09038e;
  @android.support.annotation.IdRes
  public static final int rc_item8=0x7f09038f;
  @android.support.annotation.IdRes
  public static final int rc_item9=0x7f090390;
  /**
   * rc_item_conversation (0x391) follows rc_item9 because digits have lower codes than '_'.
   */
  @android.support.annotation.IdRes
  public static final int rc_item_conversation=0x7f090391;
  @android.support.annotation.IdRes
  public static final int rc_layout=0x7f090392;
  @android.support.annotation.IdRes
  public static final int rc_layout_item_message=0x7f090393;
  @android.support.annotation.IdRes
  public static final int rc_layout_msg_list=0x7f090394;
  @android.support.annotation.IdRes
  public static final int rc_left=0x7f090395;
  @android.support.annotation.IdRes
  public static final int rc_list=0x7f090396;
  @android.support.annotation.IdRes
  public static final int rc_list_dialog_popup_options=0x7f090397;
  @android.support.annotation.IdRes
  public static final int rc_logo=0x7f090398;
  @android.support.annotation.IdRes
  public static final int rc_menu_bar=0x7f090399;
  @android.support.annotation.IdRes
  public static final int rc_menu_icon=0x7f09039a;
  @android.support.annotation.IdRes
  public static final int rc_menu_item_text=0x7f09039b;
  @android.support.annotation.IdRes
  public static final int rc_menu_line=0x7f09039c;
  @android.support.annotation.IdRes
  public static final int rc_menu_title=0x7f09039d;
  @android.support.annotation.IdRes
  public static final int rc_message=0x7f09039e;
  @android.support.annotation.IdRes
  public static final int rc_message_send_failed=0x7f09039f;
  @android.support.annotation.IdRes
  public static final int rc_msg=0x7f0903a0;
  @android.support.annotation.IdRes
  public static final int rc_msg_canceled=0x7f0903a1;
  @android.support.annotation.IdRes
  public static final int rc_msg_iv_file_type_image=0x7f0903a2;
  @android.support.annotation.IdRes
  public static final int rc_msg_pb_file_upload_progress=0x7f0903a3;
  @android.support.annotation.IdRes
  public static final int rc_msg_tv_file_name=0x7f0903a4;
  @android.support.annotation.IdRes
  public static final int rc_msg_tv_file_size=0x7f0903a5;
  /**
   * rc_new (0x3a6), rc_new_message_count (0x3a7) and rc_new_message_number (0x3a8) are three ids.
   * count and number are different views, not aliases.
   */
  @android.support.annotation.IdRes
  public static final int rc_new=0x7f0903a6;
  @android.support.annotation.IdRes
  public static final int rc_new_message_count=0x7f0903a7;
  @android.support.annotation.IdRes
  public static final int rc_new_message_number=0x7f0903a8;
  @android.support.annotation.IdRes
  public static final int rc_notification_container=0x7f0903a9;
  @android.support.annotation.IdRes
  public static final int rc_pager=0x7f0903aa;
  @android.support.annotation.IdRes
  public static final int rc_pager_fragment=0x7f0903ab;
  @android.support.annotation.IdRes
  public static final int rc_photoView=0x7f0903ac;
  @android.support.annotation.IdRes
  public static final int rc_plugin_layout=0x7f0903ad;
  @android.support.annotation.IdRes
  public static final int rc_plugin_toggle=0x7f0903ae;
  @android.support.annotation.IdRes
  public static final int rc_popup_bg=0x7f0903af;
  @android.support.annotation.IdRes
  public static final int rc_portrait=0x7f0903b0;
  @android.support.annotation.IdRes
  public static final int rc_portrait_right=0x7f0903b1;
  @android.support.annotation.IdRes
  public static final int rc_progress=0x7f0903b2;
  @android.support.annotation.IdRes
  public static final int rc_rating_bar=0x7f0903b3;
  /**
   * rc_read_receipt (0x3b4), rc_read_receipt_request (0x3b5) and rc_read_receipt_status (0x3b6)
   * are view ids. The bool class also has an rc_read_receipt, and the color class an
   * rc_read_receipt_status, with other values.
   */
  @android.support.annotation.IdRes
  public static final int rc_read_receipt=0x7f0903b4;
  @android.support.annotation.IdRes
  public static final int rc_read_receipt_request=0x7f0903b5;
  @android.support.annotation.IdRes
  public static final int rc_read_receipt_status=0x7f0903b6;
  @android.support.annotation.IdRes
  public static final int rc_resolve_progress=0x7f0903b7;
  @android.support.annotation.IdRes
  public static final int rc_right=0x7f0903b8;
  @android.support.annotation.IdRes
  public static final int rc_scroll=0x7f0903b9;
  @android.support.annotation.IdRes
  public static final int rc_scroll_item=0x7f0903ba;
  @android.support.annotation.IdRes
  public static final int rc_search_btn=0x7f0903bb;
  @android.support.annotation.IdRes
  public static final int rc_search_ed=0x7f0903bc;
  @android.support.annotation.IdRes
  public static final int rc_search_list=0x7f0903bd;
  /**
   * rc_send (0x3be) and rc_send_toggle (0x3bf) are view ids. The name rc_send_toggle also appears
   * in the drawable class at a different value.
   */
  @android.support.annotation.IdRes
  public static final int rc_send=0x7f0903be;
  @android.support.annotation.IdRes
  public static final int rc_send_toggle=0x7f0903bf;
  @android.support.annotation.IdRes
  public static final int rc_sent_status=0x7f0903c0;
  @android.support.annotation.IdRes
  public static final int rc_setting_item=0x7f0903c1;
  @android.support.annotation.IdRes
  public static final int rc_sidebar=0x7f0903c2;
  @android.support.annotation.IdRes
  public static final int rc_status_bar=0x7f0903c3;
  @android.support.annotation.IdRes
  public static final int rc_status_bar_image=0x7f0903c4;
  @android.support.annotation.IdRes
  public static final int rc_status_bar_text=0x7f0903c5;
  @android.support.annotation.IdRes
  public static final int rc_sub_menu_divider_line=0x7f0903c6;
  @android.support.annotation.IdRes
  public static final int rc_sub_menu_title=0x7f0903c7;
  @android.support.annotation.IdRes
  public static final int rc_submit_button=0x7f0903c8;
  @android.support.annotation.IdRes
  public static final int rc_submit_message=0x7f0903c9;
  @android.support.annotation.IdRes
  public static final int rc_switch_divider=0x7f0903ca;
  @android.support.annotation.IdRes
  public static final int rc_switch_layout=0x7f0903cb;
  @android.support.annotation.IdRes
  public static final int rc_switch_to_keyboard=0x7f0903cc;
  @android.support.annotation.IdRes
  public static final int rc_switch_to_menu=0x7f0903cd;
  @android.support.annotation.IdRes
  public static final int rc_time=0x7f0903ce;
  @android.support.annotation.IdRes
  public static final int rc_title=0x7f0903cf;
  @android.support.annotation.IdRes
  public static final int rc_title_layout=0x7f0903d0;
  @android.support.annotation.IdRes
  public static final int rc_toolbar=0x7f0903d1;
  @android.support.annotation.IdRes
  public static final int rc_toolbar_close=0x7f0903d2;
  @android.support.annotation.IdRes
  public static final int rc_toolbar_hide=0x7f0903d3;
  @android.support.annotation.IdRes
  public static final int rc_txt=0x7f0903d4;
  /**
   * The rc_unread ids fill 0x3d5 through 0x3dc, eight values. The left and right variants are
   * separate ids, for example rc_unread_view_left at 0x3db and rc_unread_view_right at 0x3dc.
   */
  @android.support.annotation.IdRes
  public static final int rc_unread_message=0x7f0903d5;
  @android.support.annotation.IdRes
  public static final int rc_unread_message_count=0x7f0903d6;
  @android.support.annotation.IdRes
  public static final int rc_unread_message_icon=0x7f0903d7;
  @android.support.annotation.IdRes
  public static final int rc_unread_message_icon_right=0x7f0903d8;
  @android.support.annotation.IdRes
  public static final int rc_unread_message_layout=0x7f0903d9;
  @android.support.annotation.IdRes
  public static final int rc_unread_message_right=0x7f0903da;
  @android.support.annotation.IdRes
  public static final int rc_unread_view_left=0x7f0903db;
  @android.support.annotation.IdRes
  public static final int rc_unread_view_right=0x7f0903dc;
  @android.support.annotation.IdRes
  public static final int rc_user_icons=0x7f0903dd;
  @android.support.annotation.IdRes
  public static final int rc_user_name=0x7f0903de;
  @android.support.annotation.IdRes
  public static final int rc_user_portrait=0x7f0903df;
  @android.support.annotation.IdRes
  public static final int rc_user_text=0x7f0903e0;
  @android.support.annotation.IdRes
  public static final int rc_view_pager=0x7f0903e1;
  /**
   * rc_voice_toggle (0x3e2) and rc_voice_unread (0x3e3) are view ids. rc_voice_unread shares its
   * name with a drawable at 0x7f080226.
   */
  @android.support.annotation.IdRes
  public static final int rc_voice_toggle=0x7f0903e2;
  @android.support.annotation.IdRes
  public static final int rc_voice_unread=0x7f0903e3;
  @android.support.annotation.IdRes
  public static final int rc_warning=0x7f0903e4;
  /**
   * rc_web_progressbar, 0x7f0903e5, is the highest id here, and its low 16 bits are 997. The two
   * runs of ids hold 317 and 297 fields, 614 in all.
   */
  @android.support.annotation.IdRes
  public static final int rc_web_progressbar=0x7f0903e5;
	}
  /**
   * Drawable keys carry 0x08 in bits 16 to 23 and run without a break from 0x20a to 0x324, 283
   * fields. The annotation is spelled with its full package because DrawableRes is not among the
   * imports, and the qualified form needs no import. rc_sel_picsel_toolbar_back is 0x7f08020a,
   * whose low half 0x20a is 522.
   */
  public static final class drawable {
      /**
       * The value names a drawable; it is not an image or a size. A drawable key and a view id are
       * both plain ints, so passing one where the other is expected compiles, and the DrawableRes
       * tag is what lets a checker flag it.
       */
      @android.support.annotation.DrawableRes
    public static final int rc_sel_picsel_toolbar_back=0x7f08020a;
        @android.support.annotation.DrawableRes
    public static final int rc_sel_picsel_toolbar_send=0x7f08020b;
        @android.support.annotation.DrawableRes
    public static final int rc_select_check_nor=0x7f08020c;
        @android.support.annotation.DrawableRes
    public static final int rc_select_check_sel=0x7f08020d;
        @android.support.annotation.DrawableRes
    public static final int rc_select_multi_delete=0x7f08020e;
        @android.support.annotation.DrawableRes
    public static final int rc_selector_grid_camera_mask=0x7f08020f;
        @android.support.annotation.DrawableRes
    public static final int rc_selector_title_back_press=0x7f080210;
        @android.support.annotation.DrawableRes
    public static final int rc_selector_title_pic_back_press=0x7f080211;
        /**
         * rc_send_toggle here is 0x7f080212, while the id class has a field of the same name at
         * 0x7f0903bf. A caller gets one or the other only by writing R2.drawable or R2.id.
         */
        @android.support.annotation.DrawableRes
    public static final int rc_send_toggle=0x7f080212;
        @android.support.annotation.DrawableRes
    public static final int rc_send_toggle_hover=0x7f080213;
        @android.support.annotation.DrawableRes
    public static final int rc_send_toggle_selector=0x7f080214;
        /**
         * rc_send_voice_one, rc_send_voice_three and rc_send_voice_two take 0x215, 0x216 and 0x217
         * in character order. The word order in the names is not counting order, so stepping
         * through them by value gives one, three, two.
         */
        @android.support.annotation.DrawableRes
    public static final int rc_send_voice_one=0x7f080215;
        @android.support.annotation.DrawableRes
    public static final int rc_send_voice_three=0x7f080216;
        @android.support.annotation.DrawableRes
    public static final int rc_send_voice_two=0x7f080217;
        @android.support.annotation.DrawableRes
    public static final int rc_sp_grid_mask=0x7f080218;
        @android.support.annotation.DrawableRes
    public static final int rc_switch_btn=0x7f080219;
        @android.support.annotation.DrawableRes
    public static final int rc_tab_emoji=0x7f08021a;
        @android.support.annotation.DrawableRes
    public static final int rc_unread_count_bg=0x7f08021b;
        @android.support.annotation.DrawableRes
    public static final int rc_unread_msg_arrow=0x7f08021c;
        @android.support.annotation.DrawableRes
    public static final int rc_unread_msg_bg_style=0x7f08021d;
        @android.support.annotation.DrawableRes
    public static final int rc_unread_remind_list_count=0x7f08021e;
        @android.support.annotation.DrawableRes
    public static final int rc_unread_remind_without_count=0x7f08021f;
        @android.support.annotation.DrawableRes
    public static final int rc_voice_icon_left=0x7f080220;
        @android.support.annotation.DrawableRes
    public static final int rc_voice_icon_right=0x7f080221;
        @android.support.annotation.DrawableRes
    public static final int rc_voice_input_selector=0x7f080222;
        @android.support.annotation.DrawableRes
    public static final int rc_voice_input_toggle=0x7f080223;
        @android.support.annotation.DrawableRes
    public static final int rc_voice_input_toggle_hover=0x7f080224;
        @android.support.annotation.DrawableRes
    public static final int rc_voice_toggle_selector=0x7f080225;
        /**
         * This rc_voice_unread is a drawable at 0x7f080226, distinct from the view id of the same
         * name at 0x7f0903e3.
         */
        @android.support.annotation.DrawableRes
    public static final int rc_voice_unread=0x7f080226;
        /**
         * rc_voide_message_unread is spelled this way and must be used exactly so. It is a
         * separate key from rc_voice_unread just above.
         */
        @android.support.annotation.DrawableRes
    public static final int rc_voide_message_unread=0x7f080227;
        @android.support.annotation.DrawableRes
    public static final int rc_white_bg_shape=0x7f080228;
        @android.support.annotation.DrawableRes
    public static final int red_packet_public_submit_btn=0x7f080229;
        /**
         * register_auth_code_left_bg, register_auth_code_right_bg and register_input_password_bg
         * take 0x22a to 0x22c. The left and right variants are two drawables, not one mirrored.
         */
        @android.support.annotation.DrawableRes
    public static final int register_auth_code_left_bg=0x7f08022a;
        @android.support.annotation.DrawableRes
    public static final int register_auth_code_right_bg=0x7f08022b;
        @android.support.annotation.DrawableRes
    public static final int register_input_password_bg=0x7f08022c;
        @android.support.annotation.DrawableRes
    public static final int rightarrow=0x7f08022d;
        @android.support.annotation.DrawableRes
    public static final int rotate_loading_icon=0x7f08022e;
        @android.support.annotation.DrawableRes
    public static final int sample_footer_loading=0x7f08022f;
        @android.support.annotation.DrawableRes
    public static final int sample_footer_loading_progress=0x7f080230;
        /**
         * seek_progress through seek_thumb_pressed (0x231 to 0x234) are separate from the
         * video_seek_ drawables at 0x2f4 to 0x2f7, even though the names differ only by the
         * prefix.
         */
        @android.support.annotation.DrawableRes
    public static final int seek_progress=0x7f080231;
        @android.support.annotation.DrawableRes
    public static final int seek_thumb=0x7f080232;
        @android.support.annotation.DrawableRes
    public static final int seek_thumb_normal=0x7f080233;
        @android.support.annotation.DrawableRes
    public static final int seek_thumb_pressed=0x7f080234;
        @android.support.annotation.DrawableRes
    public static final int select_change_clarity=0x7f080235;
        @android.support.annotation.DrawableRes
    public static final int select_city_result_box_bg=0x7f080236;
        @android.support.annotation.DrawableRes
    public static final int select_city_search_bg=0x7f080237;
        @android.support.annotation.DrawableRes
    public static final int selector_btn_back=0x7f080238;
        @android.support.annotation.DrawableRes
    public static final int selector_btn_top=0x7f080239;
        @android.support.annotation.DrawableRes
    public static final int selector_send=0x7f08023a;
        @android.support.annotation.DrawableRes
    public static final int selector_white=0x7f08023b;
        @android.support.annotation.DrawableRes
    public static final int sex_select_bg=0x7f08023c;
        @android.support.annotation.DrawableRes
    public static final int shape_button_stroke=0x7f08023d;
        @android.support.annotation.DrawableRes
    public static final int shape_shadow=0x7f08023e;
        @android.support.annotation.DrawableRes
    public static final int shape_side_bar_bg=0x7f08023f;
        @android.support.annotation.DrawableRes
    public static final int share_normal=0x7f080240;
        @android.support.annotation.DrawableRes
    public static final int share_pressed=0x7f080241;
        @android.support.annotation.DrawableRes
    public static final int statistics_select_submit=0x7f080242;
        /**
         * The fourteen sweetalert drawables run 0x243 through 0x250. They sit between
         * statistics_select_submit and switch_red_packet_and_user purely by character order.
         */
        @android.support.annotation.DrawableRes
    public static final int sweetalert_confirm_button_backgroud_half=0x7f080243;
        @android.support.annotation.DrawableRes
    public static final int sweetalert_corner_theme=0x7f080244;
        @android.support.annotation.DrawableRes
    public static final int sweetalert_corner_third3=0x7f080245;
        @android.support.annotation.DrawableRes
    public static final int sweetalert_corner_topwhite=0x7f080246;
        @android.support.annotation.DrawableRes
    public static final int sweetalert_dialog_background=0x7f080247;
        @android.support.annotation.DrawableRes
    public static final int sweetalert_error_center_x=0x7f080248;
        @android.support.annotation.DrawableRes
    public static final int sweetalert_error_circle=0x7f080249;
        @android.support.annotation.DrawableRes
    public static final int sweetalert_gray_button_background=0x7f08024a;
        @android.support.annotation.DrawableRes
    public static final int sweetalert_success_bow=0x7f08024b;
        @android.support.annotation.DrawableRes
    public static final int sweetalert_success_circle=0x7f08024c;
        @android.support.annotation.DrawableRes
    public static final int sweetalert_sweet_dialog_et_bg=0x7f08024d;
        @android.support.annotation.DrawableRes
    public static final int sweetalert_warning_circle=0x7f08024e;
        @android.support.annotation.DrawableRes
    public static final int sweetalert_warning_sigh=0x7f08024f;
        @android.support.annotation.DrawableRes
    public static final int sweetalert_whole_button_background=0x7f080250;
        @android.support.annotation.DrawableRes
    public static final int switch_red_packet_and_user=0x7f080251;
        @android.support.annotation.DrawableRes
    public static final int tab_find_icon_bg=0x7f080252;
        @android.support.annotation.DrawableRes
    public static final int tab_message_icon_bg=0x7f080253;
        @android.support.annotation.DrawableRes
    public static final int tab_my_icon_bg=0x7f080254;
        @android.support.annotation.DrawableRes
    public static final int text_color_normal_gray_switch=0x7f080255;
        @android.support.annotation.DrawableRes
    public static final int text_select_gray_white=0x7f080256;
        @android.support.annotation.DrawableRes
    public static final int text_yellow_normal_switch=0x7f080257;
        @android.support.annotation.DrawableRes
    public static final int timepicker_divider_line=0x7f080258;
        @android.support.annotation.DrawableRes
    public static final int timepicker_sel_text_item=0x7f080259;
        @android.support.annotation.DrawableRes
    public static final int title_divider_line_right=0x7f08025a;
        @android.support.annotation.DrawableRes
    public static final int tooltip_frame_dark=0x7f08025b;
        @android.support.annotation.DrawableRes
    public static final int tooltip_frame_light=0x7f08025c;
        /**
         * The names from u1f004 to u2b50 are 130 consecutive drawables, 0x25d through 0x2de. They
         * sort by character code like the rest, so u1f6bf (0x2cc) precedes u23f0 (0x2cd), and the
         * characters of a name never set its value.
         */
        @android.support.annotation.DrawableRes
    public static final int u1f004=0x7f08025d;
        @android.support.annotation.DrawableRes
    public static final int u1f30f=0x7f08025e;
        @android.support.annotation.DrawableRes
    public static final int u1f319=0x7f08025f;
        @android.support.annotation.DrawableRes
    public static final int u1f332=0x7f080260;
        @android.support.annotation.DrawableRes
    public static final int u1f339=0x7f080261;
        @android.support.annotation.DrawableRes
    public static final int u1f33b=0x7f080262;
        @android.support.annotation.DrawableRes
    public static final int u1f349=0x7f080263;
        @android.support.annotation.DrawableRes
    public static final int u1f356=0x7f080264;
        @android.support.annotation.DrawableRes
    public static final int u1f35a=0x7f080265;
        @android.support.annotation.DrawableRes
    public static final int u1f366=0x7f080266;
        @android.support.annotation.DrawableRes
    public static final int u1f36b=0x7f080267;
        @android.support.annotation.DrawableRes
    public static final int u1f377=0x7f080268;
        @android.support.annotation.DrawableRes
    public static final int u1f37b=0x7f080269;
        @android.support.annotation.DrawableRes
    public static final int u1f381=0x7f08026a;
        @android.support.annotation.DrawableRes
    public static final int u1f382=0x7f08026b;
        @android.support.annotation.DrawableRes
    public static final int u1f384=0x7f08026c;
        @android.support.annotation.DrawableRes
    public static final int u1f389=0x7f08026d;
        @android.support.annotation.DrawableRes
    public static final int u1f393=0x7f08026e;
        @android.support.annotation.DrawableRes
    public static final int u1f3a4=0x7f08026f;
        @android.support.annotation.DrawableRes
    public static final int u1f3b2=0x7f080270;
        @android.support.annotation.DrawableRes
    public static final int u1f3b5=0x7f080271;
        @android.support.annotation.DrawableRes
    public static final int u1f3c0=0x7f080272;
        @android.support.annotation.DrawableRes
    public static final int u1f3c2=0x7f080273;
        @android.support.annotation.DrawableRes
    public static final int u1f3e1=0x7f080274;
        @android.support.annotation.DrawableRes
    public static final int u1f434=0x7f080275;
        @android.support.annotation.DrawableRes
    public static final int u1f436=0x7f080276;
        @android.support.annotation.DrawableRes
    public static final int u1f437=0x7f080277;
        @android.support.annotation.DrawableRes
    public static final int u1f44a=0x7f080278;
        @android.support.annotation.DrawableRes
    public static final int u1f44c=0x7f080279;
        @android.support.annotation.DrawableRes
    public static final int u1f44d=0x7f08027a;
        @android.support.annotation.DrawableRes
    public static final int u1f44e=0x7f08027b;
        @android.support.annotation.DrawableRes
    public static final int u1f44f=0x7f08027c;
        @android.support.annotation.DrawableRes
    public static final int u1f451=0x7f08027d;
        @android.support.annotation.DrawableRes
    public static final int u1f46a=0x7f08027e;
        @android.support.annotation.DrawableRes
    public static final int u1f46b=0x7f08027f;
        @android.support.annotation.DrawableRes
    public static final int u1f47b=0x7f080280;
        @android.support.annotation.DrawableRes
    public static final int u1f47c=0x7f080281;
        @android.support.annotation.DrawableRes
    public static final int u1f47d=0x7f080282;
        @android.support.annotation.DrawableRes
    public static final int u1f47f=0x7f080283;
        @android.support.annotation.DrawableRes
    public static final int u1f484=0x7f080284;
        @android.support.annotation.DrawableRes
    public static final int u1f48a=0x7f080285;
        @android.support.annotation.DrawableRes
    public static final int u1f48b=0x7f080286;
        @android.support.annotation.DrawableRes
    public static final int u1f48d=0x7f080287;
        @android.support.annotation.DrawableRes
    public static final int u1f494=0x7f080288;
        @android.support.annotation.DrawableRes
    public static final int u1f4a1=0x7f080289;
        @android.support.annotation.DrawableRes
    public static final int u1f4a2=0x7f08028a;
        @android.support.annotation.DrawableRes
    public static final int u1f4a3=0x7f08028b;
        @android.support.annotation.DrawableRes
    public static final int u1f4a4=0x7f08028c;
        @android.support.annotation.DrawableRes
    public static final int u1f4a9=0x7f08028d;
        @android.support.annotation.DrawableRes
    public static final int u1f4aa=0x7f08028e;
        @android.support.annotation.DrawableRes
    public static final int u1f4b0=0x7f08028f;
        @android.support.annotation.DrawableRes
    public static final int u1f4da=0x7f080290;
        @android.support.annotation.DrawableRes
    public static final int u1f4de=0x7f080291;
        @android.support.annotation.DrawableRes
    public static final int u1f4e2=0x7f080292;
        @android.support.annotation.DrawableRes
    public static final int u1f525=0x7f080293;
        @android.support.annotation.DrawableRes
    public static final int u1f52b=0x7f080294;
        @android.support.annotation.DrawableRes
    public static final int u1f556=0x7f080295;
        @android.support.annotation.DrawableRes
    public static final int u1f600=0x7f080296;
        @android.support.annotation.DrawableRes
    public static final int u1f601=0x7f080297;
        @android.support.annotation.DrawableRes
    public static final int u1f602=0x7f080298;
        @android.support.annotation.DrawableRes
    public static final int u1f603=0x7f080299;
        @android.support.annotation.DrawableRes
    public static final int u1f605=0x7f08029a;
        @android.support.annotation.DrawableRes
    public static final int u1f606=0x7f08029b;
        @android.support.annotation.DrawableRes
    public static final int u1f607=0x7f08029c;
        @android.support.annotation.DrawableRes
    public static final int u1f608=0x7f08029d;
        @android.support.annotation.DrawableRes
    public static final int u1f609=0x7f08029e;
        @android.support.annotation.DrawableRes
    public static final int u1f60a=0x7f08029f;
        @android.support.annotation.DrawableRes
    public static final int u1f60b=0x7f0802a0;
        @android.support.annotation.DrawableRes
    public static final int u1f60c=0x7f0802a1;
        @android.support.annotation.DrawableRes
    public static final int u1f60d=0x7f0802a2;
        @android.support.annotation.DrawableRes
    public static final int u1f60e=0x7f0802a3;
        @android.support.annotation.DrawableRes
    public static final int u1f60f=0x7f0802a4;
        @android.support.annotation.DrawableRes
    public static final int u1f611=0x7f0802a5;
        @android.support.annotation.DrawableRes
    public static final int u1f612=0x7f0802a6;
        @android.support.annotation.DrawableRes
    public static final int u1f613=0x7f0802a7;
        @android.support.annotation.DrawableRes
    public static final int u1f614=0x7f0802a8;
        @android.support.annotation.DrawableRes
    public static final int u1f615=0x7f0802a9;
        @android.support.annotation.DrawableRes
    public static final int u1f616=0x7f0802aa;
        @android.support.annotation.DrawableRes
    public static final int u1f618=0x7f0802ab;
        @android.support.annotation.DrawableRes
    public static final int u1f61a=0x7f0802ac;
        @android.support.annotation.DrawableRes
    public static final int u1f61c=0x7f0802ad;
        @android.support.annotation.DrawableRes
    public static final int u1f61d=0x7f0802ae;
        @android.support.annotation.DrawableRes
    public static final int u1f61e=0x7f0802af;
        @android.support.annotation.DrawableRes
    public static final int u1f61f=0x7f0802b0;
        @android.support.annotation.DrawableRes
    public static final int u1f621=0x7f0802b1;
        @android.support.annotation.DrawableRes
    public static final int u1f622=0x7f0802b2;
        @android.support.annotation.DrawableRes
    public static final int u1f623=0x7f0802b3;
        @android.support.annotation.DrawableRes
    public static final int u1f624=0x7f0802b4;
        @android.support.annotation.DrawableRes
    public static final int u1f628=0x7f0802b5;
        @android.support.annotation.DrawableRes
    public static final int u1f629=0x7f0802b6;
        @android.support.annotation.DrawableRes
    public static final int u1f62a=0x7f0802b7;
        @android.support.annotation.DrawableRes
    public static final int u1f62b=0x7f0802b8;
        @android.support.annotation.DrawableRes
    public static final int u1f62c=0x7f0802b9;
        @android.support.annotation.DrawableRes
    public static final int u1f62d=0x7f0802ba;
        @android.support.annotation.DrawableRes
    public static final int u1f62e=0x7f0802bb;
        @android.support.annotation.DrawableRes
    public static final int u1f62f=0x7f0802bc;
        @android.support.annotation.DrawableRes
    public static final int u1f630=0x7f0802bd;
        @android.support.annotation.DrawableRes
    public static final int u1f631=0x7f0802be;
        @android.support.annotation.DrawableRes
    public static final int u1f632=0x7f0802bf;
        @android.support.annotation.DrawableRes
    public static final int u1f633=0x7f0802c0;
        @android.support.annotation.DrawableRes
    public static final int u1f634=0x7f0802c1;
        @android.support.annotation.DrawableRes
    public static final int u1f635=0x7f0802c2;
        @android.support.annotation.DrawableRes
    public static final int u1f636=0x7f0802c3;
        @android.support.annotation.DrawableRes
    public static final int u1f637=0x7f0802c4;
        @android.support.annotation.DrawableRes
    public static final int u1f648=0x7f0802c5;
        @android.support.annotation.DrawableRes
    public static final int u1f649=0x7f0802c6;
        @android.support.annotation.DrawableRes
    public static final int u1f64a=0x7f0802c7;
        @android.support.annotation.DrawableRes
    public static final int u1f64f=0x7f0802c8;
        @android.support.annotation.DrawableRes
    public static final int u1f680=0x7f0802c9;
        @android.support.annotation.DrawableRes
    public static final int u1f6ab=0x7f0802ca;
        @android.support.annotation.DrawableRes
    public static final int u1f6b2=0x7f0802cb;
        @android.support.annotation.DrawableRes
    public static final int u1f6bf=0x7f0802cc;
        /**
         * u23f0 (0x2cd) starts the names whose second character is '2'. It sorts after every u1f
         * name because '2' is above '1'.
         */
        @android.support.annotation.DrawableRes
    public static final int u23f0=0x7f0802cd;
        @android.support.annotation.DrawableRes
    public static final int u23f3=0x7f0802ce;
        @android.support.annotation.DrawableRes
    public static final int u2600=0x7f0802cf;
        @android.support.annotation.DrawableRes
    public static final int u2601=0x7f0802d0;
        @android.support.annotation.DrawableRes
    public static final int u2614=0x7f0802d1;
        @android.support.annotation.DrawableRes
    public static final int u2615=0x7f0802d2;
        @android.support.annotation.DrawableRes
    public static final int u261d=0x7f0802d3;
        @android.support.annotation.DrawableRes
    public static final int u263a=0x7f0802d4;
        @android.support.annotation.DrawableRes
    public static final int u26a1=0x7f0802d5;
        @android.support.annotation.DrawableRes
    public static final int u26bd=0x7f0802d6;
        @android.support.annotation.DrawableRes
    public static final int u26c4=0x7f0802d7;
        @android.support.annotation.DrawableRes
    public static final int u26c5=0x7f0802d8;
        @android.support.annotation.DrawableRes
    public static final int u270a=0x7f0802d9;
        @android.support.annotation.DrawableRes
    public static final int u270b=0x7f0802da;
        @android.support.annotation.DrawableRes
    public static final int u270c=0x7f0802db;
        @android.support.annotation.DrawableRes
    public static final int u270f=0x7f0802dc;
        @android.support.annotation.DrawableRes
    public static final int u2744=0x7f0802dd;
        @android.support.annotation.DrawableRes
    public static final int u2b50=0x7f0802de;
        @android.support.annotation.DrawableRes
    public static final int unlock=0x7f0802df;
        /**
         * The video drawables run from video_back at 0x2e0 to video_volume_progress_bg at 0x2fc,
         * twenty-nine values. Pairs such as video_pause_normal and video_pause_pressed (0x2ef,
         * 0x2f0) are two keys, one per drawable.
         */
        @android.support.annotation.DrawableRes
    public static final int video_back=0x7f0802e0;
        @android.support.annotation.DrawableRes
    public static final int video_backward_icon=0x7f0802e1;
        @android.support.annotation.DrawableRes
    public static final int video_brightness_6_white_36dp=0x7f0802e2;
        @android.support.annotation.DrawableRes
    public static final int video_click_error_selector=0x7f0802e3;
        @android.support.annotation.DrawableRes
    public static final int video_click_pause_selector=0x7f0802e4;
        @android.support.annotation.DrawableRes
    public static final int video_click_play_selector=0x7f0802e5;
        @android.support.annotation.DrawableRes
    public static final int video_dialog_progress=0x7f0802e6;
        @android.support.annotation.DrawableRes
    public static final int video_dialog_progress_bg=0x7f0802e7;
        @android.support.annotation.DrawableRes
    public static final int video_enlarge=0x7f0802e8;
        @android.support.annotation.DrawableRes
    public static final int video_error_normal=0x7f0802e9;
        @android.support.annotation.DrawableRes
    public static final int video_error_pressed=0x7f0802ea;
        @android.support.annotation.DrawableRes
    public static final int video_forward_icon=0x7f0802eb;
        @android.support.annotation.DrawableRes
    public static final int video_jump_btn_bg=0x7f0802ec;
        @android.support.annotation.DrawableRes
    public static final int video_loading=0x7f0802ed;
        @android.support.annotation.DrawableRes
    public static final int video_loading_bg=0x7f0802ee;
        @android.support.annotation.DrawableRes
    public static final int video_pause_normal=0x7f0802ef;
        @android.support.annotation.DrawableRes
    public static final int video_pause_pressed=0x7f0802f0;
        @android.support.annotation.DrawableRes
    public static final int video_play_normal=0x7f0802f1;
        @android.support.annotation.DrawableRes
    public static final int video_play_pressed=0x7f0802f2;
        @android.support.annotation.DrawableRes
    public static final int video_progress=0x7f0802f3;
        @android.support.annotation.DrawableRes
    public static final int video_seek_progress=0x7f0802f4;
        @android.support.annotation.DrawableRes
    public static final int video_seek_thumb=0x7f0802f5;
        @android.support.annotation.DrawableRes
    public static final int video_seek_thumb_normal=0x7f0802f6;
        @android.support.annotation.DrawableRes
    public static final int video_seek_thumb_pressed=0x7f0802f7;
        @android.support.annotation.DrawableRes
    public static final int video_shrink=0x7f0802f8;
        @android.support.annotation.DrawableRes
    public static final int video_small_close=0x7f0802f9;
        @android.support.annotation.DrawableRes
    public static final int video_title_bg=0x7f0802fa;
        @android.support.annotation.DrawableRes
    public static final int video_volume_icon=0x7f0802fb;
        @android.support.annotation.DrawableRes
    public static final int video_volume_progress_bg=0x7f0802fc;
        @android.support.annotation.DrawableRes
    public static final int warn_bg=0x7f0802fd;
        @android.support.annotation.DrawableRes
    public static final int wheel_bg=0x7f0802fe;
        @android.support.annotation.DrawableRes
    public static final int wheel_val=0x7f0802ff;
        @android.support.annotation.DrawableRes
    public static final int white_four_dp_bg=0x7f080300;
        @android.support.annotation.DrawableRes
    public static final int white_radius=0x7f080301;
        @android.support.annotation.DrawableRes
    public static final int white_text_cursor_drawable=0x7f080302;
        @android.support.annotation.DrawableRes
    public static final int withdraw_money_item_bg=0x7f080303;
        /**
         * The seven xinyuan drawables occupy 0x304 through 0x30a. xinyuan_btn_bg sorts first
         * because 'b' is the lowest initial among them.
         */
        @android.support.annotation.DrawableRes
    public static final int xinyuan_btn_bg=0x7f080304;
        @android.support.annotation.DrawableRes
    public static final int xinyuan_kafei_bg=0x7f080305;
        @android.support.annotation.DrawableRes
    public static final int xinyuan_liwu_bg=0x7f080306;
        @android.support.annotation.DrawableRes
    public static final int xinyuan_love_bg=0x7f080307;
        @android.support.annotation.DrawableRes
    public static final int xinyuan_lvyou_bg=0x7f080308;
        @android.support.annotation.DrawableRes
    public static final int xinyuan_movic_bg=0x7f080309;
        @android.support.annotation.DrawableRes
    public static final int xinyuan_music_bg=0x7f08030a;
        @android.support.annotation.DrawableRes
    public static final int xlistview_arrow=0x7f08030b;
        /**
         * The yho_dialog drawables take 0x30c through 0x323, twenty-four values in character
         * order. The sequence is 01, then 010 through 019, then 02, then 020 through 024, then 03
         * through 09. So yho_dialog_02 is 0x317 while yho_dialog_010 is 0x30d. Adding one to a
         * value moves in character order, not by the number in the name.
         */
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_01=0x7f08030c;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_010=0x7f08030d;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_011=0x7f08030e;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_012=0x7f08030f;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_013=0x7f080310;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_014=0x7f080311;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_015=0x7f080312;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_016=0x7f080313;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_017=0x7f080314;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_018=0x7f080315;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_019=0x7f080316;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_02=0x7f080317;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_020=0x7f080318;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_021=0x7f080319;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_022=0x7f08031a;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_023=0x7f08031b;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_024=0x7f08031c;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_03=0x7f08031d;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_04=0x7f08031e;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_05=0x7f08031f;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_06=0x7f080320;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_07=0x7f080321;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_08=0x7f080322;
        @android.support.annotation.DrawableRes
    public static final int yho_dialog_09=0x7f080323;
        /**
         * zlogo, 0x7f080324, is the last drawable. Its low half 0x324 is 804, which is 522 plus
         * 282 steps from the first drawable.
         */
        @android.support.annotation.DrawableRes
    public static final int zlogo=0x7f080324;
	}
    /**
     * Dimension keys carry 0x07 and run without a break from 0x000 to 0x103, 260 fields. Each int
     * only identifies a size resource; the pixel size is looked up from resources at run time and
     * can differ between devices. DimenRes comes from the imports, so the short form is used.
     */
    public static final class dimen {
        /**
         * The first 74 dimension keys carry the abc_ prefix and run 0x000 through 0x049, from
         * abc_action_bar_content_inset_material to abc_text_size_title_material_toolbar.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f070000;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f070001;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f070002;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f070003;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f070004;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f070005;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070006;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f070007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f070008;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f070009;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f07000a;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f07000e;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f07000f;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f070010;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f070011;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f070012;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f070013;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f070014;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f070015;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f070016;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f070017;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f070018;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f070019;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f07001a;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f07001b;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f07001c;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f07001d;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f07001e;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07001f;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f070020;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f070021;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f070022;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f070023;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f070024;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f070025;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f070026;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f070027;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f070028;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f070029;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f07002a;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f07002b;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f07002c;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f07002d;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f07002e;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f07002f;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f070030;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f070031;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f070032;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f070033;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f070034;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f070035;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f070036;
        @DimenRes
        public static final int abc_switch_padding = 0x7f070037;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f070038;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f070039;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f07003a;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f07003b;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f07003c;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f07003d;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f07003e;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f07003f;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f070040;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f070041;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f070042;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f070043;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f070044;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f070045;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f070046;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f070047;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f070048;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f070049;
        /**
         * activity_horizontal_margin (0x4a) and activity_vertical_margin (0x4b) are two
         * independent keys, even though their names differ only in the axis word.
         */
        @DimenRes
        public static final int activity_horizontal_margin = 0x7f07004a;
        @DimenRes
        public static final int activity_vertical_margin = 0x7f07004b;
        @DimenRes
        public static final int border_thickness = 0x7f07004c;
        @DimenRes
        public static final int brightness_icon = 0x7f07004d;
        /**
         * The common_ keys run 0x4e through 0x56. common_normal_font_size, four, special, three,
         * title_height and two appear in that character order, not in any order the words suggest.
         */
        @DimenRes
        public static final int common_describe_font_size = 0x7f07004e;
        @DimenRes
        public static final int common_edit_height = 0x7f07004f;
        @DimenRes
        public static final int common_normal_font_size = 0x7f070050;
        @DimenRes
        public static final int common_normal_four_font_size = 0x7f070051;
        @DimenRes
        public static final int common_normal_special_font_size = 0x7f070052;
        @DimenRes
        public static final int common_normal_three_font_size = 0x7f070053;
        @DimenRes
        public static final int common_normal_title_height_size = 0x7f070054;
        @DimenRes
        public static final int common_normal_two_font_size = 0x7f070055;
        @DimenRes
        public static final int common_shadow_height = 0x7f070056;
        /**
         * compat_button_inset_horizontal_material through compat_control_corner_material (0x57 to
         * 0x5b) are separate keys from the abc_button and abc_control ones higher up, though the
         * names overlap.
         */
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f070057;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f070058;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f070059;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f07005a;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f07005b;
        @DimenRes
        public static final int corner_length = 0x7f07005c;
        @DimenRes
        public static final int corner_thickness = 0x7f07005d;
        @DimenRes
        public static final int def_height = 0x7f07005e;
        /**
         * The design_ keys take 0x5f through 0x84, thirty-eight values. design_tab_text_size
         * (0x83) and design_tab_text_size_2line (0x84) are two keys.
         */
        @DimenRes
        public static final int design_appbar_elevation = 0x7f07005f;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f070060;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f070061;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f070062;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f070063;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f070064;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f070065;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f070066;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f070067;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f070068;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f070069;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f07006a;
        @DimenRes
        public static final int design_fab_border_width = 0x7f07006b;
        @DimenRes
        public static final int design_fab_elevation = 0x7f07006c;
        @DimenRes
        public static final int design_fab_image_size = 0x7f07006d;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f07006e;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f07006f;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f070070;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f070071;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f070072;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f070073;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f070074;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f070075;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f070076;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f070077;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f070078;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f070079;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f07007a;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f07007b;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f07007c;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f07007d;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f07007e;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f07007f;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f070080;
        @DimenRes
        public static final int design_tab_max_width = 0x7f070081;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f070082;
        @DimenRes
        public static final int design_tab_text_size = 0x7f070083;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f070084;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f070085;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f070086;
        @DimenRes
        public static final int divider_height = 0x7f070087;
        /**
         * dp_10 (0x88), dp_4 (0x89), dp_40 (0x8a) and dp_72 (0x8b) sort as text. "dp_1" comes
         * before "dp_4", and "dp_4" before "dp_40" because it is a prefix. No code here reads the
         * number inside a name; each value is only the key.
         */
        @DimenRes
        public static final int dp_10 = 0x7f070088;
        @DimenRes
        public static final int dp_4 = 0x7f070089;
        @DimenRes
        public static final int dp_40 = 0x7f07008a;
        @DimenRes
        public static final int dp_72 = 0x7f07008b;
        @DimenRes
        public static final int exo_media_button_height = 0x7f07008c;
        @DimenRes
        public static final int exo_media_button_width = 0x7f07008d;
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f07008e;
        @DimenRes
        public static final int fastscroll_margin = 0x7f07008f;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f070090;
        @DimenRes
        public static final int guideline_thickness = 0x7f070091;
        /**
         * head_height_65_dp (0x92) and head_title_font_size (0x93) come before height_160_dp
         * (0x94) and height_35_dp (0x95). In character order 160 precedes 35.
         */
        @DimenRes
        public static final int head_height_65_dp = 0x7f070092;
        @DimenRes
        public static final int head_title_font_size = 0x7f070093;
        @DimenRes
        public static final int height_160_dp = 0x7f070094;
        @DimenRes
        public static final int height_35_dp = 0x7f070095;
        @DimenRes
        public static final int height_45_dp = 0x7f070096;
        @DimenRes
        public static final int height_48_dp = 0x7f070097;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f070098;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f070099;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f07009a;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f07009b;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f07009c;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f07009d;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f07009e;
        /**
         * The six imageselector_ keys run 0x9f through 0xa4. imageselector_default_margin_left and
         * imageselector_default_margin_right (0xa1, 0xa2) are separate sizes.
         */
        @DimenRes
        public static final int imageselector_default_bottom_text_size = 0x7f07009f;
        @DimenRes
        public static final int imageselector_default_image_size = 0x7f0700a0;
        @DimenRes
        public static final int imageselector_default_margin_left = 0x7f0700a1;
        @DimenRes
        public static final int imageselector_default_margin_right = 0x7f0700a2;
        @DimenRes
        public static final int imageselector_default_padding = 0x7f0700a3;
        @DimenRes
        public static final int imageselector_folder_cover_size = 0x7f0700a4;
        /**
         * item_height (0xa5) and item_height_44_dp (0xa6) are two keys. A prefix always sorts
         * before any longer name that starts with it.
         */
        @DimenRes
        public static final int item_height = 0x7f0700a5;
        @DimenRes
        public static final int item_height_44_dp = 0x7f0700a6;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700a7;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700a8;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700a9;
        @DimenRes
        public static final int line_height = 0x7f0700aa;
        @DimenRes
        public static final int login_status_margin_top = 0x7f0700ab;
        @DimenRes
        public static final int my_item_height_dp = 0x7f0700ac;
        @DimenRes
        public static final int my_status_margin_top_height = 0x7f0700ad;
        /**
         * The notification_ keys fill 0xae through 0xbc, fifteen values. notification_top_pad and
         * notification_top_pad_large_text (0xbb, 0xbc) are separate.
         */
        @DimenRes
        public static final int notification_action_icon_size = 0x7f0700ae;
        @DimenRes
        public static final int notification_action_text_size = 0x7f0700af;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f0700b0;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f0700b1;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f0700b2;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f0700b3;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f0700b4;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f0700b5;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f0700b6;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f0700b7;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f0700b8;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f0700b9;
        @DimenRes
        public static final int notification_subtext_size = 0x7f0700ba;
        @DimenRes
        public static final int notification_top_pad = 0x7f0700bb;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f0700bc;
        /**
         * The padding keys run 0xbd through 0xcb. padding_30_dp (0xc5) and padding_37_dp (0xc6)
         * come before padding_3_dp (0xc7), because at the ninth character '0' and '7' are both
         * below '_'.
         */
        @DimenRes
        public static final int padding_10_dp = 0x7f0700bd;
        @DimenRes
        public static final int padding_11_dp = 0x7f0700be;
        @DimenRes
        public static final int padding_12_dp = 0x7f0700bf;
        @DimenRes
        public static final int padding_14_dp = 0x7f0700c0;
        @DimenRes
        public static final int padding_15_dp = 0x7f0700c1;
        @DimenRes
        public static final int padding_16_dp = 0x7f0700c2;
        @DimenRes
        public static final int padding_17_dp = 0x7f0700c3;
        @DimenRes
        public static final int padding_25_dp = 0x7f0700c4;
        @DimenRes
        public static final int padding_30_dp = 0x7f0700c5;
        @DimenRes
        public static final int padding_37_dp = 0x7f0700c6;
        @DimenRes
        public static final int padding_3_dp = 0x7f0700c7;
        @DimenRes
        public static final int padding_5_dp = 0x7f0700c8;
        @DimenRes
        public static final int padding_6_dp = 0x7f0700c9;
        @DimenRes
        public static final int padding_7_dp = 0x7f0700ca;
        @DimenRes
        public static final int padding_8_dp = 0x7f0700cb;
        /**
         * The six picker_ keys, picker_default_text_size through picker_toolbar_height, occupy
         * 0xcc to 0xd1.
         */
        @DimenRes
        public static final int picker_default_text_size = 0x7f0700cc;
        @DimenRes
        public static final int picker_dialog_height = 0x7f0700cd;
        @DimenRes
        public static final int picker_height = 0x7f0700ce;
        @DimenRes
        public static final int picker_line_mar = 0x7f0700cf;
        @DimenRes
        public static final int picker_line_width = 0x7f0700d0;
        @DimenRes
        public static final int picker_toolbar_height = 0x7f0700d1;
        @DimenRes
        public static final int rc_conversation_item_data_size = 0x7f0700d2;
        @DimenRes
        public static final int rc_conversation_item_name_size = 0x7f0700d3;
        @DimenRes
        public static final int rc_conversation_item_time_size = 0x7f0700d4;
        /**
         * rc_dimen_size_18, 24, 3, 40, 44, 5, 50, 7 and 9 hold 0xd5 through 0xdd in that character
         * order. For example, rc_dimen_size_3 (0xd7) falls between 24 and 40.
         */
        @DimenRes
        public static final int rc_dimen_size_18 = 0x7f0700d5;
        @DimenRes
        public static final int rc_dimen_size_24 = 0x7f0700d6;
        @DimenRes
        public static final int rc_dimen_size_3 = 0x7f0700d7;
        @DimenRes
        public static final int rc_dimen_size_40 = 0x7f0700d8;
        @DimenRes
        public static final int rc_dimen_size_44 = 0x7f0700d9;
        @DimenRes
        public static final int rc_dimen_size_5 = 0x7f0700da;
        @DimenRes
        public static final int rc_dimen_size_50 = 0x7f0700db;
        @DimenRes
        public static final int rc_dimen_size_7 = 0x7f0700dc;
        @DimenRes
        public static final int rc_dimen_size_9 = 0x7f0700dd;
        /**
         * rc_ext_more_imgage_height and rc_ext_more_imgage_width (0xde, 0xdf) must be spelled as
         * written, including imgage.
         */
        @DimenRes
        public static final int rc_ext_more_imgage_height = 0x7f0700de;
        @DimenRes
        public static final int rc_ext_more_imgage_width = 0x7f0700df;
        @DimenRes
        public static final int rc_ext_more_layout_height = 0x7f0700e0;
        @DimenRes
        public static final int rc_ext_root_menu_item_text_size = 0x7f0700e1;
        @DimenRes
        public static final int rc_ext_sub_menu_item_text_size = 0x7f0700e2;
        @DimenRes
        public static final int rc_extension_bar_min_height = 0x7f0700e3;
        @DimenRes
        public static final int rc_extension_board_height = 0x7f0700e4;
        @DimenRes
        public static final int rc_popup_dialog_distance_to_edge = 0x7f0700e5;
        @DimenRes
        public static final int seek_bar_image = 0x7f0700e6;
        /**
         * sp_12 (0xe7), sp_14 (0xe8) and sp_16 (0xe9) precede space_size (0xea), because '_' sorts
         * below 'a' at the third character.
         */
        @DimenRes
        public static final int sp_12 = 0x7f0700e7;
        @DimenRes
        public static final int sp_14 = 0x7f0700e8;
        @DimenRes
        public static final int sp_16 = 0x7f0700e9;
        @DimenRes
        public static final int space_size = 0x7f0700ea;
        @DimenRes
        public static final int status_bar_height = 0x7f0700eb;
        @DimenRes
        public static final int status_bar_margin_height = 0x7f0700ec;
        /**
         * The four sweetalert dimension keys, 0xed through 0xf0, are separate from the sweetalert
         * drawables and colors that share the prefix.
         */
        @DimenRes
        public static final int sweetalert_alert_width = 0x7f0700ed;
        @DimenRes
        public static final int sweetalert_common_circle_width = 0x7f0700ee;
        @DimenRes
        public static final int sweetalert_dialog_text_font_default_size = 0x7f0700ef;
        @DimenRes
        public static final int sweetalert_progress_circle_radius = 0x7f0700f0;
        /**
         * The six text_N_sp keys run 0xf1 through 0xf6. textview_default_padding follows at 0xf7
         * because '_' sorts below 'v'.
         */
        @DimenRes
        public static final int text_11_sp = 0x7f0700f1;
        @DimenRes
        public static final int text_12_sp = 0x7f0700f2;
        @DimenRes
        public static final int text_13_sp = 0x7f0700f3;
        @DimenRes
        public static final int text_14_sp = 0x7f0700f4;
        @DimenRes
        public static final int text_15_sp = 0x7f0700f5;
        @DimenRes
        public static final int text_17_sp = 0x7f0700f6;
        @DimenRes
        public static final int textview_default_padding = 0x7f0700f7;
        @DimenRes
        public static final int title_height_sp = 0x7f0700f8;
        @DimenRes
        public static final int title_state_height = 0x7f0700f9;
        /**
         * The eight tooltip_ dimension keys occupy 0xfa through 0x101. tooltip_y_offset_non_touch
         * and tooltip_y_offset_touch are two keys.
         */
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f0700fa;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f0700fb;
        @DimenRes
        public static final int tooltip_margin = 0x7f0700fc;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f0700fd;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f0700fe;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f0700ff;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f070100;
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f070101;
        @DimenRes
        public static final int video_progress_dialog_margin_top = 0x7f070102;
        /**
         * video_volume_dialog_margin_left, 0x7f070103, is the last dimension key. Its low half,
         * 259, is one less than the field count because the run starts at zero.
         */
        @DimenRes
        public static final int video_volume_dialog_margin_left = 0x7f070103;
	}
    /**
     * Attribute keys carry 0x04 and come in two runs, 0x000 to 0x005 and 0x247 to 0x352, 6 plus
     * 268 fields. An attribute key names a slot that a style, theme or layout fills. Reading the
     * value held in that slot takes a styled-attribute or theme lookup, not this int alone.
     */
    public static final class attr {
        /**
         * The six RC names sort first because uppercase letters have lower codes than lowercase
         * ones. RCCornerRadius is 0x000 and RCShape is 0x005; RCMask (0x002) precedes RCMaxWidth
         * (0x003) because 's' is below 'x'.
         */
        @AttrRes
        public static final int RCCornerRadius=0x7f040000;
        @AttrRes
        public static final int RCDefDrawable=0x7f040001;
        @AttrRes
        public static final int RCMask=0x7f040002;
        @AttrRes
        public static final int RCMaxWidth=0x7f040003;
        @AttrRes
        public static final int RCMinShortSideSize=0x7f040004;
        @AttrRes
        public static final int RCShape=0x7f040005;
    /**
     * sRightTopMaxEms at 0x247 follows RCShape at 0x005, a jump of 0x242, which is 578. As in the
     * id class, attribute values are not contiguous across fields, so no caller can derive one
     * from another.
     */
    @AttrRes
    public static final int sRightTopMaxEms=0x7f040247;

    @AttrRes
    public static final int sRightTopTextColor=0x7f040248;

    @AttrRes
    public static final int sRightTopTextIsBold=0x7f040249;

    @AttrRes
    public static final int sRightTopTextSize=0x7f04024a;

    @AttrRes
    public static final int sRightTopTextString=0x7f04024b;

    @AttrRes
    public static final int sRightTvDrawableLeft=0x7f04024c;

    @AttrRes
    public static final int sRightTvDrawableRight=0x7f04024d;

    @AttrRes
    public static final int sRightViewGravity=0x7f04024e;

    @AttrRes
    public static final int sRightViewMarginLeft=0x7f04024f;

    @AttrRes
    public static final int sRightViewMarginRight=0x7f040250;

    @AttrRes
    public static final int sRightViewType=0x7f040251;

    /**
     * sSelectorDisableColor, sSelectorNormalColor and sSelectorPressedColor (0x252 to 0x254) are
     * separate from sShapeSelectorNormalColor and sShapeSelectorPressedColor (0x25a, 0x25b), even
     * though the names nearly match.
     */
    @AttrRes
    public static final int sSelectorDisableColor=0x7f040252;

    @AttrRes
    public static final int sSelectorNormalColor=0x7f040253;

    @AttrRes
    public static final int sSelectorPressedColor=0x7f040254;

    /**
     * The sShapeCorners keys take 0x255 through 0x259. The remaining sShape names follow up to
     * sShapeType at 0x261, all in character order.
     */
    @AttrRes
    public static final int sShapeCornersBottomLeftRadius=0x7f040255;

    @AttrRes
    public static final int sShapeCornersBottomRightRadius=0x7f040256;

    @AttrRes
    public static final int sShapeCornersRadius=0x7f040257;

    @AttrRes
    public static final int sShapeCornersTopLeftRadius=0x7f040258;

    @AttrRes
    public static final int sShapeCornersTopRightRadius=0x7f040259;

    @AttrRes
    public static final int sShapeSelectorNormalColor=0x7f04025a;

    @AttrRes
    public static final int sShapeSelectorPressedColor=0x7f04025b;

    @AttrRes
    public static final int sShapeSolidColor=0x7f04025c;

    @AttrRes
    public static final int sShapeStrokeColor=0x7f04025d;

    @AttrRes
    public static final int sShapeStrokeDashGap=0x7f04025e;

    @AttrRes
    public static final int sShapeStrokeDashWidth=0x7f04025f;

    @AttrRes
    public static final int sShapeStrokeWidth=0x7f040260;

    @AttrRes
    public static final int sShapeType=0x7f040261;

    @AttrRes
    public static final int sSizeHeight=0x7f040262;

    @AttrRes
    public static final int sSizeWidth=0x7f040263;

    /**
     * sSolidColor (0x264) and sStrokeColor (0x265) are different keys from sShapeSolidColor
     * (0x25c) and sShapeStrokeColor (0x25d). A style that sets one does not set the other.
     */
    @AttrRes
    public static final int sSolidColor=0x7f040264;

    @AttrRes
    public static final int sStrokeColor=0x7f040265;

    @AttrRes
    public static final int sStrokeDashGap=0x7f040266;

    @AttrRes
    public static final int sStrokeDashWidth=0x7f040267;

    @AttrRes
    public static final int sStrokeWidth=0x7f040268;

    /**
     * sSwitchMinWidth (0x26a) and sSwitchPadding (0x26b) are not the same keys as switchMinWidth
     * (0x2fa) and switchPadding (0x2fb) further down. The leading s and the capital make them
     * separate names.
     */
    @AttrRes
    public static final int sSwitchIsChecked=0x7f040269;

    @AttrRes
    public static final int sSwitchMinWidth=0x7f04026a;

    @AttrRes
    public static final int sSwitchPadding=0x7f04026b;

    @AttrRes
    public static final int sTextOff=0x7f04026c;

    @AttrRes
    public static final int sTextOn=0x7f04026d;

    @AttrRes
    public static final int sTextViewDrawablePadding=0x7f04026e;

    /**
     * sThumbResource (0x26f) and sTrackResource (0x274) are independent of thumbTint (0x320) and
     * track (0x33e). Each key is looked up only by its own value.
     */
    @AttrRes
    public static final int sThumbResource=0x7f04026f;

    @AttrRes
    public static final int sThumbTextPadding=0x7f040270;

    @AttrRes
    public static final int sTopDividerLineMarginLR=0x7f040271;

    @AttrRes
    public static final int sTopDividerLineMarginLeft=0x7f040272;

    @AttrRes
    public static final int sTopDividerLineMarginRight=0x7f040273;

    @AttrRes
    public static final int sTrackResource=0x7f040274;

    @AttrRes
    public static final int sUseRipple=0x7f040275;

    @AttrRes
    public static final int sUseSelector=0x7f040276;

    @AttrRes
    public static final int sUseShape=0x7f040277;

    /**
     * After the names made of s plus a capital, the names with a lowercase letter after s begin at
     * scrimAnimationDuration (0x278). Every capital letter sorts before every lowercase one.
     */
    @AttrRes
    public static final int scrimAnimationDuration=0x7f040278;

    @AttrRes
    public static final int scrimVisibleHeightTrigger=0x7f040279;

    /**
     * scroll_time (0x27a) precedes the scrubber_ keys (0x27b to 0x27f) because "scro" sorts before
     * "scru".
     */
    @AttrRes
    public static final int scroll_time=0x7f04027a;

    @AttrRes
    public static final int scrubber_color=0x7f04027b;

    @AttrRes
    public static final int scrubber_disabled_size=0x7f04027c;

    @AttrRes
    public static final int scrubber_dragged_size=0x7f04027d;

    @AttrRes
    public static final int scrubber_drawable=0x7f04027e;

    @AttrRes
    public static final int scrubber_enabled_size=0x7f04027f;

    @AttrRes
    public static final int searchHintIcon=0x7f040280;

    @AttrRes
    public static final int searchIcon=0x7f040281;

    @AttrRes
    public static final int searchViewStyle=0x7f040282;

    @AttrRes
    public static final int seekBarStyle=0x7f040283;

    @AttrRes
    public static final int selectableItemBackground=0x7f040284;

    @AttrRes
    public static final int selectableItemBackgroundBorderless=0x7f040285;

    @AttrRes
    public static final int showAsAction=0x7f040286;

    @AttrRes
    public static final int showDividers=0x7f040287;

    @AttrRes
    public static final int showLines=0x7f040288;

    @AttrRes
    public static final int showText=0x7f040289;

    @AttrRes
    public static final int showTitle=0x7f04028a;

    /**
     * show_shuffle_button (0x28b) and show_timeout (0x28c) come after showTitle (0x28a), because
     * 'T' is below '_'.
     */
    @AttrRes
    public static final int show_shuffle_button=0x7f04028b;

    @AttrRes
    public static final int show_timeout=0x7f04028c;

    @AttrRes
    public static final int shutter_background_color=0x7f04028d;

    @AttrRes
    public static final int singleChoiceItemLayout=0x7f04028e;

    @AttrRes
    public static final int slideEdge=0x7f04028f;

    @AttrRes
    public static final int spanCount=0x7f040290;

    @AttrRes
    public static final int spinBars=0x7f040291;

    @AttrRes
    public static final int spinnerDropDownItemStyle=0x7f040292;

    @AttrRes
    public static final int spinnerStyle=0x7f040293;

    @AttrRes
    public static final int splitTrack=0x7f040294;

    @AttrRes
    public static final int srcCompat=0x7f040295;

    /**
     * The srl keys run 0x296 through 0x2be, forty-one values from srlAccentColor to
     * srlTextTimeMarginTop.
     */
    @AttrRes
    public static final int srlAccentColor=0x7f040296;

    @AttrRes
    public static final int srlClassicsSpinnerStyle=0x7f040297;

    @AttrRes
    public static final int srlDisableContentWhenLoading=0x7f040298;

    @AttrRes
    public static final int srlDisableContentWhenRefresh=0x7f040299;

    @AttrRes
    public static final int srlDragRate=0x7f04029a;

    @AttrRes
    public static final int srlDrawableArrow=0x7f04029b;

    @AttrRes
    public static final int srlDrawableArrowSize=0x7f04029c;

    @AttrRes
    public static final int srlDrawableMarginRight=0x7f04029d;

    @AttrRes
    public static final int srlDrawableProgress=0x7f04029e;

    @AttrRes
    public static final int srlDrawableProgressSize=0x7f04029f;

    @AttrRes
    public static final int srlDrawableSize=0x7f0402a0;

    /**
     * srlEnableAutoLoadmore (0x2a1) and srlEnableLoadmore (0x2a7) are separate keys. Setting one
     * in a layout does not set the other.
     */
    @AttrRes
    public static final int srlEnableAutoLoadmore=0x7f0402a1;

    @AttrRes
    public static final int srlEnableFooterFollowWhenLoadFinished=0x7f0402a2;

    @AttrRes
    public static final int srlEnableFooterTranslationContent=0x7f0402a3;

    @AttrRes
    public static final int srlEnableHeaderTranslationContent=0x7f0402a4;

    @AttrRes
    public static final int srlEnableHorizontalDrag=0x7f0402a5;

    @AttrRes
    public static final int srlEnableLastTime=0x7f0402a6;

    @AttrRes
    public static final int srlEnableLoadmore=0x7f0402a7;

    @AttrRes
    public static final int srlEnableLoadmoreWhenContentNotFull=0x7f0402a8;

    @AttrRes
    public static final int srlEnableNestedScrolling=0x7f0402a9;

    @AttrRes
    public static final int srlEnableOverScrollBounce=0x7f0402aa;

    @AttrRes
    public static final int srlEnableOverScrollDrag=0x7f0402ab;

    @AttrRes
    public static final int srlEnablePreviewInEditMode=0x7f0402ac;

    @AttrRes
    public static final int srlEnablePureScrollMode=0x7f0402ad;

    @AttrRes
    public static final int srlEnableRefresh=0x7f0402ae;

    @AttrRes
    public static final int srlEnableScrollContentWhenLoaded=0x7f0402af;

    @AttrRes
    public static final int srlEnableScrollContentWhenRefreshed=0x7f0402b0;

    @AttrRes
    public static final int srlFinishDuration=0x7f0402b1;

    /**
     * srlFixedFooterViewId (0x2b2) and srlFixedHeaderViewId (0x2b3) are attribute keys, not view
     * ids. Their values carry 0x04, not 0x09, in bits 16 to 23.
     */
    @AttrRes
    public static final int srlFixedFooterViewId=0x7f0402b2;

    @AttrRes
    public static final int srlFixedHeaderViewId=0x7f0402b3;

    @AttrRes
    public static final int srlFooterHeight=0x7f0402b4;

    @AttrRes
    public static final int srlFooterMaxDragRate=0x7f0402b5;

    @AttrRes
    public static final int srlFooterTriggerRate=0x7f0402b6;

    @AttrRes
    public static final int srlHeaderHeight=0x7f0402b7;

    @AttrRes
    public static final int srlHeaderMaxDragRate=0x7f0402b8;

    @AttrRes
    public static final int srlHeaderTriggerRate=0x7f0402b9;

    @AttrRes
    public static final int srlPrimaryColor=0x7f0402ba;

    @AttrRes
    public static final int srlReboundDuration=0x7f0402bb;

    @AttrRes
    public static final int srlTextSizeTime=0x7f0402bc;

    @AttrRes
    public static final int srlTextSizeTitle=0x7f0402bd;

    @AttrRes
    public static final int srlTextTimeMarginTop=0x7f0402be;

    @AttrRes
    public static final int stackFromEnd=0x7f0402bf;

    @AttrRes
    public static final int startDelay=0x7f0402c0;

    @AttrRes
    public static final int state_above_anchor=0x7f0402c1;

    @AttrRes
    public static final int state_collapsed=0x7f0402c2;

    @AttrRes
    public static final int state_collapsible=0x7f0402c3;

    @AttrRes
    public static final int statusBarBackground=0x7f0402c4;

    @AttrRes
    public static final int statusBarScrim=0x7f0402c5;

    /**
     * The stl_ keys take 0x2c6 through 0x2e2, twenty-nine values. stl_dividerColor (0x2d0) and
     * stl_dividerColors (0x2d1) are two keys, as are stl_indicatorColor and stl_indicatorColors.
     */
    @AttrRes
    public static final int stl_clickable=0x7f0402c6;

    @AttrRes
    public static final int stl_customTabTextLayoutId=0x7f0402c7;

    @AttrRes
    public static final int stl_customTabTextViewId=0x7f0402c8;

    @AttrRes
    public static final int stl_defaultTabBackground=0x7f0402c9;

    @AttrRes
    public static final int stl_defaultTabTextAllCaps=0x7f0402ca;

    @AttrRes
    public static final int stl_defaultTabTextColor=0x7f0402cb;

    @AttrRes
    public static final int stl_defaultTabTextHorizontalPadding=0x7f0402cc;

    @AttrRes
    public static final int stl_defaultTabTextMinWidth=0x7f0402cd;

    @AttrRes
    public static final int stl_defaultTabTextSize=0x7f0402ce;

    @AttrRes
    public static final int stl_distributeEvenly=0x7f0402cf;

    @AttrRes
    public static final int stl_dividerColor=0x7f0402d0;

    @AttrRes
    public static final int stl_dividerColors=0x7f0402d1;

    @AttrRes
    public static final int stl_dividerThickness=0x7f0402d2;

    @AttrRes
    public static final int stl_drawDecorationAfterTab=0x7f0402d3;

    @AttrRes
    public static final int stl_indicatorAlwaysInCenter=0x7f0402d4;

    @AttrRes
    public static final int stl_indicatorColor=0x7f0402d5;

    @AttrRes
    public static final int stl_indicatorColors=0x7f0402d6;

    @AttrRes
    public static final int stl_indicatorCornerRadius=0x7f0402d7;

    @AttrRes
    public static final int stl_indicatorGravity=0x7f0402d8;

    @AttrRes
    public static final int stl_indicatorInFront=0x7f0402d9;

    @AttrRes
    public static final int stl_indicatorInterpolation=0x7f0402da;

    @AttrRes
    public static final int stl_indicatorThickness=0x7f0402db;

    @AttrRes
    public static final int stl_indicatorWidth=0x7f0402dc;

    @AttrRes
    public static final int stl_indicatorWithoutPadding=0x7f0402dd;

    @AttrRes
    public static final int stl_overlineColor=0x7f0402de;

    @AttrRes
    public static final int stl_overlineThickness=0x7f0402df;

    @AttrRes
    public static final int stl_titleOffset=0x7f0402e0;

    @AttrRes
    public static final int stl_underlineColor=0x7f0402e1;

    @AttrRes
    public static final int stl_underlineThickness=0x7f0402e2;

    @AttrRes
    public static final int subMenuArrow=0x7f0402e3;

    @AttrRes
    public static final int submitBackground=0x7f0402e4;

    @AttrRes
    public static final int subtitle=0x7f0402e5;

    @AttrRes
    public static final int subtitleTextAppearance=0x7f0402e6;

    @AttrRes
    public static final int subtitleTextColor=0x7f0402e7;

    @AttrRes
    public static final int subtitleTextStyle=0x7f0402e8;

    @AttrRes
    public static final int suggestionRowLayout=0x7f0402e9;

    @AttrRes
    public static final int surface_type=0x7f0402ea;

    /**
     * The fifteen sweetalert_ keys occupy 0x2eb through 0x2f9. Ten of them, 0x2ec to 0x2f5, share
     * the sweetalert_matProg_ stem.
     */
    @AttrRes
    public static final int sweetalert_fromDeg=0x7f0402eb;

    @AttrRes
    public static final int sweetalert_matProg_barColor=0x7f0402ec;

    @AttrRes
    public static final int sweetalert_matProg_barSpinCycleTime=0x7f0402ed;

    @AttrRes
    public static final int sweetalert_matProg_barWidth=0x7f0402ee;

    @AttrRes
    public static final int sweetalert_matProg_circleRadius=0x7f0402ef;

    @AttrRes
    public static final int sweetalert_matProg_fillRadius=0x7f0402f0;

    @AttrRes
    public static final int sweetalert_matProg_linearProgress=0x7f0402f1;

    @AttrRes
    public static final int sweetalert_matProg_progressIndeterminate=0x7f0402f2;

    @AttrRes
    public static final int sweetalert_matProg_rimColor=0x7f0402f3;

    @AttrRes
    public static final int sweetalert_matProg_rimWidth=0x7f0402f4;

    @AttrRes
    public static final int sweetalert_matProg_spinSpeed=0x7f0402f5;

    @AttrRes
    public static final int sweetalert_pivotX=0x7f0402f6;

    @AttrRes
    public static final int sweetalert_pivotY=0x7f0402f7;

    @AttrRes
    public static final int sweetalert_rollType=0x7f0402f8;

    @AttrRes
    public static final int sweetalert_toDeg=0x7f0402f9;

    @AttrRes
    public static final int switchMinWidth=0x7f0402fa;

    @AttrRes
    public static final int switchPadding=0x7f0402fb;

    @AttrRes
    public static final int switchStyle=0x7f0402fc;

    @AttrRes
    public static final int switchTextAppearance=0x7f0402fd;

    /**
     * The sixteen tab keys run from tabBackground at 0x2fe to tabTextColor at 0x30d. tabPadding
     * and its four side variants are five separate keys.
     */
    @AttrRes
    public static final int tabBackground=0x7f0402fe;

    @AttrRes
    public static final int tabContentStart=0x7f0402ff;

    @AttrRes
    public static final int tabGravity=0x7f040300;

    @AttrRes
    public static final int tabIndicatorColor=0x7f040301;

    @AttrRes
    public static final int tabIndicatorHeight=0x7f040302;

    @AttrRes
    public static final int tabMaxWidth=0x7f040303;

    @AttrRes
    public static final int tabMinWidth=0x7f040304;

    @AttrRes
    public static final int tabMode=0x7f040305;

    @AttrRes
    public static final int tabPadding=0x7f040306;

    @AttrRes
    public static final int tabPaddingBottom=0x7f040307;

    @AttrRes
    public static final int tabPaddingEnd=0x7f040308;

    @AttrRes
    public static final int tabPaddingStart=0x7f040309;

    @AttrRes
    public static final int tabPaddingTop=0x7f04030a;

    @AttrRes
    public static final int tabSelectedTextColor=0x7f04030b;

    @AttrRes
    public static final int tabTextAppearance=0x7f04030c;

    @AttrRes
    public static final int tabTextColor=0x7f04030d;

    /**
     * targetClass (0x30e), targetId (0x30f) and targetName (0x310) are three independent keys
     * despite their shared stem.
     */
    @AttrRes
    public static final int targetClass=0x7f04030e;

    @AttrRes
    public static final int targetId=0x7f04030f;

    @AttrRes
    public static final int targetName=0x7f040310;

    /**
     * The text keys run from textAllCaps at 0x311 to textColorSearchUrl at 0x31c. The
     * textAppearance names sort among themselves by the characters after the stem.
     */
    @AttrRes
    public static final int textAllCaps=0x7f040311;

    @AttrRes
    public static final int textAppearanceLargePopupMenu=0x7f040312;

    @AttrRes
    public static final int textAppearanceListItem=0x7f040313;

    @AttrRes
    public static final int textAppearanceListItemSecondary=0x7f040314;

    @AttrRes
    public static final int textAppearanceListItemSmall=0x7f040315;

    @AttrRes
    public static final int textAppearancePopupMenuHeader=0x7f040316;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle=0x7f040317;

    @AttrRes
    public static final int textAppearanceSearchResultTitle=0x7f040318;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu=0x7f040319;

    @AttrRes
    public static final int textColorAlertDialogListItem=0x7f04031a;

    @AttrRes
    public static final int textColorError=0x7f04031b;

    @AttrRes
    public static final int textColorSearchUrl=0x7f04031c;

    @AttrRes
    public static final int theme=0x7f04031d;

    @AttrRes
    public static final int thickness=0x7f04031e;

    @AttrRes
    public static final int thumbTextPadding=0x7f04031f;

    @AttrRes
    public static final int thumbTint=0x7f040320;

    @AttrRes
    public static final int thumbTintMode=0x7f040321;

    @AttrRes
    public static final int tickMark=0x7f040322;

    @AttrRes
    public static final int tickMarkTint=0x7f040323;

    @AttrRes
    public static final int tickMarkTintMode=0x7f040324;

    @AttrRes
    public static final int tint=0x7f040325;

    @AttrRes
    public static final int tintMode=0x7f040326;

    /**
     * title (0x327) comes first, then the camelCase title names (0x328 to 0x331), then
     * title_background through title_textsize (0x332 to 0x335). Capitals sort before '_'.
     */
    @AttrRes
    public static final int title=0x7f040327;

    @AttrRes
    public static final int titleEnabled=0x7f040328;

    @AttrRes
    public static final int titleMargin=0x7f040329;

    @AttrRes
    public static final int titleMarginBottom=0x7f04032a;

    @AttrRes
    public static final int titleMarginEnd=0x7f04032b;

    @AttrRes
    public static final int titleMarginStart=0x7f04032c;

    @AttrRes
    public static final int titleMarginTop=0x7f04032d;

    @AttrRes
    public static final int titleMargins=0x7f04032e;

    @AttrRes
    public static final int titleTextAppearance=0x7f04032f;

    @AttrRes
    public static final int titleTextColor=0x7f040330;

    @AttrRes
    public static final int titleTextStyle=0x7f040331;

    /**
     * title_textcolor (0x334) and titleTextColor (0x330) are two keys four apart. The same holds
     * for title_textsize and the titleText names, so a style must use the exact name it intends.
     */
    @AttrRes
    public static final int title_background=0x7f040332;

    @AttrRes
    public static final int title_height=0x7f040333;

    @AttrRes
    public static final int title_textcolor=0x7f040334;

    @AttrRes
    public static final int title_textsize=0x7f040335;

    /**
     * toScene (0x336) sorts before toolbarId (0x337) because 'S' is below 'o'. touch_target_height
     * follows the tooltip keys at 0x33d because "tou" sorts after "too".
     */
    @AttrRes
    public static final int toScene=0x7f040336;

    @AttrRes
    public static final int toolbarId=0x7f040337;

    @AttrRes
    public static final int toolbarNavigationButtonStyle=0x7f040338;

    @AttrRes
    public static final int toolbarStyle=0x7f040339;

    @AttrRes
    public static final int tooltipForegroundColor=0x7f04033a;

    @AttrRes
    public static final int tooltipFrameBackground=0x7f04033b;

    @AttrRes
    public static final int tooltipText=0x7f04033c;

    @AttrRes
    public static final int touch_target_height=0x7f04033d;

    @AttrRes
    public static final int track=0x7f04033e;

    @AttrRes
    public static final int trackTint=0x7f04033f;

    @AttrRes
    public static final int trackTintMode=0x7f040340;

    @AttrRes
    public static final int transition=0x7f040341;

    @AttrRes
    public static final int transitionOrdering=0x7f040342;

    @AttrRes
    public static final int transitionVisibilityMode=0x7f040343;

    /**
     * unplayed_color (0x344), useCompatPadding (0x345), use_artwork (0x346) and use_controller
     * (0x347) show the same rule again: useC sorts before use_.
     */
    @AttrRes
    public static final int unplayed_color=0x7f040344;

    @AttrRes
    public static final int useCompatPadding=0x7f040345;

    @AttrRes
    public static final int use_artwork=0x7f040346;

    @AttrRes
    public static final int use_controller=0x7f040347;

    @AttrRes
    public static final int voiceIcon=0x7f040348;

    /**
     * The ten window keys run 0x349 through 0x352. The Major and Minor variants of each size are
     * separate keys, for example windowFixedHeightMajor (0x34c) and windowFixedHeightMinor
     * (0x34d).
     */
    @AttrRes
    public static final int windowActionBar=0x7f040349;

    @AttrRes
    public static final int windowActionBarOverlay=0x7f04034a;

    @AttrRes
    public static final int windowActionModeOverlay=0x7f04034b;

    @AttrRes
    public static final int windowFixedHeightMajor=0x7f04034c;

    @AttrRes
    public static final int windowFixedHeightMinor=0x7f04034d;

    @AttrRes
    public static final int windowFixedWidthMajor=0x7f04034e;

    @AttrRes
    public static final int windowFixedWidthMinor=0x7f04034f;

    @AttrRes
    public static final int windowMinWidthMajor=0x7f040350;

    @AttrRes
    public static final int windowMinWidthMinor=0x7f040351;

    /**
     * windowNoTitle, 0x7f040352, is the last attribute key. Its low half is 850.
     */
    @AttrRes
    public static final int windowNoTitle=0x7f040352;
	}
    /** Bool resource identifiers.
     */
    public static final class bool {
        /**
         * Boolean keys carry 0x05 and run 0x000 through 0x00d, fourteen fields. Only the key is
         * held here; the true or false value is resolved from resources and may differ by device
         * configuration. The first five carry the abc_ prefix and the other nine carry rc_.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs=0x7f050000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=0x7f050001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=0x7f050002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside=0x7f050003;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050004;
        /**
         * rc_enable_mentioned_message (0x005), rc_enable_message_recall (0x006) and
         * rc_enable_sync_read_status (0x007) are independent keys. Each is read on its own, and
         * reading one says nothing about the others.
         */
        @BoolRes
        public static final int rc_enable_mentioned_message=0x7f050005;
        @BoolRes
        public static final int rc_enable_message_recall=0x7f050006;
        @BoolRes
        public static final int rc_enable_sync_read_status=0x7f050007;
        @BoolRes
        public static final int rc_extension_history=0x7f050008;
        @BoolRes
        public static final int rc_is_show_warning_notification=0x7f050009;
        @BoolRes
        public static final int rc_play_audio_continuous=0x7f05000a;
        /**
         * This rc_read_receipt is the boolean key 0x7f05000b. A view id with the same name exists
         * at 0x7f0903b4, so the nested class must be written out to get this one.
         */
        @BoolRes
        public static final int rc_read_receipt=0x7f05000b;
        @BoolRes
        public static final int rc_stop_custom_service_when_quit=0x7f05000c;
        /**
         * rc_typing_status, 0x00d, is the last boolean key. The low half 13 is one less than the
         * field count.
         */
        @BoolRes
        public static final int rc_typing_status=0x7f05000d;
	}
    /** Color resource identifiers.
     */
    public static final class color {
        /**
         * Color keys carry 0x06 and run 0x000 through 0x104, 261 fields. The int identifies a
         * color resource; it is not itself a color. Passing it where a resolved color int is
         * expected compiles, and the ColorRes tag is what lets a checker flag that.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark=0x7f060000;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light=0x7f060001;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material=0x7f060002;
        @ColorRes
        public static final int abc_btn_colored_text_material=0x7f060003;
        @ColorRes
        public static final int abc_color_highlight_material=0x7f060004;
        @ColorRes
        public static final int abc_hint_foreground_material_dark=0x7f060005;
        @ColorRes
        public static final int abc_hint_foreground_material_light=0x7f060006;
        @ColorRes
        public static final int abc_input_method_navigation_guard=0x7f060007;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark=0x7f060008;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light=0x7f060009;
        @ColorRes
        public static final int abc_primary_text_material_dark=0x7f06000a;
        @ColorRes
        public static final int abc_primary_text_material_light=0x7f06000b;
        @ColorRes
        public static final int abc_search_url_text=0x7f06000c;
        @ColorRes
        public static final int abc_search_url_text_normal=0x7f06000d;
        @ColorRes
        public static final int abc_search_url_text_pressed=0x7f06000e;
        @ColorRes
        public static final int abc_search_url_text_selected=0x7f06000f;
        @ColorRes
        public static final int abc_secondary_text_material_dark=0x7f060010;
        @ColorRes
        public static final int abc_secondary_text_material_light=0x7f060011;
        @ColorRes
        public static final int abc_tint_btn_checkable=0x7f060012;
        @ColorRes
        public static final int abc_tint_default=0x7f060013;
        @ColorRes
        public static final int abc_tint_edittext=0x7f060014;
        @ColorRes
        public static final int abc_tint_seek_thumb=0x7f060015;
        @ColorRes
        public static final int abc_tint_spinner=0x7f060016;
        @ColorRes
        public static final int abc_tint_switch_track=0x7f060017;
        @ColorRes
        public static final int accent_material_dark=0x7f060018;
        @ColorRes
        public static final int accent_material_light=0x7f060019;
        /**
         * alpha_black (0x1a) and alpha_white (0x1b) are separate from imageselector_alpha_black
         * and imageselector_alpha_white (0x71, 0x72). Each is resolved independently.
         */
        @ColorRes
        public static final int alpha_black=0x7f06001a;
        @ColorRes
        public static final int alpha_white=0x7f06001b;
        /**
         * alphy_theme_color (0x1c), color_theme (0x41), rc_main_theme (0xae) and
         * sweetalert_color_theme (0xe5) are four separate keys. Nothing here links them, so
         * changing one resource leaves the others as they were.
         */
        @ColorRes
        public static final int alphy_theme_color=0x7f06001c;
        @ColorRes
        public static final int background_floating_material_dark=0x7f06001d;
        @ColorRes
        public static final int background_floating_material_light=0x7f06001e;
        @ColorRes
        public static final int background_material_dark=0x7f06001f;
        @ColorRes
        public static final int background_material_light=0x7f060020;
        @ColorRes
        public static final int bg_no_photo=0x7f060021;
        @ColorRes
        public static final int black=0x7f060022;
        @ColorRes
        public static final int black_translucent=0x7f060023;
        @ColorRes
        public static final int border=0x7f060024;
        @ColorRes
        public static final int bottom_container_bg=0x7f060025;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark=0x7f060026;
        @ColorRes
        public static final int bright_foreground_disabled_material_light=0x7f060027;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark=0x7f060028;
        @ColorRes
        public static final int bright_foreground_inverse_material_light=0x7f060029;
        @ColorRes
        public static final int bright_foreground_material_dark=0x7f06002a;
        @ColorRes
        public static final int bright_foreground_material_light=0x7f06002b;
        @ColorRes
        public static final int button_material_dark=0x7f06002c;
        @ColorRes
        public static final int button_material_light=0x7f06002d;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark (0x2e to 0x30) come before the color_
         * names, because capitals sort below '_'.
         */
        @ColorRes
        public static final int colorAccent=0x7f06002e;
        @ColorRes
        public static final int colorPrimary=0x7f06002f;
        @ColorRes
        public static final int colorPrimaryDark=0x7f060030;
        /**
         * In color_8290AF the characters after the underscore are only part of the identifier; the
         * field's value is the key 0x7f060031. The name sorts first among the color_ names because
         * digits are below letters.
         */
        @ColorRes
        public static final int color_8290AF=0x7f060031;
        @ColorRes
        public static final int color_background=0x7f060032;
        @ColorRes
        public static final int color_bottom_price_text=0x7f060033;
        @ColorRes
        public static final int color_content_background=0x7f060034;
        @ColorRes
        public static final int color_describe=0x7f060035;
        @ColorRes
        public static final int color_divider=0x7f060036;
        @ColorRes
        public static final int color_head_title_background=0x7f060037;
        @ColorRes
        public static final int color_head_title_normal=0x7f060038;
        @ColorRes
        public static final int color_head_title_normal_check=0x7f060039;
        @ColorRes
        public static final int color_hint=0x7f06003a;
        /**
         * color_niniety_transparent (0x3b) must be written exactly as spelled. Another spelling
         * names nothing in this class and will not compile.
         */
        @ColorRes
        public static final int color_niniety_transparent=0x7f06003b;
        @ColorRes
        public static final int color_no_select_bt=0x7f06003c;
        @ColorRes
        public static final int color_normal_text=0x7f06003d;
        /**
         * color_normal_text (0x3d), color_normal_text_click (0x3e) and
         * color_normal_text_disenabled (0x3f) are three keys. The last is spelled as shown.
         */
        @ColorRes
        public static final int color_normal_text_click=0x7f06003e;
        @ColorRes
        public static final int color_normal_text_disenabled=0x7f06003f;
        @ColorRes
        public static final int color_price_text=0x7f060040;
        @ColorRes
        public static final int color_theme=0x7f060041;
        @ColorRes
        public static final int color_transparent=0x7f060042;
        @ColorRes
        public static final int color_unfocus=0x7f060043;
        @ColorRes
        public static final int color_warn_btn=0x7f060044;
        /**
         * colors_selected_tab (0x45) and colors_selected_tab_two (0x46) follow color_warn_btn
         * (0x44), because '_' at the sixth character sorts below 's'.
         */
        @ColorRes
        public static final int colors_selected_tab=0x7f060045;
        @ColorRes
        public static final int colors_selected_tab_two=0x7f060046;
        @ColorRes
        public static final int comment_user_text_color=0x7f060047;
        @ColorRes
        public static final int common_pressed=0x7f060048;
        @ColorRes
        public static final int corner=0x7f060049;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color=0x7f06004a;
        @ColorRes
        public static final int design_error=0x7f06004b;
        @ColorRes
        public static final int design_fab_shadow_end_color=0x7f06004c;
        @ColorRes
        public static final int design_fab_shadow_mid_color=0x7f06004d;
        @ColorRes
        public static final int design_fab_shadow_start_color=0x7f06004e;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color=0x7f06004f;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color=0x7f060050;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color=0x7f060051;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color=0x7f060052;
        @ColorRes
        public static final int design_snackbar_background_color=0x7f060053;
        @ColorRes
        public static final int design_tint_password_toggle=0x7f060054;
        @ColorRes
        public static final int dialog_bg=0x7f060055;
        @ColorRes
        public static final int dialog_submit_color=0x7f060056;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark=0x7f060057;
        @ColorRes
        public static final int dim_foreground_disabled_material_light=0x7f060058;
        @ColorRes
        public static final int dim_foreground_material_dark=0x7f060059;
        @ColorRes
        public static final int dim_foreground_material_light=0x7f06005a;
        @ColorRes
        public static final int error_color_material=0x7f06005b;
        @ColorRes
        public static final int exo_edit_mode_background_color=0x7f06005c;
        /**
         * faint_red (0x5d), faint_yellow (0x5e) and faint_yellow_color (0x5f) are three keys.
         * faint_yellow_color is not a suffix form of faint_yellow.
         */
        @ColorRes
        public static final int faint_red=0x7f06005d;
        @ColorRes
        public static final int faint_yellow=0x7f06005e;
        @ColorRes
        public static final int faint_yellow_color=0x7f06005f;
        @ColorRes
        public static final int foreground_material_dark=0x7f060060;
        @ColorRes
        public static final int foreground_material_light=0x7f060061;
        @ColorRes
        public static final int gray=0x7f060062;
        @ColorRes
        public static final int gray_btn=0x7f060063;
        @ColorRes
        public static final int gray_lite=0x7f060064;
        @ColorRes
        public static final int green=0x7f060065;
        @ColorRes
        public static final int guideline=0x7f060066;
        @ColorRes
        public static final int highlighted_text_material_dark=0x7f060067;
        @ColorRes
        public static final int highlighted_text_material_light=0x7f060068;
        /**
         * holo_center1_color (0x69) precedes holo_center_color (0x6a) because '1' is below '_'.
         * holo_purple and holo_purple2 (0x6d, 0x6e) are two keys.
         */
        @ColorRes
        public static final int holo_center1_color=0x7f060069;
        @ColorRes
        public static final int holo_center_color=0x7f06006a;
        @ColorRes
        public static final int holo_color1=0x7f06006b;
        @ColorRes
        public static final int holo_font_color=0x7f06006c;
        @ColorRes
        public static final int holo_purple=0x7f06006d;
        @ColorRes
        public static final int holo_purple2=0x7f06006e;
        @ColorRes
        public static final int im_font_color_text_hint=0x7f06006f;
        @ColorRes
        public static final int im_social_dig_name_bg=0x7f060070;
        /**
         * The twelve imageselector_ color keys run 0x71 through 0x7c. The three sumbit_btn
         * variants (0x79 to 0x7b) are spelled as shown.
         */
        @ColorRes
        public static final int imageselector_alpha_black=0x7f060071;
        @ColorRes
        public static final int imageselector_alpha_white=0x7f060072;
        @ColorRes
        public static final int imageselector_bg_agray=0x7f060073;
        @ColorRes
        public static final int imageselector_bottom_category_bg=0x7f060074;
        @ColorRes
        public static final int imageselector_camera_gv_item_bg=0x7f060075;
        @ColorRes
        public static final int imageselector_default_text_selector=0x7f060076;
        @ColorRes
        public static final int imageselector_folder_text_selector=0x7f060077;
        @ColorRes
        public static final int imageselector_pop_item_press_bg=0x7f060078;
        @ColorRes
        public static final int imageselector_sumbit_btn_enabled_bg=0x7f060079;
        @ColorRes
        public static final int imageselector_sumbit_btn_press_bg=0x7f06007a;
        @ColorRes
        public static final int imageselector_sumbit_btn_unenabled_bg=0x7f06007b;
        @ColorRes
        public static final int imageselector_titlebar_bg=0x7f06007c;
        @ColorRes
        public static final int key_delete_color=0x7f06007d;
        @ColorRes
        public static final int key_delete_color_pressed=0x7f06007e;
        @ColorRes
        public static final int line_color=0x7f06007f;
        @ColorRes
        public static final int main_background_color=0x7f060080;
        /**
         * The material_ color keys take 0x81 through 0x8c. material_grey_50 (0x88) sorts between
         * grey_300 and grey_600 because its name is compared character by character, not as a
         * number.
         */
        @ColorRes
        public static final int material_blue_grey_800=0x7f060081;
        @ColorRes
        public static final int material_blue_grey_900=0x7f060082;
        @ColorRes
        public static final int material_blue_grey_950=0x7f060083;
        @ColorRes
        public static final int material_deep_teal_200=0x7f060084;
        @ColorRes
        public static final int material_deep_teal_500=0x7f060085;
        @ColorRes
        public static final int material_grey_100=0x7f060086;
        @ColorRes
        public static final int material_grey_300=0x7f060087;
        @ColorRes
        public static final int material_grey_50=0x7f060088;
        @ColorRes
        public static final int material_grey_600=0x7f060089;
        @ColorRes
        public static final int material_grey_800=0x7f06008a;
        @ColorRes
        public static final int material_grey_850=0x7f06008b;
        @ColorRes
        public static final int material_grey_900=0x7f06008c;
        @ColorRes
        public static final int mirror_right_top_bg=0x7f06008d;
        @ColorRes
        public static final int money_color=0x7f06008e;
        @ColorRes
        public static final int notification_action_color_filter=0x7f06008f;
        @ColorRes
        public static final int notification_icon_bg_color=0x7f060090;
        @ColorRes
        public static final int notification_material_background_media_default_color=0x7f060091;
        @ColorRes
        public static final int offline_down_size=0x7f060092;
        @ColorRes
        public static final int partTranslucent=0x7f060093;
        @ColorRes
        public static final int press=0x7f060094;
        @ColorRes
        public static final int primary_dark_material_dark=0x7f060095;
        @ColorRes
        public static final int primary_dark_material_light=0x7f060096;
        @ColorRes
        public static final int primary_material_dark=0x7f060097;
        @ColorRes
        public static final int primary_material_light=0x7f060098;
        @ColorRes
        public static final int primary_text_default_material_dark=0x7f060099;
        @ColorRes
        public static final int primary_text_default_material_light=0x7f06009a;
        @ColorRes
        public static final int primary_text_disabled_material_dark=0x7f06009b;
        @ColorRes
        public static final int primary_text_disabled_material_light=0x7f06009c;
        @ColorRes
        public static final int progressbar_color=0x7f06009d;
        @ColorRes
        public static final int public_list_bg=0x7f06009e;
        /**
         * The rc_ color keys span 0x9f through 0xd3, fifty-three values, from
         * rc_ad_file_list_no_select_file_text_state to rc_web_progress_bar.
         */
        @ColorRes
        public static final int rc_ad_file_list_no_select_file_text_state=0x7f06009f;
        @ColorRes
        public static final int rc_ad_file_list_select_file_text_state=0x7f0600a0;
        @ColorRes
        public static final int rc_btn_file_list_send=0x7f0600a1;
        @ColorRes
        public static final int rc_conversation_list_divider_color=0x7f0600a2;
        @ColorRes
        public static final int rc_conversation_top_bg=0x7f0600a3;
        @ColorRes
        public static final int rc_divider_color=0x7f0600a4;
        @ColorRes
        public static final int rc_divider_line=0x7f0600a5;
        @ColorRes
        public static final int rc_draft_color=0x7f0600a6;
        @ColorRes
        public static final int rc_emoji_grid_item_bg=0x7f0600a7;
        @ColorRes
        public static final int rc_ext_root_menu_item_text_color=0x7f0600a8;
        @ColorRes
        public static final int rc_ext_sub_menu_item_text_color=0x7f0600a9;
        @ColorRes
        public static final int rc_extension_normal=0x7f0600aa;
        @ColorRes
        public static final int rc_input_bg=0x7f0600ab;
        @ColorRes
        public static final int rc_input_gap_color=0x7f0600ac;
        @ColorRes
        public static final int rc_location_text=0x7f0600ad;
        @ColorRes
        public static final int rc_main_theme=0x7f0600ae;
        @ColorRes
        public static final int rc_mentioned_color=0x7f0600af;
        @ColorRes
        public static final int rc_message_user_name=0x7f0600b0;
        @ColorRes
        public static final int rc_normal_bg=0x7f0600b1;
        @ColorRes
        public static final int rc_notice_normal=0x7f0600b2;
        @ColorRes
        public static final int rc_notice_text=0x7f0600b3;
        @ColorRes
        public static final int rc_notice_warning=0x7f0600b4;
        @ColorRes
        public static final int rc_notification_bg=0x7f0600b5;
        /**
         * rc_picprev_toolbar_transparent (0xb6) and rc_picsel_toolbar_transparent (0xc0) differ in
         * one word and are separate keys, ten apart.
         */
        @ColorRes
        public static final int rc_picprev_toolbar_transparent=0x7f0600b6;
        @ColorRes
        public static final int rc_picsel_catalog_shadow=0x7f0600b7;
        @ColorRes
        public static final int rc_picsel_grid_mask=0x7f0600b8;
        @ColorRes
        public static final int rc_picsel_grid_mask_pressed=0x7f0600b9;
        @ColorRes
        public static final int rc_picsel_toolbar=0x7f0600ba;
        @ColorRes
        public static final int rc_picsel_toolbar_send_disable=0x7f0600bb;
        @ColorRes
        public static final int rc_picsel_toolbar_send_normal=0x7f0600bc;
        @ColorRes
        public static final int rc_picsel_toolbar_send_pressed=0x7f0600bd;
        @ColorRes
        public static final int rc_picsel_toolbar_send_text_disable=0x7f0600be;
        @ColorRes
        public static final int rc_picsel_toolbar_send_text_normal=0x7f0600bf;
        @ColorRes
        public static final int rc_picsel_toolbar_transparent=0x7f0600c0;
        @ColorRes
        public static final int rc_plugins_bg=0x7f0600c1;
        @ColorRes
        public static final int rc_popup_dialog_list_divider_color=0x7f0600c2;
        @ColorRes
        public static final int rc_popup_dialog_prompt_cancel_color=0x7f0600c3;
        @ColorRes
        public static final int rc_popup_dialog_prompt_clear_color=0x7f0600c4;
        @ColorRes
        public static final int rc_popup_dialog_prompt_ok_color=0x7f0600c5;
        @ColorRes
        public static final int rc_popup_dialog_text_color=0x7f0600c6;
        /**
         * This rc_read_receipt_status is the color key 0x7f0600c7. The view id of the same name is
         * 0x7f0903b6.
         */
        @ColorRes
        public static final int rc_read_receipt_status=0x7f0600c7;
        @ColorRes
        public static final int rc_rich_content=0x7f0600c8;
        @ColorRes
        public static final int rc_rich_title=0x7f0600c9;
        @ColorRes
        public static final int rc_text_color_primary=0x7f0600ca;
        @ColorRes
        public static final int rc_text_color_primary_inverse=0x7f0600cb;
        @ColorRes
        public static final int rc_text_color_secondary=0x7f0600cc;
        @ColorRes
        public static final int rc_text_color_tertiary=0x7f0600cd;
        @ColorRes
        public static final int rc_text_voice=0x7f0600ce;
        @ColorRes
        public static final int rc_voice_cancel=0x7f0600cf;
        @ColorRes
        public static final int rc_voice_color=0x7f0600d0;
        @ColorRes
        public static final int rc_voice_color_left=0x7f0600d1;
        @ColorRes
        public static final int rc_voice_color_right=0x7f0600d2;
        @ColorRes
        public static final int rc_web_progress_bar=0x7f0600d3;
        /**
         * red (0xd4), red_btn (0xd5), red_packet_title_color (0xd6) and
         * red_packet_title_text_color (0xd7) are four independent keys.
         */
        @ColorRes
        public static final int red=0x7f0600d4;
        @ColorRes
        public static final int red_btn=0x7f0600d5;
        @ColorRes
        public static final int red_packet_title_color=0x7f0600d6;
        @ColorRes
        public static final int red_packet_title_text_color=0x7f0600d7;
        @ColorRes
        public static final int ripple_material_dark=0x7f0600d8;
        @ColorRes
        public static final int ripple_material_light=0x7f0600d9;
        @ColorRes
        public static final int secondary_text_default_material_dark=0x7f0600da;
        @ColorRes
        public static final int secondary_text_default_material_light=0x7f0600db;
        @ColorRes
        public static final int secondary_text_disabled_material_dark=0x7f0600dc;
        @ColorRes
        public static final int secondary_text_disabled_material_light=0x7f0600dd;
        @ColorRes
        public static final int select_change_clarity_color=0x7f0600de;
        @ColorRes
        public static final int six_color=0x7f0600df;
        @ColorRes
        public static final int style_color=0x7f0600e0;
        @ColorRes
        public static final int surrounding_area=0x7f0600e1;
        /**
         * The fourteen sweetalert_ color keys run 0xe2 through 0xef. sweetalert_black and
         * sweetalert_white are separate from black (0x22) and white (0x102).
         */
        @ColorRes
        public static final int sweetalert_alertdialog_line=0x7f0600e2;
        @ColorRes
        public static final int sweetalert_black=0x7f0600e3;
        @ColorRes
        public static final int sweetalert_color_background=0x7f0600e4;
        @ColorRes
        public static final int sweetalert_color_theme=0x7f0600e5;
        @ColorRes
        public static final int sweetalert_error_stroke_color=0x7f0600e6;
        @ColorRes
        public static final int sweetalert_float_transparent=0x7f0600e7;
        @ColorRes
        public static final int sweetalert_headline_font_theme_color=0x7f0600e8;
        @ColorRes
        public static final int sweetalert_listview_divider_item_bg=0x7f0600e9;
        @ColorRes
        public static final int sweetalert_my_credit_hint=0x7f0600ea;
        @ColorRes
        public static final int sweetalert_success_stroke_color=0x7f0600eb;
        @ColorRes
        public static final int sweetalert_sweet_dialog_bg_color=0x7f0600ec;
        @ColorRes
        public static final int sweetalert_trans_success_stroke_color=0x7f0600ed;
        @ColorRes
        public static final int sweetalert_warning_stroke_color=0x7f0600ee;
        @ColorRes
        public static final int sweetalert_white=0x7f0600ef;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark=0x7f0600f0;
        @ColorRes
        public static final int switch_thumb_disabled_material_light=0x7f0600f1;
        @ColorRes
        public static final int switch_thumb_material_dark=0x7f0600f2;
        @ColorRes
        public static final int switch_thumb_material_light=0x7f0600f3;
        @ColorRes
        public static final int switch_thumb_normal_material_dark=0x7f0600f4;
        @ColorRes
        public static final int switch_thumb_normal_material_light=0x7f0600f5;
        /**
         * The six text_ color keys, text_dark_color through text_yellow_color, fill 0xf6 to 0xfb
         * in character order.
         */
        @ColorRes
        public static final int text_dark_color=0x7f0600f6;
        @ColorRes
        public static final int text_gray_color=0x7f0600f7;
        @ColorRes
        public static final int text_gray_light_color=0x7f0600f8;
        @ColorRes
        public static final int text_hint_color=0x7f0600f9;
        @ColorRes
        public static final int text_normal_color=0x7f0600fa;
        @ColorRes
        public static final int text_yellow_color=0x7f0600fb;
        @ColorRes
        public static final int timepicker_dialog_bg=0x7f0600fc;
        @ColorRes
        public static final int timepicker_line=0x7f0600fd;
        @ColorRes
        public static final int timepicker_toolbar_bg=0x7f0600fe;
        /**
         * timetimepicker_default_text_color (0xff) is spelled with the doubled word and must be
         * used that way. It sorts after timepicker_toolbar_bg because "timet" follows "timep".
         */
        @ColorRes
        public static final int timetimepicker_default_text_color=0x7f0600ff;
        @ColorRes
        public static final int tooltip_background_dark=0x7f060100;
        @ColorRes
        public static final int tooltip_background_light=0x7f060101;
        @ColorRes
        public static final int white=0x7f060102;
        @ColorRes
        public static final int white_translucent=0x7f060103;
        /**
         * yellow_color, 0x7f060104, is the last color key. Its low half, 260, is one less than the
         * field count.
         */
        @ColorRes
        public static final int yellow_color=0x7f060104;
	}
  /**
   * Array keys carry 0x03 and run 0x000 through 0x012, nineteen fields. The contents and length of
   * each array live in the resources, not here, so callers learn an array's size only after
   * resolving it.
   */
  public static final class array {
    /**
     * all_city (0x000) and hot_city (0x001) are separate array keys. Resolving one gives no
     * information about the other.
     */
    @ArrayRes
    public static final int all_city=0x7f030000;

    @ArrayRes
    public static final int hot_city=0x7f030001;

    /**
     * hour_display (0x002) and minute_display (0x003) are array keys. The picker_hour and
     * picker_minute view ids are a different kind with other values.
     */
    @ArrayRes
    public static final int hour_display=0x7f030002;

    @ArrayRes
    public static final int minute_display=0x7f030003;

    /**
     * personal_info_one_title_item (0x004) and personal_info_two_title_item (0x005) are two keys,
     * adjacent only because no other name sorts between them.
     */
    @ArrayRes
    public static final int personal_info_one_title_item=0x7f030004;

    @ArrayRes
    public static final int personal_info_two_title_item=0x7f030005;

    /**
     * The nine rc_ file-suffix arrays sit at 0x006 and 0x009 through 0x011. rc_reconnect_interval
     * (0x00f) falls between rc_ppt_file_suffix (0x00e) and rc_video_file_suffix (0x010) by name
     * order.
     */
    @ArrayRes
    public static final int rc_audio_file_suffix=0x7f030006;

    /**
     * rc_emoji_code (0x007) and rc_emoji_res (0x008) are two independent array keys. This class
     * holds only the keys and nothing about the entries either array contains.
     */
    @ArrayRes
    public static final int rc_emoji_code=0x7f030007;

    @ArrayRes
    public static final int rc_emoji_res=0x7f030008;

    @ArrayRes
    public static final int rc_excel_file_suffix=0x7f030009;

    @ArrayRes
    public static final int rc_file_file_suffix=0x7f03000a;

    @ArrayRes
    public static final int rc_image_file_suffix=0x7f03000b;

    @ArrayRes
    public static final int rc_other_file_suffix=0x7f03000c;

    @ArrayRes
    public static final int rc_pdf_file_suffix=0x7f03000d;

    @ArrayRes
    public static final int rc_ppt_file_suffix=0x7f03000e;

    @ArrayRes
    public static final int rc_reconnect_interval=0x7f03000f;

    @ArrayRes
    public static final int rc_video_file_suffix=0x7f030010;

    @ArrayRes
    public static final int rc_word_file_suffix=0x7f030011;

    /**
     * setting_one_item, 0x012, is the last array key. Its low half, 18, is one less than the field
     * count, since the run starts at zero.
     */
    @ArrayRes
    public static final int setting_one_item=0x7f030012;
	}
}
