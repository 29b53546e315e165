/*
 * Holds a fixed table of named int constants in the androidx.recyclerview package, one per
 * identifier name, for code that refers to these ids by name instead of by raw number. It has no
 * methods and no mutable state, so callers only read its static fields and no call order matters.
 * The names are laid out in ascending character-code order of the name string, and from one field
 * to the next the value climbs by exactly one. The whole table therefore covers a single unbroken
 * run of 1128 ints. Every field except one gets its value from a literal in its own declaration;
 * the one exception is declared blank and assigned in the static block at the end.
 */
package androidx.recyclerview;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies an
 * implicit public no-argument one, but an instance would hold nothing because every member is
 * static. The annotation's all token asks javac and IDEs to silence warnings of every category for
 * this class body. That includes warnings about the many lowercase, underscored or digit-suffixed
 * field names below.
 */
@SuppressWarnings("all") public final class R$id {
  /**
   * First entry and lowest value, 2131361792. Sorting is by character code, so every uppercase
   * name comes before every lowercase one: 'Z' is 90 and 'a' is 97, which puts TOP_START
   * (2131361805) directly below above (2131361806). A field declared with a literal like this is a
   * compile-time constant. Java folds its number into any class that reads it when that class is
   * compiled, so a caller compiled against an older value keeps the old number until it is
   * recompiled.
   */
  public static final int ALT = 2131361792;

  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int CTRL = 2131361795;

  public static final int FUNCTION = 2131361796;

  public static final int META = 2131361797;

  public static final int NO_DEBUG = 2131361798;

  public static final int SHIFT = 2131361799;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS share a prefix, so they are ordered by the first letter
   * after SHOW_: 'A' (65) < 'P' (80). Within the P pair, PATH comes before PROGRESS because 'A'
   * (65) < 'R' (82). This step-by-step character comparison decides every position in the table.
   */
  public static final int SHOW_ALL = 2131361800;

  public static final int SHOW_PATH = 2131361801;

  public static final int SHOW_PROGRESS = 2131361802;

  public static final int SYM = 2131361803;

  public static final int TOP_END = 2131361804;

  public static final int TOP_START = 2131361805;

  /**
   * First lowercase name, taking the value just after the uppercase block: TOP_START is 2131361805
   * and this is 2131361806. Adding a new uppercase name would shift every lowercase value above it
   * by one, if the one-step ordering is kept.
   */
  public static final int above = 2131361806;

  public static final int accelerate = 2131361807;

  /**
   * Sorts before the custom-action run because the names first differ at the character after
   * accessibility_, where 'a' (97) is below 'c' (99).
   */
  public static final int accessibility_action_clickable_span = 2131361808;

  /**
   * Starts a run of 32 fields with suffixes 0 through 31, spanning 2131361809 to 2131361840. The
   * suffixes sort as text, not as numbers, so the value for suffix n is not this field plus n.
   * Adding 2 here gives 2131361811, which is accessibility_custom_action_10, while
   * accessibility_custom_action_2 is 2131361821. Code that maps an index to one of these fields
   * has to name each field or keep its own index table.
   */
  public static final int accessibility_custom_action_0 = 2131361809;

  public static final int accessibility_custom_action_1 = 2131361810;

  public static final int accessibility_custom_action_10 = 2131361811;

  public static final int accessibility_custom_action_11 = 2131361812;

  public static final int accessibility_custom_action_12 = 2131361813;

  public static final int accessibility_custom_action_13 = 2131361814;

  public static final int accessibility_custom_action_14 = 2131361815;

  public static final int accessibility_custom_action_15 = 2131361816;

  public static final int accessibility_custom_action_16 = 2131361817;

  public static final int accessibility_custom_action_17 = 2131361818;

  public static final int accessibility_custom_action_18 = 2131361819;

  public static final int accessibility_custom_action_19 = 2131361820;

  /**
   * Comes after the whole 10 to 19 run because comparing "2" with "19" stops at the first
   * character, where '2' (50) beats '1' (49). Suffix 2 therefore lands eleven places after suffix
   * 1 (2131361810), not one.
   */
  public static final int accessibility_custom_action_2 = 2131361821;

  public static final int accessibility_custom_action_20 = 2131361822;

  public static final int accessibility_custom_action_21 = 2131361823;

  public static final int accessibility_custom_action_22 = 2131361824;

  public static final int accessibility_custom_action_23 = 2131361825;

  public static final int accessibility_custom_action_24 = 2131361826;

  public static final int accessibility_custom_action_25 = 2131361827;

  public static final int accessibility_custom_action_26 = 2131361828;

  public static final int accessibility_custom_action_27 = 2131361829;

  public static final int accessibility_custom_action_28 = 2131361830;

  public static final int accessibility_custom_action_29 = 2131361831;

  /**
   * Same rule as suffix 2: "3" outranks every two-character suffix that starts with '2', so 3
   * comes after 29 (2131361831) and takes 2131361832.
   */
  public static final int accessibility_custom_action_3 = 2131361832;

  public static final int accessibility_custom_action_30 = 2131361833;

  public static final int accessibility_custom_action_31 = 2131361834;

  public static final int accessibility_custom_action_4 = 2131361835;

  public static final int accessibility_custom_action_5 = 2131361836;

  public static final int accessibility_custom_action_6 = 2131361837;

  public static final int accessibility_custom_action_7 = 2131361838;

  public static final int accessibility_custom_action_8 = 2131361839;

  /**
   * Last of the 32 custom-action entries. "9" is greater than every other suffix at the first
   * character, so suffix 9 gets the run's top value, 2131361840. account_active follows at
   * 2131361841 because "acco" beats "acce" at the fourth character, 'o' (111) against 'e' (101).
   */
  public static final int accessibility_custom_action_9 = 2131361840;

  /**
   * Begins eleven account_ fields, 2131361841 through account_status at 2131361851.
   * account_loading comes before account_loading_text because a string that is a prefix of another
   * compares smaller.
   */
  public static final int account_active = 2131361841;

  public static final int account_arrow = 2131361842;

  public static final int account_created = 2131361843;

  public static final int account_details_panel = 2131361844;

  public static final int account_error = 2131361845;

  public static final int account_expires = 2131361846;

  public static final int account_loading = 2131361847;

  public static final int account_loading_text = 2131361848;

  public static final int account_max = 2131361849;

  public static final int account_section = 2131361850;

  public static final int account_status = 2131361851;

  /**
   * action0 comes before actionDown because '0' (48) is below 'D' (68). actionUp (2131361855)
   * comes before action_bar (2131361856) because 'U' (85) is below '_' (95). Camel-case names
   * therefore cluster ahead of the underscore-separated names that share their stem.
   */
  public static final int action0 = 2131361852;

  public static final int actionDown = 2131361853;

  public static final int actionDownUp = 2131361854;

  public static final int actionUp = 2131361855;

  /**
   * The bare action_bar is followed by six action_bar_ names, 2131361857 through 2131361862. It
   * precedes them because it is a prefix of each; within the six, the character after the second
   * underscore decides the order.
   */
  public static final int action_bar = 2131361856;

  public static final int action_bar_activity_content = 2131361857;

  public static final int action_bar_container = 2131361858;

  public static final int action_bar_root = 2131361859;

  public static final int action_bar_spinner = 2131361860;

  public static final int action_bar_subtitle = 2131361861;

  public static final int action_bar_title = 2131361862;

  public static final int action_container = 2131361863;

  public static final int action_context_bar = 2131361864;

  public static final int action_divider = 2131361865;

  public static final int action_image = 2131361866;

  public static final int action_menu_divider = 2131361867;

  public static final int action_menu_presenter = 2131361868;

  public static final int action_mode_bar = 2131361869;

  public static final int action_mode_bar_stub = 2131361870;

  public static final int action_mode_close_button = 2131361871;

  public static final int action_row = 2131361872;

  public static final int action_text = 2131361873;

  public static final int actions = 2131361874;

  public static final int activity_chooser_view_content = 2131361875;

  /**
   * add is 2131361876, exactly 84 above ALT, so 84 names sort ahead of it. The distance between
   * any two fields in this table equals the number of names between them in sort order.
   */
  public static final int add = 2131361876;

  public static final int adjust_height = 2131361877;

  public static final int adjust_width = 2131361878;

  public static final int advance = 2131361879;

  public static final int adview1 = 2131361880;

  public static final int alertTitle = 2131361881;

