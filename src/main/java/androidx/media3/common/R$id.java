/*
 * Holds a fixed table of integer constants, each a `public static final int` marked `@IdRes`,
 * which other code reads to refer to individual ID resources. The class has no methods and no
 * mutable state, so nothing needs to be called first and any code can read the fields at any time.
 * The values go up by exactly one from the first field to the last, in declaration order. That
 * order sorts the names character by character, with uppercase names before lowercase ones.
 * Because each field is a compile-time constant, Java copies its value into every class that
 * references it, so classes compiled earlier keep the old number if a value here changes.
 */
package androidx.media3.common;

import androidx.annotation.IdRes;

/**
 * All members are static, so the class needs no instance. It declares no constructor, so Java
 * supplies a public no-argument one by default.
 */
public final class R$id {

    @IdRes
    public static final int ALT = 2131361792;

    @IdRes
    public static final int BOTTOM_END = 2131361793;

    @IdRes
    public static final int BOTTOM_START = 2131361794;

    @IdRes
    public static final int CTRL = 2131361795;

    @IdRes
    public static final int FUNCTION = 2131361796;

    @IdRes
    public static final int META = 2131361797;

    @IdRes
    public static final int NO_DEBUG = 2131361798;

    @IdRes
    public static final int SHIFT = 2131361799;

    @IdRes
    public static final int SHOW_ALL = 2131361800;

    @IdRes
    public static final int SHOW_PATH = 2131361801;

    @IdRes
    public static final int SHOW_PROGRESS = 2131361802;

    @IdRes
    public static final int SYM = 2131361803;

    @IdRes
    public static final int TOP_END = 2131361804;

    @IdRes
    public static final int TOP_START = 2131361805;

    /**
     * The lowercase names start here and continue the same unbroken sequence from `TOP_START`.
     * All-uppercase names sort before lowercase ones, so the uppercase block comes first.
     */
    @IdRes
    public static final int above = 2131361806;

    @IdRes
    public static final int accelerate = 2131361807;

    @IdRes
    public static final int accessibility_action_clickable_span = 2131361808;

    @IdRes
    public static final int accessibility_custom_action_0 = 2131361809;

    @IdRes
    public static final int accessibility_custom_action_1 = 2131361810;

    /**
     * Names are ordered by character, not by numeric value, so suffix "10" follows "1" and comes
     * before "2". For example, `accessibility_custom_action_1` (…810) is followed by `_10` (…811)
     * through `_19` (…820), and only then `_2` (…821).
     */
    @IdRes
    public static final int accessibility_custom_action_10 = 2131361811;

    @IdRes
    public static final int accessibility_custom_action_11 = 2131361812;

    @IdRes
    public static final int accessibility_custom_action_12 = 2131361813;

    @IdRes
    public static final int accessibility_custom_action_13 = 2131361814;

    @IdRes
    public static final int accessibility_custom_action_14 = 2131361815;

    @IdRes
    public static final int accessibility_custom_action_15 = 2131361816;

    @IdRes
    public static final int accessibility_custom_action_16 = 2131361817;

    @IdRes
    public static final int accessibility_custom_action_17 = 2131361818;

    @IdRes
    public static final int accessibility_custom_action_18 = 2131361819;

    @IdRes
    public static final int accessibility_custom_action_19 = 2131361820;

    @IdRes
    public static final int accessibility_custom_action_2 = 2131361821;

    @IdRes
    public static final int accessibility_custom_action_20 = 2131361822;

    @IdRes
    public static final int accessibility_custom_action_21 = 2131361823;

    @IdRes
    public static final int accessibility_custom_action_22 = 2131361824;

    @IdRes
    public static final int accessibility_custom_action_23 = 2131361825;

    @IdRes
    public static final int accessibility_custom_action_24 = 2131361826;

    @IdRes
    public static final int accessibility_custom_action_25 = 2131361827;

    @IdRes
    public static final int accessibility_custom_action_26 = 2131361828;

    @IdRes
    public static final int accessibility_custom_action_27 = 2131361829;

    @IdRes
    public static final int accessibility_custom_action_28 = 2131361830;

    @IdRes
    public static final int accessibility_custom_action_29 = 2131361831;

    @IdRes
    public static final int accessibility_custom_action_3 = 2131361832;

    @IdRes
    public static final int accessibility_custom_action_30 = 2131361833;

    @IdRes
    public static final int accessibility_custom_action_31 = 2131361834;

    @IdRes
    public static final int accessibility_custom_action_4 = 2131361835;

    @IdRes
    public static final int accessibility_custom_action_5 = 2131361836;

    @IdRes
    public static final int accessibility_custom_action_6 = 2131361837;

    @IdRes
    public static final int accessibility_custom_action_7 = 2131361838;

    @IdRes
    public static final int accessibility_custom_action_8 = 2131361839;

    @IdRes
    public static final int accessibility_custom_action_9 = 2131361840;

    @IdRes
    public static final int account_active = 2131361841;

    @IdRes
    public static final int account_arrow = 2131361842;

    @IdRes
    public static final int account_created = 2131361843;

    @IdRes
    public static final int account_details_panel = 2131361844;

    @IdRes
    public static final int account_error = 2131361845;

    @IdRes
    public static final int account_expires = 2131361846;

    @IdRes
    public static final int account_loading = 2131361847;

    @IdRes
    public static final int account_loading_text = 2131361848;

    @IdRes
    public static final int account_max = 2131361849;

    @IdRes
    public static final int account_section = 2131361850;

    @IdRes
    public static final int account_status = 2131361851;

    @IdRes
    public static final int action0 = 2131361852;

    @IdRes
    public static final int actionDown = 2131361853;

    @IdRes
    public static final int actionDownUp = 2131361854;

    @IdRes
    public static final int actionUp = 2131361855;

    @IdRes
    public static final int action_bar = 2131361856;

    @IdRes
    public static final int action_bar_activity_content = 2131361857;

    @IdRes
    public static final int action_bar_container = 2131361858;

    @IdRes
    public static final int action_bar_root = 2131361859;

    @IdRes
    public static final int action_bar_spinner = 2131361860;

    @IdRes
    public static final int action_bar_subtitle = 2131361861;

    @IdRes
    public static final int action_bar_title = 2131361862;

    @IdRes
    public static final int action_container = 2131361863;

    @IdRes
    public static final int action_context_bar = 2131361864;

    @IdRes
    public static final int action_divider = 2131361865;

    @IdRes
    public static final int action_image = 2131361866;

    @IdRes
    public static final int action_menu_divider = 2131361867;

    @IdRes
    public static final int action_menu_presenter = 2131361868;

    @IdRes
    public static final int action_mode_bar = 2131361869;

    @IdRes
    public static final int action_mode_bar_stub = 2131361870;

    @IdRes
    public static final int action_mode_close_button = 2131361871;

    @IdRes
    public static final int action_row = 2131361872;

    @IdRes
    public static final int action_text = 2131361873;

    @IdRes
    public static final int actions = 2131361874;

    @IdRes
    public static final int activity_chooser_view_content = 2131361875;

    @IdRes
    public static final int add = 2131361876;

    @IdRes
    public static final int adjust_height = 2131361877;

    @IdRes
    public static final int adjust_width = 2131361878;

    @IdRes
    public static final int advance = 2131361879;

    @IdRes
    public static final int adview1 = 2131361880;

    @IdRes
    public static final int alertTitle = 2131361881;

    @IdRes
    public static final int aligned = 2131361882;

    @IdRes
    public static final int all = 2131361883;

    @IdRes
    public static final int allStates = 2131361884;

    @IdRes
    public static final int always = 2131361885;

    @IdRes
    public static final int animateToEnd = 2131361886;

    @IdRes
    public static final int animateToStart = 2131361887;

    @IdRes
    public static final int antiClockwise = 2131361888;

    @IdRes
    public static final int anticipate = 2131361889;

    @IdRes
    public static final int app_name = 2131361890;

    @IdRes
    public static final int app_tagline = 2131361891;

    @IdRes
    public static final int arc = 2131361892;

    @IdRes
    public static final int asConfigured = 2131361893;

    @IdRes
    public static final int async = 2131361894;

    @IdRes
    public static final int auto = 2131361895;

    @IdRes
    public static final int autoComplete = 2131361896;

    @IdRes
    public static final int autoCompleteToEnd = 2131361897;

    @IdRes
    public static final int autoCompleteToStart = 2131361898;

    @IdRes
    public static final int autoHide = 2131361899;

    @IdRes
    public static final int autoLimit = 2131361900;

    @IdRes
    public static final int availableSpace = 2131361901;

    @IdRes
    public static final int axisRelative = 2131361902;

    @IdRes
    public static final int bar_fill = 2131361903;

    @IdRes
    public static final int bar_rest = 2131361904;

    @IdRes
    public static final int bar_track = 2131361905;

    @IdRes
    public static final int barrier = 2131361906;

    @IdRes
    public static final int baseline = 2131361907;

    @IdRes
    public static final int beginOnFirstDraw = 2131361908;

    @IdRes
    public static final int beginning = 2131361909;

    @IdRes
    public static final int below = 2131361910;

    @IdRes
    public static final int bestChoice = 2131361911;

    @IdRes
    public static final int blocking = 2131361912;

    @IdRes
    public static final int bottom = 2131361913;

