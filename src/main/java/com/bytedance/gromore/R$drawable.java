/*
 * Holds integer identifiers for drawable resources as public static fields of a final class that
 * can never be instantiated, so code reads them as R$drawable.name and passes the number on to
 * whatever looks the resource up. No method here computes anything; each value is a literal
 * assigned when the class is initialized. The values rise strictly from the first field to the
 * last, in the same order as the field names sort by ASCII, but they are not contiguous: several
 * numbers inside the covered range have no field here. Because the fields are not final they are
 * not compile-time constants, so every read fetches the current value from this class instead of a
 * copy inlined into the caller.
 */
package com.bytedance.gromore;

/**
 * Declared final and given only static members, so it acts purely as a namespace of ids; no
 * subclass can exist to hide or add fields under the same access path.
 */
public final class R$drawable {
	/**
	 * The private constructor, together with final, means no instance ever exists; every field is
	 * reached through the class name alone.
	 */
	private R$drawable() {
    }

	/**
	 * First and smallest id, 2131230761. Every later field holds a larger number, so sorting all
	 * the values reproduces the declaration order exactly.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230761;

	/**
	 * Neighbouring ids such as 2131230761, 2131230762 and 2131230763 differ by exactly one, but
	 * that only holds within a run; see the skipped values below before relying on neighbour
	 * arithmetic.
	 */
	public static int abc_action_bar_item_background_material = 2131230762;

	public static int abc_btn_borderless_material = 2131230763;

	public static int abc_btn_check_material = 2131230764;

	/**
	 * 2131230765 is skipped between the field above (2131230764) and this one (2131230766), so no
	 * field in this class holds that number; deriving an id by adding one to a neighbour would
	 * land on a value this class doesn't name.
	 */
	public static int abc_btn_check_to_on_mtrl_000 = 2131230766;

	public static int abc_btn_check_to_on_mtrl_015 = 2131230767;

	public static int abc_btn_colored_material = 2131230768;

	public static int abc_btn_default_mtrl_shape = 2131230769;

	public static int abc_btn_radio_material = 2131230770;

	/**
	 * Another single skip: the field above holds 2131230770 and this one 2131230772, leaving
	 * 2131230771 unnamed here.
	 */
	public static int abc_btn_radio_to_on_mtrl_000 = 2131230772;

	public static int abc_btn_radio_to_on_mtrl_015 = 2131230773;

	public static int abc_btn_switch_to_on_mtrl_00001 = 2131230774;

	public static int abc_btn_switch_to_on_mtrl_00012 = 2131230775;

	public static int abc_cab_background_internal_bg = 2131230776;

	public static int abc_cab_background_top_material = 2131230777;

	public static int abc_cab_background_top_mtrl_alpha = 2131230778;

	public static int abc_control_background_material = 2131230779;

	public static int abc_dialog_material_background = 2131230780;

	public static int abc_edit_text_material = 2131230781;

	public static int abc_ic_ab_back_material = 2131230782;

	public static int abc_ic_arrow_drop_right_black_24dp = 2131230783;

	public static int abc_ic_clear_material = 2131230784;

	public static int abc_ic_commit_search_api_mtrl_alpha = 2131230785;

	public static int abc_ic_go_search_api_material = 2131230786;

	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;

	public static int abc_ic_menu_cut_mtrl_alpha = 2131230788;

	public static int abc_ic_menu_overflow_material = 2131230789;

	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;

	public static int abc_ic_menu_selectall_mtrl_alpha = 2131230791;

	public static int abc_ic_menu_share_mtrl_alpha = 2131230792;

	public static int abc_ic_search_api_material = 2131230793;

	public static int abc_ic_voice_search_api_material = 2131230794;

	public static int abc_item_background_holo_dark = 2131230795;

	public static int abc_item_background_holo_light = 2131230796;

	public static int abc_list_divider_material = 2131230797;

	public static int abc_list_divider_mtrl_alpha = 2131230798;

	public static int abc_list_focused_holo = 2131230799;

	public static int abc_list_longpressed_holo = 2131230800;

	public static int abc_list_pressed_holo_dark = 2131230801;

	public static int abc_list_pressed_holo_light = 2131230802;

	public static int abc_list_selector_background_transition_holo_dark = 2131230803;

	public static int abc_list_selector_background_transition_holo_light = 2131230804;

	public static int abc_list_selector_disabled_holo_dark = 2131230805;

	public static int abc_list_selector_disabled_holo_light = 2131230806;

	public static int abc_list_selector_holo_dark = 2131230807;

	public static int abc_list_selector_holo_light = 2131230808;

