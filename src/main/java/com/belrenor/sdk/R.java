package com.belrenor.sdk;

public final class R {
  private R() {}

  public static final class color {
    public static int sdm_color_40000000 = 0x7f060452;

    public static int sdm_color_73000000 = 0x7f060453;

    public static int sdm_color_99000000 = 0x7f060454;

    public static int sdm_color_999999 = 0x7f060455;

    public static int sdm_color_cccccc = 0x7f060456;

    public static int sdm_color_confirm_dialog_continue = 0x7f060457;

    public static int sdm_color_confirm_dialog_line = 0x7f060458;

    public static int sdm_color_cta_text = 0x7f060459;

    public static int sdm_color_d9ffffff = 0x7f06045a;

    public static int sdm_color_ff000000 = 0x7f06045b;

    public static int sdm_color_red_packet_glod = 0x7f06045c;

    public static int sdm_color_red_packet_glod2 = 0x7f06045d;

    public static int sdm_color_reload_button = 0x7f06045e;

    public static int sdm_color_spread = 0x7f06045f;

    public static int sdm_confirm_dialog_0244e5 = 0x7f060460;

    public static int sdm_confirm_dialog_cccccc = 0x7f060461;

    public static int sdm_confirm_dialog_d8d8d8 = 0x7f060462;

    public static int sdm_confirm_dialog_d9000000 = 0x7f060463;

    public static int sdm_dailog_background_color = 0x7f060464;

    public static int sdm_splash_background_color = 0x7f060465;

    public static int sdm_splash_cta_color_single = 0x7f060466;

    private color() {}
  }

  public static final class dimen {
    public static int sdm_confirm_dialog_btn_height = 0x7f07060f;

    public static int sdm_confirm_dialog_margin = 0x7f070610;

    public static int sdm_confirm_dialog_text_size_large = 0x7f070611;

    public static int sdm_confirm_dialog_text_size_normal = 0x7f070612;

    public static int sdm_myoffer_ad_choice_margin_bottom = 0x7f070613;

    public static int sdm_myoffer_ad_choice_margin_right = 0x7f070614;

    public static int sdm_myoffer_ad_choice_margin_right_media_view = 0x7f070615;

    public static int sdm_myoffer_banner_ad_logo_height = 0x7f070616;

    public static int sdm_myoffer_banner_ad_logo_height_l = 0x7f070617;

    public static int sdm_myoffer_banner_ad_logo_height_s = 0x7f070618;

    public static int sdm_myoffer_banner_ad_logo_height_xs = 0x7f070619;

    public static int sdm_myoffer_banner_ad_logo_width = 0x7f07061a;

    public static int sdm_myoffer_banner_ad_logo_width_l = 0x7f07061b;

    public static int sdm_myoffer_banner_ad_logo_width_s = 0x7f07061c;

    public static int sdm_myoffer_banner_ad_logo_width_xs = 0x7f07061d;

    public static int sdm_myoffer_half_screen_button_size = 0x7f07061e;

    public static int sdm_myoffer_half_screen_desc_size_landscape = 0x7f07061f;

    public static int sdm_myoffer_half_screen_desc_size_portrait = 0x7f070620;

    public static int sdm_myoffer_half_screen_feedback_button_padding_left_right = 0x7f070621;

    public static int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 0x7f070622;

    public static int sdm_myoffer_half_screen_icon_size = 0x7f070623;

    public static int sdm_myoffer_half_screen_title_size_landscape = 0x7f070624;

    public static int sdm_myoffer_half_screen_title_size_portrait = 0x7f070625;

    public static int sdm_myoffer_landscape_banner_cta_max_width = 0x7f070626;

    public static int sdm_myoffer_landscape_banner_cta_padding_horizontal = 0x7f070627;

    public static int sdm_myoffer_normal_ad_logo_height = 0x7f070628;

    public static int sdm_myoffer_normal_ad_logo_width = 0x7f070629;

    public static int sdm_myoffer_panel_text_size_large = 0x7f07062a;

    public static int sdm_myoffer_panel_text_size_middle = 0x7f07062b;

    public static int sdm_myoffer_panel_text_size_small = 0x7f07062c;

    public static int sdm_myoffer_splash_cta_height = 0x7f07062d;

    public static int sdm_myoffer_splash_cta_padding_horizontal = 0x7f07062e;

    public static int sdm_myoffer_splash_cta_padding_horizontal_v2 = 0x7f07062f;

    public static int sdm_myoffer_splash_cta_text_size = 0x7f070630;

    public static int sdm_myoffer_spread_max_distance_large = 0x7f070631;

    public static int sdm_myoffer_spread_max_distance_normal = 0x7f070632;

    public static int sdm_myoffer_template_margin_bottom = 0x7f070633;

    public static int sdm_myoffer_template_margin_white = 0x7f070634;

    private dimen() {}
  }

  public static final class drawable {
    public static int sdm_browser_close_icon = 0x7f08087a;

    public static int sdm_browser_left_icon = 0x7f08087b;

    public static int sdm_browser_refresh_icon = 0x7f08087c;

    public static int sdm_browser_right_icon = 0x7f08087d;

    public static int sdm_browser_unleft_icon = 0x7f08087e;

    public static int sdm_browser_unright_icon = 0x7f08087f;

    public static int sdm_confirm_dialog_btn_cta = 0x7f080880;

    public static int sdm_core_blue_corner_button_bg = 0x7f080881;

    public static int sdm_core_icon_close = 0x7f080882;

    public static int sdm_core_loading = 0x7f080883;

    public static int sdm_core_warn_icon = 0x7f080884;

    public static int sdm_myoffer_ad_logo = 0x7f080885;

    public static int sdm_myoffer_ad_logo_default = 0x7f080886;

    public static int sdm_myoffer_arrow_down_v2 = 0x7f080887;

    public static int sdm_myoffer_arrow_up = 0x7f080888;

    public static int sdm_myoffer_banner_close = 0x7f080889;

    public static int sdm_myoffer_base_close_icon = 0x7f08088a;

    public static int sdm_myoffer_base_skip_icon = 0x7f08088b;

    public static int sdm_myoffer_bg_ambience_border = 0x7f08088c;

    public static int sdm_myoffer_bg_banner = 0x7f08088d;

    public static int sdm_myoffer_bg_banner_ad_choice = 0x7f08088e;

    public static int sdm_myoffer_bg_banner_native = 0x7f08088f;

    public static int sdm_myoffer_bg_bottom_banner = 0x7f080890;

    public static int sdm_myoffer_bg_btn_cta_banner = 0x7f080891;

    public static int sdm_myoffer_bg_btn_cta_banner_radius_24 = 0x7f080892;

    public static int sdm_myoffer_bg_btn_player_action_36 = 0x7f080893;

    public static int sdm_myoffer_bg_button_radius_12 = 0x7f080894;

    public static int sdm_myoffer_bg_button_round_border_white = 0x7f080895;

    public static int sdm_myoffer_bg_circle_white = 0x7f080896;

    public static int sdm_myoffer_bg_feedback_button = 0x7f080897;

    public static int sdm_myoffer_bg_feedback_dialog = 0x7f080898;

    public static int sdm_myoffer_bg_feedback_submit = 0x7f080899;

    public static int sdm_myoffer_bg_feedback_submit_normal = 0x7f08089a;

    public static int sdm_myoffer_bg_feedback_submit_pressed = 0x7f08089b;

    public static int sdm_myoffer_bg_feedback_textview = 0x7f08089c;

    public static int sdm_myoffer_bg_feedback_textview_color = 0x7f08089d;