  public static final int aligned = 2131361882;

  public static final int all = 2131361883;

  public static final int allStates = 2131361884;

  public static final int always = 2131361885;

  public static final int animateToEnd = 2131361886;

  public static final int animateToStart = 2131361887;

  public static final int antiClockwise = 2131361888;

  public static final int anticipate = 2131361889;

  public static final int app_name = 2131361890;

  public static final int app_tagline = 2131361891;

  public static final int arc = 2131361892;

  public static final int asConfigured = 2131361893;

  public static final int async = 2131361894;

  public static final int auto = 2131361895;

  public static final int autoComplete = 2131361896;

  public static final int autoCompleteToEnd = 2131361897;

  public static final int autoCompleteToStart = 2131361898;

  public static final int autoHide = 2131361899;

  public static final int autoLimit = 2131361900;

  public static final int availableSpace = 2131361901;

  public static final int axisRelative = 2131361902;

  /**
   * bar_fill, bar_rest and bar_track sit before barrier because bar_ beats barr at the fourth
   * character: '_' (95) < 'r' (114).
   */
  public static final int bar_fill = 2131361903;

  public static final int bar_rest = 2131361904;

  public static final int bar_track = 2131361905;

  public static final int barrier = 2131361906;

  public static final int baseline = 2131361907;

  public static final int beginOnFirstDraw = 2131361908;

  public static final int beginning = 2131361909;

  public static final int below = 2131361910;

  public static final int bestChoice = 2131361911;

  public static final int blocking = 2131361912;

  public static final int bottom = 2131361913;

  public static final int bottom_nav = 2131361914;

  public static final int bounce = 2131361915;

  public static final int bounceBoth = 2131361916;

  public static final int bounceEnd = 2131361917;

  public static final int bounceStart = 2131361918;

  /**
   * Five browser_actions_ fields, 2131361919 to 2131361923. They appear ahead of the btn_ names
   * because 'r' (114) < 't' (116) at the second character.
   */
  public static final int browser_actions_header_text = 2131361919;

  public static final int browser_actions_menu_item_icon = 2131361920;

  public static final int browser_actions_menu_item_text = 2131361921;

  public static final int browser_actions_menu_items = 2131361922;

  public static final int browser_actions_menu_view = 2131361923;

  /**
   * Opens 34 btn_ fields, 2131361924 through btn_xtream_connect at 2131361957. btn_add_profile
   * precedes btn_add_tofi_code, which precedes btn_add_xtream_profile, because 'p' (112) < 't'
   * (116) < 'x' (120) after btn_add_. buttonPanel follows the whole group since 'u' (117) outranks
   * 't' at the second character.
   */
  public static final int btn_account_info = 2131361924;

  public static final int btn_add_profile = 2131361925;

  public static final int btn_add_tofi_code = 2131361926;

  public static final int btn_add_xtream_profile = 2131361927;

  public static final int btn_back = 2131361928;

  public static final int btn_cancel_profile = 2131361929;

  public static final int btn_cancel_tofi_code = 2131361930;

  public static final int btn_cancel_type_chooser = 2131361931;

  public static final int btn_clear_search = 2131361932;

  public static final int btn_clear_tofi_code = 2131361933;

  public static final int btn_clear_url = 2131361934;

  public static final int btn_clear_xtream_pass = 2131361935;

  public static final int btn_clear_xtream_server = 2131361936;

  public static final int btn_clear_xtream_user = 2131361937;

  /**
   * The four btn_close_ entries are ordered by the word after the prefix: categories, latest,
   * movie_details, recent. That gives 2131361938, 2131361939, 2131361940 and 2131361941.
   */
  public static final int btn_close_categories = 2131361938;

  public static final int btn_close_latest = 2131361939;

  public static final int btn_close_movie_details = 2131361940;

  public static final int btn_close_recent = 2131361941;

  public static final int btn_continue = 2131361942;

  public static final int btn_copy_device_id = 2131361943;

  public static final int btn_filter = 2131361944;

  public static final int btn_grid_mode = 2131361945;

  public static final int btn_language = 2131361946;

  public static final int btn_menu = 2131361947;

  public static final int btn_my_list = 2131361948;

  public static final int btn_paste = 2131361949;

  public static final int btn_play = 2131361950;

  public static final int btn_refresh = 2131361951;

  public static final int btn_retry_remote = 2131361952;

  public static final int btn_support = 2131361953;

  public static final int btn_tofi_code_connect = 2131361954;

  public static final int btn_vip = 2131361955;

  public static final int btn_watch_reward = 2131361956;

  public static final int btn_xtream_connect = 2131361957;

  public static final int buttonPanel = 2131361958;

  public static final int cache_measures = 2131361959;

  public static final int callMeasure = 2131361960;

  public static final int cancel_action = 2131361961;

  public static final int cancel_button = 2131361962;

  public static final int cancel_profile_text = 2131361963;

  /**
   * card is the bare prefix for the five card_ fields that follow, 2131361965 to 2131361969. It
   * precedes them for the same prefix rule as action_bar.
   */
  public static final int card = 2131361964;

  public static final int card_description = 2131361965;

  public static final int card_label = 2131361966;

  public static final int card_live = 2131361967;

  public static final int card_movies = 2131361968;

  public static final int card_series = 2131361969;

  public static final int carryVelocity = 2131361970;

  public static final int cast = 2131361971;

  public static final int category_overlay = 2131361972;

  public static final int category_overlay_hint = 2131361973;

  public static final int center = 2131361974;

  public static final int centerCrop = 2131361975;

  public static final int centerInside = 2131361976;

  public static final int center_horizontal = 2131361977;

  public static final int center_vertical = 2131361978;

  public static final int chain = 2131361979;

  public static final int chain2 = 2131361980;

  public static final int chains = 2131361981;

  public static final int channel_count = 2131361982;

  public static final int checkbox = 2131361983;

  public static final int checked = 2131361984;

  public static final int chronometer = 2131361985;

  public static final int circle_center = 2131361986;

  public static final int clear_text = 2131361987;

  public static final int clip_horizontal = 2131361988;

  public static final int clip_vertical = 2131361989;

  public static final int clockwise = 2131361990;

  public static final int closest = 2131361991;

  public static final int collapseActionView = 2131361992;

  public static final int compress = 2131361993;

  public static final int confirm_button = 2131361994;

  public static final int constraint = 2131361995;

  public static final int container = 2131361996;

  public static final int content = 2131361997;

  public static final int contentPanel = 2131361998;

  public static final int content_box = 2131361999;

  /**
   * content_count is 2131362000, which is 208 above ALT. The run passes this round number with no
   * gap: content_box is 2131361999 just above.
   */
  public static final int content_count = 2131362000;

  public static final int contiguous = 2131362001;

  public static final int continuousVelocity = 2131362002;

  public static final int coordinator = 2131362003;

  public static final int cos = 2131362004;

  public static final int counterclockwise = 2131362005;

  public static final int cover_frame = 2131362006;

  public static final int cradle = 2131362007;

  public static final int crown_frame = 2131362008;

  public static final int crown_glow = 2131362009;

  public static final int currentState = 2131362010;

  public static final int current_category = 2131362011;

  public static final int custom = 2131362012;

  public static final int customPanel = 2131362013;

  public static final int cut = 2131362014;

  public static final int dark = 2131362015;

  public static final int date_picker_actions = 2131362016;

  public static final int decelerate = 2131362017;

  public static final int decelerateAndComplete = 2131362018;

  public static final int decor_content_parent = 2131362019;

  public static final int default_activity_button = 2131362020;

  public static final int deltaRelative = 2131362021;

  public static final int dependency_ordering = 2131362022;

  public static final int design_bottom_sheet = 2131362023;

  public static final int design_menu_item_action_area = 2131362024;

  public static final int design_menu_item_action_area_stub = 2131362025;

  public static final int design_menu_item_text = 2131362026;

  public static final int design_navigation_view = 2131362027;

  public static final int device_id_card = 2131362028;

  public static final int device_id_hint = 2131362029;

  public static final int device_id_row = 2131362030;

  public static final int device_id_title = 2131362031;

  public static final int device_id_value = 2131362032;

  public static final int dialog_button = 2131362033;

  public static final int dimensions = 2131362034;

  public static final int direct = 2131362035;

  public static final int disableHome = 2131362036;

  public static final int disableIntraAutoTransition = 2131362037;

  public static final int disablePostScroll = 2131362038;

