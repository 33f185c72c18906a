/*
 * Maps each drawable resource name to a fixed int ID in Android's standard 0xPPTTEEEE layout: the
 * top byte 0x7f is the app package, the next byte 0x07 is this resource type, and the low 16 bits
 * are the entry index. There are no methods and no mutable state; callers read a field and pass
 * the number to Android's resource lookups. Every field is a constant expression, so javac copies
 * each value into every class that reads it. When the resources are rebuilt and the numbers
 * change, all users must be recompiled or they will keep the stale numbers.
 */
package com.cydetia.core;

/**
 * Declared final and holding only public static final int fields (588 of them), so there is
 * nothing to instantiate or initialise at run time. Each field is a compile-time constant, so it
 * can serve directly as a switch case label or an annotation argument. The entry indices run from
 * 6 to 700, which is 695 possible slots for 588 fields, so the values are not dense. Code must
 * look IDs up by field name and never compute one from another by arithmetic.
 */
public final class R$drawable {

    /**
     * Worked decode: 0x7f070006 splits into package 0x7f, type 0x07 and entry 0x0006, which is 6,
     * the smallest entry in this class. As a decimal int it is 127·16777216 + 7·65536 + 6 =
     * 2131165190. That is below Integer.MAX_VALUE (2147483647), so every ID here is a positive
     * signed int and compares safely with < and >.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f070006;

    /**
     * The values climb as the names run alphabetically: this name follows abc_ab_share… because
     * "ac" sorts after "ab". Renaming or adding a drawable can therefore shift the numbers of
     * every field that sorts after it.
     */
    public static final int abc_action_bar_item_background_material=0x7f070007;

    public static final int abc_btn_borderless_material=0x7f070008;

    public static final int abc_btn_check_material=0x7f070009;

    /**
     * A shorter name that is a prefix of a longer one sorts first. That is why
     * abc_btn_check_material gets 0x09 and abc_btn_check_material_anim gets the next value, 0x0a.
     */
    public static final int abc_btn_check_material_anim=0x7f07000a;

    /**
     * The digits at the end of this name and the next (000, 015) are part of the name only. The
     * IDs are 0x0b and 0x0c, one apart, and carry no relation to those digits.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x7f07000b;

    public static final int abc_btn_check_to_on_mtrl_015=0x7f07000c;

    public static final int abc_btn_colored_material=0x7f07000d;

    public static final int abc_btn_default_mtrl_shape=0x7f07000e;

    public static final int abc_btn_radio_material=0x7f07000f;

    public static final int abc_btn_radio_material_anim=0x7f070010;

    public static final int abc_btn_radio_to_on_mtrl_000=0x7f070011;

    public static final int abc_btn_radio_to_on_mtrl_015=0x7f070012;

    /**
     * Same as the pair above: 00001 and 00012 in these names play no part in the IDs 0x13 and
     * 0x14, which are simply consecutive alphabetical slots.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070013;

    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070014;

    public static final int abc_cab_background_internal_bg=0x7f070015;

    public static final int abc_cab_background_top_material=0x7f070016;

    public static final int abc_cab_background_top_mtrl_alpha=0x7f070017;

    public static final int abc_control_background_material=0x7f070018;

    public static final int abc_dialog_material_background=0x7f070019;

    public static final int abc_edit_text_material=0x7f07001a;

    public static final int abc_ic_ab_back_material=0x7f07001b;

    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001c;

    public static final int abc_ic_clear_material=0x7f07001d;

    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07001e;

    public static final int abc_ic_go_search_api_material=0x7f07001f;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070020;

    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070021;

    public static final int abc_ic_menu_overflow_material=0x7f070022;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070023;

    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070024;

    public static final int abc_ic_menu_share_mtrl_alpha=0x7f070025;

    public static final int abc_ic_search_api_material=0x7f070026;

    public static final int abc_ic_voice_search_api_material=0x7f070027;

    public static final int abc_item_background_holo_dark=0x7f070028;

    public static final int abc_item_background_holo_light=0x7f070029;

    /**
     * abc_list_divider_material (0x2a) precedes abc_list_divider_mtrl_alpha (0x2b) because "ma"
     * sorts before "mt" at the first differing letter.
     */
    public static final int abc_list_divider_material=0x7f07002a;

    public static final int abc_list_divider_mtrl_alpha=0x7f07002b;

    public static final int abc_list_focused_holo=0x7f07002c;

    public static final int abc_list_longpressed_holo=0x7f07002d;

    public static final int abc_list_pressed_holo_dark=0x7f07002e;

    public static final int abc_list_pressed_holo_light=0x7f07002f;

    public static final int abc_list_selector_background_transition_holo_dark=0x7f070030;

    public static final int abc_list_selector_background_transition_holo_light=0x7f070031;

    public static final int abc_list_selector_disabled_holo_dark=0x7f070032;

    public static final int abc_list_selector_disabled_holo_light=0x7f070033;

    public static final int abc_list_selector_holo_dark=0x7f070034;

    public static final int abc_list_selector_holo_light=0x7f070035;

    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070036;

    public static final int abc_popup_background_mtrl_mult=0x7f070037;

    public static final int abc_ratingbar_indicator_material=0x7f070038;

    public static final int abc_ratingbar_material=0x7f070039;

    public static final int abc_ratingbar_small_material=0x7f07003a;

    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07003b;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07003c;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07003d;

    public static final int abc_scrubber_primary_mtrl_alpha=0x7f07003e;

    public static final int abc_scrubber_track_mtrl_alpha=0x7f07003f;

    public static final int abc_seekbar_thumb_material=0x7f070040;

    public static final int abc_seekbar_tick_mark_material=0x7f070041;

    public static final int abc_seekbar_track_material=0x7f070042;

    public static final int abc_spinner_mtrl_am_alpha=0x7f070043;

    public static final int abc_spinner_textfield_background_material=0x7f070044;

    public static final int abc_star_black_48dp=0x7f070045;

    public static final int abc_star_half_black_48dp=0x7f070046;

    public static final int abc_switch_thumb_material=0x7f070047;