    public static int sdm_myoffer_bg_feedback_textview_cta_color = 0x7f08089e;

    public static int sdm_myoffer_bg_feedback_textview_normal = 0x7f08089f;

    public static int sdm_myoffer_bg_feedback_textview_pressed = 0x7f0808a0;

    public static int sdm_myoffer_bg_red_radius_4 = 0x7f0808a1;

    public static int sdm_myoffer_bg_shake_border_thumb = 0x7f0808a2;

    public static int sdm_myoffer_bg_shake_native_border_thumb = 0x7f0808a3;

    public static int sdm_myoffer_bg_shake_thumb_hint = 0x7f0808a4;

    public static int sdm_myoffer_bg_single_pic_splash_shake = 0x7f0808a5;

    public static int sdm_myoffer_bg_splash_bottom = 0x7f0808a6;

    public static int sdm_myoffer_bg_splash_card_bottom = 0x7f0808a7;

    public static int sdm_myoffer_bg_splash_card_cta = 0x7f0808a8;

    public static int sdm_myoffer_bg_splash_card_top = 0x7f0808a9;

    public static int sdm_myoffer_bg_white_radius_14 = 0x7f0808aa;

    public static int sdm_myoffer_close_icon = 0x7f0808ab;

    public static int sdm_myoffer_dash_white_line = 0x7f0808ac;

    public static int sdm_myoffer_feedback_dialog_close = 0x7f0808ad;

    public static int sdm_myoffer_feedback_icon = 0x7f0808ae;

    public static int sdm_myoffer_finger_white_v1 = 0x7f0808af;

    public static int sdm_myoffer_g2c_fullori_bg = 0x7f0808b0;

    public static int sdm_myoffer_g2c_fullori_corner_bg = 0x7f0808b1;

    public static int sdm_myoffer_g2c_fullori_finger = 0x7f0808b2;

    public static int sdm_myoffer_g2c_gesture_arrow = 0x7f0808b3;

    public static int sdm_myoffer_g2c_gesture_bg = 0x7f0808b4;

    public static int sdm_myoffer_g2c_gift_chop = 0x7f0808b5;

    public static int sdm_myoffer_g2c_jump_confirm_bg = 0x7f0808b6;

    public static int sdm_myoffer_g2c_jump_confirm_cta_bg = 0x7f0808b7;

    public static int sdm_myoffer_g2c_lucky_bag_arrow = 0x7f0808b8;

    public static int sdm_myoffer_g2c_lucky_bag_mask = 0x7f0808b9;

    public static int sdm_myoffer_g2c_question_dialog_bg = 0x7f0808ba;

    public static int sdm_myoffer_g2c_question_dialog_cta_bg = 0x7f0808bb;

    public static int sdm_myoffer_g2c_seek_bar_bg = 0x7f0808bc;

    public static int sdm_myoffer_g2c_slide_finger = 0x7f0808bd;

    public static int sdm_myoffer_g2c_white_line = 0x7f0808be;

    public static int sdm_myoffer_g2c_white_line_2 = 0x7f0808bf;

    public static int sdm_myoffer_g2c_white_point = 0x7f0808c0;

    public static int sdm_myoffer_half_screen_bg_feedback_normal = 0x7f0808c1;

    public static int sdm_myoffer_half_screen_bg_feedback_pressed = 0x7f0808c2;

    public static int sdm_myoffer_icon_close_with_border = 0x7f0808c3;

    public static int sdm_myoffer_icon_red_packet = 0x7f0808c4;

    public static int sdm_myoffer_invalid_button_shape = 0x7f0808c5;

    public static int sdm_myoffer_invalid_button_shape_radius_24 = 0x7f0808c6;

    public static int sdm_myoffer_left_white_arrow = 0x7f0808c7;

    public static int sdm_myoffer_letter_bottom = 0x7f0808c8;

    public static int sdm_myoffer_loading = 0x7f0808c9;

    public static int sdm_myoffer_mask_half_shadow_bg = 0x7f0808ca;

    public static int sdm_myoffer_native_bg_desc = 0x7f0808cb;

    public static int sdm_myoffer_open_icon_gold = 0x7f0808cc;

    public static int sdm_myoffer_panel_textview_2 = 0x7f0808cd;

    public static int sdm_myoffer_panel_textview_banner = 0x7f0808ce;

    public static int sdm_myoffer_player_fail = 0x7f0808cf;

    public static int sdm_myoffer_player_replay = 0x7f0808d0;

    public static int sdm_myoffer_player_resume = 0x7f0808d1;

    public static int sdm_myoffer_red_packet_bottom_half = 0x7f0808d2;

    public static int sdm_myoffer_red_packet_cta_button = 0x7f0808d3;

    public static int sdm_myoffer_red_packet_ec_bottom = 0x7f0808d4;

    public static int sdm_myoffer_red_packet_ec_icon = 0x7f0808d5;

    public static int sdm_myoffer_red_packet_frame1 = 0x7f0808d6;

    public static int sdm_myoffer_red_packet_frame2 = 0x7f0808d7;

    public static int sdm_myoffer_red_packet_frame3 = 0x7f0808d8;

    public static int sdm_myoffer_red_packet_frame4 = 0x7f0808d9;

    public static int sdm_myoffer_red_packet_frame5 = 0x7f0808da;

    public static int sdm_myoffer_red_packet_frame6 = 0x7f0808db;

    public static int sdm_myoffer_red_packet_receive_page_top = 0x7f0808dc;

    public static int sdm_myoffer_reward_icon = 0x7f0808dd;

    public static int sdm_myoffer_right_arrow = 0x7f0808de;

    public static int sdm_myoffer_rp_second_endcard_bg = 0x7f0808df;

    public static int sdm_myoffer_second_endcard_bg = 0x7f0808e0;

    public static int sdm_myoffer_seek_bar_icon = 0x7f0808e1;

    public static int sdm_myoffer_shake_icon = 0x7f0808e2;

    public static int sdm_myoffer_skip_icon = 0x7f0808e3;

    public static int sdm_myoffer_slide_up_arrow_1 = 0x7f0808e4;

    public static int sdm_myoffer_slide_up_arrow_2 = 0x7f0808e5;

    public static int sdm_myoffer_slide_up_arrow_3 = 0x7f0808e6;

    public static int sdm_myoffer_splash_ad_label_bg = 0x7f0808e7;

    public static int sdm_myoffer_splash_bg_info = 0x7f0808e8;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f0808e9;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 0x7f0808ea;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 0x7f0808eb;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 0x7f0808ec;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 0x7f0808ed;

    public static int sdm_myoffer_splash_bg_shake_hint_text = 0x7f0808ee;

    public static int sdm_myoffer_splash_bg_skip = 0x7f0808ef;

    public static int sdm_myoffer_splash_star = 0x7f0808f0;

    public static int sdm_myoffer_splash_star_gray = 0x7f0808f1;

    public static int sdm_myoffer_video_mute_icon = 0x7f0808f2;

    public static int sdm_myoffer_video_mute_icon_s = 0x7f0808f3;

    public static int sdm_myoffer_video_mute_v2 = 0x7f0808f4;

    public static int sdm_myoffer_video_no_mute_v2 = 0x7f0808f5;

    public static int sdm_myoffer_webview_bg_reload_button = 0x7f0808f6;

    public static int sdm_myoffer_webview_reload_icon = 0x7f0808f7;

    public static int sdm_player_view_placeholder_icon = 0x7f0808f8;

    public static int sdm_reward_tips_icon = 0x7f0808f9;

    public static int sdm_reward_tips_icon_check = 0x7f0808fa;