  public static final int disableScroll = 2131362039;

  public static final int disjoint = 2131362040;

  /**
   * dot1, dot2 and dot3 take three consecutive values, 2131362041 to 2131362043. Their
   * single-digit suffixes happen to sort in numeric order too, so for this trio only, dot1 plus n
   * minus 1 gives dotn.
   */
  public static final int dot1 = 2131362041;

  public static final int dot2 = 2131362042;

  public static final int dot3 = 2131362043;

  /**
   * Eight drag fields, 2131362044 to 2131362051. The order Anticlockwise, Clockwise, Down, End,
   * Left, Right, Start, Up follows the capital letter after drag.
   */
  public static final int dragAnticlockwise = 2131362044;

  public static final int dragClockwise = 2131362045;

  public static final int dragDown = 2131362046;

  public static final int dragEnd = 2131362047;

  public static final int dragLeft = 2131362048;

  public static final int dragRight = 2131362049;

  public static final int dragStart = 2131362050;

  public static final int dragUp = 2131362051;

  public static final int dropdown_menu = 2131362052;

  public static final int easeIn = 2131362053;

  public static final int easeInOut = 2131362054;

  public static final int easeOut = 2131362055;

  public static final int east = 2131362056;

  public static final int edge = 2131362057;

  public static final int edit_query = 2131362058;

  /**
   * The edit_ group comes before edittext_url, which takes 2131362064 after edit_xtream_user
   * (2131362063). The two names first differ at their fifth character, where 't' (116) is above
   * '_' (95).
   */
  public static final int edit_text_id = 2131362059;

  public static final int edit_tofi_code = 2131362060;

  public static final int edit_xtream_pass = 2131362061;

  public static final int edit_xtream_server = 2131362062;

  public static final int edit_xtream_user = 2131362063;

  public static final int edittext_url = 2131362064;

  public static final int elastic = 2131362065;

  public static final int embed = 2131362066;

  public static final int empty_box = 2131362067;

  public static final int empty_icon = 2131362068;

  public static final int empty_message = 2131362069;

  public static final int empty_title = 2131362070;

  /**
   * end, endToStart and end_padder take 2131362071, 2131362072 and 2131362073. The bare prefix
   * comes first, then 'T' (84) ranks below '_' (95).
   */
  public static final int end = 2131362071;

  public static final int endToStart = 2131362072;

  public static final int end_padder = 2131362073;

  public static final int enterAlways = 2131362074;

  public static final int enterAlwaysCollapsed = 2131362075;

  public static final int entireSpace = 2131362076;

  public static final int episode_count = 2131362077;

  public static final int episodes_frame = 2131362078;

  public static final int episodes_heading = 2131362079;

  public static final int episodes_title = 2131362080;

  public static final int error_icon = 2131362081;

  public static final int error_sub = 2131362082;

  public static final int error_text = 2131362083;

  public static final int escape = 2131362084;

  public static final int exitUntilCollapsed = 2131362085;

  /**
   * First of 49 exo_ fields, ending with exo_vr at 2131362134. The count follows from 2131362134
   * minus 2131362086, which is 48, plus one. Lookups inside the group follow the same text
   * ordering: exo_rew precedes exo_rew_with_amount, which precedes exo_settings.
   */
  public static final int exo_ad_overlay = 2131362086;

  public static final int exo_artwork = 2131362087;

  public static final int exo_audio_track = 2131362088;

  public static final int exo_basic_controls = 2131362089;

  public static final int exo_bottom_bar = 2131362090;

  public static final int exo_buffering = 2131362091;

  public static final int exo_center_controls = 2131362092;

  public static final int exo_check = 2131362093;

  public static final int exo_content_frame = 2131362094;

  public static final int exo_controller = 2131362095;

  public static final int exo_controller_placeholder = 2131362096;

  public static final int exo_controls_background = 2131362097;

  public static final int exo_duration = 2131362098;

  public static final int exo_error_message = 2131362099;

  public static final int exo_extra_controls = 2131362100;

  public static final int exo_extra_controls_scroll_view = 2131362101;

  public static final int exo_ffwd = 2131362102;

  public static final int exo_ffwd_with_amount = 2131362103;

  public static final int exo_fullscreen = 2131362104;

  public static final int exo_icon = 2131362105;

  public static final int exo_main_text = 2131362106;

  public static final int exo_minimal_controls = 2131362107;

  public static final int exo_minimal_fullscreen = 2131362108;

  public static final int exo_next = 2131362109;

  public static final int exo_overflow_hide = 2131362110;

  public static final int exo_overflow_show = 2131362111;

  public static final int exo_overlay = 2131362112;

  public static final int exo_pause = 2131362113;

  /**
   * exo_play (2131362114) comes before exo_play_pause (2131362115), which comes before
   * exo_playback_speed (2131362116). After the shared exo_play, the bare name is shortest, and '_'
   * (95) is below 'b' (98).
   */
  public static final int exo_play = 2131362114;

  public static final int exo_play_pause = 2131362115;

  public static final int exo_playback_speed = 2131362116;

  public static final int exo_position = 2131362117;

  public static final int exo_prev = 2131362118;

  public static final int exo_progress = 2131362119;

  public static final int exo_progress_placeholder = 2131362120;

  public static final int exo_repeat_toggle = 2131362121;

  public static final int exo_rew = 2131362122;

  public static final int exo_rew_with_amount = 2131362123;

  public static final int exo_settings = 2131362124;

  public static final int exo_settings_listview = 2131362125;

  public static final int exo_shuffle = 2131362126;

  public static final int exo_shutter = 2131362127;

  public static final int exo_sub_text = 2131362128;

  public static final int exo_subtitle = 2131362129;

  public static final int exo_subtitles = 2131362130;

  public static final int exo_text = 2131362131;

  public static final int exo_time = 2131362132;

  public static final int exo_track_selection_view = 2131362133;

  public static final int exo_vr = 2131362134;

  public static final int expand_activities_button = 2131362135;

  public static final int expanded_menu = 2131362136;

  public static final int fade = 2131362137;

  public static final int feature1 = 2131362138;

  public static final int feature2 = 2131362139;

  public static final int feature3 = 2131362140;

  public static final int fill = 2131362141;

  public static final int fill_horizontal = 2131362142;

  public static final int fill_vertical = 2131362143;

  public static final int filled = 2131362144;

  public static final int fit = 2131362145;

  public static final int fitCenter = 2131362146;

  public static final int fitEnd = 2131362147;

  public static final int fitStart = 2131362148;

  public static final int fitToContents = 2131362149;

  public static final int fitXY = 2131362150;

  public static final int fixed = 2131362151;

  public static final int fixed_height = 2131362152;

  public static final int fixed_width = 2131362153;

  public static final int flip = 2131362154;

  public static final int floating = 2131362155;

  public static final int forever = 2131362156;

  public static final int fragment_container_view_tag = 2131362157;

  /**
   * Eleven frame_layout fields ordered as text: 10, 101, 106, 110, 115, 303, 305, 317, 318, 319
   * and 69. frame_layout69 has the group's highest value, 2131362168, despite the smallest number
   * in its name, so these numbers cannot be used to compute or compare the values.
   */
  public static final int frame_layout10 = 2131362158;

  public static final int frame_layout101 = 2131362159;

  public static final int frame_layout106 = 2131362160;

  public static final int frame_layout110 = 2131362161;

  public static final int frame_layout115 = 2131362162;

  public static final int frame_layout303 = 2131362163;

  public static final int frame_layout305 = 2131362164;

  public static final int frame_layout317 = 2131362165;

  public static final int frame_layout318 = 2131362166;

  public static final int frame_layout319 = 2131362167;

  public static final int frame_layout69 = 2131362168;

  public static final int frost = 2131362169;

  public static final int fullScreenContainer = 2131362170;

  public static final int fullscreen_header = 2131362171;

  /**
   * genre_chip_1 through genre_chip_3 hold 2131362172 to 2131362174. genre_row comes next at
   * 2131362175 because genre_c beats genre_r at its seventh character, 'c' (99) < 'r' (114).
   */
  public static final int genre_chip_1 = 2131362172;

  public static final int genre_chip_2 = 2131362173;

  public static final int genre_chip_3 = 2131362174;

  public static final int genre_row = 2131362175;

  public static final int ghost_view = 2131362176;

  public static final int ghost_view_holder = 2131362177;

  public static final int glass_card = 2131362178;