    public static final int abc_switch_track_mtrl_alpha=0x7f070048;

    public static final int abc_tab_indicator_material=0x7f070049;

    public static final int abc_tab_indicator_mtrl_alpha=0x7f07004a;

    public static final int abc_text_cursor_material=0x7f07004b;

    public static final int abc_text_select_handle_left_mtrl=0x7f07004c;

    public static final int abc_text_select_handle_middle_mtrl=0x7f07004d;

    public static final int abc_text_select_handle_right_mtrl=0x7f07004e;

    public static final int abc_textfield_activated_mtrl_alpha=0x7f07004f;

    public static final int abc_textfield_default_mtrl_alpha=0x7f070050;

    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070051;

    public static final int abc_textfield_search_default_mtrl_alpha=0x7f070052;

    public static final int abc_textfield_search_material=0x7f070053;

    /**
     * Last of the abc_ run, which covers 0x7f070006 through 0x7f070054 with no skipped value. That
     * is 0x54 − 0x06 + 1 = 79 fields, matching the 79 abc_ names declared above.
     */
    public static final int abc_vector_test=0x7f070054;

    /**
     * The value steps from 0x54 to 0x56 here, not to 0x55. This shows that neighbouring fields are
     * not guaranteed to differ by one.
     */
    public static final int avd_hide_password=0x7f070056;

    public static final int avd_show_password=0x7f070057;

    /**
     * Sorts between avd_ and bd_ and takes 0x58, one above avd_show_password (0x57). The next
     * field then skips to 0x5a.
     */
    public static final int awjk_taph_rwvphwf=0x7f070058;

    /**
     * Start of the bd_ run, which is contiguous from 0x7f07005a to 0x7f0700ac: 0xac − 0x5a + 1 =
     * 83 fields. Within this run, position k (counting from 0) has value 0x5a + k. For example,
     * bd_ic_arrow_up is at position 6 and holds 0x60. That holds only while no bd_ name is added
     * or removed.
     */
    public static final int bd_bg_app_icon=0x7f07005a;

    public static final int bd_bg_black_round_rectangle=0x7f07005b;

    public static final int bd_bg_blur_white=0x7f07005c;

    public static final int bd_bg_hot_recommendation=0x7f07005d;

    public static final int bd_bg_round_corner_blue=0x7f07005e;

    public static final int bd_bg_square_round_corner_blue=0x7f07005f;

    /**
     * The first bd_ic_ name follows every bd_bg_ name because "bg" sorts before "ic". The six
     * bd_bg_ fields therefore take 0x5a to 0x5f, and the icons start at 0x60.
     */
    public static final int bd_ic_arrow_up=0x7f070060;

    public static final int bd_ic_black_arrow_left=0x7f070061;

    public static final int bd_ic_black_cross=0x7f070062;

    public static final int bd_ic_black_three_points=0x7f070063;

    public static final int bd_ic_blue_no_ad=0x7f070064;

    public static final int bd_ic_fallback=0x7f070065;

    public static final int bd_ic_fallback_gray=0x7f070066;

    public static final int bd_ic_gift_box=0x7f070067;

    public static final int bd_ic_gift_ribbon=0x7f070068;

    public static final int bd_ic_gold_star=0x7f070069;

    public static final int bd_ic_gray_ad=0x7f07006a;

    public static final int bd_ic_gray_ad_logo=0x7f07006b;

    public static final int bd_ic_gray_bqt_logo=0x7f07006c;

    public static final int bd_ic_gray_complaints=0x7f07006d;

    public static final int bd_ic_gray_cross=0x7f07006e;

    /**
     * bd_ic_gray_cross (0x6e) comes before its longer variants (_black_round 0x6f, _white_oval
     * 0x70) because a shorter prefix sorts first.
     */
    public static final int bd_ic_gray_cross_black_round=0x7f07006f;

    public static final int bd_ic_gray_cross_white_oval=0x7f070070;

    public static final int bd_ic_gray_left_quot=0x7f070071;

    public static final int bd_ic_gray_logo=0x7f070072;

    public static final int bd_ic_gray_low_quality=0x7f070073;

    public static final int bd_ic_gray_repeat=0x7f070074;

    public static final int bd_ic_gray_right_quot=0x7f070075;

    public static final int bd_ic_gray_star=0x7f070076;

    public static final int bd_ic_gray_unlike=0x7f070077;

    public static final int bd_ic_guide_circle=0x7f070078;

    public static final int bd_ic_guide_finger=0x7f070079;

    public static final int bd_ic_half_gold_star=0x7f07007a;

    public static final int bd_ic_light_gray_cross=0x7f07007b;

    public static final int bd_ic_orange_cross=0x7f07007c;

    public static final int bd_ic_slide_arrow_duplicate=0x7f07007d;

    public static final int bd_ic_slide_arrow_point=0x7f07007e;

    public static final int bd_ic_stars=0x7f07007f;

    public static final int bd_ic_twist_phone=0x7f070080;

    public static final int bd_ic_video_play=0x7f070081;

    /**
     * bd_ic_white_ad_gray_bg (0x82) precedes bd_ic_white_ad_logo (0x83) because "g" sorts before
     * "l" after the shared prefix.
     */
    public static final int bd_ic_white_ad_gray_bg=0x7f070082;

    public static final int bd_ic_white_ad_logo=0x7f070083;

    public static final int bd_ic_white_ad_logo_gray_bg=0x7f070084;

    public static final int bd_ic_white_answer_error=0x7f070085;

    public static final int bd_ic_white_answer_right=0x7f070086;

    public static final int bd_ic_white_apo=0x7f070087;

    public static final int bd_ic_white_arrow_left=0x7f070088;

    public static final int bd_ic_white_arrow_right=0x7f070089;

    public static final int bd_ic_white_bqt_gray_bg=0x7f07008a;

    public static final int bd_ic_white_bqt_logo=0x7f07008b;

    public static final int bd_ic_white_bqt_logo_gray_bg=0x7f07008c;

    public static final int bd_ic_white_comments=0x7f07008d;

    public static final int bd_ic_white_cross=0x7f07008e;

