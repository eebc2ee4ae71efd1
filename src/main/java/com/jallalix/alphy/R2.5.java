package com.jallalix.alphy;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Every value here is an Android resource id of the form 0xPPTTEEEE: package byte, type byte, then
 * a 16-bit entry index. Each id must equal the number the packaged resource table gives the same
 * name, or a lookup will reach another resource or throw Resources.NotFoundException. The fields
 * are static final int literals, so they are compile-time constants. Code that reads them keeps
 * its own copy of the number, so changing a value here has no effect on that code until it is
 * rebuilt. The same property lets these fields appear in annotation arguments and in switch case
 * labels.
 */
public final class R2 {

    /**
     * Attribute ids all share package byte 0x7f and type byte 0x04. For example, 0x7f040000 splits
     * into package 0x7f, type 0x04 and entry 0x0000.
     */
    public static final class attr {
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
        /**
         * The six attribute entries are numbered 0x0000 to 0x0005 with no gaps, in ascending name
         * order. Inserting a new name would shift every later index, so the values must be
         * regenerated rather than edited by hand.
         */
        @AttrRes
        public static final int RCShape=0x7f040005;
    }
    /** Bool resource identifiers.
     */
    public static final class bool {
        /**
         * Bool ids use type byte 0x05. Here the abc_ names are all numbered before the rc_ names
         * because the entries follow name order.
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
         * The rc_ flags are resource ids, not the boolean values themselves. The true or false
         * value is only known after resolving the id through Resources.getBoolean.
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
        @BoolRes
        public static final int rc_read_receipt=0x7f05000b;
        @BoolRes
        public static final int rc_stop_custom_service_when_quit=0x7f05000c;
        /**
         * This is the last bool entry, index 0x000d = 13, which makes 14 entries from 0x0000 with
         * no gaps.
         */
        @BoolRes
        public static final int rc_typing_status=0x7f05000d;
    }
    /** Color resource identifiers.
     */
    public static final class color {
        /**
         * Color ids use type byte 0x06. Entries are sorted by case-sensitive character order,
         * which is why colorAccent, colorPrimary and colorPrimaryDark come before color_8290AF:
         * 'P' sorts before '_'.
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
        @ColorRes
        public static final int alpha_black=0x7f06001a;
        @ColorRes
        public static final int alpha_white=0x7f06001b;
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
         * These three names differ from the underscore names that follow only in case and
         * separator, and each has its own id. Referring to the wrong spelling compiles without
         * error but picks a different entry.
         */
        @ColorRes
        public static final int colorAccent=0x7f06002e;
        @ColorRes
        public static final int colorPrimary=0x7f06002f;
        @ColorRes
        public static final int colorPrimaryDark=0x7f060030;
        /**
         * The name is used as written. Only the id number is fixed here; the color that the
         * resource resolves to is not set in this class.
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
        @ColorRes
        public static final int color_niniety_transparent=0x7f06003b;
        @ColorRes
        public static final int color_no_select_bt=0x7f06003c;
        @ColorRes
        public static final int color_normal_text=0x7f06003d;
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
        /**
         * Selector-style names like this one still take a single id. Whether the resource is a
         * plain color or a state list is decided by the resource itself, not by this constant.
         */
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
        /**
         * partTranslucent is the only camelCase name in the middle of the list. It sorts after
         * offline_down_size and before press because 'p' comes after 'o'.
         */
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
         * The rc_ color ids run contiguously from 0x9f to 0xd3. Adding, removing or renaming any
         * color before this point shifts all of these indices.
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
         * Names are kept exactly as spelled, since code refers to a resource by this exact field
         * name and a rename here would not match the resource name.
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
         * This is the last color entry, index 0x0104 = 260, which makes 261 entries from 0x0000
         * with no gaps in this class.
         */
        @ColorRes
        public static final int yellow_color=0x7f060104;
    }
}