  public static final int glide_custom_view_target_tag = 2131362179;

  public static final int glow_wrap = 2131362180;

  public static final int gone = 2131362181;

  public static final int graph = 2131362182;

  public static final int graph_wrap = 2131362183;

  public static final int group_divider = 2131362184;

  public static final int grouping = 2131362185;

  public static final int groups = 2131362186;

  public static final int header_box = 2131362187;

  public static final int header_title = 2131362188;

  public static final int hero_card = 2131362189;

  public static final int hero_title = 2131362190;

  public static final int hidden = 2131362191;

  public static final int hide_ime_id = 2131362192;

  public static final int hideable = 2131362193;

  public static final int home = 2131362194;

  public static final int homeAsUp = 2131362195;

  public static final int home_actions = 2131362196;

  /**
   * Three home_loading_ fields ordered message, overlay, title. They sit between home_actions and
   * home_scroll because 'l' falls between 'a' and 's' at the sixth character.
   */
  public static final int home_loading_message = 2131362197;

  public static final int home_loading_overlay = 2131362198;

  public static final int home_loading_title = 2131362199;

  public static final int home_scroll = 2131362200;

  public static final int home_stat_live = 2131362201;

  public static final int home_stat_movies = 2131362202;

  public static final int home_stat_series = 2131362203;

  public static final int honorRequest = 2131362204;

  public static final int horizontal = 2131362205;

  public static final int horizontal_only = 2131362206;

  /**
   * hscroll14 (2131362207) precedes hscroll2 (2131362208) under text ordering, and hscroll7 and
   * hscroll8 follow. A numeric sort would have put hscroll14 last.
   */
  public static final int hscroll14 = 2131362207;

  public static final int hscroll2 = 2131362208;

  public static final int hscroll7 = 2131362209;

  public static final int hscroll8 = 2131362210;

  public static final int ic_arrow_back_white = 2131362211;

  public static final int icon = 2131362212;

  public static final int icon_group = 2131362213;

  public static final int icon_only = 2131362214;

  public static final int ifRoom = 2131362215;

  public static final int ignore = 2131362216;

  public static final int ignoreRequest = 2131362217;

  public static final int image = 2131362218;

  /**
   * Twelve imageview fields, 2131362219 through imageview94 at 2131362230, in the order 1, 2, 3,
   * 32, 6, 88, 89, 90, 91, 92, 93, 94. If one of these ints is handed to Android's
   * View.findViewById(int), the call returns null when no view in the searched tree carries that
   * id.
   */
  public static final int imageview1 = 2131362219;

  public static final int imageview2 = 2131362220;

  public static final int imageview3 = 2131362221;

  public static final int imageview32 = 2131362222;

  public static final int imageview6 = 2131362223;

  public static final int imageview88 = 2131362224;

  public static final int imageview89 = 2131362225;

  public static final int imageview90 = 2131362226;

  public static final int imageview91 = 2131362227;

  public static final int imageview92 = 2131362228;

  public static final int imageview93 = 2131362229;

  public static final int imageview94 = 2131362230;

  public static final int immediateStop = 2131362231;

  public static final int included = 2131362232;

  public static final int indeterminate = 2131362233;

  public static final int info = 2131362234;

  public static final int input_box = 2131362235;

  public static final int invisible = 2131362236;

  public static final int inward = 2131362237;

  public static final int is_pooling_container_tag = 2131362238;

  /**
   * italic is 2131362239 and jumpToEnd is 2131362241. The value between them, 2131362240, belongs
   * to the next field, which gets it from the static block instead of its declaration.
   */
  public static final int italic = 2131362239;

  /**
   * Declared as a blank final, so unlike its neighbours it is not a constant expression and its
   * value is read at run time. A read of it makes the JVM run this class's static initializer
   * first if that has not yet happened. It also cannot be a case label in a switch, which accepts
   * only constant expressions, while every other field here can.
   */
  public static final int item_touch_helper_previous_elevation;

  public static final int jumpToEnd = 2131362241;

  public static final int jumpToStart = 2131362242;

  public static final int labeled = 2131362243;

  public static final int lang_toggle = 2131362244;

  public static final int latest_episodes_container = 2131362245;

  public static final int latest_episodes_section = 2131362246;

  public static final int latest_episodes_see_all = 2131362247;

  public static final int latest_movies_container = 2131362248;

  public static final int latest_movies_section = 2131362249;

  public static final int latest_movies_see_all = 2131362250;

  public static final int latest_overlay = 2131362251;

  public static final int latest_overlay_count = 2131362252;

  public static final int latest_overlay_title = 2131362253;

  public static final int layout = 2131362254;

  public static final int left = 2131362255;

  public static final int leftToRight = 2131362256;

  public static final int legacy = 2131362257;

  public static final int light = 2131362258;

  public static final int line1 = 2131362259;

  public static final int line3 = 2131362260;

  /**
   * linear (2131362261) is followed by 66 numbered fields, from linear1 at 2131362262 to linear99
   * at 2131362327. Under text ordering, linear1 is followed by linear10 and linear100, and linear2
   * appears only after linear118. To find a value, locate the name in this order instead of using
   * the number in its name.
   */
  public static final int linear = 2131362261;

  public static final int linear1 = 2131362262;

  public static final int linear10 = 2131362263;

  public static final int linear100 = 2131362264;

  public static final int linear102 = 2131362265;

  public static final int linear103 = 2131362266;

  public static final int linear104 = 2131362267;

  public static final int linear105 = 2131362268;

  public static final int linear106 = 2131362269;

  public static final int linear107 = 2131362270;

  public static final int linear108 = 2131362271;

  public static final int linear11 = 2131362272;

  public static final int linear111 = 2131362273;

  public static final int linear112 = 2131362274;

  public static final int linear113 = 2131362275;

  public static final int linear114 = 2131362276;

  public static final int linear116 = 2131362277;

  public static final int linear117 = 2131362278;

  public static final int linear118 = 2131362279;

  /**
   * linear2 takes 2131362280, nineteen above linear1 (2131362262): the eighteen names linear10
   * through linear118 sort between the two.
   */
  public static final int linear2 = 2131362280;

  public static final int linear21 = 2131362281;

  public static final int linear24 = 2131362282;

  public static final int linear25 = 2131362283;

  public static final int linear26 = 2131362284;

  public static final int linear3 = 2131362285;

  public static final int linear301 = 2131362286;

  public static final int linear302 = 2131362287;

  public static final int linear304 = 2131362288;

  public static final int linear307 = 2131362289;

  public static final int linear308 = 2131362290;

  public static final int linear310 = 2131362291;

  public static final int linear312 = 2131362292;

  public static final int linear313 = 2131362293;

  public static final int linear314 = 2131362294;

  public static final int linear315 = 2131362295;

  public static final int linear316 = 2131362296;

  public static final int linear320 = 2131362297;

  public static final int linear321 = 2131362298;

  public static final int linear322 = 2131362299;

  public static final int linear324 = 2131362300;

  public static final int linear325 = 2131362301;

  public static final int linear326 = 2131362302;

  public static final int linear327 = 2131362303;

  public static final int linear328 = 2131362304;

  public static final int linear329 = 2131362305;

  public static final int linear330 = 2131362306;

  public static final int linear331 = 2131362307;

  public static final int linear332 = 2131362308;

  public static final int linear333 = 2131362309;

  public static final int linear334 = 2131362310;

  public static final int linear4 = 2131362311;

  public static final int linear43 = 2131362312;

  public static final int linear44 = 2131362313;

  public static final int linear45 = 2131362314;

  public static final int linear53 = 2131362315;

  public static final int linear54 = 2131362316;

  public static final int linear68 = 2131362317;

  public static final int linear72 = 2131362318;

  public static final int linear73 = 2131362319;

  public static final int linear74 = 2131362320;

  public static final int linear75 = 2131362321;

  public static final int linear76 = 2131362322;

  public static final int linear8 = 2131362323;

  public static final int linear9 = 2131362324;

  public static final int linear97 = 2131362325;

  public static final int linear98 = 2131362326;

  public static final int linear99 = 2131362327;

  public static final int link_icon = 2131362328;

  public static final int link_icon_box = 2131362329;

  public static final int listMode = 2131362330;

  public static final int list_item = 2131362331;

  public static final int loader_box = 2131362332;

  /**
   * Fifteen loading_ fields, from loading_ad_slot at 2131362333 to loading_text at 2131362347.
   * They sort after loader_box because 'i' (105) is above 'e' (101) at the fifth character.
   */
  public static final int loading_ad_slot = 2131362333;