    private drawable() {}
  }

  public static final class id {
    public static int sdm_base_media_ad_close = 0x7f0a078a;

    public static int sdm_base_media_view_content = 0x7f0a078b;

    public static int sdm_confirm_dialog_center_line = 0x7f0a078c;

    public static int sdm_confirm_dialog_center_line2 = 0x7f0a078d;

    public static int sdm_confirm_dialog_container = 0x7f0a078e;

    public static int sdm_confirm_dialog_desc = 0x7f0a078f;

    public static int sdm_confirm_dialog_download_now = 0x7f0a0790;

    public static int sdm_confirm_dialog_give_up = 0x7f0a0791;

    public static int sdm_confirm_dialog_icon = 0x7f0a0792;

    public static int sdm_confirm_dialog_permission_manage = 0x7f0a0793;

    public static int sdm_confirm_dialog_privacy_agreement = 0x7f0a0794;

    public static int sdm_confirm_dialog_publisher_name = 0x7f0a0795;

    public static int sdm_confirm_dialog_title = 0x7f0a0796;

    public static int sdm_confirm_dialog_version_name = 0x7f0a0797;

    public static int sdm_iv_left = 0x7f0a0798;

    public static int sdm_iv_left_01 = 0x7f0a0799;

    public static int sdm_iv_left_02 = 0x7f0a079a;

    public static int sdm_iv_left_03 = 0x7f0a079b;

    public static int sdm_iv_left_04 = 0x7f0a079c;

    public static int sdm_iv_left_bottom = 0x7f0a079d;

    public static int sdm_iv_left_top = 0x7f0a079e;

    public static int sdm_iv_right_01 = 0x7f0a079f;

    public static int sdm_iv_right_02 = 0x7f0a07a0;

    public static int sdm_iv_right_03 = 0x7f0a07a1;

    public static int sdm_iv_right_bottom = 0x7f0a07a2;

    public static int sdm_iv_right_top = 0x7f0a07a3;

    public static int sdm_ll_title_desc = 0x7f0a07a4;

    public static int sdm_myoffer_ad_lable = 0x7f0a07a5;

    public static int sdm_myoffer_ad_local_logo = 0x7f0a07a6;

    public static int sdm_myoffer_ad_logo = 0x7f0a07a7;

    public static int sdm_myoffer_ad_logo_container = 0x7f0a07a8;

    public static int sdm_myoffer_banner_ad_desc = 0x7f0a07a9;

    public static int sdm_myoffer_banner_ad_from = 0x7f0a07aa;

    public static int sdm_myoffer_banner_ad_install_btn = 0x7f0a07ab;

    public static int sdm_myoffer_banner_ad_install_btn_container = 0x7f0a07ac;

    public static int sdm_myoffer_banner_ad_logo_container = 0x7f0a07ad;

    public static int sdm_myoffer_banner_ad_title = 0x7f0a07ae;

    public static int sdm_myoffer_banner_center_line = 0x7f0a07af;

    public static int sdm_myoffer_banner_center_line2 = 0x7f0a07b0;

    public static int sdm_myoffer_banner_close = 0x7f0a07b1;

    public static int sdm_myoffer_banner_desc = 0x7f0a07b2;

    public static int sdm_myoffer_banner_icon = 0x7f0a07b3;

    public static int sdm_myoffer_banner_icon_container = 0x7f0a07b4;

    public static int sdm_myoffer_banner_root = 0x7f0a07b5;

    public static int sdm_myoffer_banner_self_ad_logo = 0x7f0a07b6;

    public static int sdm_myoffer_banner_self_ad_logo_label = 0x7f0a07b7;

    public static int sdm_myoffer_banner_template_view = 0x7f0a07b8;

    public static int sdm_myoffer_banner_view_for_anim_player_id = 0x7f0a07b9;

    public static int sdm_myoffer_banner_view_id = 0x7f0a07ba;

    public static int sdm_myoffer_banner_web = 0x7f0a07bb;

    public static int sdm_myoffer_btn_close_ch_id = 0x7f0a07bc;

    public static int sdm_myoffer_btn_close_header_view_id = 0x7f0a07bd;

    public static int sdm_myoffer_btn_close_id = 0x7f0a07be;

    public static int sdm_myoffer_btn_countdown_close_id = 0x7f0a07bf;

    public static int sdm_myoffer_btn_mute_id = 0x7f0a07c0;

    public static int sdm_myoffer_button_group = 0x7f0a07c1;

    public static int sdm_myoffer_center_line = 0x7f0a07c2;

    public static int sdm_myoffer_center_line1 = 0x7f0a07c3;

    public static int sdm_myoffer_center_line2 = 0x7f0a07c4;

    public static int sdm_myoffer_center_line3 = 0x7f0a07c5;

    public static int sdm_myoffer_confirm_continue = 0x7f0a07c6;

    public static int sdm_myoffer_confirm_give_up = 0x7f0a07c7;

    public static int sdm_myoffer_confirm_line_1 = 0x7f0a07c8;

    public static int sdm_myoffer_confirm_line_2 = 0x7f0a07c9;

    public static int sdm_myoffer_confirm_msg = 0x7f0a07ca;

    public static int sdm_myoffer_count_down_view_id = 0x7f0a07cb;

    public static int sdm_myoffer_cta_button_major = 0x7f0a07cc;

    public static int sdm_myoffer_cta_button_minor = 0x7f0a07cd;

    public static int sdm_myoffer_disclaimer = 0x7f0a07ce;

    public static int sdm_myoffer_end_card_id = 0x7f0a07cf;

    public static int sdm_myoffer_feedback_container = 0x7f0a07d0;

    public static int sdm_myoffer_feedback_et = 0x7f0a07d1;

    public static int sdm_myoffer_feedback_iv_close = 0x7f0a07d2;

    public static int sdm_myoffer_feedback_ll_abnormal = 0x7f0a07d3;

    public static int sdm_myoffer_feedback_ll_id = 0x7f0a07d4;

    public static int sdm_myoffer_feedback_ll_nobg_id = 0x7f0a07d5;

    public static int sdm_myoffer_feedback_ll_report_ad_1 = 0x7f0a07d6;

    public static int sdm_myoffer_feedback_ll_report_ad_2 = 0x7f0a07d7;

    public static int sdm_myoffer_feedback_privacy_web_container = 0x7f0a07d8;

    public static int sdm_myoffer_feedback_tv_1 = 0x7f0a07d9;

    public static int sdm_myoffer_feedback_tv_2 = 0x7f0a07da;

    public static int sdm_myoffer_feedback_tv_3 = 0x7f0a07db;

    public static int sdm_myoffer_feedback_tv_4 = 0x7f0a07dc;

    public static int sdm_myoffer_feedback_tv_5 = 0x7f0a07dd;

    public static int sdm_myoffer_feedback_tv_6 = 0x7f0a07de;

    public static int sdm_myoffer_feedback_tv_7 = 0x7f0a07df;

    public static int sdm_myoffer_feedback_tv_8 = 0x7f0a07e0;

    public static int sdm_myoffer_feedback_tv_9 = 0x7f0a07e1;

    public static int sdm_myoffer_feedback_tv_abnormal = 0x7f0a07e2;

    public static int sdm_myoffer_feedback_tv_commit = 0x7f0a07e3;

    public static int sdm_myoffer_feedback_tv_other_suggestion = 0x7f0a07e4;

    public static int sdm_myoffer_feedback_tv_report_ad = 0x7f0a07e5;

    public static int sdm_myoffer_feedback_tv_title = 0x7f0a07e6;