    @IdRes
    public static final int bottom_nav = 2131361914;

    @IdRes
    public static final int bounce = 2131361915;

    @IdRes
    public static final int bounceBoth = 2131361916;

    @IdRes
    public static final int bounceEnd = 2131361917;

    @IdRes
    public static final int bounceStart = 2131361918;

    @IdRes
    public static final int browser_actions_header_text = 2131361919;

    @IdRes
    public static final int browser_actions_menu_item_icon = 2131361920;

    @IdRes
    public static final int browser_actions_menu_item_text = 2131361921;

    @IdRes
    public static final int browser_actions_menu_items = 2131361922;

    @IdRes
    public static final int browser_actions_menu_view = 2131361923;

    @IdRes
    public static final int btn_account_info = 2131361924;

    @IdRes
    public static final int btn_add_profile = 2131361925;

    @IdRes
    public static final int btn_add_tofi_code = 2131361926;

    @IdRes
    public static final int btn_add_xtream_profile = 2131361927;

    @IdRes
    public static final int btn_back = 2131361928;

    @IdRes
    public static final int btn_cancel_profile = 2131361929;

    @IdRes
    public static final int btn_cancel_tofi_code = 2131361930;

    @IdRes
    public static final int btn_cancel_type_chooser = 2131361931;

    @IdRes
    public static final int btn_clear_search = 2131361932;

    @IdRes
    public static final int btn_clear_tofi_code = 2131361933;

    @IdRes
    public static final int btn_clear_url = 2131361934;

    @IdRes
    public static final int btn_clear_xtream_pass = 2131361935;

    @IdRes
    public static final int btn_clear_xtream_server = 2131361936;

    @IdRes
    public static final int btn_clear_xtream_user = 2131361937;

    @IdRes
    public static final int btn_close_categories = 2131361938;

    @IdRes
    public static final int btn_close_latest = 2131361939;

    @IdRes
    public static final int btn_close_movie_details = 2131361940;

    @IdRes
    public static final int btn_close_recent = 2131361941;

    @IdRes
    public static final int btn_continue = 2131361942;

    @IdRes
    public static final int btn_copy_device_id = 2131361943;

    @IdRes
    public static final int btn_filter = 2131361944;

    @IdRes
    public static final int btn_grid_mode = 2131361945;

    @IdRes
    public static final int btn_language = 2131361946;

    @IdRes
    public static final int btn_menu = 2131361947;

    @IdRes
    public static final int btn_my_list = 2131361948;

    @IdRes
    public static final int btn_paste = 2131361949;

    @IdRes
    public static final int btn_play = 2131361950;

    @IdRes
    public static final int btn_refresh = 2131361951;

    @IdRes
    public static final int btn_retry_remote = 2131361952;

    @IdRes
    public static final int btn_support = 2131361953;

    @IdRes
    public static final int btn_tofi_code_connect = 2131361954;

    @IdRes
    public static final int btn_vip = 2131361955;

    @IdRes
    public static final int btn_watch_reward = 2131361956;

    @IdRes
    public static final int btn_xtream_connect = 2131361957;

    @IdRes
    public static final int buttonPanel = 2131361958;

    @IdRes
    public static final int cache_measures = 2131361959;

    @IdRes
    public static final int callMeasure = 2131361960;

    @IdRes
    public static final int cancel_action = 2131361961;

    @IdRes
    public static final int cancel_button = 2131361962;

    @IdRes
    public static final int cancel_profile_text = 2131361963;

    @IdRes
    public static final int card = 2131361964;

    @IdRes
    public static final int card_description = 2131361965;

    @IdRes
    public static final int card_label = 2131361966;

    @IdRes
    public static final int card_live = 2131361967;

    @IdRes
    public static final int card_movies = 2131361968;

    @IdRes
    public static final int card_series = 2131361969;

    @IdRes
    public static final int carryVelocity = 2131361970;

    @IdRes
    public static final int cast = 2131361971;

    @IdRes
    public static final int category_overlay = 2131361972;

    @IdRes
    public static final int category_overlay_hint = 2131361973;

    @IdRes
    public static final int center = 2131361974;

    @IdRes
    public static final int centerCrop = 2131361975;

    @IdRes
    public static final int centerInside = 2131361976;

    @IdRes
    public static final int center_horizontal = 2131361977;

    @IdRes
    public static final int center_vertical = 2131361978;

    @IdRes
    public static final int chain = 2131361979;

    @IdRes
    public static final int chain2 = 2131361980;

    @IdRes
    public static final int chains = 2131361981;

    @IdRes
    public static final int channel_count = 2131361982;

    @IdRes
    public static final int checkbox = 2131361983;

    @IdRes
    public static final int checked = 2131361984;

    @IdRes
    public static final int chronometer = 2131361985;

    @IdRes
    public static final int circle_center = 2131361986;

    @IdRes
    public static final int clear_text = 2131361987;

    @IdRes
    public static final int clip_horizontal = 2131361988;

    @IdRes
    public static final int clip_vertical = 2131361989;

    @IdRes
    public static final int clockwise = 2131361990;

    @IdRes
    public static final int closest = 2131361991;

    @IdRes
    public static final int collapseActionView = 2131361992;

    @IdRes
    public static final int compress = 2131361993;

    @IdRes
    public static final int confirm_button = 2131361994;

    @IdRes
    public static final int constraint = 2131361995;

    @IdRes
    public static final int container = 2131361996;

    @IdRes
    public static final int content = 2131361997;

    @IdRes
    public static final int contentPanel = 2131361998;

    @IdRes
    public static final int content_box = 2131361999;

    @IdRes
    public static final int content_count = 2131362000;

    @IdRes
    public static final int contiguous = 2131362001;

    @IdRes
    public static final int continuousVelocity = 2131362002;

    @IdRes
    public static final int coordinator = 2131362003;

    @IdRes
    public static final int cos = 2131362004;

    @IdRes
    public static final int counterclockwise = 2131362005;

    @IdRes
    public static final int cover_frame = 2131362006;

    @IdRes
    public static final int cradle = 2131362007;

    @IdRes
    public static final int crown_frame = 2131362008;

    @IdRes
    public static final int crown_glow = 2131362009;

    @IdRes
    public static final int currentState = 2131362010;

    @IdRes
    public static final int current_category = 2131362011;

    @IdRes
    public static final int custom = 2131362012;

    @IdRes
    public static final int customPanel = 2131362013;

    @IdRes
    public static final int cut = 2131362014;

    @IdRes
    public static final int dark = 2131362015;

    @IdRes
    public static final int date_picker_actions = 2131362016;

    @IdRes
    public static final int decelerate = 2131362017;

    @IdRes
    public static final int decelerateAndComplete = 2131362018;

    @IdRes
    public static final int decor_content_parent = 2131362019;

    @IdRes
    public static final int default_activity_button = 2131362020;

    @IdRes
    public static final int deltaRelative = 2131362021;

    @IdRes
    public static final int dependency_ordering = 2131362022;

    @IdRes
    public static final int design_bottom_sheet = 2131362023;

    @IdRes
    public static final int design_menu_item_action_area = 2131362024;

    @IdRes
    public static final int design_menu_item_action_area_stub = 2131362025;

    @IdRes
    public static final int design_menu_item_text = 2131362026;

    @IdRes
    public static final int design_navigation_view = 2131362027;

    @IdRes
    public static final int device_id_card = 2131362028;

    @IdRes
    public static final int device_id_hint = 2131362029;

    @IdRes
    public static final int device_id_row = 2131362030;

    @IdRes
    public static final int device_id_title = 2131362031;

    @IdRes
    public static final int device_id_value = 2131362032;

    @IdRes
    public static final int dialog_button = 2131362033;

    @IdRes
    public static final int dimensions = 2131362034;

    @IdRes
    public static final int direct = 2131362035;

    @IdRes
    public static final int disableHome = 2131362036;

    @IdRes
    public static final int disableIntraAutoTransition = 2131362037;

    @IdRes
    public static final int disablePostScroll = 2131362038;

    @IdRes
    public static final int disableScroll = 2131362039;

    @IdRes
    public static final int disjoint = 2131362040;

    @IdRes
    public static final int dot1 = 2131362041;

    @IdRes
    public static final int dot2 = 2131362042;

    @IdRes
    public static final int dot3 = 2131362043;

    @IdRes
    public static final int dragAnticlockwise = 2131362044;

    @IdRes
    public static final int dragClockwise = 2131362045;

    @IdRes
    public static final int dragDown = 2131362046;

    @IdRes
    public static final int dragEnd = 2131362047;

    @IdRes
    public static final int dragLeft = 2131362048;

    @IdRes
    public static final int dragRight = 2131362049;

    @IdRes
    public static final int dragStart = 2131362050;

    @IdRes
    public static final int dragUp = 2131362051;

    @IdRes
    public static final int dropdown_menu = 2131362052;

    @IdRes
    public static final int easeIn = 2131362053;

    @IdRes
    public static final int easeInOut = 2131362054;

    @IdRes
    public static final int easeOut = 2131362055;

    @IdRes
    public static final int east = 2131362056;

    @IdRes
    public static final int edge = 2131362057;

    @IdRes
    public static final int edit_query = 2131362058;

    @IdRes
    public static final int edit_text_id = 2131362059;

    @IdRes
    public static final int edit_tofi_code = 2131362060;