  public static final int loading_box = 2131362334;

  public static final int loading_brand_logo = 2131362335;

  public static final int loading_dots = 2131362336;

  public static final int loading_episodes_status = 2131362337;

  public static final int loading_header = 2131362338;

  public static final int loading_home_status = 2131362339;

  public static final int loading_layout = 2131362340;

  public static final int loading_live_card = 2131362341;

  public static final int loading_movies_card = 2131362342;

  public static final int loading_movies_status = 2131362343;

  public static final int loading_percent = 2131362344;

  public static final int loading_progress = 2131362345;

  public static final int loading_series_card = 2131362346;

  public static final int loading_text = 2131362347;

  public static final int logo_box = 2131362348;

  public static final int logo_card = 2131362349;

  public static final int logo_glow = 2131362350;

  public static final int logo_img = 2131362351;

  /**
   * m3_side_sheet sits before marquee because '3' (51) is below 'a' (97). A digit right after the
   * first letter therefore places a name before every all-letter name with that first letter.
   */
  public static final int m3_side_sheet = 2131362352;

  public static final int marquee = 2131362353;

  public static final int masked = 2131362354;

  public static final int match_constraint = 2131362355;

  public static final int match_parent = 2131362356;

  /**
   * Seventeen material_ fields, 2131362357 to 2131362373. The clock_, hour_, label, minute_,
   * textinput_, timepicker_ and value_ words set their order, with material_value_index last at
   * 2131362376 after the timepicker run.
   */
  public static final int material_clock_display = 2131362357;

  public static final int material_clock_display_and_toggle = 2131362358;

  public static final int material_clock_face = 2131362359;

  public static final int material_clock_hand = 2131362360;

  public static final int material_clock_level = 2131362361;

  public static final int material_clock_period_am_button = 2131362362;

  public static final int material_clock_period_pm_button = 2131362363;

  public static final int material_clock_period_toggle = 2131362364;

  public static final int material_hour_text_input = 2131362365;

  public static final int material_hour_tv = 2131362366;

  public static final int material_label = 2131362367;

  public static final int material_minute_text_input = 2131362368;

  public static final int material_minute_tv = 2131362369;

  public static final int material_textinput_timepicker = 2131362370;

  public static final int material_timepicker_cancel_button = 2131362371;

  public static final int material_timepicker_container = 2131362372;

  public static final int material_timepicker_mode_button = 2131362373;

  public static final int material_timepicker_ok_button = 2131362374;

  public static final int material_timepicker_view = 2131362375;

  public static final int material_value_index = 2131362376;

  public static final int matrix = 2131362377;

  public static final int media_actions = 2131362378;

  public static final int media_controller_compat_view_tag = 2131362379;

  public static final int message = 2131362380;

  public static final int middle = 2131362381;

  public static final int mini = 2131362382;

  public static final int month_grid = 2131362383;

  public static final int month_navigation_bar = 2131362384;

  public static final int month_navigation_fragment_toggle = 2131362385;

  public static final int month_navigation_next = 2131362386;

  public static final int month_navigation_previous = 2131362387;

  public static final int month_title = 2131362388;

  public static final int motion_base = 2131362389;

  public static final int movie_backdrop = 2131362390;

  public static final int movie_backdrop_shade = 2131362391;

  /**
   * Begins 25 movie_details_ fields, running to movie_details_year at 2131362416. The seven ad_
   * entries come first because 'a' is the lowest letter following the prefix.
   */
  public static final int movie_details_ad_advertiser = 2131362392;

  public static final int movie_details_ad_body = 2131362393;

  public static final int movie_details_ad_choices = 2131362394;

  public static final int movie_details_ad_container = 2131362395;

  public static final int movie_details_ad_cta = 2131362396;

  public static final int movie_details_ad_headline = 2131362397;

  public static final int movie_details_ad_icon = 2131362398;

  public static final int movie_details_cast = 2131362399;

  public static final int movie_details_country = 2131362400;

  public static final int movie_details_director = 2131362401;

  public static final int movie_details_duration = 2131362402;

  public static final int movie_details_header_title = 2131362403;

  public static final int movie_details_hero = 2131362404;

  public static final int movie_details_loading = 2131362405;

  public static final int movie_details_native_ad = 2131362406;

  public static final int movie_details_overlay = 2131362407;

  public static final int movie_details_play = 2131362408;

  public static final int movie_details_plot = 2131362409;

  public static final int movie_details_rating = 2131362410;

  public static final int movie_details_release = 2131362411;

  public static final int movie_details_scroll = 2131362412;

  public static final int movie_details_tagline = 2131362413;

  public static final int movie_details_title = 2131362414;

  public static final int movie_details_tmdb = 2131362415;

  public static final int movie_details_year = 2131362416;

  public static final int movie_genre_chips = 2131362417;

  public static final int movie_info_card = 2131362418;

  public static final int movie_overview_card = 2131362419;

  public static final int movie_poster = 2131362420;

  /**
   * The mtrl_ block, 2131362421 through 2131362442, comes after movie_poster because 't' (116)
   * beats 'o' (111) at the second character.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362421;

  public static final int mtrl_calendar_days_of_week = 2131362422;

  public static final int mtrl_calendar_frame = 2131362423;

  public static final int mtrl_calendar_main_pane = 2131362424;

  public static final int mtrl_calendar_months = 2131362425;

  public static final int mtrl_calendar_selection_frame = 2131362426;

  public static final int mtrl_calendar_text_input_frame = 2131362427;

  public static final int mtrl_calendar_year_selector_frame = 2131362428;

  public static final int mtrl_card_checked_layer_id = 2131362429;

  public static final int mtrl_child_content_container = 2131362430;

  public static final int mtrl_internal_children_alpha_tag = 2131362431;

  public static final int mtrl_motion_snapshot_view = 2131362432;

  public static final int mtrl_picker_fullscreen = 2131362433;

  public static final int mtrl_picker_header = 2131362434;

  public static final int mtrl_picker_header_selection_text = 2131362435;

  public static final int mtrl_picker_header_title_and_selection = 2131362436;

  public static final int mtrl_picker_header_toggle = 2131362437;

  public static final int mtrl_picker_text_input_date = 2131362438;

  public static final int mtrl_picker_text_input_range_end = 2131362439;

  public static final int mtrl_picker_text_input_range_start = 2131362440;

  public static final int mtrl_picker_title_text = 2131362441;

  public static final int mtrl_view_tag_bottom_padding = 2131362442;

  public static final int multiply = 2131362443;

  public static final int my_list_icon = 2131362444;

  public static final int my_list_text = 2131362445;

  /**
   * Eight native_ad_ fields, 2131362446 to 2131362453. native_ad_view comes last because 'v' is
   * the highest letter after the prefix in this group.
   */
  public static final int native_ad_advertiser = 2131362446;

  public static final int native_ad_body = 2131362447;

  public static final int native_ad_container = 2131362448;

  public static final int native_ad_cta = 2131362449;

  public static final int native_ad_headline = 2131362450;

  public static final int native_ad_icon = 2131362451;

  public static final int native_ad_media = 2131362452;

  public static final int native_ad_view = 2131362453;

  /**
   * Twelve nav_ fields in four sets of three, each set ordered base name, then _icon, then _text,
   * as in 2131362454, 2131362455, 2131362456 for home. The navigation_ names follow because nav_
   * beats navi at the fourth character, '_' (95) < 'i' (105).
   */
  public static final int nav_home = 2131362454;

  public static final int nav_home_icon = 2131362455;

  public static final int nav_home_text = 2131362456;

  public static final int nav_live = 2131362457;

  public static final int nav_live_icon = 2131362458;

  public static final int nav_live_text = 2131362459;

  public static final int nav_movies = 2131362460;

  public static final int nav_movies_icon = 2131362461;

  public static final int nav_movies_text = 2131362462;

  public static final int nav_series = 2131362463;

  public static final int nav_series_icon = 2131362464;

  public static final int nav_series_text = 2131362465;

  public static final int navigation_bar_item_active_indicator_view = 2131362466;

  public static final int navigation_bar_item_content_container = 2131362467;

  public static final int navigation_bar_item_icon_container = 2131362468;

  public static final int navigation_bar_item_icon_view = 2131362469;

  public static final int navigation_bar_item_inner_content_container = 2131362470;