    public static int sdm_myoffer_fl_invalid_btn = 0x7f0a07e7;

    public static int sdm_myoffer_four_element_container = 0x7f0a07e8;

    public static int sdm_myoffer_four_element_container_bg = 0x7f0a07e9;

    public static int sdm_myoffer_four_element_container_subinfo = 0x7f0a07ea;

    public static int sdm_myoffer_full_screen_top_banner_cta = 0x7f0a07eb;

    public static int sdm_myoffer_full_screen_top_banner_desc = 0x7f0a07ec;

    public static int sdm_myoffer_full_screen_top_banner_icon = 0x7f0a07ed;

    public static int sdm_myoffer_full_screen_top_banner_title = 0x7f0a07ee;

    public static int sdm_myoffer_full_screen_view_id = 0x7f0a07ef;

    public static int sdm_myoffer_function_manage = 0x7f0a07f0;

    public static int sdm_myoffer_g2c_click_text = 0x7f0a07f1;

    public static int sdm_myoffer_g2c_ct_cta = 0x7f0a07f2;

    public static int sdm_myoffer_g2c_ct_min = 0x7f0a07f3;

    public static int sdm_myoffer_g2c_ct_sec = 0x7f0a07f4;

    public static int sdm_myoffer_g2c_fullori_bg = 0x7f0a07f5;

    public static int sdm_myoffer_g2c_fullori_container = 0x7f0a07f6;

    public static int sdm_myoffer_g2c_fullori_finger = 0x7f0a07f7;

    public static int sdm_myoffer_g2c_fullori_text = 0x7f0a07f8;

    public static int sdm_myoffer_g2c_gift_chop = 0x7f0a07f9;

    public static int sdm_myoffer_g2c_gift_group = 0x7f0a07fa;

    public static int sdm_myoffer_g2c_hint_text = 0x7f0a07fb;

    public static int sdm_myoffer_g2c_item_close_iv = 0x7f0a07fc;

    public static int sdm_myoffer_g2c_item_container = 0x7f0a07fd;

    public static int sdm_myoffer_g2c_item_finger = 0x7f0a07fe;

    public static int sdm_myoffer_g2c_item_g2c_finger = 0x7f0a07ff;

    public static int sdm_myoffer_g2c_item_g2c_fingerview = 0x7f0a0800;

    public static int sdm_myoffer_g2c_item_gift_icon = 0x7f0a0801;

    public static int sdm_myoffer_g2c_item_line = 0x7f0a0802;

    public static int sdm_myoffer_g2c_item_lucky_bag_icon = 0x7f0a0803;

    public static int sdm_myoffer_g2c_item_lucky_bag_iv = 0x7f0a0804;

    public static int sdm_myoffer_g2c_item_lucky_bag_mask_iv = 0x7f0a0805;

    public static int sdm_myoffer_g2c_item_point = 0x7f0a0806;

    public static int sdm_myoffer_g2c_item_ribbon = 0x7f0a0807;

    public static int sdm_myoffer_g2c_jump_confirm_ignore = 0x7f0a0808;

    public static int sdm_myoffer_g2c_picvertify = 0x7f0a0809;

    public static int sdm_myoffer_g2c_picvertify_seekbar = 0x7f0a080a;

    public static int sdm_myoffer_g2c_question_answer1 = 0x7f0a080b;

    public static int sdm_myoffer_g2c_question_answer2 = 0x7f0a080c;

    public static int sdm_myoffer_g2c_question_title = 0x7f0a080d;

    public static int sdm_myoffer_g2c_slide_finger = 0x7f0a080e;

    public static int sdm_myoffer_g2c_slide_hint = 0x7f0a080f;

    public static int sdm_myoffer_g2c_white_line = 0x7f0a0810;

    public static int sdm_myoffer_guide2click_container = 0x7f0a0811;

    public static int sdm_myoffer_guide2click_mask = 0x7f0a0812;

    public static int sdm_myoffer_guide_to_click_finger = 0x7f0a0813;

    public static int sdm_myoffer_guide_to_click_hint = 0x7f0a0814;

    public static int sdm_myoffer_half_screen_view_id = 0x7f0a0815;

    public static int sdm_myoffer_header_panel_view_id = 0x7f0a0816;

    public static int sdm_myoffer_img_red_packet_header = 0x7f0a0817;

    public static int sdm_myoffer_include_4_element = 0x7f0a0818;

    public static int sdm_myoffer_include_invalid_button_full_screen = 0x7f0a0819;

    public static int sdm_myoffer_inctask_answer_hint = 0x7f0a081a;

    public static int sdm_myoffer_inctask_answer_right = 0x7f0a081b;

    public static int sdm_myoffer_inctask_answer_wrong = 0x7f0a081c;

    public static int sdm_myoffer_inctask_close_view = 0x7f0a081d;

    public static int sdm_myoffer_inctask_container = 0x7f0a081e;

    public static int sdm_myoffer_inctask_cta = 0x7f0a081f;

    public static int sdm_myoffer_inctask_desc = 0x7f0a0820;

    public static int sdm_myoffer_inctask_icon = 0x7f0a0821;

    public static int sdm_myoffer_inctask_right_hint = 0x7f0a0822;

    public static int sdm_myoffer_inctask_subtitle = 0x7f0a0823;

    public static int sdm_myoffer_inctask_title = 0x7f0a0824;

    public static int sdm_myoffer_invalid_btn = 0x7f0a0825;

    public static int sdm_myoffer_iv_banner_icon = 0x7f0a0826;

    public static int sdm_myoffer_letter_icon = 0x7f0a0827;

    public static int sdm_myoffer_letter_top = 0x7f0a0828;

    public static int sdm_myoffer_ll_ad_mute = 0x7f0a0829;

    public static int sdm_myoffer_ll_jump_confirm_container = 0x7f0a082a;

    public static int sdm_myoffer_ll_red_packet_price = 0x7f0a082b;

    public static int sdm_myoffer_ll_title_desc_container = 0x7f0a082c;

    public static int sdm_myoffer_ll_top_content = 0x7f0a082d;

    public static int sdm_myoffer_loading_id = 0x7f0a082e;

    public static int sdm_myoffer_main_resouce_container = 0x7f0a082f;

    public static int sdm_myoffer_media_ad_bg_blur = 0x7f0a0830;

    public static int sdm_myoffer_media_ad_container = 0x7f0a0831;

    public static int sdm_myoffer_media_ad_cta = 0x7f0a0832;

    public static int sdm_myoffer_media_ad_cta_container = 0x7f0a0833;

    public static int sdm_myoffer_media_ad_icon = 0x7f0a0834;

    public static int sdm_myoffer_media_ad_main_image = 0x7f0a0835;

    public static int sdm_myoffer_media_ad_main_image_container = 0x7f0a0836;

    public static int sdm_myoffer_media_ad_simple_player_view_no_g2c = 0x7f0a0837;

    public static int sdm_myoffer_media_ad_video_player = 0x7f0a0838;

    public static int sdm_myoffer_panel_cta_layout = 0x7f0a0839;

    public static int sdm_myoffer_panel_view_blank = 0x7f0a083a;

    public static int sdm_myoffer_permission_manage = 0x7f0a083b;

    public static int sdm_myoffer_player_view_container_id = 0x7f0a083c;

    public static int sdm_myoffer_player_view_cover_icon_id = 0x7f0a083d;

    public static int sdm_myoffer_player_view_cover_img_id = 0x7f0a083e;

    public static int sdm_myoffer_player_view_fail_id = 0x7f0a083f;