    @IdRes
    public static final int edit_xtream_pass = 2131362061;

    @IdRes
    public static final int edit_xtream_server = 2131362062;

    @IdRes
    public static final int edit_xtream_user = 2131362063;

    @IdRes
    public static final int edittext_url = 2131362064;

    @IdRes
    public static final int elastic = 2131362065;

    @IdRes
    public static final int embed = 2131362066;

    @IdRes
    public static final int empty_box = 2131362067;

    @IdRes
    public static final int empty_icon = 2131362068;

    @IdRes
    public static final int empty_message = 2131362069;

    @IdRes
    public static final int empty_title = 2131362070;

    @IdRes
    public static final int end = 2131362071;

    @IdRes
    public static final int endToStart = 2131362072;

    @IdRes
    public static final int end_padder = 2131362073;

    @IdRes
    public static final int enterAlways = 2131362074;

    @IdRes
    public static final int enterAlwaysCollapsed = 2131362075;

    @IdRes
    public static final int entireSpace = 2131362076;

    @IdRes
    public static final int episode_count = 2131362077;

    @IdRes
    public static final int episodes_frame = 2131362078;

    @IdRes
    public static final int episodes_heading = 2131362079;

    @IdRes
    public static final int episodes_title = 2131362080;

    @IdRes
    public static final int error_icon = 2131362081;

    @IdRes
    public static final int error_sub = 2131362082;

    @IdRes
    public static final int error_text = 2131362083;

    @IdRes
    public static final int escape = 2131362084;

    @IdRes
    public static final int exitUntilCollapsed = 2131362085;

    @IdRes
    public static final int exo_ad_overlay = 2131362086;

    @IdRes
    public static final int exo_artwork = 2131362087;

    @IdRes
    public static final int exo_audio_track = 2131362088;

    @IdRes
    public static final int exo_basic_controls = 2131362089;

    @IdRes
    public static final int exo_bottom_bar = 2131362090;

    @IdRes
    public static final int exo_buffering = 2131362091;

    @IdRes
    public static final int exo_center_controls = 2131362092;

    @IdRes
    public static final int exo_check = 2131362093;

    @IdRes
    public static final int exo_content_frame = 2131362094;

    @IdRes
    public static final int exo_controller = 2131362095;

    @IdRes
    public static final int exo_controller_placeholder = 2131362096;

    @IdRes
    public static final int exo_controls_background = 2131362097;

    @IdRes
    public static final int exo_duration = 2131362098;

    @IdRes
    public static final int exo_error_message = 2131362099;

    @IdRes
    public static final int exo_extra_controls = 2131362100;

    @IdRes
    public static final int exo_extra_controls_scroll_view = 2131362101;

    @IdRes
    public static final int exo_ffwd = 2131362102;

    @IdRes
    public static final int exo_ffwd_with_amount = 2131362103;

    @IdRes
    public static final int exo_fullscreen = 2131362104;

    @IdRes
    public static final int exo_icon = 2131362105;

    @IdRes
    public static final int exo_main_text = 2131362106;

    @IdRes
    public static final int exo_minimal_controls = 2131362107;

    @IdRes
    public static final int exo_minimal_fullscreen = 2131362108;

    @IdRes
    public static final int exo_next = 2131362109;

    @IdRes
    public static final int exo_overflow_hide = 2131362110;

    @IdRes
    public static final int exo_overflow_show = 2131362111;

    @IdRes
    public static final int exo_overlay = 2131362112;

    @IdRes
    public static final int exo_pause = 2131362113;

    @IdRes
    public static final int exo_play = 2131362114;

    @IdRes
    public static final int exo_play_pause = 2131362115;

    @IdRes
    public static final int exo_playback_speed = 2131362116;

    @IdRes
    public static final int exo_position = 2131362117;

    @IdRes
    public static final int exo_prev = 2131362118;

    @IdRes
    public static final int exo_progress = 2131362119;

    @IdRes
    public static final int exo_progress_placeholder = 2131362120;

    @IdRes
    public static final int exo_repeat_toggle = 2131362121;

    @IdRes
    public static final int exo_rew = 2131362122;

    @IdRes
    public static final int exo_rew_with_amount = 2131362123;

    @IdRes
    public static final int exo_settings = 2131362124;

    @IdRes
    public static final int exo_settings_listview = 2131362125;

    @IdRes
    public static final int exo_shuffle = 2131362126;

    @IdRes
    public static final int exo_shutter = 2131362127;

    @IdRes
    public static final int exo_sub_text = 2131362128;

    @IdRes
    public static final int exo_subtitle = 2131362129;

    @IdRes
    public static final int exo_subtitles = 2131362130;

    @IdRes
    public static final int exo_text = 2131362131;

    @IdRes
    public static final int exo_time = 2131362132;

    @IdRes
    public static final int exo_track_selection_view = 2131362133;

    @IdRes
    public static final int exo_vr = 2131362134;

    @IdRes
    public static final int expand_activities_button = 2131362135;

    @IdRes
    public static final int expanded_menu = 2131362136;

    @IdRes
    public static final int fade = 2131362137;

    @IdRes
    public static final int feature1 = 2131362138;

    @IdRes
    public static final int feature2 = 2131362139;

    @IdRes
    public static final int feature3 = 2131362140;

    @IdRes
    public static final int fill = 2131362141;

    @IdRes
    public static final int fill_horizontal = 2131362142;

    @IdRes
    public static final int fill_vertical = 2131362143;

    @IdRes
    public static final int filled = 2131362144;

    @IdRes
    public static final int fit = 2131362145;

    @IdRes
    public static final int fitCenter = 2131362146;

    @IdRes
    public static final int fitEnd = 2131362147;

    @IdRes
    public static final int fitStart = 2131362148;

    @IdRes
    public static final int fitToContents = 2131362149;

    @IdRes
    public static final int fitXY = 2131362150;

    @IdRes
    public static final int fixed = 2131362151;

    @IdRes
    public static final int fixed_height = 2131362152;

    @IdRes
    public static final int fixed_width = 2131362153;

    @IdRes
    public static final int flip = 2131362154;

    @IdRes
    public static final int floating = 2131362155;

    @IdRes
    public static final int forever = 2131362156;

    @IdRes
    public static final int fragment_container_view_tag = 2131362157;

    /**
     * The same character-wise ordering applies to these numbered names. `frame_layout10`,
     * `frame_layout101` and `frame_layout106` come before `frame_layout69` because the character
     * "1" sorts before "6".
     */
    @IdRes
    public static final int frame_layout10 = 2131362158;

    @IdRes
    public static final int frame_layout101 = 2131362159;

    @IdRes
    public static final int frame_layout106 = 2131362160;

    @IdRes
    public static final int frame_layout110 = 2131362161;

    @IdRes
    public static final int frame_layout115 = 2131362162;

    @IdRes
    public static final int frame_layout303 = 2131362163;

    @IdRes
    public static final int frame_layout305 = 2131362164;

    @IdRes
    public static final int frame_layout317 = 2131362165;

    @IdRes
    public static final int frame_layout318 = 2131362166;

    @IdRes
    public static final int frame_layout319 = 2131362167;

    @IdRes
    public static final int frame_layout69 = 2131362168;

    @IdRes
    public static final int frost = 2131362169;

    @IdRes
    public static final int fullScreenContainer = 2131362170;

    @IdRes
    public static final int fullscreen_header = 2131362171;

    @IdRes
    public static final int genre_chip_1 = 2131362172;

    @IdRes
    public static final int genre_chip_2 = 2131362173;

    @IdRes
    public static final int genre_chip_3 = 2131362174;

    @IdRes
    public static final int genre_row = 2131362175;

    @IdRes
    public static final int ghost_view = 2131362176;

    @IdRes
    public static final int ghost_view_holder = 2131362177;

    @IdRes
    public static final int glass_card = 2131362178;

    @IdRes
    public static final int glide_custom_view_target_tag = 2131362179;

    @IdRes
    public static final int glow_wrap = 2131362180;

    @IdRes
    public static final int gone = 2131362181;

    @IdRes
    public static final int graph = 2131362182;

    @IdRes
    public static final int graph_wrap = 2131362183;

    @IdRes
    public static final int group_divider = 2131362184;

    @IdRes
    public static final int grouping = 2131362185;

    @IdRes
    public static final int groups = 2131362186;

    @IdRes
    public static final int header_box = 2131362187;

    @IdRes
    public static final int header_title = 2131362188;

    @IdRes
    public static final int hero_card = 2131362189;

    @IdRes
    public static final int hero_title = 2131362190;

    @IdRes
    public static final int hidden = 2131362191;

    @IdRes
    public static final int hide_ime_id = 2131362192;

    @IdRes
    public static final int hideable = 2131362193;

    @IdRes
    public static final int home = 2131362194;

    @IdRes
    public static final int homeAsUp = 2131362195;

    @IdRes
    public static final int home_actions = 2131362196;

    @IdRes
    public static final int home_loading_message = 2131362197;

    @IdRes
    public static final int home_loading_overlay = 2131362198;

    @IdRes
    public static final int home_loading_title = 2131362199;

    @IdRes
    public static final int home_scroll = 2131362200;

    @IdRes
    public static final int home_stat_live = 2131362201;

    @IdRes
    public static final int home_stat_movies = 2131362202;