  public static final int navigation_bar_item_labels_group = 2131362471;

  public static final int navigation_bar_item_large_label_view = 2131362472;

  public static final int navigation_bar_item_small_label_view = 2131362473;

  public static final int navigation_header_container = 2131362474;

  public static final int navigation_menu_subheader_label = 2131362475;

  public static final int never = 2131362476;

  public static final int neverCompleteToEnd = 2131362477;

  public static final int neverCompleteToStart = 2131362478;

  public static final int noScroll = 2131362479;

  public static final int noState = 2131362480;

  public static final int none = 2131362481;

  public static final int normal = 2131362482;

  public static final int north = 2131362483;

  public static final int notification_background = 2131362484;

  public static final int notification_main_column = 2131362485;

  public static final int notification_main_column_container = 2131362486;

  /**
   * off and on take 2131362487 and 2131362491; the three offline_dialog_ fields come between them.
   * off is a prefix of offline_dialog_advertiser_name, so it comes first.
   */
  public static final int off = 2131362487;

  public static final int offline_dialog_advertiser_name = 2131362488;

  public static final int offline_dialog_image = 2131362489;

  public static final int offline_dialog_text = 2131362490;

  public static final int on = 2131362491;

  public static final int onInterceptTouchReturnSwipe = 2131362492;

  public static final int one = 2131362493;

  /**
   * Seventeen open_search_ fields, 2131362494 to 2131362510. The three bar entries precede the
   * fourteen view entries because 'b' (98) is below 'v' (118).
   */
  public static final int open_search_bar_placeholder_text_view = 2131362494;

  public static final int open_search_bar_text_view = 2131362495;

  public static final int open_search_bar_text_view_container = 2131362496;

  public static final int open_search_view_background = 2131362497;

  public static final int open_search_view_clear_button = 2131362498;

  public static final int open_search_view_content_container = 2131362499;

  public static final int open_search_view_divider = 2131362500;

  public static final int open_search_view_dummy_toolbar = 2131362501;

  public static final int open_search_view_edit_text = 2131362502;

  public static final int open_search_view_header_container = 2131362503;

  public static final int open_search_view_root = 2131362504;

  public static final int open_search_view_scrim = 2131362505;

  public static final int open_search_view_search_prefix = 2131362506;

  public static final int open_search_view_status_bar_spacer = 2131362507;

  public static final int open_search_view_text_container = 2131362508;

  public static final int open_search_view_toolbar = 2131362509;

  public static final int open_search_view_toolbar_container = 2131362510;

  public static final int orb1 = 2131362511;

  public static final int orb2 = 2131362512;

  public static final int orb3 = 2131362513;

  public static final int orient = 2131362514;

  public static final int outline = 2131362515;

  public static final int outward = 2131362516;

  public static final int overshoot = 2131362517;

  public static final int packed = 2131362518;

  public static final int parallax = 2131362519;

  public static final int parent = 2131362520;

  public static final int parentPanel = 2131362521;

  public static final int parentRelative = 2131362522;

  public static final int parent_matrix = 2131362523;

  public static final int password_toggle = 2131362524;

  public static final int path = 2131362525;

  public static final int pathRelative = 2131362526;

  public static final int peekHeight = 2131362527;

  public static final int percent = 2131362528;

  public static final int pin = 2131362529;

  public static final int pip = 2131362530;

  public static final int play_icon = 2131362531;

  public static final int play_text = 2131362532;

  public static final int pooling_container_listener_holder_tag = 2131362533;

  public static final int popular_container = 2131362534;

  public static final int popular_section = 2131362535;

  public static final int popular_see_all = 2131362536;

  public static final int position = 2131362537;

  public static final int postLayout = 2131362538;

  public static final int pressed = 2131362539;

  public static final int profile_label = 2131362540;

  public static final int profile_type_chooser = 2131362541;

  public static final int profiles_container = 2131362542;

  public static final int profiles_subtitle = 2131362543;

  public static final int profiles_title = 2131362544;

  public static final int progress = 2131362545;

  public static final int progress_card = 2131362546;

  public static final int progress_circular = 2131362547;

  public static final int progress_container = 2131362548;

  public static final int progress_horizontal = 2131362549;

  /**
   * progressbar (2131362550) is followed by progressbar1, progressbar10, progressbar11,
   * progressbar12 and progressbar2. progressbar2 therefore gets 2131362555, not 2131362552.
   */
  public static final int progressbar = 2131362550;

  public static final int progressbar1 = 2131362551;

  public static final int progressbar10 = 2131362552;

  public static final int progressbar11 = 2131362553;

  public static final int progressbar12 = 2131362554;

  public static final int progressbar2 = 2131362555;

  public static final int radio = 2131362556;

  /**
   * radio (2131362556) is followed by five radio_ fields, 2131362557 to 2131362561.
   * radio_group_type comes between radio_direct and radio_m3u by its first letter after the
   * underscore.
   */
  public static final int radio_direct = 2131362557;

  public static final int radio_group_type = 2131362558;

  public static final int radio_m3u = 2131362559;

  public static final int radio_web = 2131362560;

  public static final int radio_xtream = 2131362561;

  public static final int ratio = 2131362562;

  public static final int recent_container = 2131362563;

  public static final int recent_overlay = 2131362564;

  public static final int recent_overlay_count = 2131362565;

  public static final int recent_section = 2131362566;

  public static final int recent_see_all = 2131362567;

  public static final int rectangles = 2131362568;

  /**
   * Eight recycler_ fields, 2131362569 to 2131362576, then recyclerview1 at 2131362577. recycler_
   * beats recyclerv at the ninth character, '_' (95) < 'v' (118).
   */
  public static final int recycler_categories = 2131362569;

  public static final int recycler_category_grid = 2131362570;

  public static final int recycler_channels = 2131362571;

  public static final int recycler_content = 2131362572;

  public static final int recycler_episodes = 2131362573;

  public static final int recycler_latest_all = 2131362574;

  public static final int recycler_recent_all = 2131362575;

  public static final int recycler_seasons = 2131362576;

  public static final int recyclerview1 = 2131362577;

  public static final int remote_disabled_box = 2131362578;

  public static final int remote_disabled_icon = 2131362579;

  public static final int remote_disabled_sub = 2131362580;

  public static final int remote_disabled_title = 2131362581;

  public static final int remote_loading_box = 2131362582;

  public static final int remote_loading_text = 2131362583;

  public static final int remote_progress = 2131362584;

  public static final int report_drawn = 2131362585;

  public static final int result_count = 2131362586;

  public static final int retreat = 2131362587;

  public static final int retry_button = 2131362588;

  public static final int retry_layout = 2131362589;

  public static final int reverseSawtooth = 2131362590;

  /**
   * reward_progress and reward_terms_note come before rewards_content because reward_ beats
   * rewards at the seventh character, '_' (95) < 's' (115).
   */
  public static final int reward_progress = 2131362591;

  public static final int reward_terms_note = 2131362592;

  public static final int rewards_content = 2131362593;

  public static final int rewards_page_root = 2131362594;

  public static final int rewards_root = 2131362595;

  public static final int rewards_scroll = 2131362596;

  public static final int right = 2131362597;

  public static final int rightToLeft = 2131362598;

  public static final int right_icon = 2131362599;

  public static final int right_side = 2131362600;

  public static final int root_box = 2131362601;

  public static final int rounded = 2131362602;

  public static final int row_index_key = 2131362603;

  public static final int save_non_transition_alpha = 2131362604;

  public static final int save_overlay_view = 2131362605;

  public static final int sawtooth = 2131362606;

  public static final int scale = 2131362607;

  public static final int screen = 2131362608;

  public static final int scroll = 2131362609;

  public static final int scrollIndicatorDown = 2131362610;

  public static final int scrollIndicatorUp = 2131362611;

  public static final int scrollView = 2131362612;

  public static final int scrollable = 2131362613;

  /**
   * search (2131362614) comes first, then eleven search_ fields ending with search_voice_btn at
   * 2131362625. seasons_heading follows at 2131362626 because 'a' (97) beats 'r' (114) at the
   * third character, seas against sear.
   */
  public static final int search = 2131362614;

  public static final int search_badge = 2131362615;

  public static final int search_bar = 2131362616;

  public static final int search_box = 2131362617;

  public static final int search_button = 2131362618;

  public static final int search_close_btn = 2131362619;

  public static final int search_edit_frame = 2131362620;