    public static int sdm_myoffer_player_view_id = 0x7f0a0840;

    public static int sdm_myoffer_player_view_progress_bar_id = 0x7f0a0841;

    public static int sdm_myoffer_player_view_replay_img_id = 0x7f0a0842;

    public static int sdm_myoffer_player_view_resume_img_id = 0x7f0a0843;

    public static int sdm_myoffer_privacy_agreement = 0x7f0a0844;

    public static int sdm_myoffer_publisher_name = 0x7f0a0845;

    public static int sdm_myoffer_red_packet_ad_bless = 0x7f0a0846;

    public static int sdm_myoffer_red_packet_ad_bless_2 = 0x7f0a0847;

    public static int sdm_myoffer_red_packet_ad_hint_link = 0x7f0a0848;

    public static int sdm_myoffer_red_packet_ad_icon = 0x7f0a0849;

    public static int sdm_myoffer_red_packet_ad_icon_2 = 0x7f0a084a;

    public static int sdm_myoffer_red_packet_ad_title = 0x7f0a084b;

    public static int sdm_myoffer_red_packet_ad_title_2 = 0x7f0a084c;

    public static int sdm_myoffer_red_packet_anim_open_icon = 0x7f0a084d;

    public static int sdm_myoffer_red_packet_cover = 0x7f0a084e;

    public static int sdm_myoffer_red_packet_cta = 0x7f0a084f;

    public static int sdm_myoffer_red_packet_half_bottombg = 0x7f0a0850;

    public static int sdm_myoffer_red_packet_half_topbg = 0x7f0a0851;

    public static int sdm_myoffer_red_packet_open_icon = 0x7f0a0852;

    public static int sdm_myoffer_red_packet_receive_page = 0x7f0a0853;

    public static int sdm_myoffer_rl = 0x7f0a0854;

    public static int sdm_myoffer_rl_root = 0x7f0a0855;

    public static int sdm_myoffer_rl_title = 0x7f0a0856;

    public static int sdm_myoffer_second_ec_ad_desc = 0x7f0a0857;

    public static int sdm_myoffer_second_ec_ad_icon = 0x7f0a0858;

    public static int sdm_myoffer_second_ec_ad_poster = 0x7f0a0859;

    public static int sdm_myoffer_second_ec_ad_title = 0x7f0a085a;

    public static int sdm_myoffer_second_ec_container = 0x7f0a085b;

    public static int sdm_myoffer_second_ec_cta = 0x7f0a085c;

    public static int sdm_myoffer_shake_border_view = 0x7f0a085d;

    public static int sdm_myoffer_shake_hint_text = 0x7f0a085e;

    public static int sdm_myoffer_shake_text_hint_img = 0x7f0a085f;

    public static int sdm_myoffer_shake_text_hint_title = 0x7f0a0860;

    public static int sdm_myoffer_simple_background = 0x7f0a0861;

    public static int sdm_myoffer_simple_main_image = 0x7f0a0862;

    public static int sdm_myoffer_special_cancel_text = 0x7f0a0863;

    public static int sdm_myoffer_special_countdown_text = 0x7f0a0864;

    public static int sdm_myoffer_splash_ad_bottom_bg = 0x7f0a0865;

    public static int sdm_myoffer_splash_ad_bottom_container = 0x7f0a0866;

    public static int sdm_myoffer_splash_ad_bottom_slide_hint = 0x7f0a0867;

    public static int sdm_myoffer_splash_ad_bottom_slide_icon = 0x7f0a0868;

    public static int sdm_myoffer_splash_ad_bottom_slide_title = 0x7f0a0869;

    public static int sdm_myoffer_splash_ad_content_image_area = 0x7f0a086a;

    public static int sdm_myoffer_splash_ad_cta_layout = 0x7f0a086b;

    public static int sdm_myoffer_splash_ad_lable = 0x7f0a086c;

    public static int sdm_myoffer_splash_ad_lable_area = 0x7f0a086d;

    public static int sdm_myoffer_splash_ad_title = 0x7f0a086e;

    public static int sdm_myoffer_splash_ambience_bg = 0x7f0a086f;

    public static int sdm_myoffer_splash_bg = 0x7f0a0870;

    public static int sdm_myoffer_splash_cta_shake = 0x7f0a0871;

    public static int sdm_myoffer_splash_cta_text = 0x7f0a0872;

    public static int sdm_myoffer_splash_desc = 0x7f0a0873;

    public static int sdm_myoffer_splash_endcard_count_down_text = 0x7f0a0874;

    public static int sdm_myoffer_splash_endcard_cta = 0x7f0a0875;

    public static int sdm_myoffer_splash_endcard_desc = 0x7f0a0876;

    public static int sdm_myoffer_splash_endcard_header_container = 0x7f0a0877;

    public static int sdm_myoffer_splash_endcard_icon = 0x7f0a0878;

    public static int sdm_myoffer_splash_endcard_shake_hint_text = 0x7f0a0879;

    public static int sdm_myoffer_splash_endcard_title = 0x7f0a087a;

    public static int sdm_myoffer_splash_endcard_top_bg = 0x7f0a087b;

    public static int sdm_myoffer_splash_icon = 0x7f0a087c;

    public static int sdm_myoffer_splash_root = 0x7f0a087d;

    public static int sdm_myoffer_splash_shake_border_img = 0x7f0a087e;

    public static int sdm_myoffer_splash_shake_hint_text = 0x7f0a087f;

    public static int sdm_myoffer_splash_skip = 0x7f0a0880;

    public static int sdm_myoffer_splash_skip_area = 0x7f0a0881;

    public static int sdm_myoffer_splash_web = 0x7f0a0882;

    public static int sdm_myoffer_template_bg_desc = 0x7f0a0883;

    public static int sdm_myoffer_title_desc = 0x7f0a0884;

    public static int sdm_myoffer_tv_banner_desc = 0x7f0a0885;

    public static int sdm_myoffer_tv_banner_desc2 = 0x7f0a0886;

    public static int sdm_myoffer_tv_banner_title = 0x7f0a0887;

    public static int sdm_myoffer_tv_countdown_text = 0x7f0a0888;

    public static int sdm_myoffer_tv_red_packet_number = 0x7f0a0889;

    public static int sdm_myoffer_tv_reward_tips_icon_id = 0x7f0a088a;

    public static int sdm_myoffer_tv_reward_tips_id = 0x7f0a088b;

    public static int sdm_myoffer_tv_reward_tips_ll_id = 0x7f0a088c;

    public static int sdm_myoffer_version_name = 0x7f0a088d;

    public static int sdm_myoffer_wave_anim_image = 0x7f0a088e;

    public static int sdm_myoffer_wave_anim_image2 = 0x7f0a088f;

    public static int sdm_tv_splash_shake_hint_icon = 0x7f0a0890;

    public static int sdm_tv_splash_shake_hint_text = 0x7f0a0891;

    public static int sdm_tv_splash_shake_view_hint_text = 0x7f0a0892;

    public static int sdm_tv_splash_shake_view_icon = 0x7f0a0893;

    public static int sdm_web_load_fail_refresh = 0x7f0a0894;

    public static int view_main = 0x7f0a0f2e;

    private id() {}
  }

  public static final class layout {
    public static int sdm_base_myoffer_media_ad_view = 0x7f0d0749;

    public static int sdm_confirm = 0x7f0d074a;

    public static int sdm_myoffer_banner_ad_layout_300x250 = 0x7f0d074b;

    public static int sdm_myoffer_banner_ad_layout_320x50 = 0x7f0d074c;