    @IdRes
    public static final int home_stat_series = 2131362203;

    @IdRes
    public static final int honorRequest = 2131362204;

    @IdRes
    public static final int horizontal = 2131362205;

    @IdRes
    public static final int horizontal_only = 2131362206;

    @IdRes
    public static final int hscroll14 = 2131362207;

    @IdRes
    public static final int hscroll2 = 2131362208;

    @IdRes
    public static final int hscroll7 = 2131362209;

    @IdRes
    public static final int hscroll8 = 2131362210;

    @IdRes
    public static final int ic_arrow_back_white = 2131362211;

    @IdRes
    public static final int icon = 2131362212;

    @IdRes
    public static final int icon_group = 2131362213;

    @IdRes
    public static final int icon_only = 2131362214;

    @IdRes
    public static final int ifRoom = 2131362215;

    @IdRes
    public static final int ignore = 2131362216;

    @IdRes
    public static final int ignoreRequest = 2131362217;

    @IdRes
    public static final int image = 2131362218;

    @IdRes
    public static final int imageview1 = 2131362219;

    @IdRes
    public static final int imageview2 = 2131362220;

    @IdRes
    public static final int imageview3 = 2131362221;

    @IdRes
    public static final int imageview32 = 2131362222;

    @IdRes
    public static final int imageview6 = 2131362223;

    @IdRes
    public static final int imageview88 = 2131362224;

    @IdRes
    public static final int imageview89 = 2131362225;

    @IdRes
    public static final int imageview90 = 2131362226;

    @IdRes
    public static final int imageview91 = 2131362227;

    @IdRes
    public static final int imageview92 = 2131362228;

    @IdRes
    public static final int imageview93 = 2131362229;

    @IdRes
    public static final int imageview94 = 2131362230;

    @IdRes
    public static final int immediateStop = 2131362231;

    @IdRes
    public static final int included = 2131362232;

    @IdRes
    public static final int indeterminate = 2131362233;

    @IdRes
    public static final int info = 2131362234;

    @IdRes
    public static final int input_box = 2131362235;

    @IdRes
    public static final int invisible = 2131362236;

    @IdRes
    public static final int inward = 2131362237;

    @IdRes
    public static final int is_pooling_container_tag = 2131362238;

    @IdRes
    public static final int italic = 2131362239;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 2131362240;

    @IdRes
    public static final int jumpToEnd = 2131362241;

    @IdRes
    public static final int jumpToStart = 2131362242;

    @IdRes
    public static final int labeled = 2131362243;

    @IdRes
    public static final int lang_toggle = 2131362244;

    @IdRes
    public static final int latest_episodes_container = 2131362245;

    @IdRes
    public static final int latest_episodes_section = 2131362246;

    @IdRes
    public static final int latest_episodes_see_all = 2131362247;

    @IdRes
    public static final int latest_movies_container = 2131362248;

    @IdRes
    public static final int latest_movies_section = 2131362249;

    @IdRes
    public static final int latest_movies_see_all = 2131362250;

    @IdRes
    public static final int latest_overlay = 2131362251;

    @IdRes
    public static final int latest_overlay_count = 2131362252;

    @IdRes
    public static final int latest_overlay_title = 2131362253;

    @IdRes
    public static final int layout = 2131362254;

    @IdRes
    public static final int left = 2131362255;

    @IdRes
    public static final int leftToRight = 2131362256;

    @IdRes
    public static final int legacy = 2131362257;

    @IdRes
    public static final int light = 2131362258;

    @IdRes
    public static final int line1 = 2131362259;

    @IdRes
    public static final int line3 = 2131362260;

    @IdRes
    public static final int linear = 2131362261;

    /**
     * The numbered `linear` names follow the same rule. `linear1`, `linear10` and `linear100`
     * appear in that order before `linear2`, and their values still rise by one at each step.
     */
    @IdRes
    public static final int linear1 = 2131362262;

    @IdRes
    public static final int linear10 = 2131362263;

    @IdRes
    public static final int linear100 = 2131362264;

    @IdRes
    public static final int linear102 = 2131362265;

    @IdRes
    public static final int linear103 = 2131362266;

    @IdRes
    public static final int linear104 = 2131362267;

    @IdRes
    public static final int linear105 = 2131362268;

    @IdRes
    public static final int linear106 = 2131362269;

    @IdRes
    public static final int linear107 = 2131362270;

    @IdRes
    public static final int linear108 = 2131362271;

    @IdRes
    public static final int linear11 = 2131362272;

    @IdRes
    public static final int linear111 = 2131362273;

    @IdRes
    public static final int linear112 = 2131362274;

    @IdRes
    public static final int linear113 = 2131362275;

    @IdRes
    public static final int linear114 = 2131362276;

    @IdRes
    public static final int linear116 = 2131362277;

    @IdRes
    public static final int linear117 = 2131362278;

    @IdRes
    public static final int linear118 = 2131362279;

    @IdRes
    public static final int linear2 = 2131362280;

    @IdRes
    public static final int linear21 = 2131362281;

    @IdRes
    public static final int linear24 = 2131362282;

    @IdRes
    public static final int linear25 = 2131362283;

    @IdRes
    public static final int linear26 = 2131362284;

    @IdRes
    public static final int linear3 = 2131362285;

    @IdRes
    public static final int linear301 = 2131362286;

    @IdRes
    public static final int linear302 = 2131362287;

    @IdRes
    public static final int linear304 = 2131362288;

    @IdRes
    public static final int linear307 = 2131362289;

    @IdRes
    public static final int linear308 = 2131362290;

    @IdRes
    public static final int linear310 = 2131362291;

    @IdRes
    public static final int linear312 = 2131362292;

    @IdRes
    public static final int linear313 = 2131362293;

    @IdRes
    public static final int linear314 = 2131362294;

    @IdRes
    public static final int linear315 = 2131362295;

    @IdRes
    public static final int linear316 = 2131362296;

    @IdRes
    public static final int linear320 = 2131362297;

    @IdRes
    public static final int linear321 = 2131362298;

    @IdRes
    public static final int linear322 = 2131362299;

    @IdRes
    public static final int linear324 = 2131362300;

    @IdRes
    public static final int linear325 = 2131362301;

    @IdRes
    public static final int linear326 = 2131362302;

    @IdRes
    public static final int linear327 = 2131362303;

    @IdRes
    public static final int linear328 = 2131362304;

    @IdRes
    public static final int linear329 = 2131362305;

    @IdRes
    public static final int linear330 = 2131362306;

    @IdRes
    public static final int linear331 = 2131362307;

    @IdRes
    public static final int linear332 = 2131362308;

    @IdRes
    public static final int linear333 = 2131362309;

    @IdRes
    public static final int linear334 = 2131362310;

    @IdRes
    public static final int linear4 = 2131362311;

    @IdRes
    public static final int linear43 = 2131362312;

    @IdRes
    public static final int linear44 = 2131362313;

    @IdRes
    public static final int linear45 = 2131362314;

    @IdRes
    public static final int linear53 = 2131362315;

    @IdRes
    public static final int linear54 = 2131362316;

    @IdRes
    public static final int linear68 = 2131362317;

    @IdRes
    public static final int linear72 = 2131362318;

    @IdRes
    public static final int linear73 = 2131362319;

    @IdRes
    public static final int linear74 = 2131362320;

    @IdRes
    public static final int linear75 = 2131362321;

    @IdRes
    public static final int linear76 = 2131362322;

    @IdRes
    public static final int linear8 = 2131362323;

    @IdRes
    public static final int linear9 = 2131362324;

    @IdRes
    public static final int linear97 = 2131362325;

    @IdRes
    public static final int linear98 = 2131362326;

    @IdRes
    public static final int linear99 = 2131362327;

    @IdRes
    public static final int link_icon = 2131362328;

    @IdRes
    public static final int link_icon_box = 2131362329;

    @IdRes
    public static final int listMode = 2131362330;

    @IdRes
    public static final int list_item = 2131362331;

    @IdRes
    public static final int loader_box = 2131362332;

    @IdRes
    public static final int loading_ad_slot = 2131362333;

    @IdRes
    public static final int loading_box = 2131362334;

    @IdRes
    public static final int loading_brand_logo = 2131362335;

    @IdRes
    public static final int loading_dots = 2131362336;

    @IdRes
    public static final int loading_episodes_status = 2131362337;

    @IdRes
    public static final int loading_header = 2131362338;

    @IdRes
    public static final int loading_home_status = 2131362339;

    @IdRes
    public static final int loading_layout = 2131362340;

    @IdRes
    public static final int loading_live_card = 2131362341;

    @IdRes
    public static final int loading_movies_card = 2131362342;

    @IdRes
    public static final int loading_movies_status = 2131362343;

    @IdRes
    public static final int loading_percent = 2131362344;

    @IdRes
    public static final int loading_progress = 2131362345;

    @IdRes
    public static final int loading_series_card = 2131362346;

    @IdRes
    public static final int loading_text = 2131362347;

    @IdRes
    public static final int logo_box = 2131362348;

    @IdRes
    public static final int logo_card = 2131362349;

    @IdRes
    public static final int logo_glow = 2131362350;

    @IdRes
    public static final int logo_img = 2131362351;

    @IdRes
    public static final int m3_side_sheet = 2131362352;