    public static final int bd_ic_white_cross_circle_shadow=0x7f07008f;

    public static final int bd_ic_white_cross_dark_round=0x7f070090;

    public static final int bd_ic_white_cross_in_circle=0x7f070091;

    public static final int bd_ic_white_dl=0x7f070092;

    public static final int bd_ic_white_finger_shadow=0x7f070093;

    public static final int bd_ic_white_fullscreen_shrink=0x7f070094;

    public static final int bd_ic_white_fullscreen_stretch=0x7f070095;

    public static final int bd_ic_white_link=0x7f070096;

    public static final int bd_ic_white_logo=0x7f070097;

    public static final int bd_ic_white_logo_gray_bg=0x7f070098;

    public static final int bd_ic_white_pause=0x7f070099;

    public static final int bd_ic_white_pause_gray_round=0x7f07009a;

    public static final int bd_ic_white_play=0x7f07009b;

    public static final int bd_ic_white_replay=0x7f07009c;

    public static final int bd_ic_white_replay_gray_round=0x7f07009d;

    public static final int bd_ic_white_shake_gesture=0x7f07009e;

    /**
     * The speed names take six consecutive values, 0x9f through 0xa4. Their order follows the text
     * of the digit suffixes (075, 100, 125, 150, 175, 200). It keeps numeric order only because
     * each suffix has the same three-digit width.
     */
    public static final int bd_ic_white_speed075=0x7f07009f;

    public static final int bd_ic_white_speed100=0x7f0700a0;

    public static final int bd_ic_white_speed125=0x7f0700a1;

    public static final int bd_ic_white_speed150=0x7f0700a2;

    public static final int bd_ic_white_speed175=0x7f0700a3;

    public static final int bd_ic_white_speed200=0x7f0700a4;

    public static final int bd_ic_white_three_points=0x7f0700a5;

    public static final int bd_ic_white_voice=0x7f0700a6;

    public static final int bd_ic_white_voice_mute=0x7f0700a7;

    public static final int bd_ic_yellow_dl_black_bg=0x7f0700a8;

    public static final int bd_ic_yellow_lp_black_bg=0x7f0700a9;

    /**
     * bd_progress_bar… (0xaa) sorts after every bd_ic_ name because "p" follows "i". The two
     * bd_rsp_ names then close the run at 0xab and 0xac.
     */
    public static final int bd_progress_bar_horizontal_blue=0x7f0700aa;

    public static final int bd_rsp_big_red_heart=0x7f0700ab;

    public static final int bd_rsp_small_red_heart=0x7f0700ac;

    /**
     * The value skips from 0xac to 0xad with no gap here, then jumps from 0xae to 0xb2 at the next
     * field.
     */
    public static final int bg_round_blue=0x7f0700ad;

    public static final int bg_round_white=0x7f0700ae;

    /**
     * The btn_ fields are contiguous from 0xb2 to 0xb9: eight names, eight values. Each name's
     * plain state sorts just before its _to_… animation name.
     */
    public static final int btn_checkbox_checked_mtrl=0x7f0700b2;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0700b3;

    public static final int btn_checkbox_unchecked_mtrl=0x7f0700b4;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0700b5;

    public static final int btn_radio_off_mtrl=0x7f0700b6;

    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0700b7;

    public static final int btn_radio_on_mtrl=0x7f0700b8;

    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0700b9;

    /**
     * The design_ fields take 0xbd through 0xc1 in a row. design_ic_visibility (0xbe) comes before
     * design_ic_visibility_off (0xbf) because a shorter prefix sorts first.
     */
    public static final int design_fab_background=0x7f0700bd;

    public static final int design_ic_visibility=0x7f0700be;

    public static final int design_ic_visibility_off=0x7f0700bf;

    public static final int design_password_eye=0x7f0700c0;

    public static final int design_snackbar_background=0x7f0700c1;

    /**
     * Takes 0xc9, eight above design_snackbar_background (0xc1). It is followed after a one-value
     * skip by the gdt_ pair.
     */
    public static final int fftdlcd_eicbjrd=0x7f0700c9;

    /**
     * The two gdt_ fields are 0xcb and 0xcc; "pause" sorts before "play" at the second letter.
     */
    public static final int gdt_ic_express_pause=0x7f0700cb;

    public static final int gdt_ic_express_play=0x7f0700cc;

    /**
     * The ic_ fields run 0xd1, 0xd2, then 0xd4 through 0xd8. The step from 0xd2 to 0xd4 is another
     * case where adjacent names are two apart.
     */
    public static final int ic_clock_black_24dp=0x7f0700d1;

    public static final int ic_keyboard_black_24dp=0x7f0700d2;

    public static final int ic_mtrl_checked_circle=0x7f0700d4;

    public static final int ic_mtrl_chip_checked_black=0x7f0700d5;

    public static final int ic_mtrl_chip_checked_circle=0x7f0700d6;

    public static final int ic_mtrl_chip_close_circle=0x7f0700d7;

    /**
     * The last ic_ name sorts after every ic_mtrl_ name because "s" follows "m". The next field
     * then jumps 54 values, from 0xd8 to 0x10e.
     */
    public static final int ic_stat_bd_notif_download=0x7f0700d8;

    /**
     * Start of the ksad_ run, the largest in this class. It is contiguous from 0x7f07010e to
     * 0x7f0701dc: 0x1dc − 0x10e + 1 = 207 fields.
     */
    public static final int ksad_ad_dislike_bottom=0x7f07010e;

    public static final int ksad_ad_dislike_gray=0x7f07010f;

    public static final int ksad_ad_hand=0x7f070110;

    public static final int ksad_ad_icon=0x7f070111;

    public static final int ksad_ad_live_end=0x7f070112;

    public static final int ksad_api_default_app_icon=0x7f070113;

    public static final int ksad_arrow_left=0x7f070114;

    public static final int ksad_author_icon_bg=0x7f070115;

    public static final int ksad_button_bg=0x7f070116;

    public static final int ksad_click_wave_bg=0x7f070117;

    public static final int ksad_close_bg=0x7f070118;