  public static final int search_go_btn = 2131362621;

  public static final int search_mag_icon = 2131362622;

  public static final int search_plate = 2131362623;

  public static final int search_src_text = 2131362624;

  public static final int search_voice_btn = 2131362625;

  public static final int seasons_heading = 2131362626;

  public static final int select_dialog_listview = 2131362627;

  public static final int selected = 2131362628;

  public static final int selection_type = 2131362629;

  public static final int series_cover = 2131362630;

  public static final int series_header = 2131362631;

  public static final int series_info = 2131362632;

  public static final int series_label = 2131362633;

  public static final int series_meta = 2131362634;

  public static final int series_name = 2131362635;

  public static final int series_plot = 2131362636;

  public static final int sharedValueSet = 2131362637;

  public static final int sharedValueUnset = 2131362638;

  public static final int shortcut = 2131362639;

  public static final int showCustom = 2131362640;

  public static final int showHome = 2131362641;

  public static final int showTitle = 2131362642;

  public static final int sin = 2131362643;

  public static final int skipCollapsed = 2131362644;

  public static final int skipped = 2131362645;

  public static final int slide = 2131362646;

  public static final int snackbar_action = 2131362647;

  public static final int snackbar_text = 2131362648;

  public static final int snap = 2131362649;

  public static final int snapMargins = 2131362650;

  public static final int source_scroll = 2131362651;

  public static final int south = 2131362652;

  /**
   * space46 and space47 precede spacer because '4' (52) is below 'e' (101). A digit suffix puts a
   * name before any letter continuation of the same stem.
   */
  public static final int space46 = 2131362653;

  public static final int space47 = 2131362654;

  public static final int spacer = 2131362655;

  public static final int special_effects_controller_view_tag = 2131362656;

  public static final int spherical_gl_surface_view = 2131362657;

  public static final int spline = 2131362658;

  public static final int split_action_bar = 2131362659;

  public static final int spread = 2131362660;

  public static final int spread_inside = 2131362661;

  public static final int spring = 2131362662;

  public static final int square = 2131362663;

  public static final int src_atop = 2131362664;

  public static final int src_in = 2131362665;

  public static final int src_over = 2131362666;

  public static final int stage = 2131362667;

  public static final int standard = 2131362668;

  public static final int start = 2131362669;

  public static final int startHorizontal = 2131362670;

  public static final int startToEnd = 2131362671;

  public static final int startVertical = 2131362672;

  public static final int start_center = 2131362673;

  /**
   * Seven start_native_ad_ fields, 2131362674 to 2131362680. start_center precedes them because
   * 'c' (99) is below 'n' (110), and startHorizontal, startToEnd and startVertical come earlier
   * still since uppercase letters rank below '_'.
   */
  public static final int start_native_ad_advertiser = 2131362674;

  public static final int start_native_ad_body = 2131362675;

  public static final int start_native_ad_container = 2131362676;

  public static final int start_native_ad_cta = 2131362677;

  public static final int start_native_ad_headline = 2131362678;

  public static final int start_native_ad_media = 2131362679;

  public static final int start_native_ad_view = 2131362680;

  public static final int state_box = 2131362681;

  public static final int state_btn = 2131362682;

  public static final int state_icon = 2131362683;

  public static final int state_icon_box = 2131362684;

  public static final int state_msg = 2131362685;

  public static final int state_retry = 2131362686;

  public static final int state_title = 2131362687;

  public static final int staticLayout = 2131362688;

  public static final int staticPostLayout = 2131362689;

  public static final int status_bar_latest_event_content = 2131362690;

  public static final int steps_connector = 2131362691;

  public static final int stop = 2131362692;

  public static final int stretch = 2131362693;

  public static final int submenuarrow = 2131362694;

  public static final int submit_area = 2131362695;

  public static final int subtitle = 2131362696;

  public static final int supportScrollUp = 2131362697;

  public static final int surface_view = 2131362698;

  public static final int tabMode = 2131362699;

  /**
   * Fifteen tag_ fields, 2131362700 through tag_window_insets_animation_callback at 2131362714.
   * They are ordered by the word after tag_: accessibility, compat, on, screen, state, system,
   * transition, unhandled, window.
   */
  public static final int tag_accessibility_actions = 2131362700;

  public static final int tag_accessibility_clickable_spans = 2131362701;

  public static final int tag_accessibility_heading = 2131362702;

  public static final int tag_accessibility_pane_title = 2131362703;

  public static final int tag_compat_insets_dispatch = 2131362704;

  public static final int tag_on_apply_window_listener = 2131362705;

  public static final int tag_on_receive_content_listener = 2131362706;

  public static final int tag_on_receive_content_mime_types = 2131362707;

  public static final int tag_screen_reader_focusable = 2131362708;

  public static final int tag_state_description = 2131362709;

  public static final int tag_system_bar_state_monitor = 2131362710;

  public static final int tag_transition_group = 2131362711;

  public static final int tag_unhandled_key_event_manager = 2131362712;

  public static final int tag_unhandled_key_listeners = 2131362713;

  public static final int tag_window_insets_animation_callback = 2131362714;

  public static final int tb = 2131362715;

  public static final int text = 2131362716;

  public static final int text2 = 2131362717;

  public static final int textEnd = 2131362718;

  public static final int textSpacerNoButtons = 2131362719;

  public static final int textSpacerNoTitle = 2131362720;

  public static final int textStart = 2131362721;

  public static final int textTop = 2131362722;

  public static final int text_input_end_icon = 2131362723;

  public static final int text_input_error_icon = 2131362724;

  public static final int text_input_start_icon = 2131362725;

  public static final int textinput_counter = 2131362726;

  public static final int textinput_error = 2131362727;

  public static final int textinput_helper_text = 2131362728;

  public static final int textinput_placeholder = 2131362729;

  public static final int textinput_prefix_text = 2131362730;

  public static final int textinput_suffix_text = 2131362731;

  public static final int texture_view = 2131362732;

  /**
   * First of 50 textview fields, running to textview99 at 2131362782. textview1 is followed by
   * textview10 and textview100 through textview104. textview1en sits after textview19 because '9'
   * (57) is below 'e' (101), and textview2ar follows textview29 for the same reason.
   */
  public static final int textview1 = 2131362733;

  public static final int textview10 = 2131362734;

  public static final int textview100 = 2131362735;

  public static final int textview101 = 2131362736;

  public static final int textview102 = 2131362737;

  public static final int textview103 = 2131362738;

  public static final int textview104 = 2131362739;

  public static final int textview12 = 2131362740;

  public static final int textview14 = 2131362741;

  public static final int textview15 = 2131362742;

  public static final int textview16 = 2131362743;

  public static final int textview17 = 2131362744;

  public static final int textview175 = 2131362745;

  public static final int textview176 = 2131362746;

  public static final int textview177 = 2131362747;

  public static final int textview178 = 2131362748;

  public static final int textview179 = 2131362749;

  public static final int textview18 = 2131362750;

  public static final int textview180 = 2131362751;

  public static final int textview181 = 2131362752;

  public static final int textview182 = 2131362753;

  public static final int textview183 = 2131362754;

  public static final int textview19 = 2131362755;

  /**
   * textview1en takes 2131362756, directly after textview19 (2131362755) and directly before
   * textview2 (2131362757).
   */
  public static final int textview1en = 2131362756;

  public static final int textview2 = 2131362757;

  public static final int textview20 = 2131362758;

  public static final int textview21 = 2131362759;

  public static final int textview22 = 2131362760;

  public static final int textview23 = 2131362761;

  public static final int textview24 = 2131362762;

  public static final int textview29 = 2131362763;

  public static final int textview2ar = 2131362764;

  public static final int textview3 = 2131362765;

  public static final int textview30 = 2131362766;

  public static final int textview31 = 2131362767;

  public static final int textview32 = 2131362768;

  public static final int textview33 = 2131362769;

  public static final int textview34 = 2131362770;

  public static final int textview4 = 2131362771;

  public static final int textview5 = 2131362772;

  public static final int textview6 = 2131362773;

  public static final int textview7 = 2131362774;

  public static final int textview8 = 2131362775;

  public static final int textview93 = 2131362776;

  public static final int textview94 = 2131362777;

  public static final int textview95 = 2131362778;

  public static final int textview96 = 2131362779;

  public static final int textview97 = 2131362780;

  public static final int textview98 = 2131362781;

  public static final int textview99 = 2131362782;