	public static int abc_menu_hardkey_panel_mtrl_mult = 2131230809;

	public static int abc_popup_background_mtrl_mult = 2131230810;

	public static int abc_ratingbar_indicator_material = 2131230811;

	public static int abc_ratingbar_material = 2131230812;

	public static int abc_ratingbar_small_material = 2131230813;

	public static int abc_scrubber_control_off_mtrl_alpha = 2131230814;

	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;

	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;

	public static int abc_scrubber_primary_mtrl_alpha = 2131230817;

	public static int abc_scrubber_track_mtrl_alpha = 2131230818;

	public static int abc_seekbar_thumb_material = 2131230819;

	public static int abc_seekbar_tick_mark_material = 2131230820;

	public static int abc_seekbar_track_material = 2131230821;

	public static int abc_spinner_mtrl_am_alpha = 2131230822;

	public static int abc_spinner_textfield_background_material = 2131230823;

	/**
	 * Two values, 2131230824 and 2131230825, are skipped before this field.
	 */
	public static int abc_switch_thumb_material = 2131230826;

	public static int abc_switch_track_mtrl_alpha = 2131230827;

	public static int abc_tab_indicator_material = 2131230828;

	public static int abc_tab_indicator_mtrl_alpha = 2131230829;

	public static int abc_text_cursor_material = 2131230830;

	/**
	 * Three values, 2131230831 through 2131230833, are skipped after the field above, which holds
	 * 2131230830.
	 */
	public static int abc_textfield_activated_mtrl_alpha = 2131230834;

	public static int abc_textfield_default_mtrl_alpha = 2131230835;

	public static int abc_textfield_search_activated_mtrl_alpha = 2131230836;

	public static int abc_textfield_search_default_mtrl_alpha = 2131230837;

	public static int abc_textfield_search_material = 2131230838;

	/**
	 * Largest value among the fields whose names start with abc_, 2131230839; the next field jumps
	 * to 2131230954, which is 115 higher.
	 */
	public static int abc_vector_test = 2131230839;

	public static int bg_round_blue = 2131230954;

	public static int bg_round_white = 2131230955;

	/**
	 * From 2131230955 above to 2131231527 here is a jump of 572, and none of the numbers in
	 * between is named in this class.
	 */
	public static int live_loading_anim = 2131231527;

	public static int live_loading_background = 2131231528;

	/**
	 * Begins a run of eight consecutive values, 2131231595 to 2131231602, held by this field and
	 * the seven after it.
	 */
	public static int notification_action_background = 2131231595;

	public static int notification_bg = 2131231596;

	public static int notification_bg_low = 2131231597;

	public static int notification_bg_low_normal = 2131231598;

	public static int notification_bg_low_pressed = 2131231599;

	public static int notification_bg_normal = 2131231600;

	public static int notification_bg_normal_pressed = 2131231601;

	public static int notification_icon_background = 2131231602;

	/**
	 * 2131231603 is skipped between the field above and this one, after which the run resumes
	 * without a break through 2131231607.
	 */
	public static int notification_template_icon_bg = 2131231604;

	public static int notification_template_icon_low_bg = 2131231605;

	public static int notification_tile_bg = 2131231606;

	public static int notify_panel_notification_icon_bg = 2131231607;

	/**
	 * After 2131231607 above, the values jump by 118 to 2131231725; this field and the next are
	 * the only two before the next skip.
	 */
	public static int tooltip_frame_dark = 2131231725;

	public static int tooltip_frame_light = 2131231726;

	/**
	 * 2131231727 is skipped; from here 35 consecutive values run to 2131231762 without a gap.
	 */
	public static int tt_ad_download_progress_bar_horizontal = 2131231728;

	public static int tt_ad_logo = 2131231729;

	public static int tt_ad_logo_backup = 2131231730;

	public static int tt_ad_logo_new = 2131231731;

	public static int tt_ad_logo_small = 2131231732;

	public static int tt_ad_skip_btn_bg = 2131231733;

	public static int tt_adapter_baidu_logo = 2131231734;

	public static int tt_adapter_gdt_logo = 2131231735;

	public static int tt_adapter_ks_logo = 2131231736;

	public static int tt_adl_action_bg = 2131231737;

	public static int tt_adl_action_new_bg = 2131231738;

	public static int tt_adl_download_progress_bar_horizontal = 2131231739;

	public static int tt_adl_download_progress_bar_horizontal_new = 2131231740;

	public static int tt_adl_install_action_bg = 2131231741;

	public static int tt_app_detail_back_btn = 2131231742;

	public static int tt_app_detail_black = 2131231743;