    public static final int ksad_compliance_view_bg=0x7f070119;

    public static final int ksad_compliance_white_bg=0x7f07011a;

    public static final int ksad_coupon_dialog_action_btn_bg=0x7f07011b;

    public static final int ksad_coupon_dialog_bg=0x7f07011c;

    public static final int ksad_default_app_icon=0x7f07011d;

    public static final int ksad_download_progress_mask_bg=0x7f07011e;

    public static final int ksad_draw_bottom_bg=0x7f07011f;

    public static final int ksad_draw_card_close=0x7f070120;

    public static final int ksad_draw_card_white_bg=0x7f070121;

    public static final int ksad_draw_concert_light_bg=0x7f070122;

    public static final int ksad_draw_convert_light_press=0x7f070123;

    public static final int ksad_draw_convert_light_unpress=0x7f070124;

    public static final int ksad_draw_convert_normal_bg=0x7f070125;

    public static final int ksad_draw_download_progress=0x7f070126;

    public static final int ksad_feed_app_download_before_bg=0x7f070127;

    public static final int ksad_feed_download_progress=0x7f070128;

    public static final int ksad_feed_immerse_image_bg=0x7f070129;

    public static final int ksad_feed_immerse_video_bg=0x7f07012a;

    public static final int ksad_feed_shake_bg=0x7f07012b;

    public static final int ksad_feed_webview_bg=0x7f07012c;

    /**
     * ksad_ic_arrow_right (0x12d) precedes ksad_ic_arrow_right_main_color (0x12e) by the
     * shorter-prefix-first rule that orders the whole class.
     */
    public static final int ksad_ic_arrow_right=0x7f07012d;

    public static final int ksad_ic_arrow_right_main_color=0x7f07012e;

    public static final int ksad_ic_clock=0x7f07012f;

    public static final int ksad_ic_clock_grey=0x7f070130;

    public static final int ksad_ic_default_user_avatar=0x7f070131;

    public static final int ksad_ic_fire=0x7f070132;

    public static final int ksad_ic_reflux_recommend=0x7f070133;

    public static final int ksad_ic_rotate_line=0x7f070134;

    public static final int ksad_ic_rotate_phone=0x7f070135;

    public static final int ksad_ic_shake_hand=0x7f070136;

    public static final int ksad_ic_shake_phone=0x7f070137;

    public static final int ksad_icon_auto_close=0x7f070138;

    public static final int ksad_image_player_sweep1=0x7f070139;

    public static final int ksad_image_player_sweep2=0x7f07013a;

    public static final int ksad_install_dialog_bg=0x7f07013b;

    public static final int ksad_install_tips_bg=0x7f07013c;

    public static final int ksad_install_tips_bottom_bg=0x7f07013d;

    public static final int ksad_install_tips_btn_install_bg=0x7f07013e;

    public static final int ksad_install_tips_btn_install_bottom_bg=0x7f07013f;

    public static final int ksad_install_tips_ic_close=0x7f070140;

    public static final int ksad_interstitial_actionbar_app_progress=0x7f070141;

    public static final int ksad_interstitial_btn_bg=0x7f070142;

    public static final int ksad_interstitial_btn_voice=0x7f070143;

    public static final int ksad_interstitial_btn_watch_continue_bg=0x7f070144;

    public static final int ksad_interstitial_close=0x7f070145;

    public static final int ksad_interstitial_intercept_dialog_bg=0x7f070146;

    public static final int ksad_interstitial_left_arrow=0x7f070147;

    public static final int ksad_interstitial_left_slide_bg=0x7f070148;

    public static final int ksad_interstitial_mute=0x7f070149;

    public static final int ksad_interstitial_playable_timer_bg=0x7f07014a;

    public static final int ksad_interstitial_right_arrow=0x7f07014b;

    public static final int ksad_interstitial_right_slide_bg=0x7f07014c;

    public static final int ksad_interstitial_toast_bg=0x7f07014d;

    public static final int ksad_interstitial_toast_logo=0x7f07014e;

    public static final int ksad_interstitial_unmute=0x7f07014f;

    public static final int ksad_interstitial_video_play=0x7f070150;

    /**
     * Worked decimal conversion of an entry index: 0x151 = 1·256 + 5·16 + 1 = 337, so this is
     * entry 337 of type 0x07.
     */
    public static final int ksad_jinniu_light_sweep=0x7f070151;

    /**
     * The doubled ksad_ksad_ prefix is part of the name as declared. Its alphabetical slot puts
     * these three fields at 0x152 to 0x154, between ksad_jinniu_… and ksad_live_….
     */
    public static final int ksad_ksad_reward_btn_blue_bg=0x7f070152;

    public static final int ksad_ksad_reward_follow_btn_follow_bg=0x7f070153;

    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg=0x7f070154;

    public static final int ksad_live_icon_corner_badge_bg=0x7f070155;

    public static final int ksad_live_top_back=0x7f070156;

    public static final int ksad_logo_bg_big_radius=0x7f070157;

    public static final int ksad_logo_gray=0x7f070158;

    public static final int ksad_logo_white=0x7f070159;

    public static final int ksad_main_color_card_bg=0x7f07015a;

    public static final int ksad_message_toast_2_bg=0x7f07015b;

    public static final int ksad_message_toast_bg=0x7f07015c;

    public static final int ksad_native_video_duration_bg=0x7f07015d;

    public static final int ksad_navi_back_selector=0x7f07015e;

    public static final int ksad_navi_close_selector=0x7f07015f;

    public static final int ksad_navigation_back=0x7f070160;

    public static final int ksad_navigation_back_pressed=0x7f070161;

    public static final int ksad_navigation_close=0x7f070162;

    public static final int ksad_navigation_close_pressed=0x7f070163;

    public static final int ksad_notification_control_btn_bg_checked=0x7f070164;

    public static final int ksad_notification_control_btn_bg_unchecked=0x7f070165;

    public static final int ksad_notification_default_icon=0x7f070166;

    public static final int ksad_notification_install_bg=0x7f070167;