    @IdRes
    public static final int marquee = 2131362353;

    @IdRes
    public static final int masked = 2131362354;

    @IdRes
    public static final int match_constraint = 2131362355;

    @IdRes
    public static final int match_parent = 2131362356;

    @IdRes
    public static final int material_clock_display = 2131362357;

    @IdRes
    public static final int material_clock_display_and_toggle = 2131362358;

    @IdRes
    public static final int material_clock_face = 2131362359;

    @IdRes
    public static final int material_clock_hand = 2131362360;

    @IdRes
    public static final int material_clock_level = 2131362361;

    @IdRes
    public static final int material_clock_period_am_button = 2131362362;

    @IdRes
    public static final int material_clock_period_pm_button = 2131362363;

    @IdRes
    public static final int material_clock_period_toggle = 2131362364;

    @IdRes
    public static final int material_hour_text_input = 2131362365;

    @IdRes
    public static final int material_hour_tv = 2131362366;

    @IdRes
    public static final int material_label = 2131362367;

    @IdRes
    public static final int material_minute_text_input = 2131362368;

    @IdRes
    public static final int material_minute_tv = 2131362369;

    @IdRes
    public static final int material_textinput_timepicker = 2131362370;

    @IdRes
    public static final int material_timepicker_cancel_button = 2131362371;

    @IdRes
    public static final int material_timepicker_container = 2131362372;

    @IdRes
    public static final int material_timepicker_mode_button = 2131362373;

    @IdRes
    public static final int material_timepicker_ok_button = 2131362374;

    @IdRes
    public static final int material_timepicker_view = 2131362375;

    @IdRes
    public static final int material_value_index = 2131362376;

    @IdRes
    public static final int matrix = 2131362377;

    @IdRes
    public static final int media_actions = 2131362378;

    @IdRes
    public static final int media_controller_compat_view_tag = 2131362379;

    @IdRes
    public static final int message = 2131362380;

    @IdRes
    public static final int middle = 2131362381;

    @IdRes
    public static final int mini = 2131362382;

    @IdRes
    public static final int month_grid = 2131362383;

    @IdRes
    public static final int month_navigation_bar = 2131362384;

    @IdRes
    public static final int month_navigation_fragment_toggle = 2131362385;

    @IdRes
    public static final int month_navigation_next = 2131362386;

    @IdRes
    public static final int month_navigation_previous = 2131362387;

    @IdRes
    public static final int month_title = 2131362388;

    @IdRes
    public static final int motion_base = 2131362389;

    @IdRes
    public static final int movie_backdrop = 2131362390;

    @IdRes
    public static final int movie_backdrop_shade = 2131362391;

    @IdRes
    public static final int movie_details_ad_advertiser = 2131362392;

    @IdRes
    public static final int movie_details_ad_body = 2131362393;

    @IdRes
    public static final int movie_details_ad_choices = 2131362394;

    @IdRes
    public static final int movie_details_ad_container = 2131362395;

    @IdRes
    public static final int movie_details_ad_cta = 2131362396;

    @IdRes
    public static final int movie_details_ad_headline = 2131362397;

    @IdRes
    public static final int movie_details_ad_icon = 2131362398;

    @IdRes
    public static final int movie_details_cast = 2131362399;

    @IdRes
    public static final int movie_details_country = 2131362400;

    @IdRes
    public static final int movie_details_director = 2131362401;

    @IdRes
    public static final int movie_details_duration = 2131362402;

    @IdRes
    public static final int movie_details_header_title = 2131362403;

    @IdRes
    public static final int movie_details_hero = 2131362404;

    @IdRes
    public static final int movie_details_loading = 2131362405;

    @IdRes
    public static final int movie_details_native_ad = 2131362406;

    @IdRes
    public static final int movie_details_overlay = 2131362407;

    @IdRes
    public static final int movie_details_play = 2131362408;

    @IdRes
    public static final int movie_details_plot = 2131362409;

    @IdRes
    public static final int movie_details_rating = 2131362410;

    @IdRes
    public static final int movie_details_release = 2131362411;

    @IdRes
    public static final int movie_details_scroll = 2131362412;

    @IdRes
    public static final int movie_details_tagline = 2131362413;

    @IdRes
    public static final int movie_details_title = 2131362414;

    @IdRes
    public static final int movie_details_tmdb = 2131362415;

    @IdRes
    public static final int movie_details_year = 2131362416;

    @IdRes
    public static final int movie_genre_chips = 2131362417;

    @IdRes
    public static final int movie_info_card = 2131362418;

    @IdRes
    public static final int movie_overview_card = 2131362419;

    @IdRes
    public static final int movie_poster = 2131362420;

    @IdRes
    public static final int mtrl_calendar_day_selector_frame = 2131362421;

    @IdRes
    public static final int mtrl_calendar_days_of_week = 2131362422;

    @IdRes
    public static final int mtrl_calendar_frame = 2131362423;

    @IdRes
    public static final int mtrl_calendar_main_pane = 2131362424;

    @IdRes
    public static final int mtrl_calendar_months = 2131362425;

    @IdRes
    public static final int mtrl_calendar_selection_frame = 2131362426;

    @IdRes
    public static final int mtrl_calendar_text_input_frame = 2131362427;

    @IdRes
    public static final int mtrl_calendar_year_selector_frame = 2131362428;

    @IdRes
    public static final int mtrl_card_checked_layer_id = 2131362429;

    @IdRes
    public static final int mtrl_child_content_container = 2131362430;

    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 2131362431;

    @IdRes
    public static final int mtrl_motion_snapshot_view = 2131362432;

    @IdRes
    public static final int mtrl_picker_fullscreen = 2131362433;

    @IdRes
    public static final int mtrl_picker_header = 2131362434;

    @IdRes
    public static final int mtrl_picker_header_selection_text = 2131362435;

    @IdRes
    public static final int mtrl_picker_header_title_and_selection = 2131362436;

    @IdRes
    public static final int mtrl_picker_header_toggle = 2131362437;

    @IdRes
    public static final int mtrl_picker_text_input_date = 2131362438;

    @IdRes
    public static final int mtrl_picker_text_input_range_end = 2131362439;

    @IdRes
    public static final int mtrl_picker_text_input_range_start = 2131362440;

    @IdRes
    public static final int mtrl_picker_title_text = 2131362441;

    @IdRes
    public static final int mtrl_view_tag_bottom_padding = 2131362442;

    @IdRes
    public static final int multiply = 2131362443;

    @IdRes
    public static final int my_list_icon = 2131362444;

    @IdRes
    public static final int my_list_text = 2131362445;

    @IdRes
    public static final int native_ad_advertiser = 2131362446;

    @IdRes
    public static final int native_ad_body = 2131362447;

    @IdRes
    public static final int native_ad_container = 2131362448;

    @IdRes
    public static final int native_ad_cta = 2131362449;

    @IdRes
    public static final int native_ad_headline = 2131362450;

    @IdRes
    public static final int native_ad_icon = 2131362451;

    @IdRes
    public static final int native_ad_media = 2131362452;

    @IdRes
    public static final int native_ad_view = 2131362453;

    @IdRes
    public static final int nav_home = 2131362454;

    @IdRes
    public static final int nav_home_icon = 2131362455;

    @IdRes
    public static final int nav_home_text = 2131362456;

    @IdRes
    public static final int nav_live = 2131362457;

    @IdRes
    public static final int nav_live_icon = 2131362458;

    @IdRes
    public static final int nav_live_text = 2131362459;

    @IdRes
    public static final int nav_movies = 2131362460;

    @IdRes
    public static final int nav_movies_icon = 2131362461;

    @IdRes
    public static final int nav_movies_text = 2131362462;

    @IdRes
    public static final int nav_series = 2131362463;

    @IdRes
    public static final int nav_series_icon = 2131362464;

    @IdRes
    public static final int nav_series_text = 2131362465;

    @IdRes
    public static final int navigation_bar_item_active_indicator_view = 2131362466;

    @IdRes
    public static final int navigation_bar_item_content_container = 2131362467;

    @IdRes
    public static final int navigation_bar_item_icon_container = 2131362468;

    @IdRes
    public static final int navigation_bar_item_icon_view = 2131362469;

    @IdRes
    public static final int navigation_bar_item_inner_content_container = 2131362470;

    @IdRes
    public static final int navigation_bar_item_labels_group = 2131362471;

    @IdRes
    public static final int navigation_bar_item_large_label_view = 2131362472;

    @IdRes
    public static final int navigation_bar_item_small_label_view = 2131362473;

    @IdRes
    public static final int navigation_header_container = 2131362474;

    @IdRes
    public static final int navigation_menu_subheader_label = 2131362475;

    @IdRes
    public static final int never = 2131362476;

    @IdRes
    public static final int neverCompleteToEnd = 2131362477;

    @IdRes
    public static final int neverCompleteToStart = 2131362478;

    @IdRes
    public static final int noScroll = 2131362479;

    @IdRes
    public static final int noState = 2131362480;

    @IdRes
    public static final int none = 2131362481;

    @IdRes
    public static final int normal = 2131362482;

    @IdRes
    public static final int north = 2131362483;

    @IdRes
    public static final int notification_background = 2131362484;

    @IdRes
    public static final int notification_main_column = 2131362485;

    @IdRes
    public static final int notification_main_column_container = 2131362486;

