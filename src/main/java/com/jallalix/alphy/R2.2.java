package com.jallalix.alphy;

/**
 * Generated resource-identifier class R2. The nested id class holds view ids, here from the
 * personal centre screens through the rc_ chat and file-manager views.
 */
public final class R2 {
 /**
  * Holds one int constant per view id, named exactly as the id is written in the resources. Every
  * value in this block shares the upper half 0x7f09 and differs only in the low 16 bits, which
  * rise by one per field in ASCII order of the field name. The class is regenerated from the
  * resources, so a hand edit here is lost on the next build; add or rename ids in the layout or
  * values files instead. An id declared in several layouts still yields a single field, so a
  * lookup with it finds whichever view carries that id in the layout actually inflated.
  */
 public static final class id {
  /**
   * Each field is static final int with a constant initializer, so it is a compile-time constant.
   * It may appear in annotation arguments and switch case labels, and javac copies the number into
   * every class that reads it. A class compiled against an older R2 keeps the old number until it
   * is itself recompiled, so ids and their users must be built together. The IdRes annotation only
   * marks the int as a view id for static checks and has no effect at run time.
   */
  @android.support.annotation.IdRes
  public static final int pengyouquan=0x7f0902bd;
  /**
   * Values depend on position, not on the name alone. Adding any id that sorts between pengyouquan
   * and this name pushes this field from 0x7f0902be to 0x7f0902bf and moves every later field up
   * by one as well. A value must therefore not be kept in preferences, files or saved bundles that
   * outlive the build, nor written as a hex literal elsewhere; refer to the field.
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
   * The trailing underscore is part of the name, and callers must use personal_center_header_iv_
   * exactly as written. It sorts after personal_center_head_whole_rl because '_' (0x5F) comes
   * before 'e' (0x65), so every head_ name precedes every header name.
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
  @android.support.annotation.IdRes
  public static final int pic_camera=0x7f0902dc;
  @android.support.annotation.IdRes
  public static final int pic_cancel_tv=0x7f0902dd;
  @android.support.annotation.IdRes
  public static final int pic_type=0x7f0902de;
  @android.support.annotation.IdRes
  public static final int picker_hour=0x7f0902df;
  @android.support.annotation.IdRes
  public static final int picker_minute=0x7f0902e0;
  @android.support.annotation.IdRes
  public static final int pin=0x7f0902e1;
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
  @android.support.annotation.IdRes
  public static final int progress=0x7f0902fb;
  /**
   * Order is by character code, not by case-insensitive spelling. progressWheel lands between
   * progress and progress_circular because 'W' (0x57) sorts before '_' (0x5F). Renaming it to
   * progress_wheel would move it after progress_horizontal, giving it 0x7f0902ff and shifting
   * progress_circular, progress_dialog and progress_horizontal down by one each.
   */
  @android.support.annotation.IdRes
  public static final int progressWheel=0x7f0902fc;
  @android.support.annotation.IdRes
  public static final int progress_circular=0x7f0902fd;
  @android.support.annotation.IdRes
  public static final int progress_dialog=0x7f0902fe;
  @android.support.annotation.IdRes
  public static final int progress_horizontal=0x7f0902ff;
  /**
   * Numbering carries straight across the byte boundary: progress_horizontal is 0x7f0902ff and
   * this field is 0x7f090300. The low 16 bits form one running counter, not a separate range per
   * name prefix.
   */
  @android.support.annotation.IdRes
  public static final int province_download_list=0x7f090300;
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
  @android.support.annotation.IdRes
  public static final int pv_browse_zoom=0x7f090322;
  @android.support.annotation.IdRes
  public static final int qc_iv=0x7f090323;
  @android.support.annotation.IdRes
  public static final int radial=0x7f090324;
  @android.support.annotation.IdRes
  public static final int radio=0x7f090325;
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
  /**
   * Upper-case letters sort before lower-case ones, so the three SD_card names come ahead of
   * rc_ac_tv_file_manager_audio even though 'S' follows 'a' in the alphabet. Changing the case of
   * a name can therefore reorder it and renumber its neighbours.
   */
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
   * These ten names end in a single digit and so happen to run in numeric order, with rc_item0 + n
   * equal to rc_itemN for n from 0 to 9. A new name rc_item10 would sort between rc_item1 and
   * rc_item2, take 0x7f090389 and move rc_item2 through rc_item9 up by one. Computing an item id
   * by adding an index to rc_item0 would then pick the wrong view without any error.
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
  @android.support.annotation.IdRes
  public static final int rc_voice_toggle=0x7f0903e2;
  @android.support.annotation.IdRes
  public static final int rc_voice_unread=0x7f0903e3;
  @android.support.annotation.IdRes
  public static final int rc_warning=0x7f0903e4;
  /**
   * Last id in this block, 0x7f0903e5. Counting from pengyouquan at 0x7f0902bd, the block holds
   * 0x3e5 - 0x2bd + 1 = 0x129 = 297 consecutive ids with no gaps.
   */
  @android.support.annotation.IdRes
  public static final int rc_web_progressbar=0x7f0903e5;
 }
}