    public static final int ksad_notification_progress=0x7f070168;

    public static final int ksad_notification_small_icon=0x7f070169;

    public static final int ksad_page_close=0x7f07016a;

    public static final int ksad_photo_video_play_icon_2=0x7f07016b;

    public static final int ksad_play_again_dialog_img=0x7f07016c;

    public static final int ksad_play_again_dialog_img_bg=0x7f07016d;

    public static final int ksad_playable_pre_tips_bg=0x7f07016e;

    public static final int ksad_reward_apk_stars_divider=0x7f07016f;

    public static final int ksad_reward_apk_tags_divider=0x7f070170;

    public static final int ksad_reward_call_bg=0x7f070171;

    public static final int ksad_reward_card_bg=0x7f070172;

    public static final int ksad_reward_card_close=0x7f070173;

    public static final int ksad_reward_card_tag_bg=0x7f070174;

    public static final int ksad_reward_card_tag_white_bg=0x7f070175;

    public static final int ksad_reward_deep_task_icon_bg=0x7f070176;

    public static final int ksad_reward_deep_task_view_bg=0x7f070177;

    public static final int ksad_reward_follow_add=0x7f070178;

    public static final int ksad_reward_follow_arrow_down=0x7f070179;

    public static final int ksad_reward_gift=0x7f07017a;

    public static final int ksad_reward_install_btn_bg=0x7f07017b;

    public static final int ksad_reward_jinniu_close=0x7f07017c;

    public static final int ksad_reward_live_action_bottom_bg=0x7f07017d;

    public static final int ksad_reward_live_app_download_bg=0x7f07017e;

    public static final int ksad_reward_live_download_progress=0x7f07017f;

    public static final int ksad_reward_live_end_bottom_action_btn_bg=0x7f070180;

    public static final int ksad_reward_live_end_bottom_bg=0x7f070181;

    public static final int ksad_reward_live_end_bottom_des_btn_bg=0x7f070182;

    public static final int ksad_reward_open_land_page_time_bg=0x7f070183;

    public static final int ksad_reward_order_card_coupon_divider=0x7f070184;

    public static final int ksad_reward_origrin_live_actionbar_bg=0x7f070185;

    public static final int ksad_reward_origrin_live_button_bg=0x7f070186;

    public static final int ksad_reward_preview_bottom_bg=0x7f070187;

    public static final int ksad_reward_preview_close=0x7f070188;

    public static final int ksad_reward_preview_top_gift=0x7f070189;

    public static final int ksad_reward_preview_topbar_progress=0x7f07018a;

    public static final int ksad_reward_red_right_arrow=0x7f07018b;

    public static final int ksad_reward_reflux_recommand=0x7f07018c;

    public static final int ksad_reward_reflux_title_close=0x7f07018d;

    public static final int ksad_reward_step_big_icon_forground=0x7f07018e;

    public static final int ksad_reward_step_icon_bg_unchecked=0x7f07018f;

    /**
     * Ordering is by character, not by word. ksad_reward_step_icon_bg_unchecked (0x18f) precedes
     * ksad_reward_step_icon_checked (0x190) because "b" sorts before "c".
     */
    public static final int ksad_reward_step_icon_checked=0x7f070190;

    public static final int ksad_reward_task_dialog_bg=0x7f070191;

    public static final int ksad_sdk_logo=0x7f070192;

    public static final int ksad_seconed_confirm_bg=0x7f070193;

    public static final int ksad_seekbar_btn_slider=0x7f070194;

    public static final int ksad_seekbar_btn_slider_gray=0x7f070195;

    public static final int ksad_shake_center_bg=0x7f070196;

    public static final int ksad_shake_layout_bg=0x7f070197;

    public static final int ksad_shake_tips_bg=0x7f070198;

    public static final int ksad_shake_tips_icon_bg=0x7f070199;

    public static final int ksad_skip_view_bg=0x7f07019a;

    public static final int ksad_slide_hand=0x7f07019b;

    public static final int ksad_slide_hand_bg=0x7f07019c;

    public static final int ksad_splash_actionbar_bg=0x7f07019d;

    public static final int ksad_splash_bg_slide=0x7f07019e;

    public static final int ksad_splash_default_bgimg=0x7f07019f;

    public static final int ksad_splash_default_icon=0x7f0701a0;

    public static final int ksad_splash_endcard_btn_bg=0x7f0701a1;

    public static final int ksad_splash_endcard_close=0x7f0701a2;

    public static final int ksad_splash_endcard_close_bg=0x7f0701a3;

    public static final int ksad_splash_endcard_giftbox=0x7f0701a4;

    public static final int ksad_splash_endcard_title=0x7f0701a5;

    public static final int ksad_splash_float_white_bg=0x7f0701a6;

    public static final int ksad_splash_hand=0x7f0701a7;

    /**
     * The four hand variants (_lb, _lt, _rb, _rt) take 0x1a8 to 0x1ab in plain letter order. They
     * follow ksad_splash_hand (0x1a7), which is their shared prefix.
     */
    public static final int ksad_splash_hand_lb=0x7f0701a8;

    public static final int ksad_splash_hand_lt=0x7f0701a9;

    public static final int ksad_splash_hand_rb=0x7f0701aa;

    public static final int ksad_splash_hand_rt=0x7f0701ab;

    public static final int ksad_splash_logo=0x7f0701ac;

    public static final int ksad_splash_logo_bg=0x7f0701ad;

    public static final int ksad_splash_mute=0x7f0701ae;

    public static final int ksad_splash_mute_pressed=0x7f0701af;

    public static final int ksad_splash_side_bg=0x7f0701b0;

    public static final int ksad_splash_sound_selector=0x7f0701b1;

    public static final int ksad_splash_unmute=0x7f0701b2;

    public static final int ksad_splash_unmute_pressed=0x7f0701b3;

    public static final int ksad_splash_vplus_close=0x7f0701b4;

    public static final int ksad_split_mini_video_close_btn=0x7f0701b5;

    public static final int ksad_star_checked=0x7f0701b6;

    public static final int ksad_star_half=0x7f0701b7;