    public static int sdm_myoffer_banner_ad_layout_320x90 = 0x7f0d074d;

    public static int sdm_myoffer_banner_ad_layout_728x90 = 0x7f0d074e;

    public static int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 0x7f0d074f;

    public static int sdm_myoffer_banner_ad_layout_pure_picture = 0x7f0d0750;

    public static int sdm_myoffer_banner_ad_layout_template = 0x7f0d0751;

    public static int sdm_myoffer_banner_native_ad_layout_300x250 = 0x7f0d0752;

    public static int sdm_myoffer_banner_native_ad_layout_320x50 = 0x7f0d0753;

    public static int sdm_myoffer_banner_native_ad_layout_320x90 = 0x7f0d0754;

    public static int sdm_myoffer_banner_native_ad_layout_728x90 = 0x7f0d0755;

    public static int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0d0756;

    public static int sdm_myoffer_close_cta_button_layout = 0x7f0d0757;

    public static int sdm_myoffer_close_header_view = 0x7f0d0758;

    public static int sdm_myoffer_confirm_dialog = 0x7f0d0759;

    public static int sdm_myoffer_cta_button_layout = 0x7f0d075a;

    public static int sdm_myoffer_endcard_improve_red_packet = 0x7f0d075b;

    public static int sdm_myoffer_endcard_improve_rp_second_endcard = 0x7f0d075c;

    public static int sdm_myoffer_endcard_improve_second_endcard = 0x7f0d075d;

    public static int sdm_myoffer_feedback = 0x7f0d075e;

    public static int sdm_myoffer_feedback_button = 0x7f0d075f;

    public static int sdm_myoffer_feedback_land = 0x7f0d0760;

    public static int sdm_myoffer_full_screen = 0x7f0d0761;

    public static int sdm_myoffer_full_screen_top_panel = 0x7f0d0762;

    public static int sdm_myoffer_g2c_inner_count_down_view = 0x7f0d0763;

    public static int sdm_myoffer_g2c_v2_chop_once = 0x7f0d0764;

    public static int sdm_myoffer_g2c_v2_finger_slide_up = 0x7f0d0765;

    public static int sdm_myoffer_g2c_v2_finger_slide_up_s = 0x7f0d0766;

    public static int sdm_myoffer_g2c_v2_full_orientation = 0x7f0d0767;

    public static int sdm_myoffer_g2c_v2_gesture = 0x7f0d0768;

    public static int sdm_myoffer_g2c_v2_gesture_v2 = 0x7f0d0769;

    public static int sdm_myoffer_g2c_v2_hint_text = 0x7f0d076a;

    public static int sdm_myoffer_g2c_v2_jump_confirm = 0x7f0d076b;

    public static int sdm_myoffer_g2c_v2_lucky_bag = 0x7f0d076c;

    public static int sdm_myoffer_g2c_v2_pic_vertify = 0x7f0d076d;

    public static int sdm_myoffer_g2c_v2_puzzle_v2 = 0x7f0d076e;

    public static int sdm_myoffer_g2c_v2_question_dialog = 0x7f0d076f;

    public static int sdm_myoffer_guide_to_click = 0x7f0d0770;

    public static int sdm_myoffer_guide_to_click_v2 = 0x7f0d0771;

    public static int sdm_myoffer_h5_template_half_screen = 0x7f0d0772;

    public static int sdm_myoffer_h5_template_splash = 0x7f0d0773;

    public static int sdm_myoffer_half_screen_empty_info = 0x7f0d0774;

    public static int sdm_myoffer_half_screen_horizontal = 0x7f0d0775;

    public static int sdm_myoffer_half_screen_letter_vertical = 0x7f0d0776;

    public static int sdm_myoffer_half_screen_vertical = 0x7f0d0777;

    public static int sdm_myoffer_include_4_element = 0x7f0d0778;

    public static int sdm_myoffer_include_4_element_banner = 0x7f0d0779;

    public static int sdm_myoffer_include_4_element_with_disclaimer = 0x7f0d077a;

    public static int sdm_myoffer_include_4_element_with_feedback = 0x7f0d077b;

    public static int sdm_myoffer_include_4_element_withbg = 0x7f0d077c;

    public static int sdm_myoffer_include_banner_video_play_fail = 0x7f0d077d;

    public static int sdm_myoffer_include_guide2click_container = 0x7f0d077e;

    public static int sdm_myoffer_include_guide2click_mask = 0x7f0d077f;

    public static int sdm_myoffer_include_invalid_button = 0x7f0d0780;

    public static int sdm_myoffer_include_splash_ad_layout_ad_label = 0x7f0d0781;

    public static int sdm_myoffer_include_splash_ad_layout_skip_area = 0x7f0d0782;

    public static int sdm_myoffer_include_video_play_fail = 0x7f0d0783;

    public static int sdm_myoffer_inctask_count_down_skip = 0x7f0d0784;

    public static int sdm_myoffer_inctask_qa = 0x7f0d0785;

    public static int sdm_myoffer_large_cta_button_layout = 0x7f0d0786;

    public static int sdm_myoffer_letter_full_screen = 0x7f0d0787;

    public static int sdm_myoffer_letter_top_layout = 0x7f0d0788;

    public static int sdm_myoffer_media_ad_view = 0x7f0d0789;

    public static int sdm_myoffer_native_player_view = 0x7f0d078a;

    public static int sdm_myoffer_panel_view_bottom_banner = 0x7f0d078b;

    public static int sdm_myoffer_panel_view_bottom_banner_without_icon = 0x7f0d078c;

    public static int sdm_myoffer_panel_view_empty_info = 0x7f0d078d;

    public static int sdm_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0d078e;

    public static int sdm_myoffer_panel_view_endcard_landscape = 0x7f0d078f;

    public static int sdm_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0d0790;

    public static int sdm_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0d0791;

    public static int sdm_myoffer_panel_view_endcard_vertical_portrait = 0x7f0d0792;

    public static int sdm_myoffer_panel_view_full_screen_empty_info = 0x7f0d0793;

    public static int sdm_myoffer_panel_view_horizontal = 0x7f0d0794;

    public static int sdm_myoffer_panel_view_horizontal_without_icon = 0x7f0d0795;

    public static int sdm_myoffer_panel_view_letter = 0x7f0d0796;

    public static int sdm_myoffer_panel_view_vertical = 0x7f0d0797;

    public static int sdm_myoffer_panel_view_vertical_without_icon = 0x7f0d0798;

    public static int sdm_myoffer_scale_first = 0x7f0d0799;

    public static int sdm_myoffer_scale_second = 0x7f0d079a;

    public static int sdm_myoffer_scale_third = 0x7f0d079b;

    public static int sdm_myoffer_shake_border_thumb = 0x7f0d079c;

    public static int sdm_myoffer_shake_native_border_thumb = 0x7f0d079d;

    public static int sdm_myoffer_shake_text_hint = 0x7f0d079e;

    public static int sdm_myoffer_shake_text_hint_splash = 0x7f0d079f;

    public static int sdm_myoffer_shake_text_hint_splash_bottom = 0x7f0d07a0;

    public static int sdm_myoffer_shake_text_hint_white = 0x7f0d07a1;

    public static int sdm_myoffer_simple_guide_to_click = 0x7f0d07a2;

    public static int sdm_myoffer_simple_guide_to_click_cta = 0x7f0d07a3;

    public static int sdm_myoffer_simple_guide_to_click_s = 0x7f0d07a4;

    public static int sdm_myoffer_simple_media_ad_view = 0x7f0d07a5;

    public static int sdm_myoffer_simple_player_banner_media_ad_view = 0x7f0d07a6;