    @IdRes
    public static final int off = 2131362487;

    @IdRes
    public static final int offline_dialog_advertiser_name = 2131362488;

    @IdRes
    public static final int offline_dialog_image = 2131362489;

    @IdRes
    public static final int offline_dialog_text = 2131362490;

    @IdRes
    public static final int on = 2131362491;

    @IdRes
    public static final int onInterceptTouchReturnSwipe = 2131362492;

    @IdRes
    public static final int one = 2131362493;

    @IdRes
    public static final int open_search_bar_placeholder_text_view = 2131362494;

    @IdRes
    public static final int open_search_bar_text_view = 2131362495;

    @IdRes
    public static final int open_search_bar_text_view_container = 2131362496;

    @IdRes
    public static final int open_search_view_background = 2131362497;

    @IdRes
    public static final int open_search_view_clear_button = 2131362498;

    @IdRes
    public static final int open_search_view_content_container = 2131362499;

    @IdRes
    public static final int open_search_view_divider = 2131362500;

    @IdRes
    public static final int open_search_view_dummy_toolbar = 2131362501;

    @IdRes
    public static final int open_search_view_edit_text = 2131362502;

    @IdRes
    public static final int open_search_view_header_container = 2131362503;

    @IdRes
    public static final int open_search_view_root = 2131362504;

    @IdRes
    public static final int open_search_view_scrim = 2131362505;

    @IdRes
    public static final int open_search_view_search_prefix = 2131362506;

    @IdRes
    public static final int open_search_view_status_bar_spacer = 2131362507;

    @IdRes
    public static final int open_search_view_text_container = 2131362508;

    @IdRes
    public static final int open_search_view_toolbar = 2131362509;

    @IdRes
    public static final int open_search_view_toolbar_container = 2131362510;

    @IdRes
    public static final int orb1 = 2131362511;

    @IdRes
    public static final int orb2 = 2131362512;

    @IdRes
    public static final int orb3 = 2131362513;

    @IdRes
    public static final int orient = 2131362514;

    @IdRes
    public static final int outline = 2131362515;

    @IdRes
    public static final int outward = 2131362516;

    @IdRes
    public static final int overshoot = 2131362517;

    @IdRes
    public static final int packed = 2131362518;

    @IdRes
    public static final int parallax = 2131362519;

    @IdRes
    public static final int parent = 2131362520;

    @IdRes
    public static final int parentPanel = 2131362521;

    @IdRes
    public static final int parentRelative = 2131362522;

    @IdRes
    public static final int parent_matrix = 2131362523;

    @IdRes
    public static final int password_toggle = 2131362524;

    @IdRes
    public static final int path = 2131362525;

    @IdRes
    public static final int pathRelative = 2131362526;

    @IdRes
    public static final int peekHeight = 2131362527;

    @IdRes
    public static final int percent = 2131362528;

    @IdRes
    public static final int pin = 2131362529;

    @IdRes
    public static final int pip = 2131362530;

    @IdRes
    public static final int play_icon = 2131362531;

    @IdRes
    public static final int play_text = 2131362532;

    @IdRes
    public static final int pooling_container_listener_holder_tag = 2131362533;

    @IdRes
    public static final int popular_container = 2131362534;

    @IdRes
    public static final int popular_section = 2131362535;

    @IdRes
    public static final int popular_see_all = 2131362536;

    @IdRes
    public static final int position = 2131362537;

    @IdRes
    public static final int postLayout = 2131362538;

    @IdRes
    public static final int pressed = 2131362539;

    @IdRes
    public static final int profile_label = 2131362540;

    @IdRes
    public static final int profile_type_chooser = 2131362541;

    @IdRes
    public static final int profiles_container = 2131362542;

    @IdRes
    public static final int profiles_subtitle = 2131362543;

    @IdRes
    public static final int profiles_title = 2131362544;

    @IdRes
    public static final int progress = 2131362545;

    @IdRes
    public static final int progress_card = 2131362546;

    @IdRes
    public static final int progress_circular = 2131362547;

    @IdRes
    public static final int progress_container = 2131362548;

    @IdRes
    public static final int progress_horizontal = 2131362549;

    @IdRes
    public static final int progressbar = 2131362550;

    @IdRes
    public static final int progressbar1 = 2131362551;

    @IdRes
    public static final int progressbar10 = 2131362552;

    @IdRes
    public static final int progressbar11 = 2131362553;

    @IdRes
    public static final int progressbar12 = 2131362554;

    @IdRes
    public static final int progressbar2 = 2131362555;

    @IdRes
    public static final int radio = 2131362556;

    @IdRes
    public static final int radio_direct = 2131362557;

    @IdRes
    public static final int radio_group_type = 2131362558;

    @IdRes
    public static final int radio_m3u = 2131362559;

    @IdRes
    public static final int radio_web = 2131362560;

    @IdRes
    public static final int radio_xtream = 2131362561;

    @IdRes
    public static final int ratio = 2131362562;

    @IdRes
    public static final int recent_container = 2131362563;

    @IdRes
    public static final int recent_overlay = 2131362564;

    @IdRes
    public static final int recent_overlay_count = 2131362565;

    @IdRes
    public static final int recent_section = 2131362566;

    @IdRes
    public static final int recent_see_all = 2131362567;

    @IdRes
    public static final int rectangles = 2131362568;

    @IdRes
    public static final int recycler_categories = 2131362569;

    @IdRes
    public static final int recycler_category_grid = 2131362570;

    @IdRes
    public static final int recycler_channels = 2131362571;

    @IdRes
    public static final int recycler_content = 2131362572;

    @IdRes
    public static final int recycler_episodes = 2131362573;

    @IdRes
    public static final int recycler_latest_all = 2131362574;

    @IdRes
    public static final int recycler_recent_all = 2131362575;

    @IdRes
    public static final int recycler_seasons = 2131362576;

    @IdRes
    public static final int recyclerview1 = 2131362577;

    @IdRes
    public static final int remote_disabled_box = 2131362578;

    @IdRes
    public static final int remote_disabled_icon = 2131362579;

    @IdRes
    public static final int remote_disabled_sub = 2131362580;

    @IdRes
    public static final int remote_disabled_title = 2131362581;

    @IdRes
    public static final int remote_loading_box = 2131362582;

    @IdRes
    public static final int remote_loading_text = 2131362583;

    @IdRes
    public static final int remote_progress = 2131362584;

    @IdRes
    public static final int report_drawn = 2131362585;

    @IdRes
    public static final int result_count = 2131362586;

    @IdRes
    public static final int retreat = 2131362587;

    @IdRes
    public static final int retry_button = 2131362588;

    @IdRes
    public static final int retry_layout = 2131362589;

    @IdRes
    public static final int reverseSawtooth = 2131362590;

    @IdRes
    public static final int reward_progress = 2131362591;

    @IdRes
    public static final int reward_terms_note = 2131362592;

    @IdRes
    public static final int rewards_content = 2131362593;

    @IdRes
    public static final int rewards_page_root = 2131362594;

    @IdRes
    public static final int rewards_root = 2131362595;

    @IdRes
    public static final int rewards_scroll = 2131362596;

    @IdRes
    public static final int right = 2131362597;

    @IdRes
    public static final int rightToLeft = 2131362598;

    @IdRes
    public static final int right_icon = 2131362599;

    @IdRes
    public static final int right_side = 2131362600;

    @IdRes
    public static final int root_box = 2131362601;

    @IdRes
    public static final int rounded = 2131362602;

    @IdRes
    public static final int row_index_key = 2131362603;

    @IdRes
    public static final int save_non_transition_alpha = 2131362604;

    @IdRes
    public static final int save_overlay_view = 2131362605;

    @IdRes
    public static final int sawtooth = 2131362606;

    @IdRes
    public static final int scale = 2131362607;

    @IdRes
    public static final int screen = 2131362608;

    @IdRes
    public static final int scroll = 2131362609;

    @IdRes
    public static final int scrollIndicatorDown = 2131362610;

    @IdRes
    public static final int scrollIndicatorUp = 2131362611;

    @IdRes
    public static final int scrollView = 2131362612;

    @IdRes
    public static final int scrollable = 2131362613;

    @IdRes
    public static final int search = 2131362614;

    @IdRes
    public static final int search_badge = 2131362615;

    @IdRes
    public static final int search_bar = 2131362616;

    @IdRes
    public static final int search_box = 2131362617;

    @IdRes
    public static final int search_button = 2131362618;

    @IdRes
    public static final int search_close_btn = 2131362619;

    @IdRes
    public static final int search_edit_frame = 2131362620;

    @IdRes
    public static final int search_go_btn = 2131362621;

    @IdRes
    public static final int search_mag_icon = 2131362622;

    @IdRes
    public static final int search_plate = 2131362623;

    @IdRes
    public static final int search_src_text = 2131362624;

    @IdRes
    public static final int search_voice_btn = 2131362625;

    @IdRes
    public static final int seasons_heading = 2131362626;

    @IdRes
    public static final int select_dialog_listview = 2131362627;

    @IdRes
    public static final int selected = 2131362628;

    @IdRes
    public static final int selection_type = 2131362629;

    @IdRes
    public static final int series_cover = 2131362630;

    @IdRes
    public static final int series_header = 2131362631;

    @IdRes
    public static final int series_info = 2131362632;