    public static final int ksad_star_unchecked=0x7f0701b8;

    public static final int ksad_tips_card_bg=0x7f0701b9;

    public static final int ksad_toast_corner_bg=0x7f0701ba;

    public static final int ksad_toast_text=0x7f0701bb;

    public static final int ksad_video_actionbar_app_progress=0x7f0701bc;

    public static final int ksad_video_actionbar_cover_bg=0x7f0701bd;

    public static final int ksad_video_actionbar_cover_normal=0x7f0701be;

    public static final int ksad_video_actionbar_cover_pressed=0x7f0701bf;

    public static final int ksad_video_actionbar_h5_bg=0x7f0701c0;

    /**
     * The digits in ksad_video_app_12/16/20_bg are part of the names. The IDs 0x1c1 to 0x1c3
     * follow text order, which matches numeric order here only because each number has two digits.
     */
    public static final int ksad_video_app_12_bg=0x7f0701c1;

    public static final int ksad_video_app_16_bg=0x7f0701c2;

    public static final int ksad_video_app_20_bg=0x7f0701c3;

    public static final int ksad_video_btn_bg=0x7f0701c4;

    public static final int ksad_video_closedialog_bg=0x7f0701c5;

    public static final int ksad_video_install_bg=0x7f0701c6;

    /**
     * The suffixes 165 and 176 are name text. The IDs are 0x1c7 and 0x1c8, consecutive
     * alphabetical slots.
     */
    public static final int ksad_video_play_165=0x7f0701c7;

    public static final int ksad_video_play_176=0x7f0701c8;

    public static final int ksad_video_player_back_btn=0x7f0701c9;

    public static final int ksad_video_player_exit_fullscreen_btn=0x7f0701ca;

    public static final int ksad_video_player_fullscreen_btn=0x7f0701cb;

    public static final int ksad_video_player_pause_btn=0x7f0701cc;

    public static final int ksad_video_player_pause_center=0x7f0701cd;

    public static final int ksad_video_player_play_btn=0x7f0701ce;

    public static final int ksad_video_progress=0x7f0701cf;

    public static final int ksad_video_progress_normal=0x7f0701d0;

    public static final int ksad_video_reward_deep_task_icon=0x7f0701d1;

    public static final int ksad_video_reward_icon=0x7f0701d2;

    public static final int ksad_video_skip_icon=0x7f0701d3;

    public static final int ksad_video_sound_close=0x7f0701d4;

    public static final int ksad_video_sound_open=0x7f0701d5;

    public static final int ksad_video_sound_selector=0x7f0701d6;

    public static final int ksad_web_exit_intercept_dialog_bg=0x7f0701d7;

    public static final int ksad_web_exit_intercept_negative_btn_bg=0x7f0701d8;

    public static final int ksad_web_exit_intercept_positive_btn_bg=0x7f0701d9;

    public static final int ksad_web_reward_task_img=0x7f0701da;

    public static final int ksad_web_reward_task_text_bg=0x7f0701db;

    /**
     * Last ksad_ field, 0x1dc. The next field skips to 0x1df.
     */
    public static final int ksad_web_tip_bar_close_button=0x7f0701dc;

    /**
     * The two live_ fields are 0x1df and 0x1e0. The value then jumps to 0x1e5 for the material_
     * names.
     */
    public static final int live_loading_anim=0x7f0701df;

    public static final int live_loading_background=0x7f0701e0;

    /**
     * The material_ fields are contiguous from 0x1e5 to 0x1eb: seven names, seven values.
     */
    public static final int material_ic_calendar_black_24dp=0x7f0701e5;

    public static final int material_ic_clear_black_24dp=0x7f0701e6;

    public static final int material_ic_edit_black_24dp=0x7f0701e7;

    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0701e8;

    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0701e9;

    public static final int material_ic_menu_arrow_down_black_24dp=0x7f0701ea;

    public static final int material_ic_menu_arrow_up_black_24dp=0x7f0701eb;

    /**
     * The mtrl_ fields are contiguous from 0x1ee to 0x1f6: nine names, nine values. They sort
     * after material_ because "mt" follows "ma".
     */
    public static final int mtrl_dialog_background=0x7f0701ee;

    public static final int mtrl_dropdown_arrow=0x7f0701ef;

    public static final int mtrl_ic_arrow_drop_down=0x7f0701f0;

    public static final int mtrl_ic_arrow_drop_up=0x7f0701f1;

    public static final int mtrl_ic_cancel=0x7f0701f2;

    public static final int mtrl_ic_error=0x7f0701f3;

    public static final int mtrl_popupmenu_background=0x7f0701f4;

    public static final int mtrl_popupmenu_background_dark=0x7f0701f5;

    public static final int mtrl_tabs_default_indicator=0x7f0701f6;

    /**
     * Takes 0x1f7. The next field, notification_action_background, jumps to 0x1fb.
     */
    public static final int navigation_empty_icon=0x7f0701f7;

    /**
     * The notification_ fields run contiguously from 0x1fb to 0x205 (11 names). They are followed
     * by notify_panel_notification_icon_bg at 0x206, since "notifi" sorts before "notify".
     */
    public static final int notification_action_background=0x7f0701fb;

    public static final int notification_bg=0x7f0701fc;

    public static final int notification_bg_low=0x7f0701fd;

    public static final int notification_bg_low_normal=0x7f0701fe;

    public static final int notification_bg_low_pressed=0x7f0701ff;

    public static final int notification_bg_normal=0x7f070200;

    public static final int notification_bg_normal_pressed=0x7f070201;

    public static final int notification_icon_background=0x7f070202;

    public static final int notification_template_icon_bg=0x7f070203;

    public static final int notification_template_icon_low_bg=0x7f070204;

    public static final int notification_tile_bg=0x7f070205;

    public static final int notify_panel_notification_icon_bg=0x7f070206;

    /**
     * Takes 0x20d, seven above notify_panel_notification_icon_bg (0x206). The next three fields
     * are also spaced irregularly: 0x217, 0x21d, 0x220.
     */
    public static final int oyhb_numgckx_fdmql=0x7f07020d;