    public static int sdm_myoffer_simple_player_media_ad_view = 0x7f0d07a7;

    public static int sdm_myoffer_simple_player_no_g2c_media_ad_view = 0x7f0d07a8;

    public static int sdm_myoffer_special_note = 0x7f0d07a9;

    public static int sdm_myoffer_special_note_simple = 0x7f0d07aa;

    public static int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 0x7f0d07ab;

    public static int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 0x7f0d07ac;

    public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0d07ad;

    public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0d07ae;

    public static int sdm_myoffer_splash_ad_layout_single_bottom_slide = 0x7f0d07af;

    public static int sdm_myoffer_splash_ad_layout_single_land = 0x7f0d07b0;

    public static int sdm_myoffer_splash_ad_layout_single_port = 0x7f0d07b1;

    public static int sdm_myoffer_splash_endcard = 0x7f0d07b2;

    public static int sdm_myoffer_splash_shake_button = 0x7f0d07b3;

    public static int sdm_myoffer_splash_shake_hint_text = 0x7f0d07b4;

    public static int sdm_myoffer_template_left_image = 0x7f0d07b5;

    public static int sdm_myoffer_template_left_text = 0x7f0d07b6;

    public static int sdm_myoffer_template_text_float = 0x7f0d07b7;

    public static int sdm_myoffer_template_top_image = 0x7f0d07b8;

    public static int sdm_myoffer_template_top_text = 0x7f0d07b9;

    public static int sdm_myoffer_thirdparty_full_screen = 0x7f0d07ba;

    public static int sdm_myoffer_web_banner_ad_layout = 0x7f0d07bb;

    public static int sdm_myoffer_web_splash_ad_layout = 0x7f0d07bc;

    public static int sdm_web_load_fail_refresh = 0x7f0d07bd;

    private layout() {}
  }

  public static final class string {
    public static int sdm_basead_ad_text = 0x7f1303c8;

    public static int sdm_basead_click_empty = 0x7f1303c9;

    public static int sdm_basead_click_fail = 0x7f1303ca;

    public static int sdm_btn_cancel = 0x7f1303cb;

    public static int sdm_btn_install = 0x7f1303cc;

    public static int sdm_btn_install_tip = 0x7f1303cd;

    public static int sdm_btn_open = 0x7f1303ce;

    public static int sdm_btn_open_tip = 0x7f1303cf;

    public static int sdm_confirm_dialog_application_desc = 0x7f1303d0;

    public static int sdm_confirm_dialog_application_permission = 0x7f1303d1;

    public static int sdm_confirm_dialog_download_now = 0x7f1303d2;

    public static int sdm_confirm_dialog_give_up = 0x7f1303d3;

    public static int sdm_confirm_dialog_install_give_up = 0x7f1303d4;

    public static int sdm_confirm_dialog_privacy_agreement = 0x7f1303d5;

    public static int sdm_confirm_dialog_publisher = 0x7f1303d6;

    public static int sdm_confirm_dialog_version = 0x7f1303d7;

    public static int sdm_cta_download_finished = 0x7f1303d8;

    public static int sdm_cta_download_installed = 0x7f1303d9;

    public static int sdm_cta_download_paused = 0x7f1303da;

    public static int sdm_cta_downloading = 0x7f1303db;

    public static int sdm_location_allow = 0x7f1303dc;

    public static int sdm_location_ask_title = 0x7f1303dd;

    public static int sdm_location_deny = 0x7f1303de;

    public static int sdm_myoffer_anim_reward_exit_confirm_continue = 0x7f1303df;

    public static int sdm_myoffer_anim_reward_exit_confirm_msg = 0x7f1303e0;

    public static int sdm_myoffer_click_no_response = 0x7f1303e1;

    public static int sdm_myoffer_confirm_msg = 0x7f1303e2;

    public static int sdm_myoffer_continue = 0x7f1303e3;

    public static int sdm_myoffer_count_down_finish_rewarded = 0x7f1303e4;

    public static int sdm_myoffer_count_down_to_rewarded = 0x7f1303e5;

    public static int sdm_myoffer_cta_install_now = 0x7f1303e6;

    public static int sdm_myoffer_cta_learn_more = 0x7f1303e7;

    public static int sdm_myoffer_feedback_abnormal = 0x7f1303e8;

    public static int sdm_myoffer_feedback_black_white_screen = 0x7f1303e9;

    public static int sdm_myoffer_feedback_can_not_close = 0x7f1303ea;

    public static int sdm_myoffer_feedback_fraud_ads = 0x7f1303eb;

    public static int sdm_myoffer_feedback_hint = 0x7f1303ec;

    public static int sdm_myoffer_feedback_induce_click = 0x7f1303ed;

    public static int sdm_myoffer_feedback_not_interesting = 0x7f1303ee;

    public static int sdm_myoffer_feedback_plagiarism = 0x7f1303ef;

    public static int sdm_myoffer_feedback_report = 0x7f1303f0;

    public static int sdm_myoffer_feedback_submit = 0x7f1303f1;

    public static int sdm_myoffer_feedback_suggestion = 0x7f1303f2;

    public static int sdm_myoffer_feedback_text = 0x7f1303f3;

    public static int sdm_myoffer_feedback_video_freeze = 0x7f1303f4;

    public static int sdm_myoffer_feedback_violation_of_laws = 0x7f1303f5;

    public static int sdm_myoffer_feedback_vulgar_porn = 0x7f1303f6;

    public static int sdm_myoffer_g2c_chop_once_subtitle = 0x7f1303f7;

    public static int sdm_myoffer_g2c_chop_once_title = 0x7f1303f8;

    public static int sdm_myoffer_g2c_fuu_ori_hint = 0x7f1303f9;

    public static int sdm_myoffer_g2c_fuu_ori_hint_small = 0x7f1303fa;

    public static int sdm_myoffer_g2c_hint_text = 0x7f1303fb;

    public static int sdm_myoffer_g2c_inner_ct_cta = 0x7f1303fc;

    public static int sdm_myoffer_g2c_inner_ct_hint = 0x7f1303fd;

    public static int sdm_myoffer_g2c_inner_ct_subtitle = 0x7f1303fe;

    public static int sdm_myoffer_g2c_inner_ct_tile_end = 0x7f1303ff;

    public static int sdm_myoffer_g2c_inner_ct_tile_start = 0x7f130400;

    public static int sdm_myoffer_g2c_inner_ct_title = 0x7f130401;

    public static int sdm_myoffer_g2c_jump_confirm_hint_text1 = 0x7f130402;

    public static int sdm_myoffer_g2c_jump_confirm_hint_text2 = 0x7f130403;

    public static int sdm_myoffer_g2c_jump_confirm_ignore = 0x7f130404;

    public static int sdm_myoffer_g2c_lucky_bag_subtitle = 0x7f130405;

    public static int sdm_myoffer_g2c_lucky_bag_title = 0x7f130406;

    public static int sdm_myoffer_g2c_puzzle_v2_hint = 0x7f130407;

    public static int sdm_myoffer_g2c_puzzle_v2_subtitle = 0x7f130408;

    public static int sdm_myoffer_g2c_puzzle_v2_title = 0x7f130409;

    public static int sdm_myoffer_g2c_question_dialog_default_answer = 0x7f13040a;

    public static int sdm_myoffer_g2c_question_dialog_hint = 0x7f13040b;

    public static int sdm_myoffer_g2c_question_dialog_title = 0x7f13040c;

    public static int sdm_myoffer_g2c_seek_to_click = 0x7f13040d;