    @IdRes
    public static final int series_label = 2131362633;

    @IdRes
    public static final int series_meta = 2131362634;

    @IdRes
    public static final int series_name = 2131362635;

    @IdRes
    public static final int series_plot = 2131362636;

    @IdRes
    public static final int sharedValueSet = 2131362637;

    @IdRes
    public static final int sharedValueUnset = 2131362638;

    @IdRes
    public static final int shortcut = 2131362639;

    @IdRes
    public static final int showCustom = 2131362640;

    @IdRes
    public static final int showHome = 2131362641;

    @IdRes
    public static final int showTitle = 2131362642;

    @IdRes
    public static final int sin = 2131362643;

    @IdRes
    public static final int skipCollapsed = 2131362644;

    @IdRes
    public static final int skipped = 2131362645;

    @IdRes
    public static final int slide = 2131362646;

    @IdRes
    public static final int snackbar_action = 2131362647;

    @IdRes
    public static final int snackbar_text = 2131362648;

    @IdRes
    public static final int snap = 2131362649;

    @IdRes
    public static final int snapMargins = 2131362650;

    @IdRes
    public static final int source_scroll = 2131362651;

    @IdRes
    public static final int south = 2131362652;

    @IdRes
    public static final int space46 = 2131362653;

    @IdRes
    public static final int space47 = 2131362654;

    @IdRes
    public static final int spacer = 2131362655;

    @IdRes
    public static final int special_effects_controller_view_tag = 2131362656;

    @IdRes
    public static final int spherical_gl_surface_view = 2131362657;

    @IdRes
    public static final int spline = 2131362658;

    @IdRes
    public static final int split_action_bar = 2131362659;

    @IdRes
    public static final int spread = 2131362660;

    @IdRes
    public static final int spread_inside = 2131362661;

    @IdRes
    public static final int spring = 2131362662;

    @IdRes
    public static final int square = 2131362663;

    @IdRes
    public static final int src_atop = 2131362664;

    @IdRes
    public static final int src_in = 2131362665;

    @IdRes
    public static final int src_over = 2131362666;

    @IdRes
    public static final int stage = 2131362667;

    @IdRes
    public static final int standard = 2131362668;

    @IdRes
    public static final int start = 2131362669;

    @IdRes
    public static final int startHorizontal = 2131362670;

    @IdRes
    public static final int startToEnd = 2131362671;

    @IdRes
    public static final int startVertical = 2131362672;

    @IdRes
    public static final int start_center = 2131362673;

    @IdRes
    public static final int start_native_ad_advertiser = 2131362674;

    @IdRes
    public static final int start_native_ad_body = 2131362675;

    @IdRes
    public static final int start_native_ad_container = 2131362676;

    @IdRes
    public static final int start_native_ad_cta = 2131362677;

    @IdRes
    public static final int start_native_ad_headline = 2131362678;

    @IdRes
    public static final int start_native_ad_media = 2131362679;

    @IdRes
    public static final int start_native_ad_view = 2131362680;

    @IdRes
    public static final int state_box = 2131362681;

    @IdRes
    public static final int state_btn = 2131362682;

    @IdRes
    public static final int state_icon = 2131362683;

    @IdRes
    public static final int state_icon_box = 2131362684;

    @IdRes
    public static final int state_msg = 2131362685;

    @IdRes
    public static final int state_retry = 2131362686;

    @IdRes
    public static final int state_title = 2131362687;

    @IdRes
    public static final int staticLayout = 2131362688;

    @IdRes
    public static final int staticPostLayout = 2131362689;

    @IdRes
    public static final int status_bar_latest_event_content = 2131362690;

    @IdRes
    public static final int steps_connector = 2131362691;

    @IdRes
    public static final int stop = 2131362692;

    @IdRes
    public static final int stretch = 2131362693;

    @IdRes
    public static final int submenuarrow = 2131362694;

    @IdRes
    public static final int submit_area = 2131362695;

    @IdRes
    public static final int subtitle = 2131362696;

    @IdRes
    public static final int supportScrollUp = 2131362697;

    @IdRes
    public static final int surface_view = 2131362698;

    @IdRes
    public static final int tabMode = 2131362699;

    @IdRes
    public static final int tag_accessibility_actions = 2131362700;

    @IdRes
    public static final int tag_accessibility_clickable_spans = 2131362701;

    @IdRes
    public static final int tag_accessibility_heading = 2131362702;

    @IdRes
    public static final int tag_accessibility_pane_title = 2131362703;

    @IdRes
    public static final int tag_compat_insets_dispatch = 2131362704;

    @IdRes
    public static final int tag_on_apply_window_listener = 2131362705;

    @IdRes
    public static final int tag_on_receive_content_listener = 2131362706;

    @IdRes
    public static final int tag_on_receive_content_mime_types = 2131362707;

    @IdRes
    public static final int tag_screen_reader_focusable = 2131362708;

    @IdRes
    public static final int tag_state_description = 2131362709;

    @IdRes
    public static final int tag_system_bar_state_monitor = 2131362710;

    @IdRes
    public static final int tag_transition_group = 2131362711;

    @IdRes
    public static final int tag_unhandled_key_event_manager = 2131362712;

    @IdRes
    public static final int tag_unhandled_key_listeners = 2131362713;

    @IdRes
    public static final int tag_window_insets_animation_callback = 2131362714;

    @IdRes
    public static final int tb = 2131362715;

    @IdRes
    public static final int text = 2131362716;

    @IdRes
    public static final int text2 = 2131362717;

    @IdRes
    public static final int textEnd = 2131362718;

    @IdRes
    public static final int textSpacerNoButtons = 2131362719;

    @IdRes
    public static final int textSpacerNoTitle = 2131362720;

    @IdRes
    public static final int textStart = 2131362721;

    @IdRes
    public static final int textTop = 2131362722;

    @IdRes
    public static final int text_input_end_icon = 2131362723;

    @IdRes
    public static final int text_input_error_icon = 2131362724;

    @IdRes
    public static final int text_input_start_icon = 2131362725;

    @IdRes
    public static final int textinput_counter = 2131362726;

    @IdRes
    public static final int textinput_error = 2131362727;

    @IdRes
    public static final int textinput_helper_text = 2131362728;

    @IdRes
    public static final int textinput_placeholder = 2131362729;

    @IdRes
    public static final int textinput_prefix_text = 2131362730;

    @IdRes
    public static final int textinput_suffix_text = 2131362731;

    @IdRes
    public static final int texture_view = 2131362732;

    @IdRes
    public static final int textview1 = 2131362733;

    @IdRes
    public static final int textview10 = 2131362734;

    @IdRes
    public static final int textview100 = 2131362735;

    @IdRes
    public static final int textview101 = 2131362736;

    @IdRes
    public static final int textview102 = 2131362737;

    @IdRes
    public static final int textview103 = 2131362738;

    @IdRes
    public static final int textview104 = 2131362739;

    @IdRes
    public static final int textview12 = 2131362740;

    @IdRes
    public static final int textview14 = 2131362741;

    @IdRes
    public static final int textview15 = 2131362742;

    @IdRes
    public static final int textview16 = 2131362743;

    @IdRes
    public static final int textview17 = 2131362744;

    @IdRes
    public static final int textview175 = 2131362745;

    @IdRes
    public static final int textview176 = 2131362746;

    @IdRes
    public static final int textview177 = 2131362747;

    @IdRes
    public static final int textview178 = 2131362748;

    @IdRes
    public static final int textview179 = 2131362749;

    @IdRes
    public static final int textview18 = 2131362750;

    @IdRes
    public static final int textview180 = 2131362751;

    @IdRes
    public static final int textview181 = 2131362752;

    @IdRes
    public static final int textview182 = 2131362753;

    @IdRes
    public static final int textview183 = 2131362754;

    @IdRes
    public static final int textview19 = 2131362755;

    /**
     * `textview1en` lands after `textview19` and before `textview2`. This is because, at the
     * position after "textview1", the letter "e" sorts after every digit but before the "2" that
     * follows "textview".
     */
    @IdRes
    public static final int textview1en = 2131362756;

    @IdRes
    public static final int textview2 = 2131362757;

    @IdRes
    public static final int textview20 = 2131362758;

    @IdRes
    public static final int textview21 = 2131362759;

    @IdRes
    public static final int textview22 = 2131362760;

    @IdRes
    public static final int textview23 = 2131362761;

    @IdRes
    public static final int textview24 = 2131362762;

    @IdRes
    public static final int textview29 = 2131362763;

    @IdRes
    public static final int textview2ar = 2131362764;

    @IdRes
    public static final int textview3 = 2131362765;

    @IdRes
    public static final int textview30 = 2131362766;

    @IdRes
    public static final int textview31 = 2131362767;

    @IdRes
    public static final int textview32 = 2131362768;

    @IdRes
    public static final int textview33 = 2131362769;

    @IdRes
    public static final int textview34 = 2131362770;

    @IdRes
    public static final int textview4 = 2131362771;

    @IdRes
    public static final int textview5 = 2131362772;

    @IdRes
    public static final int textview6 = 2131362773;

    @IdRes
    public static final int textview7 = 2131362774;

    @IdRes
    public static final int textview8 = 2131362775;

    @IdRes
    public static final int textview93 = 2131362776;