    public static final int skkftc_pucts=0x7f070217;

    public static final int test_custom_background=0x7f07021d;

    /**
     * The two tooltip_ fields are 0x220 and 0x221; "dark" sorts before "light".
     */
    public static final int tooltip_frame_dark=0x7f070220;

    public static final int tooltip_frame_light=0x7f070221;

    /**
     * Start of the tt_ run, contiguous from 0x7f070222 to 0x7f0702b1: 0x2b1 − 0x222 + 1 = 144
     * fields.
     */
    public static final int tt_ad_download_progress_bar_horizontal=0x7f070222;

    public static final int tt_ad_logo=0x7f070223;

    public static final int tt_ad_logo_backup=0x7f070224;

    public static final int tt_ad_logo_new=0x7f070225;

    public static final int tt_ad_logo_small=0x7f070226;

    public static final int tt_ad_skip_btn_bg=0x7f070227;

    /**
     * The three tt_adapter_ fields sit at 0x228 to 0x22a, inside the tt_ad… block. "tt_ad_" sorts
     * before "tt_adapter_" because "_" (0x5f) precedes "a" (0x61).
     */
    public static final int tt_adapter_baidu_logo=0x7f070228;

    public static final int tt_adapter_gdt_logo=0x7f070229;

    public static final int tt_adapter_ks_logo=0x7f07022a;

    public static final int tt_app_detail_back_btn=0x7f07022b;

    public static final int tt_app_detail_black=0x7f07022c;

    public static final int tt_app_detail_info=0x7f07022d;

    public static final int tt_appdownloader_action_bg=0x7f07022e;

    public static final int tt_appdownloader_action_new_bg=0x7f07022f;

    public static final int tt_appdownloader_ad_detail_download_progress=0x7f070230;

    public static final int tt_appdownloader_detail_download_success_bg=0x7f070231;

    public static final int tt_appdownloader_download_progress_bar_horizontal=0x7f070232;

    public static final int tt_appdownloader_download_progress_bar_horizontal_new=0x7f070233;

    public static final int tt_appdownloader_download_progress_bar_horizontal_night=0x7f070234;

    public static final int tt_arrow_down=0x7f070235;

    public static final int tt_arrow_left=0x7f070236;

    public static final int tt_arrow_right=0x7f070237;

    public static final int tt_arrow_up=0x7f070238;

    public static final int tt_back_video=0x7f070239;

    public static final int tt_baidu_logo=0x7f07023a;

    public static final int tt_blue_hand=0x7f07023b;

    public static final int tt_browser_progress_style=0x7f07023c;

    public static final int tt_close_btn=0x7f07023d;

    public static final int tt_close_move_details_normal=0x7f07023e;

    public static final int tt_copy_privacy_url_btn=0x7f07023f;

    public static final int tt_coupon_bg=0x7f070240;

    public static final int tt_dislike_icon=0x7f070241;

    /**
     * tt_dislike_icon2 (0x242) comes right after tt_dislike_icon (0x241) and before the
     * _inter_night and _night variants. At the first differing character, "2" (0x32) sorts before
     * "_" (0x5f).
     */
    public static final int tt_dislike_icon2=0x7f070242;

    public static final int tt_dislike_icon_inter_night=0x7f070243;

    public static final int tt_dislike_icon_night=0x7f070244;

    public static final int tt_download_btn_bg=0x7f070245;

    public static final int tt_download_dialog_btn_bg=0x7f070246;

    public static final int tt_ecomm_page_backup_img=0x7f070247;

    public static final int tt_ecomm_page_btn_bg=0x7f070248;

    public static final int tt_ecomm_page_line=0x7f070249;

    public static final int tt_enlarge_video=0x7f07024a;

    public static final int tt_forward_video=0x7f07024b;

    public static final int tt_gdt_logo=0x7f07024c;

    public static final int tt_ic_back_light=0x7f07024d;

    public static final int tt_ic_top_again_bg=0x7f07024e;

    public static final int tt_ic_top_arrow_right=0x7f07024f;

    public static final int tt_icon_live_video=0x7f070250;

    public static final int tt_im_fs_handle=0x7f070251;

    public static final int tt_im_fs_tip=0x7f070252;

    public static final int tt_ks_logo=0x7f070253;

    public static final int tt_live_ad_loading_btn_status=0x7f070254;

    public static final int tt_live_ad_status_icon=0x7f070255;

    public static final int tt_live_avatar_bg=0x7f070256;

    public static final int tt_live_feed_status_icon=0x7f070257;

    public static final int tt_live_icon_red=0x7f070258;

    public static final int tt_live_loading=0x7f070259;

    public static final int tt_live_video_loading_progress=0x7f07025a;

    public static final int tt_lu_backup_img=0x7f07025b;

    public static final int tt_mute=0x7f07025c;

    public static final int tt_new_pause_video=0x7f07025d;

    public static final int tt_new_play_video=0x7f07025e;

    public static final int tt_normalscreen_loading=0x7f07025f;

    public static final int tt_open_app_detail_download_btn_bg=0x7f070260;

    public static final int tt_open_app_detail_list_item=0x7f070261;

    public static final int tt_play_movebar_textpage=0x7f070262;

    public static final int tt_playable_btn_bk=0x7f070263;

    public static final int tt_playable_game_icon=0x7f070264;

    public static final int tt_ratingbar_empty_star2=0x7f070265;

    public static final int tt_ratingbar_full_star2=0x7f070266;

    public static final int tt_refreshing_video_textpage=0x7f070267;

    public static final int tt_refreshing_video_textpage_normal=0x7f070268;

    public static final int tt_refreshing_video_textpage_pressed=0x7f070269;

    public static final int tt_retain_gift=0x7f07026a;

    public static final int tt_reward_again_gift=0x7f07026b;

    public static final int tt_reward_auth_gold_icon=0x7f07026c;

    public static final int tt_reward_box_time_bg=0x7f07026d;

    public static final int tt_reward_browse_multi_icon=0x7f07026e;

    public static final int tt_reward_chest_box=0x7f07026f;