	public static int tt_app_detail_info = 2131231744;

	public static int tt_appdownloader_action_bg = 2131231745;

	public static int tt_appdownloader_action_new_bg = 2131231746;

	public static int tt_appdownloader_ad_detail_download_progress = 2131231747;

	public static int tt_appdownloader_detail_download_success_bg = 2131231748;

	public static int tt_appdownloader_download_progress_bar_horizontal = 2131231749;

	public static int tt_appdownloader_download_progress_bar_horizontal_new = 2131231750;

	public static int tt_appdownloader_download_progress_bar_horizontal_night = 2131231751;

	public static int tt_arrow_down = 2131231752;

	public static int tt_arrow_left = 2131231753;

	public static int tt_arrow_right = 2131231754;

	public static int tt_arrow_up = 2131231755;

	public static int tt_back_video = 2131231756;

	public static int tt_blue_hand = 2131231757;

	public static int tt_browser_progress_style = 2131231758;

	public static int tt_close_btn = 2131231759;

	public static int tt_close_move_details_normal = 2131231760;

	public static int tt_copy_privacy_url_btn = 2131231761;

	public static int tt_coupon_bg = 2131231762;

	/**
	 * 2131231763 is the last skipped value. From this field to the end, 122 fields hold the
	 * consecutive values 2131231764 through 2131231885, so within that run an id minus 2131231764
	 * gives the field's position counting from zero.
	 */
	public static int tt_dislike_icon = 2131231764;

	public static int tt_dislike_icon2 = 2131231765;

	public static int tt_dislike_icon_inter_night = 2131231766;

	public static int tt_dislike_icon_night = 2131231767;

	public static int tt_download_btn_bg = 2131231768;

	public static int tt_download_dialog_btn_bg = 2131231769;

	public static int tt_ecomm_page_backup_img = 2131231770;

	public static int tt_ecomm_page_btn_bg = 2131231771;

	public static int tt_ecomm_page_line = 2131231772;

	public static int tt_enlarge_video = 2131231773;

	public static int tt_forward_video = 2131231774;

	public static int tt_ic_back_light = 2131231775;

	public static int tt_ic_top_again_bg = 2131231776;

	public static int tt_ic_top_arrow_right = 2131231777;

	public static int tt_icon_live_video = 2131231778;

	public static int tt_im_fs_handle = 2131231779;

	public static int tt_im_fs_tip = 2131231780;

	public static int tt_live_ad_loading_btn_status = 2131231781;

	public static int tt_live_ad_status_icon = 2131231782;

	public static int tt_live_avatar_bg = 2131231783;

	public static int tt_live_feed_status_icon = 2131231784;

	public static int tt_live_icon_red = 2131231785;

	public static int tt_live_loading = 2131231786;

	public static int tt_live_video_loading_progress = 2131231787;

	public static int tt_lu_backup_img = 2131231788;

	public static int tt_mute = 2131231789;

	public static int tt_new_pause_video = 2131231790;

	public static int tt_new_play_video = 2131231791;

	public static int tt_normalscreen_loading = 2131231792;

	public static int tt_open_app_detail_download_btn_bg = 2131231793;

	public static int tt_open_app_detail_list_item = 2131231794;

	public static int tt_play_movebar_textpage = 2131231795;

	public static int tt_playable_btn_bk = 2131231796;

	public static int tt_playable_game_icon = 2131231797;

	public static int tt_ratingbar_empty_star2 = 2131231798;

	public static int tt_ratingbar_full_star2 = 2131231799;

	public static int tt_refreshing_video_textpage = 2131231800;

	public static int tt_refreshing_video_textpage_normal = 2131231801;

	public static int tt_refreshing_video_textpage_pressed = 2131231802;

	public static int tt_retain_gift = 2131231803;

	public static int tt_reward_again_gift = 2131231804;

	public static int tt_reward_auth_gold_icon = 2131231805;

	public static int tt_reward_box_time_bg = 2131231806;

	public static int tt_reward_browse_multi_icon = 2131231807;

	public static int tt_reward_chest_box = 2131231808;

	public static int tt_reward_chest_btn_bg = 2131231809;

	public static int tt_reward_chest_gift2 = 2131231810;

	public static int tt_reward_chest_gift_open2 = 2131231811;

	public static int tt_reward_chest_tip = 2131231812;

	public static int tt_reward_coin = 2131231813;

	public static int tt_reward_dislike_icon = 2131231814;

	public static int tt_reward_full_feedback = 2131231815;

	public static int tt_reward_full_mute = 2131231816;

	public static int tt_reward_full_unmute = 2131231817;