    public static int sdm_myoffer_g2c_slide_to_click = 0x7f13040e;

    public static int sdm_myoffer_g2c_slide_to_click2 = 0x7f13040f;

    public static int sdm_myoffer_give_up = 0x7f130410;

    public static int sdm_myoffer_inctask_cts_completed = 0x7f130411;

    public static int sdm_myoffer_inctask_cts_completed_cta = 0x7f130412;

    public static int sdm_myoffer_inctask_cts_cta_text = 0x7f130413;

    public static int sdm_myoffer_inctask_cts_hint = 0x7f130414;

    public static int sdm_myoffer_inctask_cts_hint2 = 0x7f130415;

    public static int sdm_myoffer_inctask_cts_subtitle = 0x7f130416;

    public static int sdm_myoffer_inctask_cts_time = 0x7f130417;

    public static int sdm_myoffer_inctask_cts_title = 0x7f130418;

    public static int sdm_myoffer_inctask_qa_default_wrong = 0x7f130419;

    public static int sdm_myoffer_inctask_qa_subtitle = 0x7f13041a;

    public static int sdm_myoffer_inctask_qa_title = 0x7f13041b;

    public static int sdm_myoffer_inctask_qa_toast_right = 0x7f13041c;

    public static int sdm_myoffer_inctask_qa_toast_wrong = 0x7f13041d;

    public static int sdm_myoffer_intercept_web_file_download = 0x7f13041e;

    public static int sdm_myoffer_minor_cta_text = 0x7f13041f;

    public static int sdm_myoffer_next_step = 0x7f130420;

    public static int sdm_myoffer_panel_disclaimer = 0x7f130421;

    public static int sdm_myoffer_panel_funtion = 0x7f130422;

    public static int sdm_myoffer_panel_permission = 0x7f130423;

    public static int sdm_myoffer_panel_privacy = 0x7f130424;

    public static int sdm_myoffer_panel_version = 0x7f130425;

    public static int sdm_myoffer_red_packet_bless_text = 0x7f130426;

    public static int sdm_myoffer_red_packet_cta_text = 0x7f130427;

    public static int sdm_myoffer_red_packet_currency = 0x7f130428;

    public static int sdm_myoffer_red_packet_hint_link4_text = 0x7f130429;

    public static int sdm_myoffer_red_packet_hint_linkother_text = 0x7f13042a;

    public static int sdm_myoffer_red_packet_title_text = 0x7f13042b;

    public static int sdm_myoffer_reward_exit_confirm_continue = 0x7f13042c;

    public static int sdm_myoffer_reward_exit_confirm_give_up = 0x7f13042d;

    public static int sdm_myoffer_reward_exit_confirm_msg = 0x7f13042e;

    public static int sdm_myoffer_reward_exit_tips_msg = 0x7f13042f;

    public static int sdm_myoffer_reward_tips = 0x7f130430;

    public static int sdm_myoffer_reward_tips_rewarded = 0x7f130431;

    public static int sdm_myoffer_rp_second_endcard_title = 0x7f130432;

    public static int sdm_myoffer_rp_second_hint_link4_text = 0x7f130433;

    public static int sdm_myoffer_rp_second_hint_linkother_text = 0x7f130434;

    public static int sdm_myoffer_second_endcard_title = 0x7f130435;

    public static int sdm_myoffer_shake_desc = 0x7f130436;

    public static int sdm_myoffer_shake_full_title = 0x7f130437;

    public static int sdm_myoffer_shake_full_title_download_type = 0x7f130438;

    public static int sdm_myoffer_shake_simple_title = 0x7f130439;

    public static int sdm_myoffer_shake_simple_title2 = 0x7f13043a;

    public static int sdm_myoffer_shake_title = 0x7f13043b;

    public static int sdm_myoffer_slide_hint = 0x7f13043c;

    public static int sdm_myoffer_special_note_cancel = 0x7f13043d;

    public static int sdm_myoffer_special_note_delay_click = 0x7f13043e;

    public static int sdm_myoffer_special_note_delay_click_simple = 0x7f13043f;

    public static int sdm_myoffer_splash_asseblem_card_cta_text = 0x7f130440;

    public static int sdm_myoffer_splash_asseblem_card_title = 0x7f130441;

    public static int sdm_myoffer_splash_bottom_hint = 0x7f130442;

    public static int sdm_myoffer_splash_bottom_hint2 = 0x7f130443;

    public static int sdm_myoffer_splash_skip_text = 0x7f130444;

    public static int sdm_myoffer_sub_close_default_skip_text = 0x7f130445;

    public static int sdm_myoffer_sub_close_default_text = 0x7f130446;

    public static int sdm_myoffer_sub_close_default_title = 0x7f130447;

    public static int sdm_myoffer_tap_for_detail = 0x7f130448;

    public static int sdm_myoffer_tap_for_detail2 = 0x7f130449;

    public static int sdm_myoffer_video_paly_fail_tips = 0x7f13044a;

    public static int sdm_myoffer_webview_reload = 0x7f13044b;

    public static int sdm_notification_click_to_install = 0x7f13044c;

    public static int sdm_notification_click_to_open = 0x7f13044d;

    public static int sdm_notification_click_to_retry = 0x7f13044e;

    public static int sdm_notification_continue_to_download = 0x7f13044f;

    public static int sdm_notification_in_download = 0x7f130450;

    public static int sdm_notification_in_download_or_pause = 0x7f130451;

    public static int sdm_notification_waiting_for_download = 0x7f130452;

    public static int sdm_notification_waiting_for_download_or_pause = 0x7f130453;

    public static int sdm_sample_dialog_confirm = 0x7f130454;

    public static int sdm_sample_dialog_download_app = 0x7f130455;

    public static int sdm_sample_dialog_give_up = 0x7f130456;

    public static int sdm_sample_dialog_install_app = 0x7f130457;

    public static int sdm_web_download_file_cancel = 0x7f130458;

    public static int sdm_web_download_file_confirm = 0x7f130459;

    public static int sdm_web_download_file_confirm_title = 0x7f13045a;

    public static int sdm_web_land_page_dialog_stay = 0x7f13045b;

    public static int sdm_web_land_page_dialog_title = 0x7f13045c;

    public static int sdm_web_land_page_dialog_yes = 0x7f13045d;

    public static int sdm_web_load_fail_hint = 0x7f13045e;

    public static int sdm_web_load_fail_refresh = 0x7f13045f;

    private string() {}
  }

  public static final class style {
    public static int sdm_myoffer_banner_close_view = 0x7f14052f;

    public static int sdm_myoffer_banner_privacy_text_style = 0x7f140530;

    public static int sdm_myoffer_banner_versionname_text_style = 0x7f140531;

    public static int sdm_myoffer_feedback_dialog = 0x7f140532;

    public static int sdm_myoffer_feedback_textview_style = 0x7f140533;

    public static int sdm_myoffer_feedback_textview_style_land = 0x7f140534;

    public static int sdm_myoffer_feedback_title = 0x7f140535;

    public static int sdm_myoffer_half_screen = 0x7f140536;

    public static int sdm_myoffer_half_screen_fit_by_o = 0x7f140537;

    public static int sdm_myoffer_single_line = 0x7f140538;

    public static int sdm_myoffer_single_line_nofontpadding = 0x7f140539;

    public static int sdm_style_full_screen_translucent_dialog = 0x7f14053a;

    public static int sdm_system_dialog = 0x7f14053b;

    private style() {}
  }

  public static final class xml {
    public static int sdm_file_paths = 0x7f16000a;

    private xml() {}
  }
}