    public static final int tt_reward_chest_btn_bg=0x7f070270;

    public static final int tt_reward_chest_gift2=0x7f070271;

    public static final int tt_reward_chest_gift_open2=0x7f070272;

    public static final int tt_reward_chest_tip=0x7f070273;

    public static final int tt_reward_coin=0x7f070274;

    public static final int tt_reward_dislike_icon=0x7f070275;

    public static final int tt_reward_full_feedback=0x7f070276;

    public static final int tt_reward_full_mute=0x7f070277;

    public static final int tt_reward_full_unmute=0x7f070278;

    public static final int tt_right_arrow=0x7f070279;

    public static final int tt_saas_close=0x7f07027a;

    public static final int tt_shadow_fullscreen_top=0x7f07027b;

    public static final int tt_shop_page_red_bag=0x7f07027c;

    public static final int tt_shop_page_return=0x7f07027d;

    public static final int tt_shrink_fullscreen=0x7f07027e;

    public static final int tt_shrink_video=0x7f07027f;

    public static final int tt_skip_btn=0x7f070280;

    public static final int tt_splash_ad_backup_bg=0x7f070281;

    public static final int tt_splash_ad_backup_btn_bg=0x7f070282;

    public static final int tt_splash_arrow=0x7f070283;

    public static final int tt_splash_card_btn_bg=0x7f070284;

    public static final int tt_splash_card_close=0x7f070285;

    public static final int tt_splash_card_feedback_bg=0x7f070286;

    public static final int tt_splash_card_shake=0x7f070287;

    public static final int tt_splash_click_bar_go=0x7f070288;

    public static final int tt_splash_hand=0x7f070289;

    /**
     * tt_splash_hand2 and tt_splash_hand3 take 0x28a and 0x28b, directly after tt_splash_hand
     * (0x289), which is their shared prefix.
     */
    public static final int tt_splash_hand2=0x7f07028a;

    public static final int tt_splash_hand3=0x7f07028b;

    public static final int tt_splash_mute=0x7f07028c;

    public static final int tt_splash_rock=0x7f07028d;

    public static final int tt_splash_shake_hand=0x7f07028e;

    public static final int tt_splash_slide_right_bg=0x7f07028f;

    public static final int tt_splash_slide_right_circle=0x7f070290;

    /**
     * The _10 in this name is text. The ID is 0x291, and the name sorts before
     * tt_splash_slide_up_arrow (0x292) because "1" precedes "a".
     */
    public static final int tt_splash_slide_up_10=0x7f070291;

    public static final int tt_splash_slide_up_arrow=0x7f070292;

    public static final int tt_splash_slide_up_bg=0x7f070293;

    public static final int tt_splash_slide_up_circle=0x7f070294;

    public static final int tt_splash_slide_up_finger=0x7f070295;

    public static final int tt_splash_twist=0x7f070296;

    public static final int tt_splash_unlock_btn_bg=0x7f070297;

    public static final int tt_splash_unlock_icon_empty=0x7f070298;

    public static final int tt_splash_unlock_image_arrow=0x7f070299;

    public static final int tt_splash_unlock_image_go=0x7f07029a;

    public static final int tt_splash_unmute=0x7f07029b;

    public static final int tt_star=0x7f07029c;

    public static final int tt_star_empty_bg=0x7f07029d;

    public static final int tt_star_full_bg=0x7f07029e;

    public static final int tt_star_thick=0x7f07029f;

    public static final int tt_stop_movebar_textpage=0x7f0702a0;

    public static final int tt_suggestion_logo=0x7f0702a1;

    public static final int tt_tooltip_people=0x7f0702a2;

    public static final int tt_ugen_back=0x7f0702a3;

    public static final int tt_ugen_close=0x7f0702a4;

    public static final int tt_ugen_logo=0x7f0702a5;

    public static final int tt_ugen_muted=0x7f0702a6;

    public static final int tt_ugen_rating_star=0x7f0702a7;

    public static final int tt_ugen_unmuted=0x7f0702a8;

    public static final int tt_unmute=0x7f0702a9;

    public static final int tt_user=0x7f0702aa;

    public static final int tt_video_close_drawable=0x7f0702ab;

    public static final int tt_video_loading_progress_bar=0x7f0702ac;

    public static final int tt_white_hand=0x7f0702ad;

    public static final int tt_white_righterbackicon_titlebar=0x7f0702ae;

    public static final int tt_white_slide_up=0x7f0702af;

    public static final int tt_wriggle_union=0x7f0702b0;

    /**
     * Last tt_ field, 0x2b1. The ttdownloader_ fields come only after every tt_ name because "_"
     * (0x5f) sorts before "d" (0x64).
     */
    public static final int tt_wriggle_union_white=0x7f0702b1;

    /**
     * The ttdownloader_ fields are contiguous from 0x2b2 to 0x2bc: 0x2bc − 0x2b2 + 1 = 11 names.
     */
    public static final int ttdownloader_bg_appinfo_btn=0x7f0702b2;

    public static final int ttdownloader_bg_appinfo_dialog=0x7f0702b3;

    public static final int ttdownloader_bg_button_blue_corner=0x7f0702b4;

    /**
     * The suffixes 1 and 2 are name text. They decide only the order of these two fields (0x2b5
     * before 0x2b6), not their values.
     */
    public static final int ttdownloader_bg_kllk_btn1=0x7f0702b5;

    public static final int ttdownloader_bg_kllk_btn2=0x7f0702b6;

    public static final int ttdownloader_bg_transparent=0x7f0702b7;

    public static final int ttdownloader_bg_white_corner=0x7f0702b8;

    public static final int ttdownloader_dash_line=0x7f0702b9;

    public static final int ttdownloader_icon_back_arrow=0x7f0702ba;

    public static final int ttdownloader_icon_download=0x7f0702bb;

    /**
     * Highest value in the class. The entry 0x2bc = 2·256 + 11·16 + 12 = 700, so the full ID is
     * 2131165884 as a decimal int.
     */
    public static final int ttdownloader_icon_yes=0x7f0702bc;

}
