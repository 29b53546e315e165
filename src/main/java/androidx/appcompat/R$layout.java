/*
 * Declares a table of named int constants and nothing else: there are no methods, no instance
 * state and no code that runs. Each constant is a fixed layout identifier that other classes read
 * by name, such as R$layout.main. The values form one unbroken run that starts at 2131558400 and
 * rises by one per entry. The values follow the order of the names, which are sorted by character
 * code.
 */
package androidx.appcompat;

/**
 * Every field is static final with a literal initializer, so Java treats each one as a
 * compile-time constant and copies its value into every class that reads it. After a value changes
 * here, those classes keep the old number until they are compiled again. No instance is needed to
 * read any field.
 */
public final class R$layout {
    /**
     * This is the base of the run. 2131558400 equals 32525 × 65536, so its low 16 bits are zero,
     * and each entry's position in the list, counted from 0 here, sits in those low bits.
     */
    public static final int abc_action_bar_title_item = 2131558400;
    /**
     * Each later entry is exactly one more than the one before it, here 2131558400 + 1. No value
     * in the table is skipped or repeated, so no two names here share an identifier.
     */
    public static final int abc_action_bar_up_container = 2131558401;
    public static final int abc_action_menu_item_layout = 2131558402;
    public static final int abc_action_menu_layout = 2131558403;
    public static final int abc_action_mode_bar = 2131558404;
    public static final int abc_action_mode_close_item_material = 2131558405;
    public static final int abc_activity_chooser_view = 2131558406;
    public static final int abc_activity_chooser_view_list_item = 2131558407;
    public static final int abc_alert_dialog_button_bar_material = 2131558408;
    public static final int abc_alert_dialog_material = 2131558409;
    public static final int abc_alert_dialog_title_material = 2131558410;
    public static final int abc_cascading_menu_item_layout = 2131558411;
    public static final int abc_dialog_title_material = 2131558412;
    public static final int abc_expanded_menu_layout = 2131558413;
    public static final int abc_list_menu_item_checkbox = 2131558414;
    public static final int abc_list_menu_item_icon = 2131558415;
    public static final int abc_list_menu_item_layout = 2131558416;
    public static final int abc_list_menu_item_radio = 2131558417;
    public static final int abc_popup_menu_header_item_layout = 2131558418;
    public static final int abc_popup_menu_item_layout = 2131558419;
    public static final int abc_screen_content_include = 2131558420;
    public static final int abc_screen_simple = 2131558421;
    public static final int abc_screen_simple_overlay_action_mode = 2131558422;
    public static final int abc_screen_toolbar = 2131558423;
    public static final int abc_search_dropdown_item_icons_2line = 2131558424;
    public static final int abc_search_view = 2131558425;
    public static final int abc_select_dialog_material = 2131558426;
    public static final int abc_tooltip = 2131558427;
    /**
     * Worked position: 2131558428 − 2131558400 = 28, and 28 entries come before this one.
     * Subtracting the base from any value in this table gives that name's index in the sorted
     * list.
     */
    public static final int admob_empty_layout = 2131558428;
    public static final int browser_actions_context_menu_page = 2131558429;
    public static final int browser_actions_context_menu_row = 2131558430;
    public static final int channels = 2131558431;
    /**
     * Names are ordered by character code. A short name sorts before the longer names it prefixes,
     * so cus comes before custom_dialog. '_' (code 95) sorts below any lowercase letter, so
     * custom_dialog comes before customview.
     */
    public static final int cus = 2131558432;
    public static final int custom_dialog = 2131558433;
    public static final int customview = 2131558434;
    public static final int design_bottom_navigation_item = 2131558435;
    public static final int design_bottom_sheet_dialog = 2131558436;
    public static final int design_layout_snackbar = 2131558437;
    public static final int design_layout_snackbar_include = 2131558438;
    public static final int design_layout_tab_icon = 2131558439;
    public static final int design_layout_tab_text = 2131558440;
    public static final int design_menu_item_action_area = 2131558441;
    public static final int design_navigation_item = 2131558442;
    public static final int design_navigation_item_header = 2131558443;
    public static final int design_navigation_item_separator = 2131558444;
    public static final int design_navigation_item_subheader = 2131558445;
    public static final int design_navigation_menu = 2131558446;
    public static final int design_navigation_menu_item = 2131558447;
    public static final int design_text_input_end_icon = 2131558448;
    public static final int design_text_input_start_icon = 2131558449;
    /**
     * The comparison runs character by character, so this short name falls between the design_ and
     * exo_ blocks, because 'n' precedes 'x'.
     */
    public static final int eng = 2131558450;
    public static final int exo_legacy_player_control_view = 2131558451;
    public static final int exo_list_divider = 2131558452;
    public static final int exo_player_control_ffwd_button = 2131558453;
    public static final int exo_player_control_rewind_button = 2131558454;
    public static final int exo_player_control_view = 2131558455;
    public static final int exo_player_view = 2131558456;
    public static final int exo_player_view_xml = 2131558457;
    public static final int exo_styled_settings_list = 2131558458;
    public static final int exo_styled_settings_list_item = 2131558459;
    public static final int exo_styled_sub_settings_list_item = 2131558460;
    public static final int exo_track_selection_dialog = 2131558461;
    public static final int floating_window_layout = 2131558462;
    public static final int home = 2131558463;
    public static final int ime_base_split_test_activity = 2131558464;
    public static final int ime_secondary_split_test_activity = 2131558465;
    public static final int m3_alert_dialog = 2131558466;
    public static final int m3_alert_dialog_actions = 2131558467;
    public static final int m3_alert_dialog_title = 2131558468;
    public static final int m3_auto_complete_simple_item = 2131558469;
    public static final int m3_navigation_menu_divider = 2131558470;
    public static final int m3_navigation_menu_subheader = 2131558471;
    public static final int m3_side_sheet_dialog = 2131558472;
    /**
     * Digits sort below letters, so the m3_ entries come after the ime_ ones and before main. This
     * name follows the m3_ block because '_' (95) is below 'u' (117).
     */
    public static final int m3uadapter = 2131558473;
    /**
     * Worked value: 74 entries precede this one, so main = 2131558400 + 74 = 2131558474.
     */
    public static final int main = 2131558474;
    public static final int material_chip_input_combo = 2131558475;
    public static final int material_clock_display = 2131558476;
    public static final int material_clock_display_divider = 2131558477;
    public static final int material_clock_period_toggle = 2131558478;
    public static final int material_clock_period_toggle_land = 2131558479;
    public static final int material_clockface_textview = 2131558480;
    public static final int material_clockface_view = 2131558481;
    public static final int material_radial_view_group = 2131558482;
    public static final int material_textinput_timepicker = 2131558483;
    public static final int material_time_chip = 2131558484;
    public static final int material_time_input = 2131558485;
    public static final int material_timepicker = 2131558486;
    public static final int material_timepicker_dialog = 2131558487;
    public static final int material_timepicker_textinput_display = 2131558488;
    /**
     * This name lands after the material_ block because the whole name is compared from its first
     * character, and 'i' follows 'a'; the exo text inside it does not move it next to the exo_
     * entries.
     */
    public static final int mipodaexo_styled_player_control_view = 2131558489;
    public static final int movies = 2131558490;
    public static final int mtrl_alert_dialog = 2131558491;
    public static final int mtrl_alert_dialog_actions = 2131558492;
    public static final int mtrl_alert_dialog_title = 2131558493;
    public static final int mtrl_alert_select_dialog_item = 2131558494;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558495;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558496;
    public static final int mtrl_auto_complete_simple_item = 2131558497;
    public static final int mtrl_calendar_day = 2131558498;
    public static final int mtrl_calendar_day_of_week = 2131558499;
    /**
     * days_of_week follows day_of_week because, where the two names first differ, '_' (95) is
     * lower than 's' (115). The same rule puts month_labeled and month_navigation before months.
     */
    public static final int mtrl_calendar_days_of_week = 2131558500;
    public static final int mtrl_calendar_horizontal = 2131558501;
    public static final int mtrl_calendar_month = 2131558502;
    public static final int mtrl_calendar_month_labeled = 2131558503;
    public static final int mtrl_calendar_month_navigation = 2131558504;
    public static final int mtrl_calendar_months = 2131558505;
    public static final int mtrl_calendar_vertical = 2131558506;
    public static final int mtrl_calendar_year = 2131558507;
    public static final int mtrl_layout_snackbar = 2131558508;
    public static final int mtrl_layout_snackbar_include = 2131558509;
    public static final int mtrl_navigation_rail_item = 2131558510;
    public static final int mtrl_picker_actions = 2131558511;
    public static final int mtrl_picker_dialog = 2131558512;
    public static final int mtrl_picker_fullscreen = 2131558513;
    public static final int mtrl_picker_header_dialog = 2131558514;
    public static final int mtrl_picker_header_fullscreen = 2131558515;
    public static final int mtrl_picker_header_selection_text = 2131558516;
    public static final int mtrl_picker_header_title_text = 2131558517;
    public static final int mtrl_picker_header_toggle = 2131558518;
    public static final int mtrl_picker_text_input_date = 2131558519;
    public static final int mtrl_picker_text_input_date_range = 2131558520;
    public static final int mtrl_search_bar = 2131558521;
    public static final int mtrl_search_view = 2131558522;
    /**
     * The notification_ entries fill 15 consecutive values, 2131558523 through 2131558537, with no
     * other name between them.
     */
    public static final int notification_action = 2131558523;
    public static final int notification_action_tombstone = 2131558524;
    public static final int notification_media_action = 2131558525;
    public static final int notification_media_cancel_action = 2131558526;
    public static final int notification_template_big_media = 2131558527;
    public static final int notification_template_big_media_custom = 2131558528;
    public static final int notification_template_big_media_narrow = 2131558529;
    public static final int notification_template_big_media_narrow_custom = 2131558530;
    public static final int notification_template_custom_big = 2131558531;
    public static final int notification_template_icon_group = 2131558532;
    public static final int notification_template_lines_media = 2131558533;
    public static final int notification_template_media = 2131558534;
    public static final int notification_template_media_custom = 2131558535;
    public static final int notification_template_part_chronometer = 2131558536;
    public static final int notification_template_part_time = 2131558537;
    public static final int offline_ads_dialog = 2131558538;
    public static final int play = 2131558539;
    public static final int privacy1 = 2131558540;
    public static final int rewards = 2131558541;
    public static final int sample = 2131558542;
    public static final int select_dialog_item_material = 2131558543;
    public static final int select_dialog_multichoice_material = 2131558544;
    public static final int select_dialog_singlechoice_material = 2131558545;
    public static final int series = 2131558546;
    public static final int series_details = 2131558547;
    public static final int start = 2131558548;
    public static final int support_simple_spinner_dropdown_item = 2131558549;
    public static final int test = 2131558550;
    public static final int tofi_app = 2131558551;
    public static final int track_selection_dialog = 2131558552;
    /**
     * This is the last and largest value, at offset 153, so the table holds 154 entries from
     * 2131558400 through 2131558553. It is still 15925094 below Integer.MAX_VALUE (2147483647), so
     * every value here is a positive int.
     */
    public static final int webview = 2131558553;
}
