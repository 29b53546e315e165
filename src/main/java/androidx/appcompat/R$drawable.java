/*
 * Maps each drawable name to a fixed int ID that Android drawable APIs such as
 * Resources.getDrawable or ImageView.setImageResource take to load an image, vector, animation or
 * selector. All 463 values share the top bytes 0x7F08 and differ only in the low 16-bit entry
 * field, which runs from 0x0028 to 0x01F6 with no gaps. Names are listed in ASCII character order,
 * and each value is exactly one more than the value before it. No state and no methods exist;
 * callers only read the constants.
 */
package androidx.appcompat;

/**
 * Final class with only public static final int fields and no methods, so callers read a field by
 * class name without creating an instance. Each field has a constant initializer, so javac copies
 * the int into any class that reads it, and that code keeps the copied value even if this table
 * changes until that code is compiled again. The same property lets these names serve as case
 * labels in a switch over a resource ID.
 */
public final class R$drawable {
    /**
     * Read in hex, an ID splits into package byte, type byte and a 16-bit entry index. For
     * example, 2131230760 is 0x7F080028: package 0x7F, type 0x08, entry 0x0028, which is 40. Every
     * constant below keeps 0x7F08 in its top half, so any two of them differ only in the entry
     * index.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static final int abc_action_bar_item_background_material = 2131230761;
    public static final int abc_btn_borderless_material = 2131230762;
    public static final int abc_btn_check_material = 2131230763;
    public static final int abc_btn_check_material_anim = 2131230764;
    /**
     * Names that differ only in a numeric suffix each get their own consecutive value. Here the
     * 000 name holds 2131230765 (entry 0x2D) and the 015 name holds 2131230766 (entry 0x2E), so
     * adjacent frames of a sequence are one apart.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static final int abc_btn_colored_material = 2131230767;
    public static final int abc_btn_default_mtrl_shape = 2131230768;
    public static final int abc_btn_radio_material = 2131230769;
    public static final int abc_btn_radio_material_anim = 2131230770;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    /**
     * Suffixes order as characters, not as numbers. 00001 and 00012 first differ at the fourth
     * digit, where '0' precedes '1', so the 00001 name takes 2131230773 (entry 0x35) and the 00012
     * name takes 2131230774 (entry 0x36).
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static final int abc_cab_background_internal_bg = 2131230775;
    public static final int abc_cab_background_top_material = 2131230776;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static final int abc_control_background_material = 2131230778;
    public static final int abc_dialog_material_background = 2131230779;
    public static final int abc_edit_text_material = 2131230780;
    public static final int abc_ic_ab_back_material = 2131230781;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static final int abc_ic_clear_material = 2131230783;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static final int abc_ic_go_search_api_material = 2131230785;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static final int abc_ic_menu_overflow_material = 2131230788;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static final int abc_ic_search_api_material = 2131230792;
    public static final int abc_ic_voice_search_api_material = 2131230793;
    public static final int abc_item_background_holo_dark = 2131230794;
    public static final int abc_item_background_holo_light = 2131230795;
    public static final int abc_list_divider_material = 2131230796;
    public static final int abc_list_divider_mtrl_alpha = 2131230797;
    public static final int abc_list_focused_holo = 2131230798;
    public static final int abc_list_longpressed_holo = 2131230799;
    public static final int abc_list_pressed_holo_dark = 2131230800;
    public static final int abc_list_pressed_holo_light = 2131230801;
    /**
     * A name's length has no effect on its value. This long selector name still sits just one
     * above the name before it, at 2131230802, which is entry 0x52.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static final int abc_list_selector_background_transition_holo_light = 2131230803;
    public static final int abc_list_selector_disabled_holo_dark = 2131230804;
    public static final int abc_list_selector_disabled_holo_light = 2131230805;
    public static final int abc_list_selector_holo_dark = 2131230806;
    public static final int abc_list_selector_holo_light = 2131230807;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static final int abc_popup_background_mtrl_mult = 2131230809;
    public static final int abc_ratingbar_indicator_material = 2131230810;
    public static final int abc_ratingbar_material = 2131230811;
    public static final int abc_ratingbar_small_material = 2131230812;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static final int abc_seekbar_thumb_material = 2131230818;
    public static final int abc_seekbar_tick_mark_material = 2131230819;
    public static final int abc_seekbar_track_material = 2131230820;
    public static final int abc_spinner_mtrl_am_alpha = 2131230821;
    public static final int abc_spinner_textfield_background_material = 2131230822;
    public static final int abc_star_black_48dp = 2131230823;
    public static final int abc_star_half_black_48dp = 2131230824;
    public static final int abc_switch_thumb_material = 2131230825;
    public static final int abc_switch_track_mtrl_alpha = 2131230826;
    public static final int abc_tab_indicator_material = 2131230827;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230828;
    /**
     * Underscore is 0x5F and 'f' is 0x66, so every abc_text_ name sorts before the abc_textfield_
     * names. Traced: abc_text_cursor_material holds 2131230829 (entry 0x6D), and the first
     * abc_textfield_ name comes four values later at 2131230833 (entry 0x71).
     */
    public static final int abc_text_cursor_material = 2131230829;
    public static final int abc_text_select_handle_left_mtrl = 2131230830;
    public static final int abc_text_select_handle_middle_mtrl = 2131230831;
    public static final int abc_text_select_handle_right_mtrl = 2131230832;
    /**
     * Four abc_textfield_ names follow in a row. Within them, "activated" sorts before "default"
     * and the plain names sort before the ones with "search", so the values rise from 2131230833
     * to 2131230836 in that order.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static final int abc_textfield_default_mtrl_alpha = 2131230834;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static final int abc_textfield_search_material = 2131230837;
    public static final int abc_vector_test = 2131230838;
    /**
     * The ID is a plain int with no link back to its name. Code that holds 2131230839 (0x7F080077,
     * entry 119) can still render the right drawable, but logging the number gives no name without
     * a lookup such as Resources.getResourceEntryName.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230839;
    public static final int admob_close_button_white_circle_black_cross = 2131230840;
    public static final int admob_close_button_white_cross = 2131230841;
    public static final int appicon = 2131230842;
    public static final int avd_hide_password = 2131230843;
    public static final int avd_show_password = 2131230844;
    public static final int backk = 2131230845;
    public static final int bg_track_dialog_cancel = 2131230846;
    public static final int bg_track_dialog_ok = 2131230847;
    public static final int btn_checkbox_checked_mtrl = 2131230848;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230849;
    public static final int btn_checkbox_unchecked_mtrl = 2131230850;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230851;
    public static final int btn_radio_off_mtrl = 2131230852;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230853;
    public static final int btn_radio_on_mtrl = 2131230854;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230855;
    /**
     * Single-word names follow the same ordering as longer ones. "cast" sorts after every "btn_"
     * name because 'c' follows 'b', giving 2131230856, which is 0x7F080088 (entry 136).
     */
    public static final int cast = 2131230856;
    public static final int checkmark_checked = 2131230857;
    public static final int checkmark_selector = 2131230858;
    public static final int checkmark_unchecked = 2131230859;
    public static final int circle = 2131230860;
    public static final int clapperboard = 2131230861;
    public static final int clear = 2131230862;
    public static final int closee = 2131230863;
    /**
     * Names in the common_ group hold 2131230864 through 2131230882, nineteen consecutive entries
     * from 0x90 to 0xA2. Light and dark variants each get their own ID, so code that switches
     * between them chooses between two different ints.
     */
    public static final int common_full_open_on_phone = 2131230864;
    public static final int common_google_signin_btn_icon_dark = 2131230865;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230866;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230867;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230868;
    public static final int common_google_signin_btn_icon_disabled = 2131230869;
    public static final int common_google_signin_btn_icon_light = 2131230870;
    public static final int common_google_signin_btn_icon_light_focused = 2131230871;
    public static final int common_google_signin_btn_icon_light_normal = 2131230872;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230873;
    public static final int common_google_signin_btn_text_dark = 2131230874;
    public static final int common_google_signin_btn_text_dark_focused = 2131230875;
    public static final int common_google_signin_btn_text_dark_normal = 2131230876;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230877;
    public static final int common_google_signin_btn_text_disabled = 2131230878;
    public static final int common_google_signin_btn_text_light = 2131230879;
    public static final int common_google_signin_btn_text_light_focused = 2131230880;
    public static final int common_google_signin_btn_text_light_normal = 2131230881;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230882;
    /**
     * Short names are used as they stand and hold ordinary consecutive entries. This one is
     * 2131230883, which is 0x7F0800A3 (entry 163), one above the last common_ name.
     */
    public static final int dds = 2131230883;
    public static final int default_image = 2131230884;
    public static final int deletee = 2131230885;
    public static final int design_fab_background = 2131230886;
    public static final int design_ic_visibility = 2131230887;
    public static final int design_ic_visibility_off = 2131230888;
    public static final int design_password_eye = 2131230889;
    public static final int design_snackbar_background = 2131230890;
    public static final int edit_cursor_blue = 2131230891;
    public static final int enser = 2131230892;
    public static final int exo_bottom_bar_glass = 2131230893;
    public static final int exo_edit_mode_logo = 2131230894;
    public static final int exo_ic_audiotrack = 2131230895;
    public static final int exo_ic_check = 2131230896;
    public static final int exo_ic_chevron_left = 2131230897;
    public static final int exo_ic_chevron_right = 2131230898;
    public static final int exo_ic_default_album_image = 2131230899;
    public static final int exo_ic_forward = 2131230900;
    public static final int exo_ic_fullscreen_enter = 2131230901;
    public static final int exo_ic_fullscreen_exit = 2131230902;
    public static final int exo_ic_pause_circle_filled = 2131230903;
    public static final int exo_ic_play_circle_filled = 2131230904;
    public static final int exo_ic_rewind = 2131230905;
    public static final int exo_ic_settings = 2131230906;
    public static final int exo_ic_skip_next = 2131230907;
    public static final int exo_ic_skip_previous = 2131230908;
    public static final int exo_ic_speed = 2131230909;
    public static final int exo_ic_subtitle_off = 2131230910;
    public static final int exo_ic_subtitle_on = 2131230911;
    public static final int exo_icon_circular_play = 2131230912;
    public static final int exo_icon_fastforward = 2131230913;
    public static final int exo_icon_fullscreen_enter = 2131230914;
    public static final int exo_icon_fullscreen_exit = 2131230915;
    public static final int exo_icon_next = 2131230916;
    public static final int exo_icon_pause = 2131230917;
    public static final int exo_icon_play = 2131230918;
    public static final int exo_icon_previous = 2131230919;
    public static final int exo_icon_repeat_all = 2131230920;
    public static final int exo_icon_repeat_off = 2131230921;
    public static final int exo_icon_repeat_one = 2131230922;
    public static final int exo_icon_rewind = 2131230923;
    public static final int exo_icon_shuffle_off = 2131230924;
    public static final int exo_icon_shuffle_on = 2131230925;
    public static final int exo_icon_stop = 2131230926;
    public static final int exo_icon_vr = 2131230927;
    public static final int exo_legacy_controls_fastforward = 2131230928;
    public static final int exo_legacy_controls_fullscreen_enter = 2131230929;
    public static final int exo_legacy_controls_fullscreen_exit = 2131230930;
    public static final int exo_legacy_controls_next = 2131230931;
    public static final int exo_legacy_controls_pause = 2131230932;
    public static final int exo_legacy_controls_play = 2131230933;
    public static final int exo_legacy_controls_previous = 2131230934;
    public static final int exo_legacy_controls_repeat_all = 2131230935;
    public static final int exo_legacy_controls_repeat_off = 2131230936;
    public static final int exo_legacy_controls_repeat_one = 2131230937;
    public static final int exo_legacy_controls_rewind = 2131230938;
    public static final int exo_legacy_controls_shuffle_off = 2131230939;
    public static final int exo_legacy_controls_shuffle_on = 2131230940;
    public static final int exo_legacy_controls_vr = 2131230941;
    public static final int exo_notification_fastforward = 2131230942;
    public static final int exo_notification_next = 2131230943;
    public static final int exo_notification_pause = 2131230944;
    public static final int exo_notification_play = 2131230945;
    public static final int exo_notification_previous = 2131230946;
    public static final int exo_notification_rewind = 2131230947;
    public static final int exo_notification_small_icon = 2131230948;
    public static final int exo_notification_stop = 2131230949;
    public static final int exo_play_pause_glass = 2131230950;
    public static final int exo_rounded_rectangle = 2131230951;
    public static final int exo_scrim_gradient = 2131230952;
    public static final int exo_styled_controls_audiotrack = 2131230953;
    public static final int exo_styled_controls_check = 2131230954;
    public static final int exo_styled_controls_fastforward = 2131230955;
    public static final int exo_styled_controls_fullscreen_enter = 2131230956;
    public static final int exo_styled_controls_fullscreen_exit = 2131230957;
    public static final int exo_styled_controls_next = 2131230958;
    public static final int exo_styled_controls_overflow_hide = 2131230959;
    public static final int exo_styled_controls_overflow_show = 2131230960;
    public static final int exo_styled_controls_pause = 2131230961;
    public static final int exo_styled_controls_play = 2131230962;
    public static final int exo_styled_controls_previous = 2131230963;
    public static final int exo_styled_controls_repeat_all = 2131230964;
    public static final int exo_styled_controls_repeat_off = 2131230965;
    public static final int exo_styled_controls_repeat_one = 2131230966;
    public static final int exo_styled_controls_rewind = 2131230967;
    public static final int exo_styled_controls_settings = 2131230968;
    public static final int exo_styled_controls_shuffle_off = 2131230969;
    public static final int exo_styled_controls_shuffle_on = 2131230970;
    public static final int exo_styled_controls_speed = 2131230971;
    public static final int exo_styled_controls_subtitle_off = 2131230972;
    public static final int exo_styled_controls_subtitle_on = 2131230973;
    public static final int exo_styled_controls_vr = 2131230974;
    /**
     * This value is 2131230975, which is 0x7F0800FF (entry 255), the largest entry that fits in
     * one byte.
     */
    public static final int facebook1 = 2131230975;
    /**
     * The next value, 2131230976, is 0x7F080100 (entry 256). The carry stays inside the 16-bit
     * entry field, so the type byte remains 0x08 and the rule of one step per name still holds
     * across the byte boundary.
     */
    public static final int fals = 2131230976;
    public static final int fjdk = 2131230977;
    public static final int fullscreeno = 2131230978;
    public static final int gadwel_match_new_1 = 2131230979;
    public static final int googleg_disabled_color_18 = 2131230980;
    public static final int googleg_standard_color_18 = 2131230981;
    public static final int home_action_card = 2131230982;
    public static final int ic_add_white = 2131230983;
    public static final int ic_arrow_back_black_24 = 2131230984;
    public static final int ic_arrow_back_white = 2131230985;
    public static final int ic_arrow_drop_down_black = 2131230986;
    public static final int ic_arrow_drop_down_white = 2131230987;
    /**
     * A name that is a prefix of another sorts first. ic_back holds 2131230988 (entry 0x10C) and
     * ic_back_tofi follows at 2131230989 (entry 0x10D).
     */
    public static final int ic_back = 2131230988;
    public static final int ic_back_tofi = 2131230989;
    public static final int ic_bell_tofi = 2131230990;
    public static final int ic_bookmark_white = 2131230991;
    public static final int ic_call_answer = 2131230992;
    public static final int ic_call_answer_low = 2131230993;
    public static final int ic_call_answer_video = 2131230994;
    public static final int ic_call_answer_video_low = 2131230995;
    public static final int ic_call_decline = 2131230996;
    public static final int ic_call_decline_low = 2131230997;
    public static final int ic_cancel_white = 2131230998;
    public static final int ic_chevron_left_white = 2131230999;
    public static final int ic_clear_black_24 = 2131231000;
    public static final int ic_clear_white = 2131231001;
    public static final int ic_clock = 2131231002;
    public static final int ic_clock_black_24dp = 2131231003;
    public static final int ic_close_black = 2131231004;
    public static final int ic_close_white = 2131231005;
    public static final int ic_close_x = 2131231006;
    public static final int ic_copy = 2131231007;
    public static final int ic_crown = 2131231008;
    public static final int ic_delete_white = 2131231009;
    public static final int ic_event_note_white = 2131231010;
    public static final int ic_exit_app = 2131231011;
    public static final int ic_exit_to_app_white = 2131231012;
    public static final int ic_expand_less_22px = 2131231013;
    public static final int ic_expand_more_22px = 2131231014;
    public static final int ic_favorite_outline_white = 2131231015;
    public static final int ic_favorite_white = 2131231016;
    public static final int ic_filter_tofi = 2131231017;
    public static final int ic_format_align_center_white = 2131231018;
    public static final int ic_gift = 2131231019;
    public static final int ic_grid_tofi = 2131231020;
    public static final int ic_highlight_remove_black = 2131231021;
    public static final int ic_home = 2131231022;
    public static final int ic_home_tofi = 2131231023;
    public static final int ic_keyboard_black_24dp = 2131231024;
    public static final int ic_link = 2131231025;
    public static final int ic_logout = 2131231026;
    public static final int ic_m3_chip_check = 2131231027;
    public static final int ic_m3_chip_checked_circle = 2131231028;
    public static final int ic_m3_chip_close = 2131231029;
    public static final int ic_maintenance = 2131231030;
    public static final int ic_menu_tofi = 2131231031;
    public static final int ic_movies_tofi = 2131231032;
    public static final int ic_mtrl_arrow_circle = 2131231033;
    public static final int ic_mtrl_checked_circle = 2131231034;
    public static final int ic_mtrl_chip_checked_black = 2131231035;
    public static final int ic_mtrl_chip_checked_circle = 2131231036;
    public static final int ic_mtrl_chip_close_circle = 2131231037;
    public static final int ic_no_internet = 2131231038;
    public static final int ic_paste = 2131231039;
    public static final int ic_phone = 2131231040;
    public static final int ic_pip = 2131231041;
    public static final int ic_play_arrow = 2131231042;
    public static final int ic_play_tofi = 2131231043;
    public static final int ic_privacy = 2131231044;
    public static final int ic_public_black = 2131231045;
    public static final int ic_refresh_tofi = 2131231046;
    public static final int ic_search_black = 2131231047;
    public static final int ic_search_black_24 = 2131231048;
    public static final int ic_search_tofi = 2131231049;
    public static final int ic_series_tofi = 2131231050;
    public static final int ic_server_error = 2131231051;
    public static final int ic_share = 2131231052;
    public static final int ic_shield = 2131231053;
    public static final int ic_star_filled_tofi = 2131231054;
    public static final int ic_star_outline_tofi = 2131231055;
    public static final int ic_support_tofi = 2131231056;
    public static final int ic_telegram = 2131231057;
    public static final int ic_tv = 2131231058;
    public static final int ic_tv_tofi = 2131231059;
    public static final int ic_update = 2131231060;
    public static final int ic_verified_user_black = 2131231061;
    public static final int ic_voice_chat_white = 2131231062;
    public static final int ic_whatsapp = 2131231063;
    /**
     * The value 2131231064 is 0x7F080158 (entry 344), and the name sorts after every ic_ name. The
     * next name, info, takes 2131231065.
     */
    public static final int icon = 2131231064;
    public static final int info = 2131231065;
    public static final int landscape = 2131231066;
    public static final int listview_selector = 2131231067;
    public static final int live = 2131231068;
    public static final int logo = 2131231069;
    /**
     * Digits sort before letters. '3' is 0x33 and 'a' is 0x61, so m3_avd_hide_password
     * (2131231070, entry 0x15E) comes before the marw_ names, right after logo at 2131231069.
     */
    public static final int m3_avd_hide_password = 2131231070;
    public static final int m3_avd_show_password = 2131231071;
    public static final int m3_bottom_sheet_drag_handle = 2131231072;
    public static final int m3_password_eye = 2131231073;
    public static final int m3_popupmenu_background_overlay = 2131231074;
    public static final int m3_radiobutton_ripple = 2131231075;
    public static final int m3_selection_control_ripple = 2131231076;
    public static final int m3_split_button_chevron_avd = 2131231077;
    public static final int m3_tabs_background = 2131231078;
    public static final int m3_tabs_line_indicator = 2131231079;
    public static final int m3_tabs_rounded_line_indicator = 2131231080;
    public static final int m3_tabs_transparent_background = 2131231081;
    public static final int marw_1 = 2131231082;
    public static final int marw_2 = 2131231083;
    public static final int mas = 2131231084;
    public static final int material_cursor_drawable = 2131231085;
    public static final int material_ic_calendar_black_24dp = 2131231086;
    public static final int material_ic_clear_black_24dp = 2131231087;
    public static final int material_ic_edit_black_24dp = 2131231088;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231089;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231090;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231091;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231092;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231093;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231094;
    /**
     * Digit '3' (0x33) also sorts before underscore (0x5F). Because of this, the eight media3_
     * names, 2131231095 to 2131231102 (entries 0x177 to 0x17E), come before
     * media_session_service_notification_ic_music_note at 2131231103 (entry 0x17F).
     */
    public static final int media3_icon_circular_play = 2131231095;
    public static final int media3_notification_pause = 2131231096;
    public static final int media3_notification_play = 2131231097;
    public static final int media3_notification_seek_back = 2131231098;
    public static final int media3_notification_seek_forward = 2131231099;
    public static final int media3_notification_seek_to_next = 2131231100;
    public static final int media3_notification_seek_to_previous = 2131231101;
    public static final int media3_notification_small_icon = 2131231102;
    public static final int media_session_service_notification_ic_music_note = 2131231103;
    public static final int mic = 2131231104;
    public static final int mtrl_bottomsheet_drag_handle = 2131231105;
    /**
     * The mtrl_checkbox_ and mtrl_switch_thumb_ groups hold one constant per state or transition
     * name. Each is a separate ID, so passing the ID for a single state loads only that drawable.
     */
    public static final int mtrl_checkbox_button = 2131231106;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231107;
    public static final int mtrl_checkbox_button_icon = 2131231108;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231109;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231110;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231111;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231112;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231113;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231114;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231115;
    public static final int mtrl_dialog_background = 2131231116;
    public static final int mtrl_dropdown_arrow = 2131231117;
    public static final int mtrl_ic_arrow_drop_down = 2131231118;
    public static final int mtrl_ic_arrow_drop_up = 2131231119;
    public static final int mtrl_ic_cancel = 2131231120;
    public static final int mtrl_ic_check_mark = 2131231121;
    public static final int mtrl_ic_checkbox_checked = 2131231122;
    public static final int mtrl_ic_checkbox_unchecked = 2131231123;
    public static final int mtrl_ic_error = 2131231124;
    public static final int mtrl_ic_indeterminate = 2131231125;
    public static final int mtrl_navigation_bar_item_background = 2131231126;
    public static final int mtrl_popupmenu_background = 2131231127;
    public static final int mtrl_popupmenu_background_overlay = 2131231128;
    public static final int mtrl_switch_thumb = 2131231129;
    public static final int mtrl_switch_thumb_checked = 2131231130;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231131;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231132;
    public static final int mtrl_switch_thumb_pressed = 2131231133;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231134;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231135;
    public static final int mtrl_switch_thumb_unchecked = 2131231136;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231137;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231138;
    public static final int mtrl_switch_track = 2131231139;
    public static final int mtrl_switch_track_decoration = 2131231140;
    public static final int mtrl_tabs_default_indicator = 2131231141;
    public static final int native_ad_badge = 2131231142;
    public static final int native_ad_card = 2131231143;
    public static final int navigation_empty_icon = 2131231144;
    public static final int negm = 2131231145;
    public static final int notific = 2131231146;
    public static final int notification = 2131231147;
    public static final int notification_action_background = 2131231148;
    public static final int notification_bg = 2131231149;
    public static final int notification_bg_low = 2131231150;
    public static final int notification_bg_low_normal = 2131231151;
    public static final int notification_bg_low_pressed = 2131231152;
    public static final int notification_bg_normal = 2131231153;
    public static final int notification_bg_normal_pressed = 2131231154;
    public static final int notification_icon_background = 2131231155;
    public static final int notification_oversize_large_icon_bg = 2131231156;
    public static final int notification_template_icon_bg = 2131231157;
    public static final int notification_template_icon_low_bg = 2131231158;
    public static final int notification_tile_bg = 2131231159;
    public static final int notify_panel_notification_icon_bg = 2131231160;
    public static final int offline_dialog_background = 2131231161;
    public static final int offline_dialog_default_icon_42dp = 2131231162;
    public static final int payw = 2131231163;
    public static final int pencil = 2131231164;
    public static final int play = 2131231165;
    public static final int pley1 = 2131231166;
    /**
     * Names that differ by added trailing letters are distinct fields with distinct values.
     * ripple, ripplea, ripplee and rippleee hold 2131231167 through 2131231170 (entries 0x1BF to
     * 0x1C2). A one-letter slip in a reference picks a different drawable, not an error.
     */
    public static final int ripple = 2131231167;
    public static final int ripplea = 2131231168;
    public static final int ripplee = 2131231169;
    public static final int rippleee = 2131231170;
    public static final int saero = 2131231171;
    public static final int screen = 2131231172;
    public static final int settings = 2131231173;
    public static final int shado = 2131231174;
    public static final int share = 2131231175;
    public static final int sharee = 2131231176;
    public static final int splash_background = 2131231177;
    public static final int test_level_drawable = 2131231178;
    public static final int tlgram = 2131231179;
    /**
     * The bare name tofi (2131231180, entry 0x1CC) comes before all tofi_ names. tofilogo comes
     * after them at 2131231214 (entry 0x1EE), because underscore (0x5F) sorts before 'l' (0x6C).
     */
    public static final int tofi = 2131231180;
    public static final int tofi_channels_action_button = 2131231181;
    public static final int tofi_channels_search_box = 2131231182;
    public static final int tofi_compact_ad_card = 2131231183;
    public static final int tofi_details_hero = 2131231184;
    public static final int tofi_episode_card = 2131231185;
    public static final int tofi_episode_play_circle = 2131231186;
    public static final int tofi_genre_chip = 2131231187;
    public static final int tofi_hero_card = 2131231188;
    public static final int tofi_live_card = 2131231189;
    public static final int tofi_live_card_active = 2131231190;
    public static final int tofi_movies_card = 2131231191;
    public static final int tofi_movies_card_active = 2131231192;
    public static final int tofi_nav_bg = 2131231193;
    public static final int tofi_nav_item_active = 2131231194;
    public static final int tofi_nav_item_focus = 2131231195;
    public static final int tofi_outline_button = 2131231196;
    public static final int tofi_player_bottom_glass = 2131231197;
    public static final int tofi_player_button_bg = 2131231198;
    public static final int tofi_player_center_glass = 2131231199;
    public static final int tofi_player_center_side_bg = 2131231200;
    public static final int tofi_poster_round = 2131231201;
    public static final int tofi_primary_button = 2131231202;
    public static final int tofi_rating_badge = 2131231203;
    public static final int tofi_round_focus = 2131231204;
    public static final int tofi_search_bg = 2131231205;
    public static final int tofi_series_action_button = 2131231206;
    public static final int tofi_series_card = 2131231207;
    public static final int tofi_series_card_active = 2131231208;
    public static final int tofi_series_search_box = 2131231209;
    public static final int tofi_small_card = 2131231210;
    public static final int tofi_surface_card = 2131231211;
    public static final int tofi_surface_focus_card = 2131231212;
    public static final int tofi_text_focus = 2131231213;
    public static final int tofilogo = 2131231214;
    public static final int tok = 2131231215;
    public static final int tooltip_frame_dark = 2131231216;
    public static final int tooltip_frame_light = 2131231217;
    public static final int track_select = 2131231218;
    public static final int update = 2131231219;
    public static final int vpn = 2131231220;
    public static final int web_cast = 2131231221;
    /**
     * The last value, 2131231222, is 0x7F0801F6 (entry 502). Counting entries 40 through 502
     * inclusive gives 463, one per field, so no two fields share a value. The entry field can
     * reach 0xFFFF, so the shown range is far from overflow. Every value is nonzero, so none
     * matches the 0 that Android APIs treat as no resource.
     */
    public static final int zoom = 2131231222;
}