	public static int tt_right_arrow = 2131231818;

	/**
	 * Worked check of that rule: 2131231819 minus 2131231764 is 55, and this is the 56th field of
	 * the final unbroken run, that is, position 55 counting from zero.
	 */
	public static int tt_saas_close = 2131231819;

	public static int tt_shadow_fullscreen_top = 2131231820;

	public static int tt_shop_page_red_bag = 2131231821;

	public static int tt_shop_page_return = 2131231822;

	public static int tt_shrink_fullscreen = 2131231823;

	public static int tt_shrink_video = 2131231824;

	public static int tt_skip_btn = 2131231825;

	public static int tt_splash_ad_backup_bg = 2131231826;

	public static int tt_splash_ad_backup_btn_bg = 2131231827;

	public static int tt_splash_arrow = 2131231828;

	public static int tt_splash_card_btn_bg = 2131231829;

	public static int tt_splash_card_close = 2131231830;

	public static int tt_splash_card_feedback_bg = 2131231831;

	public static int tt_splash_card_shake = 2131231832;

	public static int tt_splash_click_bar_go = 2131231833;

	public static int tt_splash_hand = 2131231834;

	public static int tt_splash_hand2 = 2131231835;

	public static int tt_splash_hand3 = 2131231836;

	public static int tt_splash_mute = 2131231837;

	public static int tt_splash_rock = 2131231838;

	public static int tt_splash_shake_hand = 2131231839;

	public static int tt_splash_slide_right_bg = 2131231840;

	public static int tt_splash_slide_right_circle = 2131231841;

	public static int tt_splash_slide_up_10 = 2131231842;

	public static int tt_splash_slide_up_arrow = 2131231843;

	public static int tt_splash_slide_up_bg = 2131231844;

	public static int tt_splash_slide_up_circle = 2131231845;

	public static int tt_splash_slide_up_finger = 2131231846;

	public static int tt_splash_twist = 2131231847;

	public static int tt_splash_unlock_btn_bg = 2131231848;

	public static int tt_splash_unlock_icon_empty = 2131231849;

	public static int tt_splash_unlock_image_arrow = 2131231850;

	public static int tt_splash_unlock_image_go = 2131231851;

	public static int tt_splash_unmute = 2131231852;

	public static int tt_star = 2131231853;

	public static int tt_star_empty_bg = 2131231854;

	public static int tt_star_full_bg = 2131231855;

	public static int tt_star_thick = 2131231856;

	public static int tt_stop_movebar_textpage = 2131231857;

	public static int tt_suggestion_logo = 2131231858;

	public static int tt_tooltip_people = 2131231859;

	public static int tt_ugen_back = 2131231860;

	public static int tt_ugen_close = 2131231861;

	public static int tt_ugen_logo = 2131231862;

	public static int tt_ugen_muted = 2131231863;

	public static int tt_ugen_rating_star = 2131231864;

	public static int tt_ugen_unmuted = 2131231865;

	public static int tt_unmute = 2131231866;

	public static int tt_user = 2131231867;

	public static int tt_video_close_drawable = 2131231868;

	public static int tt_video_loading_progress_bar = 2131231869;

	public static int tt_white_hand = 2131231870;

	public static int tt_white_righterbackicon_titlebar = 2131231871;

	public static int tt_white_slide_up = 2131231872;

	public static int tt_wriggle_union = 2131231873;

	public static int tt_wriggle_union_white = 2131231874;

	/**
	 * First field whose name starts with ttdownloader_, at 2131231875, directly after the tt_
	 * fields ending at 2131231874; because '_' sorts before 'd', these names come after every tt_
	 * name and their values continue the same run.
	 */
	public static int ttdownloader_bg_appinfo_btn = 2131231875;

	public static int ttdownloader_bg_appinfo_dialog = 2131231876;

	public static int ttdownloader_bg_button_blue_corner = 2131231877;

	public static int ttdownloader_bg_kllk_btn1 = 2131231878;

	public static int ttdownloader_bg_kllk_btn2 = 2131231879;

	public static int ttdownloader_bg_transparent = 2131231880;

	public static int ttdownloader_bg_white_corner = 2131231881;

	public static int ttdownloader_dash_line = 2131231882;

	public static int ttdownloader_icon_back_arrow = 2131231883;

	public static int ttdownloader_icon_download = 2131231884;

	/**
	 * Last and largest id, 2131231885. The span from the first field, 2131230761, covers 1125
	 * numbers while the class declares 247 fields, so 878 numbers inside that span have no field
	 * here.
	 */
	public static int ttdownloader_icon_yes = 2131231885;
}