  public static final int time = 2131362783;

  public static final int title = 2131362784;

  public static final int titleDividerNoCustom = 2131362785;

  public static final int title_template = 2131362786;

  /**
   * Five tofi_code_ fields, 2131362787 to 2131362791, ordered box, connect_text, form_section,
   * progress, status.
   */
  public static final int tofi_code_box = 2131362787;

  public static final int tofi_code_connect_text = 2131362788;

  public static final int tofi_code_form_section = 2131362789;

  public static final int tofi_code_progress = 2131362790;

  public static final int tofi_code_status = 2131362791;

  public static final int toggle = 2131362792;

  public static final int toolbar = 2131362793;

  public static final int top = 2131362794;

  public static final int topPanel = 2131362795;

  /**
   * Seven top_ad_ fields, 2131362796 to 2131362802. top_bar, top_center and top_divider follow,
   * and then topbar at 2131362806, because 'b' (98) outranks '_' (95) at the fourth character.
   */
  public static final int top_ad_advertiser = 2131362796;

  public static final int top_ad_container = 2131362797;

  public static final int top_ad_cta = 2131362798;

  public static final int top_ad_headline = 2131362799;

  public static final int top_ad_icon = 2131362800;

  public static final int top_ad_media = 2131362801;

  public static final int top_ad_view = 2131362802;

  public static final int top_bar = 2131362803;

  public static final int top_center = 2131362804;

  public static final int top_divider = 2131362805;

  public static final int topbar = 2131362806;

  public static final int topbar_title = 2131362807;

  public static final int touch_outside = 2131362808;

  public static final int track_selection_dialog_cancel_button = 2131362809;

  public static final int track_selection_dialog_ok_button = 2131362810;

  public static final int track_selection_dialog_tab_layout = 2131362811;

  public static final int track_selection_dialog_view_pager = 2131362812;

  /**
   * trackselection (2131362813) comes after the four track_selection_dialog_ fields because 's'
   * (115) beats '_' (95) at the sixth character.
   */
  public static final int trackselection = 2131362813;

  public static final int transitionToEnd = 2131362814;

  public static final int transitionToStart = 2131362815;

  public static final int transition_clip = 2131362816;

  public static final int transition_current_scene = 2131362817;

  public static final int transition_image_transform = 2131362818;

  public static final int transition_layout_save = 2131362819;

  public static final int transition_pause_alpha = 2131362820;

  public static final int transition_position = 2131362821;

  public static final int transition_scene_layoutid_cache = 2131362822;

  public static final int transition_transform = 2131362823;

  public static final int triangle = 2131362824;

  public static final int tv_ad_status = 2131362825;

  public static final int tv_progress_count = 2131362826;

  public static final int tv_progress_hint = 2131362827;

  public static final int tv_vip_remaining = 2131362828;

  /**
   * Twenty txt_ fields, 2131362829 to 2131362848. The seven txt_account_ entries lead because 'a'
   * is the lowest letter after the prefix.
   */
  public static final int txt_account_active_label = 2131362829;

  public static final int txt_account_created_label = 2131362830;

  public static final int txt_account_expires_label = 2131362831;

  public static final int txt_account_max_label = 2131362832;

  public static final int txt_account_subscription = 2131362833;

  public static final int txt_account_subtitle = 2131362834;

  public static final int txt_account_title = 2131362835;

  public static final int txt_explore = 2131362836;

  public static final int txt_hero_subtitle = 2131362837;

  public static final int txt_live_subtitle = 2131362838;

  public static final int txt_live_title = 2131362839;

  public static final int txt_movies_subtitle = 2131362840;

  public static final int txt_movies_title = 2131362841;

  public static final int txt_recent_title = 2131362842;

  public static final int txt_series_subtitle = 2131362843;

  public static final int txt_series_title = 2131362844;

  public static final int txt_stat_channels = 2131362845;

  public static final int txt_stat_movies = 2131362846;

  public static final int txt_stat_series = 2131362847;

  public static final int txt_welcome = 2131362848;

  public static final int unchecked = 2131362849;

  public static final int uniform = 2131362850;

  public static final int unlabeled = 2131362851;

  public static final int up = 2131362852;

  public static final int url_section = 2131362853;

  public static final int useLogo = 2131362854;

  public static final int vertical = 2131362855;

  public static final int vertical_only = 2131362856;

  public static final int video_decoder_gl_surface_view = 2131362857;

  /**
   * Twenty numbered view fields in text order, from view104 at 2131362858 to view56 at 2131362877.
   * view_offset_helper comes next because '_' (95) is above every digit, so all underscored view
   * names follow the numbered ones.
   */
  public static final int view104 = 2131362858;

  public static final int view105 = 2131362859;

  public static final int view108 = 2131362860;

  public static final int view109 = 2131362861;

  public static final int view110 = 2131362862;

  public static final int view27 = 2131362863;

  public static final int view28 = 2131362864;

  public static final int view306 = 2131362865;

  public static final int view309 = 2131362866;

  public static final int view311 = 2131362867;

  public static final int view323 = 2131362868;

  public static final int view335 = 2131362869;

  public static final int view336 = 2131362870;

  public static final int view48 = 2131362871;

  public static final int view49 = 2131362872;

  public static final int view50 = 2131362873;

  public static final int view51 = 2131362874;

  public static final int view52 = 2131362875;

  public static final int view55 = 2131362876;

  public static final int view56 = 2131362877;

  public static final int view_offset_helper = 2131362878;

  public static final int view_transition = 2131362879;

  public static final int view_tree_disjoint_parent = 2131362880;

  /**
   * The five view_tree_ fields, 2131362880 to 2131362884, are ordered by the word after the
   * prefix: disjoint, lifecycle, on, saved, view.
   */
  public static final int view_tree_lifecycle_owner = 2131362881;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131362882;

  public static final int view_tree_saved_state_registry_owner = 2131362883;

  public static final int view_tree_view_model_store_owner = 2131362884;

  /**
   * Six vip_ fields, 2131362885 to 2131362890. vip_time_badge precedes vip_time_badge_box and
   * vip_time_badge_icon by the prefix rule.
   */
  public static final int vip_active_box = 2131362885;

  public static final int vip_card = 2131362886;

  public static final int vip_icon = 2131362887;

  public static final int vip_time_badge = 2131362888;

  public static final int vip_time_badge_box = 2131362889;

  public static final int vip_time_badge_icon = 2131362890;

  public static final int visible = 2131362891;

  public static final int visible_removing_fragment_view_tag = 2131362892;

  public static final int vp = 2131362893;

  public static final int vscroll4 = 2131362894;

  public static final int web_cast = 2131362895;

  public static final int web_cast_txt = 2131362896;

  public static final int webview1 = 2131362897;

  public static final int webview2 = 2131362898;

  public static final int west = 2131362899;

  public static final int when_playing = 2131362900;

  public static final int wide = 2131362901;

  public static final int withText = 2131362902;

  public static final int with_icon = 2131362903;

  public static final int withinBounds = 2131362904;

  public static final int wrap = 2131362905;

  public static final int wrap_content = 2131362906;

  public static final int wrap_content_constrained = 2131362907;

  public static final int x_left = 2131362908;

  public static final int x_right = 2131362909;

  /**
   * Nine xtream_ fields, 2131362910 to 2131362918. x_left and x_right come before them because x_
   * beats xt at the second character, '_' (95) < 't' (116).
   */
  public static final int xtream_connect_text = 2131362910;

  public static final int xtream_form_section = 2131362911;

  public static final int xtream_pass_box = 2131362912;

  public static final int xtream_profiles_panel = 2131362913;

  public static final int xtream_progress = 2131362914;

  public static final int xtream_section = 2131362915;

  public static final int xtream_server_box = 2131362916;

  public static final int xtream_status = 2131362917;

  public static final int xtream_user_box = 2131362918;

  /**
   * Last and highest value, 2131362919, which is 1127 above ALT, so the table spans 1128
   * consecutive ints. It is still 16120728 below Integer.MAX_VALUE (2147483647). Every value is
   * therefore positive, and none equals -1, the value Android's View.NO_ID uses for a view without
   * an id.
   */
  public static final int zoom = 2131362919;

  static {
    // Runs once, when the JVM initializes the class, before any code can read the field. A blank
    // final must be assigned exactly once, so assigning it outside this block, or twice here,
    // would not compile.
    item_touch_helper_previous_elevation = 2131362240;
  }
}
