package com.jallalix.alphy;

/**
 * Every field in this class is a static final int set from a literal, so each one is a
 * compile-time constant. It can be used in annotation arguments and switch case labels, and javac
 * copies the value into every class that reads it. Changing a value here does not reach callers
 * that are already compiled until they are rebuilt too.
 */
public final class R2 {
  /**
   * The fields sit under a nested class named after the resource type, and callers write
   * R2.drawable.name. Every value in it is a drawable id, so a value taken from here should only
   * go where a drawable id is expected.
   */
  public static final class drawable {
      /**
       * From one entry to the next, ids rise by exactly 1, starting here at 0x7f08020a and
       * following the sorted order of the names. If a new name is put in its sorted place without
       * moving every later value up by one, two names end up with the same id.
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
        @android.support.annotation.DrawableRes
    public static final int rc_send_toggle=0x7f080212;
        @android.support.annotation.DrawableRes
    public static final int rc_send_toggle_hover=0x7f080213;
        @android.support.annotation.DrawableRes
    public static final int rc_send_toggle_selector=0x7f080214;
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
        @android.support.annotation.DrawableRes
    public static final int rc_voice_unread=0x7f080226;
        @android.support.annotation.DrawableRes
    public static final int rc_voide_message_unread=0x7f080227;
        @android.support.annotation.DrawableRes
    public static final int rc_white_bg_shape=0x7f080228;
        @android.support.annotation.DrawableRes
    public static final int red_packet_public_submit_btn=0x7f080229;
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
         * The u-prefixed names also sort character by character. u1f004 (0x7f08025d) opens the
         * run, and every u1f... name comes before any u2... name. The ids follow that order,
         * whatever the length of the suffix.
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
         * u23f0 sorts after u1f6bf because its second character, '2', is greater than '1'. Its
         * shorter suffix does not move it earlier, so it takes 0x7f0802cd, directly after u1f6bf
         * at 0x7f0802cc.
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
         * yho_dialog_01 begins a run of 24 names that fill the consecutive ids 0x7f08030c to
         * 0x7f080323. Inside that range the numeric suffixes are out of numeric order, so the
         * position of an entry in the run is not its suffix. For example, yho_dialog_09 is last,
         * at 0x7f080323, after yho_dialog_024.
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
        /**
         * yho_dialog_02 follows yho_dialog_019, not yho_dialog_01, because names are ordered
         * character by character rather than by number. yho_dialog_01 is 0x7f08030c, 010 through
         * 019 take 0x7f08030d to 0x7f080316, and 02 lands at 0x7f080317. Adding 1 to the id of
         * yho_dialog_01 therefore gives yho_dialog_010, not yho_dialog_02.
         */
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
         * This is the last entry, at 0x7f080324. The first is 0x7f08020a and there are no gaps, so
         * the class holds 0x324 - 0x20a + 1 = 0x11b = 283 ids. All of them share the upper half
         * 0x7f08 and differ only in the low 16 bits. None is 0 or negative, so a caller can use 0
         * to mean "no drawable" without clashing with a real entry here.
         */
        @android.support.annotation.DrawableRes
    public static final int zlogo=0x7f080324;
  }
}