    @IdRes
    public static final int textview94 = 2131362777;

    @IdRes
    public static final int textview95 = 2131362778;

    @IdRes
    public static final int textview96 = 2131362779;

    @IdRes
    public static final int textview97 = 2131362780;

    @IdRes
    public static final int textview98 = 2131362781;

    @IdRes
    public static final int textview99 = 2131362782;

    @IdRes
    public static final int time = 2131362783;

    @IdRes
    public static final int title = 2131362784;

    @IdRes
    public static final int titleDividerNoCustom = 2131362785;

    @IdRes
    public static final int title_template = 2131362786;

    @IdRes
    public static final int tofi_code_box = 2131362787;

    @IdRes
    public static final int tofi_code_connect_text = 2131362788;

    @IdRes
    public static final int tofi_code_form_section = 2131362789;

    @IdRes
    public static final int tofi_code_progress = 2131362790;

    @IdRes
    public static final int tofi_code_status = 2131362791;

    @IdRes
    public static final int toggle = 2131362792;

    @IdRes
    public static final int toolbar = 2131362793;

    @IdRes
    public static final int top = 2131362794;

    @IdRes
    public static final int topPanel = 2131362795;

    @IdRes
    public static final int top_ad_advertiser = 2131362796;

    @IdRes
    public static final int top_ad_container = 2131362797;

    @IdRes
    public static final int top_ad_cta = 2131362798;

    @IdRes
    public static final int top_ad_headline = 2131362799;

    @IdRes
    public static final int top_ad_icon = 2131362800;

    @IdRes
    public static final int top_ad_media = 2131362801;

    @IdRes
    public static final int top_ad_view = 2131362802;

    @IdRes
    public static final int top_bar = 2131362803;

    @IdRes
    public static final int top_center = 2131362804;

    @IdRes
    public static final int top_divider = 2131362805;

    @IdRes
    public static final int topbar = 2131362806;

    @IdRes
    public static final int topbar_title = 2131362807;

    @IdRes
    public static final int touch_outside = 2131362808;

    @IdRes
    public static final int track_selection_dialog_cancel_button = 2131362809;

    @IdRes
    public static final int track_selection_dialog_ok_button = 2131362810;

    @IdRes
    public static final int track_selection_dialog_tab_layout = 2131362811;

    @IdRes
    public static final int track_selection_dialog_view_pager = 2131362812;

    @IdRes
    public static final int trackselection = 2131362813;

    @IdRes
    public static final int transitionToEnd = 2131362814;

    @IdRes
    public static final int transitionToStart = 2131362815;

    @IdRes
    public static final int transition_clip = 2131362816;

    @IdRes
    public static final int transition_current_scene = 2131362817;

    @IdRes
    public static final int transition_image_transform = 2131362818;

    @IdRes
    public static final int transition_layout_save = 2131362819;

    @IdRes
    public static final int transition_pause_alpha = 2131362820;

    @IdRes
    public static final int transition_position = 2131362821;

    @IdRes
    public static final int transition_scene_layoutid_cache = 2131362822;

    @IdRes
    public static final int transition_transform = 2131362823;

    @IdRes
    public static final int triangle = 2131362824;

    @IdRes
    public static final int tv_ad_status = 2131362825;

    @IdRes
    public static final int tv_progress_count = 2131362826;

    @IdRes
    public static final int tv_progress_hint = 2131362827;

    @IdRes
    public static final int tv_vip_remaining = 2131362828;

    @IdRes
    public static final int txt_account_active_label = 2131362829;

    @IdRes
    public static final int txt_account_created_label = 2131362830;

    @IdRes
    public static final int txt_account_expires_label = 2131362831;

    @IdRes
    public static final int txt_account_max_label = 2131362832;

    @IdRes
    public static final int txt_account_subscription = 2131362833;

    @IdRes
    public static final int txt_account_subtitle = 2131362834;

    @IdRes
    public static final int txt_account_title = 2131362835;

    @IdRes
    public static final int txt_explore = 2131362836;

    @IdRes
    public static final int txt_hero_subtitle = 2131362837;

    @IdRes
    public static final int txt_live_subtitle = 2131362838;

    @IdRes
    public static final int txt_live_title = 2131362839;

    @IdRes
    public static final int txt_movies_subtitle = 2131362840;

    @IdRes
    public static final int txt_movies_title = 2131362841;

    @IdRes
    public static final int txt_recent_title = 2131362842;

    @IdRes
    public static final int txt_series_subtitle = 2131362843;

    @IdRes
    public static final int txt_series_title = 2131362844;

    @IdRes
    public static final int txt_stat_channels = 2131362845;

    @IdRes
    public static final int txt_stat_movies = 2131362846;

    @IdRes
    public static final int txt_stat_series = 2131362847;

    @IdRes
    public static final int txt_welcome = 2131362848;

    @IdRes
    public static final int unchecked = 2131362849;

    @IdRes
    public static final int uniform = 2131362850;

    @IdRes
    public static final int unlabeled = 2131362851;

    @IdRes
    public static final int up = 2131362852;

    @IdRes
    public static final int url_section = 2131362853;

    @IdRes
    public static final int useLogo = 2131362854;

    @IdRes
    public static final int vertical = 2131362855;

    @IdRes
    public static final int vertical_only = 2131362856;

    @IdRes
    public static final int video_decoder_gl_surface_view = 2131362857;

    @IdRes
    public static final int view104 = 2131362858;

    @IdRes
    public static final int view105 = 2131362859;

    @IdRes
    public static final int view108 = 2131362860;

    @IdRes
    public static final int view109 = 2131362861;

    @IdRes
    public static final int view110 = 2131362862;

    @IdRes
    public static final int view27 = 2131362863;

    @IdRes
    public static final int view28 = 2131362864;

    @IdRes
    public static final int view306 = 2131362865;

    @IdRes
    public static final int view309 = 2131362866;

    @IdRes
    public static final int view311 = 2131362867;

    @IdRes
    public static final int view323 = 2131362868;

    @IdRes
    public static final int view335 = 2131362869;

    @IdRes
    public static final int view336 = 2131362870;

    @IdRes
    public static final int view48 = 2131362871;

    @IdRes
    public static final int view49 = 2131362872;

    @IdRes
    public static final int view50 = 2131362873;

    @IdRes
    public static final int view51 = 2131362874;

    @IdRes
    public static final int view52 = 2131362875;

    @IdRes
    public static final int view55 = 2131362876;

    @IdRes
    public static final int view56 = 2131362877;

    @IdRes
    public static final int view_offset_helper = 2131362878;

    @IdRes
    public static final int view_transition = 2131362879;

    @IdRes
    public static final int view_tree_disjoint_parent = 2131362880;

    @IdRes
    public static final int view_tree_lifecycle_owner = 2131362881;

    @IdRes
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131362882;

    @IdRes
    public static final int view_tree_saved_state_registry_owner = 2131362883;

    @IdRes
    public static final int view_tree_view_model_store_owner = 2131362884;

    @IdRes
    public static final int vip_active_box = 2131362885;

    @IdRes
    public static final int vip_card = 2131362886;

    @IdRes
    public static final int vip_icon = 2131362887;

    @IdRes
    public static final int vip_time_badge = 2131362888;

    @IdRes
    public static final int vip_time_badge_box = 2131362889;

    @IdRes
    public static final int vip_time_badge_icon = 2131362890;

    @IdRes
    public static final int visible = 2131362891;

    @IdRes
    public static final int visible_removing_fragment_view_tag = 2131362892;

    @IdRes
    public static final int vp = 2131362893;

    @IdRes
    public static final int vscroll4 = 2131362894;

    @IdRes
    public static final int web_cast = 2131362895;

    @IdRes
    public static final int web_cast_txt = 2131362896;

    @IdRes
    public static final int webview1 = 2131362897;

    @IdRes
    public static final int webview2 = 2131362898;

    @IdRes
    public static final int west = 2131362899;

    @IdRes
    public static final int when_playing = 2131362900;

    @IdRes
    public static final int wide = 2131362901;

    @IdRes
    public static final int withText = 2131362902;

    @IdRes
    public static final int with_icon = 2131362903;

    @IdRes
    public static final int withinBounds = 2131362904;

    @IdRes
    public static final int wrap = 2131362905;

    @IdRes
    public static final int wrap_content = 2131362906;

    @IdRes
    public static final int wrap_content_constrained = 2131362907;

    @IdRes
    public static final int x_left = 2131362908;

    @IdRes
    public static final int x_right = 2131362909;

    @IdRes
    public static final int xtream_connect_text = 2131362910;

    @IdRes
    public static final int xtream_form_section = 2131362911;

    @IdRes
    public static final int xtream_pass_box = 2131362912;

    @IdRes
    public static final int xtream_profiles_panel = 2131362913;

    @IdRes
    public static final int xtream_progress = 2131362914;

    @IdRes
    public static final int xtream_section = 2131362915;

    @IdRes
    public static final int xtream_server_box = 2131362916;

    @IdRes
    public static final int xtream_status = 2131362917;

    @IdRes
    public static final int xtream_user_box = 2131362918;

    /**
     * `zoom` holds the largest value. With every step from `ALT` down to here being exactly one,
     * the fields together fill one contiguous range with no gaps and no repeated values.
     */
    @IdRes
    public static final int zoom = 2131362919;
}
