/*
 * Holds one public static final int per id name, so code in the program can use a name wherever an
 * Android resource id of the id type is expected. There are no methods and no state, only
 * constants. Each value follows the Android resource id layout 0xPPTTEEEE. Every constant here
 * carries package byte 0x7f and type byte 0x0a, and the 16-bit entry part counts up by one per
 * name, from 0x0000 for ALT to 0x0467 for zoom, in the ASCII order of the names. Each field is a
 * constant variable, so Java copies its value into code that reads it.
 */
package androidx.media3.extractor;

/** Fields for resource type id. */
public final class R$id {
  /**
   * Entry 0 opens the table, and 0x7f0a0000 is 2131361792 in decimal. The parts read back with
   * shifts and masks: (ALT >>> 24) & 0xff gives 0x7f, (ALT >>> 16) & 0xff gives 0x0a, and ALT &
   * 0xffff gives 0. The top byte 0x7f is below 0x80, so the sign bit is clear and each value in
   * the table is a positive int. None equals 0 or -1.
   */
  public static final int ALT = 0x7f0a0000;
  /**
   * The fourteen uppercase names fill entries 0 to 13, ahead of all lowercase names, because ASCII
   * puts 'A' to 'Z' (0x41 to 0x5A) below 'a' to 'z' (0x61 to 0x7A). BOTTOM_END (0x0001) precedes
   * BOTTOM_START (0x0002) because, after the shared BOTTOM_ prefix, 'E' sorts below 'S'.
   */
  public static final int BOTTOM_END = 0x7f0a0001;
  public static final int BOTTOM_START = 0x7f0a0002;
  public static final int CTRL = 0x7f0a0003;
  public static final int FUNCTION = 0x7f0a0004;
  public static final int META = 0x7f0a0005;
  /**
   * The underscore gets no special treatment in the ordering. NO_DEBUG (0x0006) comes before SHIFT
   * (0x0007) only because the first characters 'N' and 'S' differ.
   */
  public static final int NO_DEBUG = 0x7f0a0006;
  public static final int SHIFT = 0x7f0a0007;
  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x0008, 0x0009 and 0x000a. After the SHOW_ prefix,
   * 'A' sorts before 'P'. PATH sorts before PROGRESS at their second letters, because 'A' (0x41)
   * is below 'R' (0x52).
   */
  public static final int SHOW_ALL = 0x7f0a0008;
  public static final int SHOW_PATH = 0x7f0a0009;
  public static final int SHOW_PROGRESS = 0x7f0a000a;
  /**
   * SYM (0x000b) comes after the SHOW_ names because 'H' sorts below 'Y' at the second letter. It
   * comes before TOP_END because 'S' sorts below 'T'.
   */
  public static final int SYM = 0x7f0a000b;
  public static final int TOP_END = 0x7f0a000c;
  /**
   * TOP_START is the last uppercase name, at entry 0x000d = 13. Lowercase above follows at 14, so
   * the entry part of any constant equals the number of names that sort before it.
   */
  public static final int TOP_START = 0x7f0a000d;
  /**
   * above is 0x7f0a000e, which is 2131361792 + 14 = 2131361806. Every value is a compile-time
   * constant and no two are equal, so any group of these names can serve together as case labels
   * in one switch without a duplicate-label error.
   */
  public static final int above = 0x7f0a000e;
  public static final int accelerate = 0x7f0a000f;
  public static final int accessibility_action_clickable_span = 0x7f0a0010;
  /**
   * The numbered accessibility_custom_action_ names sort as text, not as numbers. _0 gets 0x0011
   * and _1 gets 0x0012. Then _10 to _19 fill 0x0013 to 0x001c, because "1" is a prefix of "10" and
   * sorts first. _2 only appears at 0x001d.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0011;
  public static final int accessibility_custom_action_1 = 0x7f0a0012;
  public static final int accessibility_custom_action_10 = 0x7f0a0013;
  public static final int accessibility_custom_action_11 = 0x7f0a0014;
  public static final int accessibility_custom_action_12 = 0x7f0a0015;
  public static final int accessibility_custom_action_13 = 0x7f0a0016;
  public static final int accessibility_custom_action_14 = 0x7f0a0017;
  public static final int accessibility_custom_action_15 = 0x7f0a0018;
  public static final int accessibility_custom_action_16 = 0x7f0a0019;
  public static final int accessibility_custom_action_17 = 0x7f0a001a;
  public static final int accessibility_custom_action_18 = 0x7f0a001b;
  public static final int accessibility_custom_action_19 = 0x7f0a001c;
  /**
   * _2 at 0x001d is followed by _20 through _29 at 0x001e to 0x0027. Then _3 sits at 0x0028,
   * following the same prefix-first rule as _1.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a001d;
  public static final int accessibility_custom_action_20 = 0x7f0a001e;
  public static final int accessibility_custom_action_21 = 0x7f0a001f;
  public static final int accessibility_custom_action_22 = 0x7f0a0020;
  public static final int accessibility_custom_action_23 = 0x7f0a0021;
  public static final int accessibility_custom_action_24 = 0x7f0a0022;
  public static final int accessibility_custom_action_25 = 0x7f0a0023;
  public static final int accessibility_custom_action_26 = 0x7f0a0024;
  public static final int accessibility_custom_action_27 = 0x7f0a0025;
  public static final int accessibility_custom_action_28 = 0x7f0a0026;
  public static final int accessibility_custom_action_29 = 0x7f0a0027;
  /**
   * _3 at 0x0028 is followed by _30 and _31 at 0x0029 and 0x002a, and the single-digit names _4 to
   * _9 close the group. Base plus index does not give the id for action n. For n = 4, _0 (0x0011)
   * + 4 gives 0x0015, which is _12, not _4 at 0x002b.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0028;
  public static final int accessibility_custom_action_30 = 0x7f0a0029;
  public static final int accessibility_custom_action_31 = 0x7f0a002a;
  public static final int accessibility_custom_action_4 = 0x7f0a002b;
  public static final int accessibility_custom_action_5 = 0x7f0a002c;
  public static final int accessibility_custom_action_6 = 0x7f0a002d;
  public static final int accessibility_custom_action_7 = 0x7f0a002e;
  public static final int accessibility_custom_action_8 = 0x7f0a002f;
  /**
   * _9 at 0x0030 = 48 ends the 32 accessibility_custom_action_ names, which span entries 17 to 48.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0030;
  /**
   * The account_ names start at 0x0031 = 49. They follow the accessibility_ block because "acce"
   * and "acco" first differ at the fourth letter, and 'e' (0x65) sorts below 'o' (0x6F).
   */
  public static final int account_active = 0x7f0a0031;
  public static final int account_arrow = 0x7f0a0032;
  public static final int account_created = 0x7f0a0033;
  public static final int account_details_panel = 0x7f0a0034;
  public static final int account_error = 0x7f0a0035;
  public static final int account_expires = 0x7f0a0036;
  public static final int account_loading = 0x7f0a0037;
  /**
   * account_loading (0x0037) precedes account_loading_text (0x0038). When one name is a prefix of
   * another, the shorter name always sorts first.
   */
  public static final int account_loading_text = 0x7f0a0038;
  public static final int account_max = 0x7f0a0039;
  public static final int account_section = 0x7f0a003a;
  public static final int account_status = 0x7f0a003b;
  /**
   * action0 (0x003c) comes before actionDown, actionDownUp and actionUp, because the digit '0'
   * (0x30) sorts below 'D' and 'U'. All four come before action_bar at 0x0040, because uppercase
   * letters (0x41 to 0x5A) sort below '_' (0x5F).
   */
  public static final int action0 = 0x7f0a003c;
  public static final int actionDown = 0x7f0a003d;
  public static final int actionDownUp = 0x7f0a003e;
  public static final int actionUp = 0x7f0a003f;
  /**
   * The bare action_bar comes first by the prefix rule. Its six longer forms follow at 0x0041 to
   * 0x0046 in letter order after the second underscore, so _subtitle (0x0045) comes before _title
   * (0x0046) since 's' sorts below 't'.
   */
  public static final int action_bar = 0x7f0a0040;
  public static final int action_bar_activity_content = 0x7f0a0041;
  public static final int action_bar_container = 0x7f0a0042;
  public static final int action_bar_root = 0x7f0a0043;
  public static final int action_bar_spinner = 0x7f0a0044;
  public static final int action_bar_subtitle = 0x7f0a0045;
  public static final int action_bar_title = 0x7f0a0046;
  public static final int action_container = 0x7f0a0047;
  public static final int action_context_bar = 0x7f0a0048;
  public static final int action_divider = 0x7f0a0049;
  public static final int action_image = 0x7f0a004a;
  public static final int action_menu_divider = 0x7f0a004b;
  public static final int action_menu_presenter = 0x7f0a004c;
  public static final int action_mode_bar = 0x7f0a004d;
  public static final int action_mode_bar_stub = 0x7f0a004e;
  public static final int action_mode_close_button = 0x7f0a004f;
  public static final int action_row = 0x7f0a0050;
  public static final int action_text = 0x7f0a0051;
  /**
   * actions (0x0052) comes after every action_ name, because '_' (0x5F) sorts below 's' (0x73). It
   * closes a run of 23 names that starts at action0.
   */
  public static final int actions = 0x7f0a0052;
  public static final int activity_chooser_view_content = 0x7f0a0053;
  /**
   * add (0x0054) precedes adjust_height and adjust_width because "add" and "adj" differ at the
   * third letter, where 'd' sorts below 'j'.
   */
  public static final int add = 0x7f0a0054;
  public static final int adjust_height = 0x7f0a0055;
  public static final int adjust_width = 0x7f0a0056;
  public static final int advance = 0x7f0a0057;
  public static final int adview1 = 0x7f0a0058;
  public static final int alertTitle = 0x7f0a0059;
  public static final int aligned = 0x7f0a005a;
  public static final int all = 0x7f0a005b;
  public static final int allStates = 0x7f0a005c;
  public static final int always = 0x7f0a005d;
  public static final int animateToEnd = 0x7f0a005e;
  public static final int animateToStart = 0x7f0a005f;
  public static final int antiClockwise = 0x7f0a0060;
  public static final int anticipate = 0x7f0a0061;
  public static final int app_name = 0x7f0a0062;
  public static final int app_tagline = 0x7f0a0063;
  public static final int arc = 0x7f0a0064;
  public static final int asConfigured = 0x7f0a0065;
  public static final int async = 0x7f0a0066;
  public static final int auto = 0x7f0a0067;
  public static final int autoComplete = 0x7f0a0068;
  public static final int autoCompleteToEnd = 0x7f0a0069;
  public static final int autoCompleteToStart = 0x7f0a006a;
  public static final int autoHide = 0x7f0a006b;
  public static final int autoLimit = 0x7f0a006c;
  public static final int availableSpace = 0x7f0a006d;
  public static final int axisRelative = 0x7f0a006e;
  /**
   * bar_fill, bar_rest and bar_track occupy 0x006f to 0x0071. barrier follows at 0x0072 because
   * '_' (0x5F) sorts below 'r' (0x72).
   */
  public static final int bar_fill = 0x7f0a006f;
  public static final int bar_rest = 0x7f0a0070;
  public static final int bar_track = 0x7f0a0071;
  public static final int barrier = 0x7f0a0072;
  public static final int baseline = 0x7f0a0073;
  public static final int beginOnFirstDraw = 0x7f0a0074;
  public static final int beginning = 0x7f0a0075;
  public static final int below = 0x7f0a0076;
  public static final int bestChoice = 0x7f0a0077;
  public static final int blocking = 0x7f0a0078;
  /**
   * bottom (0x0079) precedes bottom_nav (0x007a) by the prefix rule. bounce follows at 0x007b
   * because, at the fourth letter, 't' sorts below 'n'? No: "bot" and "bou" differ at the third
   * letter, and 't' sorts below 'u'.
   */
  public static final int bottom = 0x7f0a0079;
  public static final int bottom_nav = 0x7f0a007a;
  /**
   * bounce, bounceBoth, bounceEnd and bounceStart take 0x007b to 0x007e. The bare name comes
   * first, then the uppercase letters B, E and S in order.
   */
  public static final int bounce = 0x7f0a007b;
  public static final int bounceBoth = 0x7f0a007c;
  public static final int bounceEnd = 0x7f0a007d;
  public static final int bounceStart = 0x7f0a007e;
  /**
   * The five browser_actions_ names sit at 0x007f to 0x0083. They come before every btn_ name
   * because "br" sorts below "bt" ('r' 0x72 is under 't' 0x74).
   */
  public static final int browser_actions_header_text = 0x7f0a007f;
  public static final int browser_actions_menu_item_icon = 0x7f0a0080;
  public static final int browser_actions_menu_item_text = 0x7f0a0081;
  public static final int browser_actions_menu_items = 0x7f0a0082;
  public static final int browser_actions_menu_view = 0x7f0a0083;
  /**
   * The btn_ group runs from 0x0084 to 0x00a5, which is 34 names. Inside it, ordering goes
   * character by character, so btn_clear_tofi_code (0x008d) falls between btn_clear_search
   * (0x008c) and btn_clear_url (0x008e).
   */
  public static final int btn_account_info = 0x7f0a0084;
  public static final int btn_add_profile = 0x7f0a0085;
  /**
   * btn_add_profile, btn_add_tofi_code and btn_add_xtream_profile (0x0085 to 0x0087) are ordered
   * by their first letter after btn_add_: 'p', then 't', then 'x'.
   */
  public static final int btn_add_tofi_code = 0x7f0a0086;
  public static final int btn_add_xtream_profile = 0x7f0a0087;
  public static final int btn_back = 0x7f0a0088;
  public static final int btn_cancel_profile = 0x7f0a0089;
  public static final int btn_cancel_tofi_code = 0x7f0a008a;
  public static final int btn_cancel_type_chooser = 0x7f0a008b;
  public static final int btn_clear_search = 0x7f0a008c;
  public static final int btn_clear_tofi_code = 0x7f0a008d;
  public static final int btn_clear_url = 0x7f0a008e;
  public static final int btn_clear_xtream_pass = 0x7f0a008f;
  public static final int btn_clear_xtream_server = 0x7f0a0090;
  public static final int btn_clear_xtream_user = 0x7f0a0091;
  public static final int btn_close_categories = 0x7f0a0092;
  public static final int btn_close_latest = 0x7f0a0093;
  public static final int btn_close_movie_details = 0x7f0a0094;
  public static final int btn_close_recent = 0x7f0a0095;
  public static final int btn_continue = 0x7f0a0096;
  public static final int btn_copy_device_id = 0x7f0a0097;
  public static final int btn_filter = 0x7f0a0098;
  public static final int btn_grid_mode = 0x7f0a0099;
  public static final int btn_language = 0x7f0a009a;
  public static final int btn_menu = 0x7f0a009b;
  public static final int btn_my_list = 0x7f0a009c;
  public static final int btn_paste = 0x7f0a009d;
  public static final int btn_play = 0x7f0a009e;
  public static final int btn_refresh = 0x7f0a009f;
  public static final int btn_retry_remote = 0x7f0a00a0;
  public static final int btn_support = 0x7f0a00a1;
  public static final int btn_tofi_code_connect = 0x7f0a00a2;
  public static final int btn_vip = 0x7f0a00a3;
  public static final int btn_watch_reward = 0x7f0a00a4;
  public static final int btn_xtream_connect = 0x7f0a00a5;
  /**
   * buttonPanel (0x00a6) directly follows the btn_ group, because 'u' (0x75) in "bu" sorts above
   * 't' (0x74) in "bt".
   */
  public static final int buttonPanel = 0x7f0a00a6;
  public static final int cache_measures = 0x7f0a00a7;
  public static final int callMeasure = 0x7f0a00a8;
  public static final int cancel_action = 0x7f0a00a9;
  public static final int cancel_button = 0x7f0a00aa;
  public static final int cancel_profile_text = 0x7f0a00ab;
  /**
   * card (0x00ac) comes first by the prefix rule. The five card_ names follow at 0x00ad to 0x00b1.
   * carryVelocity comes next at 0x00b2, because 'd' in "card" sorts below 'r' in "carr".
   */
  public static final int card = 0x7f0a00ac;
  public static final int card_description = 0x7f0a00ad;
  public static final int card_label = 0x7f0a00ae;
  public static final int card_live = 0x7f0a00af;
  public static final int card_movies = 0x7f0a00b0;
  public static final int card_series = 0x7f0a00b1;
  public static final int carryVelocity = 0x7f0a00b2;
  public static final int cast = 0x7f0a00b3;
  public static final int category_overlay = 0x7f0a00b4;
  public static final int category_overlay_hint = 0x7f0a00b5;
  /**
   * center (0x00b6) comes first. Then centerCrop and centerInside take 0x00b7 and 0x00b8, because
   * their uppercase letters sort below '_'. center_horizontal and center_vertical close the group
   * at 0x00b9 and 0x00ba.
   */
  public static final int center = 0x7f0a00b6;
  public static final int centerCrop = 0x7f0a00b7;
  public static final int centerInside = 0x7f0a00b8;
  public static final int center_horizontal = 0x7f0a00b9;
  public static final int center_vertical = 0x7f0a00ba;
  /**
   * chain, chain2 and chains take 0x00bb, 0x00bc and 0x00bd. The bare prefix goes first, then the
   * digit '2' (0x32), which sorts below the letter 's'.
   */
  public static final int chain = 0x7f0a00bb;
  public static final int chain2 = 0x7f0a00bc;
  public static final int chains = 0x7f0a00bd;
  public static final int channel_count = 0x7f0a00be;
  public static final int checkbox = 0x7f0a00bf;
  public static final int checked = 0x7f0a00c0;
  public static final int chronometer = 0x7f0a00c1;
  public static final int circle_center = 0x7f0a00c2;
  public static final int clear_text = 0x7f0a00c3;
  public static final int clip_horizontal = 0x7f0a00c4;
  public static final int clip_vertical = 0x7f0a00c5;
  public static final int clockwise = 0x7f0a00c6;
  public static final int closest = 0x7f0a00c7;
  public static final int collapseActionView = 0x7f0a00c8;
  public static final int compress = 0x7f0a00c9;
  public static final int confirm_button = 0x7f0a00ca;
  public static final int constraint = 0x7f0a00cb;
  public static final int container = 0x7f0a00cc;
  public static final int content = 0x7f0a00cd;
  public static final int contentPanel = 0x7f0a00ce;
  public static final int content_box = 0x7f0a00cf;
  public static final int content_count = 0x7f0a00d0;
  public static final int contiguous = 0x7f0a00d1;
  public static final int continuousVelocity = 0x7f0a00d2;
  public static final int coordinator = 0x7f0a00d3;
  /**
   * cos (0x00d4) falls between coordinator (0x00d3) and counterclockwise (0x00d5). "coo" sorts
   * below "cos" because 'o' is under 's', and "cos" sorts below "cou" because 's' is under 'u'.
   */
  public static final int cos = 0x7f0a00d4;
  public static final int counterclockwise = 0x7f0a00d5;
  public static final int cover_frame = 0x7f0a00d6;
  public static final int cradle = 0x7f0a00d7;
  public static final int crown_frame = 0x7f0a00d8;
  public static final int crown_glow = 0x7f0a00d9;
  public static final int currentState = 0x7f0a00da;
  public static final int current_category = 0x7f0a00db;
  public static final int custom = 0x7f0a00dc;
  public static final int customPanel = 0x7f0a00dd;
  public static final int cut = 0x7f0a00de;
  public static final int dark = 0x7f0a00df;
  public static final int date_picker_actions = 0x7f0a00e0;
  public static final int decelerate = 0x7f0a00e1;
  public static final int decelerateAndComplete = 0x7f0a00e2;
  public static final int decor_content_parent = 0x7f0a00e3;
  public static final int default_activity_button = 0x7f0a00e4;
  public static final int deltaRelative = 0x7f0a00e5;
  public static final int dependency_ordering = 0x7f0a00e6;
  public static final int design_bottom_sheet = 0x7f0a00e7;
  public static final int design_menu_item_action_area = 0x7f0a00e8;
  public static final int design_menu_item_action_area_stub = 0x7f0a00e9;
  public static final int design_menu_item_text = 0x7f0a00ea;
  public static final int design_navigation_view = 0x7f0a00eb;
  /**
   * device_id_card, _hint, _row, _title and _value fill 0x00ec to 0x00f0, in the order of their
   * first letter after device_id_.
   */
  public static final int device_id_card = 0x7f0a00ec;
  public static final int device_id_hint = 0x7f0a00ed;
  public static final int device_id_row = 0x7f0a00ee;
  public static final int device_id_title = 0x7f0a00ef;
  public static final int device_id_value = 0x7f0a00f0;
  public static final int dialog_button = 0x7f0a00f1;
  public static final int dimensions = 0x7f0a00f2;
  public static final int direct = 0x7f0a00f3;
  public static final int disableHome = 0x7f0a00f4;
  public static final int disableIntraAutoTransition = 0x7f0a00f5;
  public static final int disablePostScroll = 0x7f0a00f6;
  public static final int disableScroll = 0x7f0a00f7;
  public static final int disjoint = 0x7f0a00f8;
  /**
   * dot1, dot2 and dot3 (0x00f9 to 0x00fb) do step by one with their digit. That works here only
   * because each suffix is a single digit, unlike the multi-digit groups elsewhere in the table.
   */
  public static final int dot1 = 0x7f0a00f9;
  public static final int dot2 = 0x7f0a00fa;
  public static final int dot3 = 0x7f0a00fb;
  /**
   * The eight drag names take 0x00fc to 0x0103. They are ordered by the uppercase letter after
   * "drag": A, C, D, E, L, R, S, U.
   */
  public static final int dragAnticlockwise = 0x7f0a00fc;
  public static final int dragClockwise = 0x7f0a00fd;
  public static final int dragDown = 0x7f0a00fe;
  public static final int dragEnd = 0x7f0a00ff;
  public static final int dragLeft = 0x7f0a0100;
  public static final int dragRight = 0x7f0a0101;
  public static final int dragStart = 0x7f0a0102;
  public static final int dragUp = 0x7f0a0103;
  public static final int dropdown_menu = 0x7f0a0104;
  /**
   * easeIn (0x0105), easeInOut (0x0106) and easeOut (0x0107) follow the prefix rule, then 'I'
   * sorts before 'O'. east (0x0108) comes after all three because 'e' sorts below 't' at the
   * fourth letter.
   */
  public static final int easeIn = 0x7f0a0105;
  public static final int easeInOut = 0x7f0a0106;
  public static final int easeOut = 0x7f0a0107;
  public static final int east = 0x7f0a0108;
  public static final int edge = 0x7f0a0109;
  /**
   * The edit_ names run 0x010a to 0x010f. edittext_url comes after them at 0x0110, because '_'
   * (0x5F) sorts below 't' (0x74).
   */
  public static final int edit_query = 0x7f0a010a;
  public static final int edit_text_id = 0x7f0a010b;
  public static final int edit_tofi_code = 0x7f0a010c;
  public static final int edit_xtream_pass = 0x7f0a010d;
  public static final int edit_xtream_server = 0x7f0a010e;
  public static final int edit_xtream_user = 0x7f0a010f;
  public static final int edittext_url = 0x7f0a0110;
  public static final int elastic = 0x7f0a0111;
  public static final int embed = 0x7f0a0112;
  /**
   * empty_box, empty_icon, empty_message and empty_title take 0x0113 to 0x0116. end follows at
   * 0x0117.
   */
  public static final int empty_box = 0x7f0a0113;
  public static final int empty_icon = 0x7f0a0114;
  public static final int empty_message = 0x7f0a0115;
  public static final int empty_title = 0x7f0a0116;
  /**
   * end (0x0117) precedes endToStart (0x0118), and endToStart precedes end_padder (0x0119),
   * because 'T' (0x54) sorts below '_' (0x5F).
   */
  public static final int end = 0x7f0a0117;
  public static final int endToStart = 0x7f0a0118;
  public static final int end_padder = 0x7f0a0119;
  public static final int enterAlways = 0x7f0a011a;
  public static final int enterAlwaysCollapsed = 0x7f0a011b;
  public static final int entireSpace = 0x7f0a011c;
  public static final int episode_count = 0x7f0a011d;
  public static final int episodes_frame = 0x7f0a011e;
  public static final int episodes_heading = 0x7f0a011f;
  public static final int episodes_title = 0x7f0a0120;
  public static final int error_icon = 0x7f0a0121;
  public static final int error_sub = 0x7f0a0122;
  public static final int error_text = 0x7f0a0123;
  public static final int escape = 0x7f0a0124;
  public static final int exitUntilCollapsed = 0x7f0a0125;
  /**
   * The exo_ group spans 49 names, from 0x0126 to 0x0156. Java copies each of these constants into
   * any class that reads it, so changing a value here affects a reader only once that reader is
   * compiled again.
   */
  public static final int exo_ad_overlay = 0x7f0a0126;
  public static final int exo_artwork = 0x7f0a0127;
  public static final int exo_audio_track = 0x7f0a0128;
  public static final int exo_basic_controls = 0x7f0a0129;
  public static final int exo_bottom_bar = 0x7f0a012a;
  public static final int exo_buffering = 0x7f0a012b;
  public static final int exo_center_controls = 0x7f0a012c;
  public static final int exo_check = 0x7f0a012d;
  public static final int exo_content_frame = 0x7f0a012e;
  public static final int exo_controller = 0x7f0a012f;
  public static final int exo_controller_placeholder = 0x7f0a0130;
  public static final int exo_controls_background = 0x7f0a0131;
  public static final int exo_duration = 0x7f0a0132;
  public static final int exo_error_message = 0x7f0a0133;
  public static final int exo_extra_controls = 0x7f0a0134;
  public static final int exo_extra_controls_scroll_view = 0x7f0a0135;
  /**
   * exo_ffwd (0x0136) precedes exo_ffwd_with_amount (0x0137) by the prefix rule. The same holds
   * for exo_rew (0x014a) and exo_rew_with_amount (0x014b).
   */
  public static final int exo_ffwd = 0x7f0a0136;
  public static final int exo_ffwd_with_amount = 0x7f0a0137;
  public static final int exo_fullscreen = 0x7f0a0138;
  public static final int exo_icon = 0x7f0a0139;
  public static final int exo_main_text = 0x7f0a013a;
  public static final int exo_minimal_controls = 0x7f0a013b;
  public static final int exo_minimal_fullscreen = 0x7f0a013c;
  public static final int exo_next = 0x7f0a013d;
  public static final int exo_overflow_hide = 0x7f0a013e;
  public static final int exo_overflow_show = 0x7f0a013f;
  public static final int exo_overlay = 0x7f0a0140;
  public static final int exo_pause = 0x7f0a0141;
  public static final int exo_play = 0x7f0a0142;
  /**
   * exo_play (0x0142) comes first. exo_play_pause (0x0143) is next, and then exo_playback_speed
   * (0x0144), because '_' (0x5F) sorts below 'b' (0x62).
   */
  public static final int exo_play_pause = 0x7f0a0143;
  public static final int exo_playback_speed = 0x7f0a0144;
  public static final int exo_position = 0x7f0a0145;
  public static final int exo_prev = 0x7f0a0146;
  public static final int exo_progress = 0x7f0a0147;
  public static final int exo_progress_placeholder = 0x7f0a0148;
  public static final int exo_repeat_toggle = 0x7f0a0149;
  public static final int exo_rew = 0x7f0a014a;
  public static final int exo_rew_with_amount = 0x7f0a014b;
  public static final int exo_settings = 0x7f0a014c;
  public static final int exo_settings_listview = 0x7f0a014d;
  public static final int exo_shuffle = 0x7f0a014e;
  public static final int exo_shutter = 0x7f0a014f;
  public static final int exo_sub_text = 0x7f0a0150;
  /**
   * exo_subtitle (0x0151) precedes exo_subtitles (0x0152) by the prefix rule, even though the two
   * differ only by a trailing 's'.
   */
  public static final int exo_subtitle = 0x7f0a0151;
  public static final int exo_subtitles = 0x7f0a0152;
  public static final int exo_text = 0x7f0a0153;
  public static final int exo_time = 0x7f0a0154;
  public static final int exo_track_selection_view = 0x7f0a0155;
  public static final int exo_vr = 0x7f0a0156;
  public static final int expand_activities_button = 0x7f0a0157;
  public static final int expanded_menu = 0x7f0a0158;
  public static final int fade = 0x7f0a0159;
  /**
   * feature1 to feature3 take 0x015a to 0x015c, one step per single-digit suffix.
   */
  public static final int feature1 = 0x7f0a015a;
  public static final int feature2 = 0x7f0a015b;
  public static final int feature3 = 0x7f0a015c;
  /**
   * fill (0x015d) precedes fill_horizontal and fill_vertical. filled comes after both at 0x0160,
   * because '_' (0x5F) sorts below 'e' (0x65).
   */
  public static final int fill = 0x7f0a015d;
  public static final int fill_horizontal = 0x7f0a015e;
  public static final int fill_vertical = 0x7f0a015f;
  public static final int filled = 0x7f0a0160;
  /**
   * fit (0x0161) comes first. Then fitCenter, fitEnd, fitStart, fitToContents and fitXY fill
   * 0x0162 to 0x0166, in the order C, E, S, T, X.
   */
  public static final int fit = 0x7f0a0161;
  public static final int fitCenter = 0x7f0a0162;
  public static final int fitEnd = 0x7f0a0163;
  public static final int fitStart = 0x7f0a0164;
  public static final int fitToContents = 0x7f0a0165;
  public static final int fitXY = 0x7f0a0166;
  public static final int fixed = 0x7f0a0167;
  public static final int fixed_height = 0x7f0a0168;
  public static final int fixed_width = 0x7f0a0169;
  public static final int flip = 0x7f0a016a;
  public static final int floating = 0x7f0a016b;
  public static final int forever = 0x7f0a016c;
  public static final int fragment_container_view_tag = 0x7f0a016d;
  /**
   * The frame_layout names sort as text: 10, 101, 106, 110, 115, 303, 305, 317, 318, 319, then 69
   * last at 0x0178, because '6' sorts above '3'. The numeric suffixes do not predict the entries.
   */
  public static final int frame_layout10 = 0x7f0a016e;
  public static final int frame_layout101 = 0x7f0a016f;
  public static final int frame_layout106 = 0x7f0a0170;
  public static final int frame_layout110 = 0x7f0a0171;
  public static final int frame_layout115 = 0x7f0a0172;
  public static final int frame_layout303 = 0x7f0a0173;
  public static final int frame_layout305 = 0x7f0a0174;
  public static final int frame_layout317 = 0x7f0a0175;
  public static final int frame_layout318 = 0x7f0a0176;
  public static final int frame_layout319 = 0x7f0a0177;
  public static final int frame_layout69 = 0x7f0a0178;
  public static final int frost = 0x7f0a0179;
  public static final int fullScreenContainer = 0x7f0a017a;
  public static final int fullscreen_header = 0x7f0a017b;
  /**
   * genre_chip_1 to genre_chip_3 take 0x017c to 0x017e. genre_row follows at 0x017f because 'c'
   * sorts below 'r'.
   */
  public static final int genre_chip_1 = 0x7f0a017c;
  public static final int genre_chip_2 = 0x7f0a017d;
  public static final int genre_chip_3 = 0x7f0a017e;
  public static final int genre_row = 0x7f0a017f;
  public static final int ghost_view = 0x7f0a0180;
  public static final int ghost_view_holder = 0x7f0a0181;
  public static final int glass_card = 0x7f0a0182;
  public static final int glide_custom_view_target_tag = 0x7f0a0183;
  public static final int glow_wrap = 0x7f0a0184;
  public static final int gone = 0x7f0a0185;
  public static final int graph = 0x7f0a0186;
  public static final int graph_wrap = 0x7f0a0187;
  public static final int group_divider = 0x7f0a0188;
  public static final int grouping = 0x7f0a0189;
  public static final int groups = 0x7f0a018a;
  public static final int header_box = 0x7f0a018b;
  public static final int header_title = 0x7f0a018c;
  public static final int hero_card = 0x7f0a018d;
  public static final int hero_title = 0x7f0a018e;
  public static final int hidden = 0x7f0a018f;
  public static final int hide_ime_id = 0x7f0a0190;
  public static final int hideable = 0x7f0a0191;
  /**
   * home (0x0192) comes first, and homeAsUp (0x0193) is next because 'A' sorts below '_'. The
   * home_ names follow from 0x0194, ending with home_stat_series at 0x019b.
   */
  public static final int home = 0x7f0a0192;
  public static final int homeAsUp = 0x7f0a0193;
  public static final int home_actions = 0x7f0a0194;
  public static final int home_loading_message = 0x7f0a0195;
  public static final int home_loading_overlay = 0x7f0a0196;
  public static final int home_loading_title = 0x7f0a0197;
  public static final int home_scroll = 0x7f0a0198;
  public static final int home_stat_live = 0x7f0a0199;
  public static final int home_stat_movies = 0x7f0a019a;
  public static final int home_stat_series = 0x7f0a019b;
  public static final int honorRequest = 0x7f0a019c;
  public static final int horizontal = 0x7f0a019d;
  public static final int horizontal_only = 0x7f0a019e;
  /**
   * hscroll14 (0x019f) precedes hscroll2 (0x01a0), because text comparison stops at the first
   * differing character and '1' sorts below '2'. hscroll7 and hscroll8 follow.
   */
  public static final int hscroll14 = 0x7f0a019f;
  public static final int hscroll2 = 0x7f0a01a0;
  public static final int hscroll7 = 0x7f0a01a1;
  public static final int hscroll8 = 0x7f0a01a2;
  public static final int ic_arrow_back_white = 0x7f0a01a3;
  /**
   * icon (0x01a4) precedes icon_group (0x01a5) and icon_only (0x01a6). Before them,
   * ic_arrow_back_white (0x01a3) sorts lower, because '_' (0x5F) is under 'o' (0x6F).
   */
  public static final int icon = 0x7f0a01a4;
  public static final int icon_group = 0x7f0a01a5;
  public static final int icon_only = 0x7f0a01a6;
  public static final int ifRoom = 0x7f0a01a7;
  public static final int ignore = 0x7f0a01a8;
  public static final int ignoreRequest = 0x7f0a01a9;
  public static final int image = 0x7f0a01aa;
  /**
   * imageview1, 2, 3, 32, 6 and then 88 to 94 take 0x01ab to 0x01b6. imageview3 comes before
   * imageview32 by the prefix rule, and 32 comes before 6 by text order.
   */
  public static final int imageview1 = 0x7f0a01ab;
  public static final int imageview2 = 0x7f0a01ac;
  public static final int imageview3 = 0x7f0a01ad;
  public static final int imageview32 = 0x7f0a01ae;
  public static final int imageview6 = 0x7f0a01af;
  public static final int imageview88 = 0x7f0a01b0;
  public static final int imageview89 = 0x7f0a01b1;
  public static final int imageview90 = 0x7f0a01b2;
  public static final int imageview91 = 0x7f0a01b3;
  public static final int imageview92 = 0x7f0a01b4;
  public static final int imageview93 = 0x7f0a01b5;
  public static final int imageview94 = 0x7f0a01b6;
  public static final int immediateStop = 0x7f0a01b7;
  public static final int included = 0x7f0a01b8;
  public static final int indeterminate = 0x7f0a01b9;
  public static final int info = 0x7f0a01ba;
  public static final int input_box = 0x7f0a01bb;
  public static final int invisible = 0x7f0a01bc;
  public static final int inward = 0x7f0a01bd;
  public static final int is_pooling_container_tag = 0x7f0a01be;
  public static final int italic = 0x7f0a01bf;
  public static final int item_touch_helper_previous_elevation = 0x7f0a01c0;
  public static final int jumpToEnd = 0x7f0a01c1;
  public static final int jumpToStart = 0x7f0a01c2;
  public static final int labeled = 0x7f0a01c3;
  public static final int lang_toggle = 0x7f0a01c4;
  /**
   * The nine latest_ names run 0x01c5 to 0x01cd. The latest_episodes_ trio comes first, then
   * latest_movies_, then latest_overlay and its two longer forms.
   */
  public static final int latest_episodes_container = 0x7f0a01c5;
  public static final int latest_episodes_section = 0x7f0a01c6;
  public static final int latest_episodes_see_all = 0x7f0a01c7;
  public static final int latest_movies_container = 0x7f0a01c8;
  public static final int latest_movies_section = 0x7f0a01c9;
  public static final int latest_movies_see_all = 0x7f0a01ca;
  public static final int latest_overlay = 0x7f0a01cb;
  public static final int latest_overlay_count = 0x7f0a01cc;
  public static final int latest_overlay_title = 0x7f0a01cd;
  public static final int layout = 0x7f0a01ce;
  /**
   * left (0x01cf) precedes leftToRight (0x01d0) by the prefix rule. legacy (0x01d1) follows
   * because 'f' sorts below 'g'.
   */
  public static final int left = 0x7f0a01cf;
  public static final int leftToRight = 0x7f0a01d0;
  public static final int legacy = 0x7f0a01d1;
  public static final int light = 0x7f0a01d2;
  /**
   * line1 (0x01d3) and line3 (0x01d4) come before linear (0x01d5), because the digits '1' and '3'
   * sort below 'a'.
   */
  public static final int line1 = 0x7f0a01d3;
  public static final int line3 = 0x7f0a01d4;
  public static final int linear = 0x7f0a01d5;
  /**
   * linear1, linear10 and linear100 take 0x01d6 to 0x01d8. Each entry equals its sorted position,
   * so giving a new name its sorted place means moving every later value up by one, from this
   * point to zoom.
   */
  public static final int linear1 = 0x7f0a01d6;
  public static final int linear10 = 0x7f0a01d7;
  public static final int linear100 = 0x7f0a01d8;
  public static final int linear102 = 0x7f0a01d9;
  public static final int linear103 = 0x7f0a01da;
  public static final int linear104 = 0x7f0a01db;
  public static final int linear105 = 0x7f0a01dc;
  public static final int linear106 = 0x7f0a01dd;
  public static final int linear107 = 0x7f0a01de;
  public static final int linear108 = 0x7f0a01df;
  public static final int linear11 = 0x7f0a01e0;
  public static final int linear111 = 0x7f0a01e1;
  public static final int linear112 = 0x7f0a01e2;
  public static final int linear113 = 0x7f0a01e3;
  public static final int linear114 = 0x7f0a01e4;
  public static final int linear116 = 0x7f0a01e5;
  public static final int linear117 = 0x7f0a01e6;
  public static final int linear118 = 0x7f0a01e7;
  /**
   * linear2 lands at 0x01e8, right after linear118 at 0x01e7, because every name starting
   * "linear1" sorts before "linear2".
   */
  public static final int linear2 = 0x7f0a01e8;
  public static final int linear21 = 0x7f0a01e9;
  public static final int linear24 = 0x7f0a01ea;
  public static final int linear25 = 0x7f0a01eb;
  public static final int linear26 = 0x7f0a01ec;
  public static final int linear3 = 0x7f0a01ed;
  public static final int linear301 = 0x7f0a01ee;
  public static final int linear302 = 0x7f0a01ef;
  public static final int linear304 = 0x7f0a01f0;
  public static final int linear307 = 0x7f0a01f1;
  public static final int linear308 = 0x7f0a01f2;
  public static final int linear310 = 0x7f0a01f3;
  public static final int linear312 = 0x7f0a01f4;
  public static final int linear313 = 0x7f0a01f5;
  public static final int linear314 = 0x7f0a01f6;
  public static final int linear315 = 0x7f0a01f7;
  public static final int linear316 = 0x7f0a01f8;
  public static final int linear320 = 0x7f0a01f9;
  public static final int linear321 = 0x7f0a01fa;
  public static final int linear322 = 0x7f0a01fb;
  public static final int linear324 = 0x7f0a01fc;
  public static final int linear325 = 0x7f0a01fd;
  public static final int linear326 = 0x7f0a01fe;
  public static final int linear327 = 0x7f0a01ff;
  public static final int linear328 = 0x7f0a0200;
  public static final int linear329 = 0x7f0a0201;
  public static final int linear330 = 0x7f0a0202;
  public static final int linear331 = 0x7f0a0203;
  public static final int linear332 = 0x7f0a0204;
  public static final int linear333 = 0x7f0a0205;
  public static final int linear334 = 0x7f0a0206;
  /**
   * linear4 (0x0207) follows linear334 (0x0206). In the same way, linear8 (0x0213) follows
   * linear76.
   */
  public static final int linear4 = 0x7f0a0207;
  public static final int linear43 = 0x7f0a0208;
  public static final int linear44 = 0x7f0a0209;
  public static final int linear45 = 0x7f0a020a;
  public static final int linear53 = 0x7f0a020b;
  public static final int linear54 = 0x7f0a020c;
  public static final int linear68 = 0x7f0a020d;
  public static final int linear72 = 0x7f0a020e;
  public static final int linear73 = 0x7f0a020f;
  public static final int linear74 = 0x7f0a0210;
  public static final int linear75 = 0x7f0a0211;
  public static final int linear76 = 0x7f0a0212;
  public static final int linear8 = 0x7f0a0213;
  public static final int linear9 = 0x7f0a0214;
  public static final int linear97 = 0x7f0a0215;
  public static final int linear98 = 0x7f0a0216;
  /**
   * linear99 at 0x0217 ends the 67 names that start with "linear". link_icon follows at 0x0218
   * because "line" sorts below "link", with 'e' under 'k'.
   */
  public static final int linear99 = 0x7f0a0217;
  public static final int link_icon = 0x7f0a0218;
  public static final int link_icon_box = 0x7f0a0219;
  public static final int listMode = 0x7f0a021a;
  public static final int list_item = 0x7f0a021b;
  /**
   * loader_box (0x021c) precedes all the loading_ names because "loade" sorts below "loadi". The
   * loading_ run then spans 0x021d to 0x022b.
   */
  public static final int loader_box = 0x7f0a021c;
  public static final int loading_ad_slot = 0x7f0a021d;
  public static final int loading_box = 0x7f0a021e;
  public static final int loading_brand_logo = 0x7f0a021f;
  public static final int loading_dots = 0x7f0a0220;
  public static final int loading_episodes_status = 0x7f0a0221;
  public static final int loading_header = 0x7f0a0222;
  public static final int loading_home_status = 0x7f0a0223;
  public static final int loading_layout = 0x7f0a0224;
  public static final int loading_live_card = 0x7f0a0225;
  public static final int loading_movies_card = 0x7f0a0226;
  public static final int loading_movies_status = 0x7f0a0227;
  public static final int loading_percent = 0x7f0a0228;
  public static final int loading_progress = 0x7f0a0229;
  public static final int loading_series_card = 0x7f0a022a;
  public static final int loading_text = 0x7f0a022b;
  public static final int logo_box = 0x7f0a022c;
  public static final int logo_card = 0x7f0a022d;
  public static final int logo_glow = 0x7f0a022e;
  public static final int logo_img = 0x7f0a022f;
  /**
   * m3_side_sheet (0x0230) comes before marquee (0x0231) because the digit '3' (0x33) sorts below
   * 'a' (0x61).
   */
  public static final int m3_side_sheet = 0x7f0a0230;
  public static final int marquee = 0x7f0a0231;
  public static final int masked = 0x7f0a0232;
  /**
   * match_constraint and match_parent (0x0233, 0x0234) come before the material_ names because
   * "matc" sorts below "mate". matrix (0x0249) comes after them because 'e' sorts below 'r'.
   */
  public static final int match_constraint = 0x7f0a0233;
  public static final int match_parent = 0x7f0a0234;
  /**
   * material_clock_display (0x0235) precedes material_clock_display_and_toggle (0x0236) by the
   * prefix rule.
   */
  public static final int material_clock_display = 0x7f0a0235;
  public static final int material_clock_display_and_toggle = 0x7f0a0236;
  public static final int material_clock_face = 0x7f0a0237;
  public static final int material_clock_hand = 0x7f0a0238;
  public static final int material_clock_level = 0x7f0a0239;
  public static final int material_clock_period_am_button = 0x7f0a023a;
  public static final int material_clock_period_pm_button = 0x7f0a023b;
  public static final int material_clock_period_toggle = 0x7f0a023c;
  public static final int material_hour_text_input = 0x7f0a023d;
  public static final int material_hour_tv = 0x7f0a023e;
  public static final int material_label = 0x7f0a023f;
  public static final int material_minute_text_input = 0x7f0a0240;
  public static final int material_minute_tv = 0x7f0a0241;
  public static final int material_textinput_timepicker = 0x7f0a0242;
  public static final int material_timepicker_cancel_button = 0x7f0a0243;
  public static final int material_timepicker_container = 0x7f0a0244;
  public static final int material_timepicker_mode_button = 0x7f0a0245;
  public static final int material_timepicker_ok_button = 0x7f0a0246;
  public static final int material_timepicker_view = 0x7f0a0247;
  public static final int material_value_index = 0x7f0a0248;
  public static final int matrix = 0x7f0a0249;
  public static final int media_actions = 0x7f0a024a;
  public static final int media_controller_compat_view_tag = 0x7f0a024b;
  public static final int message = 0x7f0a024c;
  public static final int middle = 0x7f0a024d;
  public static final int mini = 0x7f0a024e;
  public static final int month_grid = 0x7f0a024f;
  public static final int month_navigation_bar = 0x7f0a0250;
  public static final int month_navigation_fragment_toggle = 0x7f0a0251;
  public static final int month_navigation_next = 0x7f0a0252;
  public static final int month_navigation_previous = 0x7f0a0253;
  public static final int month_title = 0x7f0a0254;
  public static final int motion_base = 0x7f0a0255;
  /**
   * The movie_ names run from movie_backdrop at 0x0256 to movie_poster at 0x0274. The long
   * movie_details_ block falls between movie_backdrop_shade and movie_genre_chips, because 'd'
   * sorts below 'g'.
   */
  public static final int movie_backdrop = 0x7f0a0256;
  public static final int movie_backdrop_shade = 0x7f0a0257;
  /**
   * The seven movie_details_ad_ names take 0x0258 to 0x025e, ahead of movie_details_cast at
   * 0x025f, because "ad" sorts below "ca".
   */
  public static final int movie_details_ad_advertiser = 0x7f0a0258;
  public static final int movie_details_ad_body = 0x7f0a0259;
  public static final int movie_details_ad_choices = 0x7f0a025a;
  public static final int movie_details_ad_container = 0x7f0a025b;
  public static final int movie_details_ad_cta = 0x7f0a025c;
  public static final int movie_details_ad_headline = 0x7f0a025d;
  public static final int movie_details_ad_icon = 0x7f0a025e;
  public static final int movie_details_cast = 0x7f0a025f;
  public static final int movie_details_country = 0x7f0a0260;
  public static final int movie_details_director = 0x7f0a0261;
  public static final int movie_details_duration = 0x7f0a0262;
  public static final int movie_details_header_title = 0x7f0a0263;
  public static final int movie_details_hero = 0x7f0a0264;
  public static final int movie_details_loading = 0x7f0a0265;
  public static final int movie_details_native_ad = 0x7f0a0266;
  public static final int movie_details_overlay = 0x7f0a0267;
  public static final int movie_details_play = 0x7f0a0268;
  public static final int movie_details_plot = 0x7f0a0269;
  public static final int movie_details_rating = 0x7f0a026a;
  public static final int movie_details_release = 0x7f0a026b;
  public static final int movie_details_scroll = 0x7f0a026c;
  public static final int movie_details_tagline = 0x7f0a026d;
  public static final int movie_details_title = 0x7f0a026e;
  public static final int movie_details_tmdb = 0x7f0a026f;
  public static final int movie_details_year = 0x7f0a0270;
  public static final int movie_genre_chips = 0x7f0a0271;
  public static final int movie_info_card = 0x7f0a0272;
  public static final int movie_overview_card = 0x7f0a0273;
  public static final int movie_poster = 0x7f0a0274;
  /**
   * The mtrl_ names follow the movie_ names because "mo" sorts below "mt". They are 22 names, from
   * 0x0275 to 0x028a.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0275;
  public static final int mtrl_calendar_days_of_week = 0x7f0a0276;
  public static final int mtrl_calendar_frame = 0x7f0a0277;
  public static final int mtrl_calendar_main_pane = 0x7f0a0278;
  public static final int mtrl_calendar_months = 0x7f0a0279;
  public static final int mtrl_calendar_selection_frame = 0x7f0a027a;
  public static final int mtrl_calendar_text_input_frame = 0x7f0a027b;
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a027c;
  public static final int mtrl_card_checked_layer_id = 0x7f0a027d;
  public static final int mtrl_child_content_container = 0x7f0a027e;
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a027f;
  public static final int mtrl_motion_snapshot_view = 0x7f0a0280;
  public static final int mtrl_picker_fullscreen = 0x7f0a0281;
  public static final int mtrl_picker_header = 0x7f0a0282;
  public static final int mtrl_picker_header_selection_text = 0x7f0a0283;
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0284;
  public static final int mtrl_picker_header_toggle = 0x7f0a0285;
  public static final int mtrl_picker_text_input_date = 0x7f0a0286;
  public static final int mtrl_picker_text_input_range_end = 0x7f0a0287;
  public static final int mtrl_picker_text_input_range_start = 0x7f0a0288;
  public static final int mtrl_picker_title_text = 0x7f0a0289;
  public static final int mtrl_view_tag_bottom_padding = 0x7f0a028a;
  public static final int multiply = 0x7f0a028b;
  public static final int my_list_icon = 0x7f0a028c;
  public static final int my_list_text = 0x7f0a028d;
  /**
   * The eight native_ad_ names run 0x028e to 0x0295.
   */
  public static final int native_ad_advertiser = 0x7f0a028e;
  public static final int native_ad_body = 0x7f0a028f;
  public static final int native_ad_container = 0x7f0a0290;
  public static final int native_ad_cta = 0x7f0a0291;
  public static final int native_ad_headline = 0x7f0a0292;
  public static final int native_ad_icon = 0x7f0a0293;
  public static final int native_ad_media = 0x7f0a0294;
  public static final int native_ad_view = 0x7f0a0295;
  /**
   * The nav_ names form four triples, from 0x0296 to 0x02a1. Each triple is ordered bare name,
   * then _icon, then _text.
   */
  public static final int nav_home = 0x7f0a0296;
  public static final int nav_home_icon = 0x7f0a0297;
  public static final int nav_home_text = 0x7f0a0298;
  public static final int nav_live = 0x7f0a0299;
  public static final int nav_live_icon = 0x7f0a029a;
  public static final int nav_live_text = 0x7f0a029b;
  public static final int nav_movies = 0x7f0a029c;
  public static final int nav_movies_icon = 0x7f0a029d;
  public static final int nav_movies_text = 0x7f0a029e;
  public static final int nav_series = 0x7f0a029f;
  public static final int nav_series_icon = 0x7f0a02a0;
  public static final int nav_series_text = 0x7f0a02a1;
  /**
   * The navigation_ names start at 0x02a2, after every nav_ name, because '_' (0x5F) in "nav_"
   * sorts below 'i' (0x69) in "navi".
   */
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a02a2;
  public static final int navigation_bar_item_content_container = 0x7f0a02a3;
  public static final int navigation_bar_item_icon_container = 0x7f0a02a4;
  public static final int navigation_bar_item_icon_view = 0x7f0a02a5;
  public static final int navigation_bar_item_inner_content_container = 0x7f0a02a6;
  public static final int navigation_bar_item_labels_group = 0x7f0a02a7;
  public static final int navigation_bar_item_large_label_view = 0x7f0a02a8;
  public static final int navigation_bar_item_small_label_view = 0x7f0a02a9;
  public static final int navigation_header_container = 0x7f0a02aa;
  public static final int navigation_menu_subheader_label = 0x7f0a02ab;
  /**
   * never (0x02ac) precedes neverCompleteToEnd (0x02ad) and neverCompleteToStart (0x02ae). The
   * last two split at 'E' versus 'S'.
   */
  public static final int never = 0x7f0a02ac;
  public static final int neverCompleteToEnd = 0x7f0a02ad;
  public static final int neverCompleteToStart = 0x7f0a02ae;
  public static final int noScroll = 0x7f0a02af;
  public static final int noState = 0x7f0a02b0;
  public static final int none = 0x7f0a02b1;
  public static final int normal = 0x7f0a02b2;
  public static final int north = 0x7f0a02b3;
  public static final int notification_background = 0x7f0a02b4;
  public static final int notification_main_column = 0x7f0a02b5;
  public static final int notification_main_column_container = 0x7f0a02b6;
  public static final int off = 0x7f0a02b7;
  public static final int offline_dialog_advertiser_name = 0x7f0a02b8;
  public static final int offline_dialog_image = 0x7f0a02b9;
  public static final int offline_dialog_text = 0x7f0a02ba;
  public static final int on = 0x7f0a02bb;
  public static final int onInterceptTouchReturnSwipe = 0x7f0a02bc;
  /**
   * one (0x02bd) follows onInterceptTouchReturnSwipe (0x02bc) because 'I' (0x49) sorts below 'e'
   * (0x65).
   */
  public static final int one = 0x7f0a02bd;
  /**
   * The 17 open_search_ names span 0x02be to 0x02ce. The three open_search_bar_ names come before
   * the fourteen open_search_view_ names.
   */
  public static final int open_search_bar_placeholder_text_view = 0x7f0a02be;
  public static final int open_search_bar_text_view = 0x7f0a02bf;
  public static final int open_search_bar_text_view_container = 0x7f0a02c0;
  public static final int open_search_view_background = 0x7f0a02c1;
  public static final int open_search_view_clear_button = 0x7f0a02c2;
  public static final int open_search_view_content_container = 0x7f0a02c3;
  public static final int open_search_view_divider = 0x7f0a02c4;
  public static final int open_search_view_dummy_toolbar = 0x7f0a02c5;
  public static final int open_search_view_edit_text = 0x7f0a02c6;
  public static final int open_search_view_header_container = 0x7f0a02c7;
  public static final int open_search_view_root = 0x7f0a02c8;
  public static final int open_search_view_scrim = 0x7f0a02c9;
  public static final int open_search_view_search_prefix = 0x7f0a02ca;
  public static final int open_search_view_status_bar_spacer = 0x7f0a02cb;
  public static final int open_search_view_text_container = 0x7f0a02cc;
  public static final int open_search_view_toolbar = 0x7f0a02cd;
  public static final int open_search_view_toolbar_container = 0x7f0a02ce;
  /**
   * orb1 to orb3 take 0x02cf to 0x02d1, one step per single digit.
   */
  public static final int orb1 = 0x7f0a02cf;
  public static final int orb2 = 0x7f0a02d0;
  public static final int orb3 = 0x7f0a02d1;
  public static final int orient = 0x7f0a02d2;
  public static final int outline = 0x7f0a02d3;
  public static final int outward = 0x7f0a02d4;
  public static final int overshoot = 0x7f0a02d5;
  public static final int packed = 0x7f0a02d6;
  public static final int parallax = 0x7f0a02d7;
  /**
   * parent (0x02d8) comes first. parentPanel and parentRelative follow, and parent_matrix closes
   * the group at 0x02db, because 'P' and 'R' both sort below '_'.
   */
  public static final int parent = 0x7f0a02d8;
  public static final int parentPanel = 0x7f0a02d9;
  public static final int parentRelative = 0x7f0a02da;
  public static final int parent_matrix = 0x7f0a02db;
  public static final int password_toggle = 0x7f0a02dc;
  public static final int path = 0x7f0a02dd;
  public static final int pathRelative = 0x7f0a02de;
  public static final int peekHeight = 0x7f0a02df;
  public static final int percent = 0x7f0a02e0;
  public static final int pin = 0x7f0a02e1;
  public static final int pip = 0x7f0a02e2;
  public static final int play_icon = 0x7f0a02e3;
  public static final int play_text = 0x7f0a02e4;
  public static final int pooling_container_listener_holder_tag = 0x7f0a02e5;
  public static final int popular_container = 0x7f0a02e6;
  public static final int popular_section = 0x7f0a02e7;
  public static final int popular_see_all = 0x7f0a02e8;
  public static final int position = 0x7f0a02e9;
  public static final int postLayout = 0x7f0a02ea;
  public static final int pressed = 0x7f0a02eb;
  /**
   * profile_label and profile_type_chooser (0x02ec, 0x02ed) come before the profiles_ names,
   * because '_' (0x5F) sorts below 's' (0x73).
   */
  public static final int profile_label = 0x7f0a02ec;
  public static final int profile_type_chooser = 0x7f0a02ed;
  public static final int profiles_container = 0x7f0a02ee;
  public static final int profiles_subtitle = 0x7f0a02ef;
  public static final int profiles_title = 0x7f0a02f0;
  /**
   * progress (0x02f1) and its four progress_ forms run through 0x02f5. The progressbar names
   * follow, because '_' sorts below 'b'.
   */
  public static final int progress = 0x7f0a02f1;
  public static final int progress_card = 0x7f0a02f2;
  public static final int progress_circular = 0x7f0a02f3;
  public static final int progress_container = 0x7f0a02f4;
  public static final int progress_horizontal = 0x7f0a02f5;
  /**
   * progressbar, 1, 10, 11, 12 and 2 take 0x02f6 to 0x02fb. progressbar2 comes after progressbar12
   * by text order.
   */
  public static final int progressbar = 0x7f0a02f6;
  public static final int progressbar1 = 0x7f0a02f7;
  public static final int progressbar10 = 0x7f0a02f8;
  public static final int progressbar11 = 0x7f0a02f9;
  public static final int progressbar12 = 0x7f0a02fa;
  public static final int progressbar2 = 0x7f0a02fb;
  /**
   * radio (0x02fc) comes first. Then radio_direct, radio_group_type, radio_m3u, radio_web and
   * radio_xtream fill 0x02fd to 0x0301 in letter order.
   */
  public static final int radio = 0x7f0a02fc;
  public static final int radio_direct = 0x7f0a02fd;
  public static final int radio_group_type = 0x7f0a02fe;
  public static final int radio_m3u = 0x7f0a02ff;
  public static final int radio_web = 0x7f0a0300;
  public static final int radio_xtream = 0x7f0a0301;
  public static final int ratio = 0x7f0a0302;
  public static final int recent_container = 0x7f0a0303;
  public static final int recent_overlay = 0x7f0a0304;
  public static final int recent_overlay_count = 0x7f0a0305;
  public static final int recent_section = 0x7f0a0306;
  public static final int recent_see_all = 0x7f0a0307;
  public static final int rectangles = 0x7f0a0308;
  /**
   * The eight recycler_ names run 0x0309 to 0x0310. recyclerview1 follows at 0x0311, because '_'
   * (0x5F) sorts below 'v' (0x76).
   */
  public static final int recycler_categories = 0x7f0a0309;
  public static final int recycler_category_grid = 0x7f0a030a;
  public static final int recycler_channels = 0x7f0a030b;
  public static final int recycler_content = 0x7f0a030c;
  public static final int recycler_episodes = 0x7f0a030d;
  public static final int recycler_latest_all = 0x7f0a030e;
  public static final int recycler_recent_all = 0x7f0a030f;
  public static final int recycler_seasons = 0x7f0a0310;
  public static final int recyclerview1 = 0x7f0a0311;
  /**
   * The remote_ names take 0x0312 to 0x0318. The four remote_disabled_ names come first, then the
   * two remote_loading_ names, then remote_progress.
   */
  public static final int remote_disabled_box = 0x7f0a0312;
  public static final int remote_disabled_icon = 0x7f0a0313;
  public static final int remote_disabled_sub = 0x7f0a0314;
  public static final int remote_disabled_title = 0x7f0a0315;
  public static final int remote_loading_box = 0x7f0a0316;
  public static final int remote_loading_text = 0x7f0a0317;
  public static final int remote_progress = 0x7f0a0318;
  public static final int report_drawn = 0x7f0a0319;
  public static final int result_count = 0x7f0a031a;
  public static final int retreat = 0x7f0a031b;
  public static final int retry_button = 0x7f0a031c;
  public static final int retry_layout = 0x7f0a031d;
  public static final int reverseSawtooth = 0x7f0a031e;
  /**
   * reward_progress and reward_terms_note (0x031f, 0x0320) come before the four rewards_ names,
   * because '_' sorts below 's'.
   */
  public static final int reward_progress = 0x7f0a031f;
  public static final int reward_terms_note = 0x7f0a0320;
  public static final int rewards_content = 0x7f0a0321;
  public static final int rewards_page_root = 0x7f0a0322;
  public static final int rewards_root = 0x7f0a0323;
  public static final int rewards_scroll = 0x7f0a0324;
  /**
   * right (0x0325) comes first, then rightToLeft (0x0326). right_icon and right_side follow at
   * 0x0327 and 0x0328, because 'T' sorts below '_'.
   */
  public static final int right = 0x7f0a0325;
  public static final int rightToLeft = 0x7f0a0326;
  public static final int right_icon = 0x7f0a0327;
  public static final int right_side = 0x7f0a0328;
  public static final int root_box = 0x7f0a0329;
  public static final int rounded = 0x7f0a032a;
  public static final int row_index_key = 0x7f0a032b;
  public static final int save_non_transition_alpha = 0x7f0a032c;
  public static final int save_overlay_view = 0x7f0a032d;
  public static final int sawtooth = 0x7f0a032e;
  /**
   * scroll (0x0331) precedes scrollIndicatorDown, scrollIndicatorUp and scrollView. scrollable
   * (0x0335) comes after them all, because uppercase letters sort below 'a'.
   */
  public static final int scale = 0x7f0a032f;
  public static final int screen = 0x7f0a0330;
  public static final int scroll = 0x7f0a0331;
  public static final int scrollIndicatorDown = 0x7f0a0332;
  public static final int scrollIndicatorUp = 0x7f0a0333;
  public static final int scrollView = 0x7f0a0334;
  public static final int scrollable = 0x7f0a0335;
  /**
   * search (0x0336) and its eleven search_ forms fill 0x0336 to 0x0341.
   */
  public static final int search = 0x7f0a0336;
  public static final int search_badge = 0x7f0a0337;
  public static final int search_bar = 0x7f0a0338;
  public static final int search_box = 0x7f0a0339;
  public static final int search_button = 0x7f0a033a;
  public static final int search_close_btn = 0x7f0a033b;
  public static final int search_edit_frame = 0x7f0a033c;
  public static final int search_go_btn = 0x7f0a033d;
  public static final int search_mag_icon = 0x7f0a033e;
  public static final int search_plate = 0x7f0a033f;
  public static final int search_src_text = 0x7f0a0340;
  public static final int search_voice_btn = 0x7f0a0341;
  public static final int seasons_heading = 0x7f0a0342;
  public static final int select_dialog_listview = 0x7f0a0343;
  public static final int selected = 0x7f0a0344;
  public static final int selection_type = 0x7f0a0345;
  /**
   * The seven series_ names take 0x0346 to 0x034c. sharedValueSet and sharedValueUnset follow at
   * 0x034d and 0x034e.
   */
  public static final int series_cover = 0x7f0a0346;
  public static final int series_header = 0x7f0a0347;
  public static final int series_info = 0x7f0a0348;
  public static final int series_label = 0x7f0a0349;
  public static final int series_meta = 0x7f0a034a;
  public static final int series_name = 0x7f0a034b;
  public static final int series_plot = 0x7f0a034c;
  public static final int sharedValueSet = 0x7f0a034d;
  public static final int sharedValueUnset = 0x7f0a034e;
  public static final int shortcut = 0x7f0a034f;
  public static final int showCustom = 0x7f0a0350;
  public static final int showHome = 0x7f0a0351;
  public static final int showTitle = 0x7f0a0352;
  public static final int sin = 0x7f0a0353;
  public static final int skipCollapsed = 0x7f0a0354;
  public static final int skipped = 0x7f0a0355;
  public static final int slide = 0x7f0a0356;
  public static final int snackbar_action = 0x7f0a0357;
  public static final int snackbar_text = 0x7f0a0358;
  public static final int snap = 0x7f0a0359;
  public static final int snapMargins = 0x7f0a035a;
  public static final int source_scroll = 0x7f0a035b;
  public static final int south = 0x7f0a035c;
  /**
   * space46 and space47 (0x035d, 0x035e) come before spacer (0x035f), because the digit '4' sorts
   * below 'r'.
   */
  public static final int space46 = 0x7f0a035d;
  public static final int space47 = 0x7f0a035e;
  public static final int spacer = 0x7f0a035f;
  public static final int special_effects_controller_view_tag = 0x7f0a0360;
  public static final int spherical_gl_surface_view = 0x7f0a0361;
  public static final int spline = 0x7f0a0362;
  public static final int split_action_bar = 0x7f0a0363;
  public static final int spread = 0x7f0a0364;
  public static final int spread_inside = 0x7f0a0365;
  public static final int spring = 0x7f0a0366;
  public static final int square = 0x7f0a0367;
  /**
   * src_atop, src_in and src_over take 0x0368 to 0x036a, ordered by the letter after src_.
   */
  public static final int src_atop = 0x7f0a0368;
  public static final int src_in = 0x7f0a0369;
  public static final int src_over = 0x7f0a036a;
  public static final int stage = 0x7f0a036b;
  public static final int standard = 0x7f0a036c;
  /**
   * start (0x036d) comes first. startHorizontal, startToEnd and startVertical follow, then
   * start_center (0x0371), because uppercase letters sort below '_'.
   */
  public static final int start = 0x7f0a036d;
  public static final int startHorizontal = 0x7f0a036e;
  public static final int startToEnd = 0x7f0a036f;
  public static final int startVertical = 0x7f0a0370;
  public static final int start_center = 0x7f0a0371;
  /**
   * The seven start_native_ad_ names span 0x0372 to 0x0378, and the seven state_ names follow at
   * 0x0379 to 0x037f.
   */
  public static final int start_native_ad_advertiser = 0x7f0a0372;
  public static final int start_native_ad_body = 0x7f0a0373;
  public static final int start_native_ad_container = 0x7f0a0374;
  public static final int start_native_ad_cta = 0x7f0a0375;
  public static final int start_native_ad_headline = 0x7f0a0376;
  public static final int start_native_ad_media = 0x7f0a0377;
  public static final int start_native_ad_view = 0x7f0a0378;
  public static final int state_box = 0x7f0a0379;
  public static final int state_btn = 0x7f0a037a;
  public static final int state_icon = 0x7f0a037b;
  public static final int state_icon_box = 0x7f0a037c;
  public static final int state_msg = 0x7f0a037d;
  public static final int state_retry = 0x7f0a037e;
  public static final int state_title = 0x7f0a037f;
  public static final int staticLayout = 0x7f0a0380;
  public static final int staticPostLayout = 0x7f0a0381;
  public static final int status_bar_latest_event_content = 0x7f0a0382;
  public static final int steps_connector = 0x7f0a0383;
  public static final int stop = 0x7f0a0384;
  public static final int stretch = 0x7f0a0385;
  public static final int submenuarrow = 0x7f0a0386;
  public static final int submit_area = 0x7f0a0387;
  public static final int subtitle = 0x7f0a0388;
  public static final int supportScrollUp = 0x7f0a0389;
  public static final int surface_view = 0x7f0a038a;
  public static final int tabMode = 0x7f0a038b;
  /**
   * The fifteen tag_ names run 0x038c to 0x039a.
   */
  public static final int tag_accessibility_actions = 0x7f0a038c;
  public static final int tag_accessibility_clickable_spans = 0x7f0a038d;
  public static final int tag_accessibility_heading = 0x7f0a038e;
  public static final int tag_accessibility_pane_title = 0x7f0a038f;
  public static final int tag_compat_insets_dispatch = 0x7f0a0390;
  public static final int tag_on_apply_window_listener = 0x7f0a0391;
  public static final int tag_on_receive_content_listener = 0x7f0a0392;
  public static final int tag_on_receive_content_mime_types = 0x7f0a0393;
  public static final int tag_screen_reader_focusable = 0x7f0a0394;
  public static final int tag_state_description = 0x7f0a0395;
  public static final int tag_system_bar_state_monitor = 0x7f0a0396;
  public static final int tag_transition_group = 0x7f0a0397;
  public static final int tag_unhandled_key_event_manager = 0x7f0a0398;
  public static final int tag_unhandled_key_listeners = 0x7f0a0399;
  public static final int tag_window_insets_animation_callback = 0x7f0a039a;
  public static final int tb = 0x7f0a039b;
  /**
   * text (0x039c) comes first. text2 (0x039d) is next, because a digit sorts below the uppercase
   * letters that start textEnd through textTop.
   */
  public static final int text = 0x7f0a039c;
  public static final int text2 = 0x7f0a039d;
  public static final int textEnd = 0x7f0a039e;
  public static final int textSpacerNoButtons = 0x7f0a039f;
  public static final int textSpacerNoTitle = 0x7f0a03a0;
  public static final int textStart = 0x7f0a03a1;
  public static final int textTop = 0x7f0a03a2;
  /**
   * The three text_input_ names (0x03a3 to 0x03a5) come before the six textinput_ names (0x03a6 to
   * 0x03ab), because '_' sorts below 'i'. texture_view follows at 0x03ac.
   */
  public static final int text_input_end_icon = 0x7f0a03a3;
  public static final int text_input_error_icon = 0x7f0a03a4;
  public static final int text_input_start_icon = 0x7f0a03a5;
  public static final int textinput_counter = 0x7f0a03a6;
  public static final int textinput_error = 0x7f0a03a7;
  public static final int textinput_helper_text = 0x7f0a03a8;
  public static final int textinput_placeholder = 0x7f0a03a9;
  public static final int textinput_prefix_text = 0x7f0a03aa;
  public static final int textinput_suffix_text = 0x7f0a03ab;
  public static final int texture_view = 0x7f0a03ac;
  /**
   * The textview names fill 50 entries, from 0x03ad to 0x03de. The order is by text: textview1,
   * then 10, then 100 to 104, then 12.
   */
  public static final int textview1 = 0x7f0a03ad;
  public static final int textview10 = 0x7f0a03ae;
  public static final int textview100 = 0x7f0a03af;
  public static final int textview101 = 0x7f0a03b0;
  public static final int textview102 = 0x7f0a03b1;
  public static final int textview103 = 0x7f0a03b2;
  public static final int textview104 = 0x7f0a03b3;
  public static final int textview12 = 0x7f0a03b4;
  public static final int textview14 = 0x7f0a03b5;
  public static final int textview15 = 0x7f0a03b6;
  public static final int textview16 = 0x7f0a03b7;
  public static final int textview17 = 0x7f0a03b8;
  public static final int textview175 = 0x7f0a03b9;
  public static final int textview176 = 0x7f0a03ba;
  public static final int textview177 = 0x7f0a03bb;
  public static final int textview178 = 0x7f0a03bc;
  public static final int textview179 = 0x7f0a03bd;
  public static final int textview18 = 0x7f0a03be;
  public static final int textview180 = 0x7f0a03bf;
  public static final int textview181 = 0x7f0a03c0;
  public static final int textview182 = 0x7f0a03c1;
  public static final int textview183 = 0x7f0a03c2;
  public static final int textview19 = 0x7f0a03c3;
  /**
   * textview1en (0x03c4) falls between textview19 (0x03c3) and textview2 (0x03c5), because 'e'
   * (0x65) sorts above '9' (0x39) and the text before it ("textview1") is the same.
   */
  public static final int textview1en = 0x7f0a03c4;
  public static final int textview2 = 0x7f0a03c5;
  public static final int textview20 = 0x7f0a03c6;
  public static final int textview21 = 0x7f0a03c7;
  public static final int textview22 = 0x7f0a03c8;
  public static final int textview23 = 0x7f0a03c9;
  public static final int textview24 = 0x7f0a03ca;
  public static final int textview29 = 0x7f0a03cb;
  /**
   * textview2ar (0x03cc) falls between textview29 (0x03cb) and textview3 (0x03cd) by the same
   * rule.
   */
  public static final int textview2ar = 0x7f0a03cc;
  public static final int textview3 = 0x7f0a03cd;
  public static final int textview30 = 0x7f0a03ce;
  public static final int textview31 = 0x7f0a03cf;
  public static final int textview32 = 0x7f0a03d0;
  public static final int textview33 = 0x7f0a03d1;
  public static final int textview34 = 0x7f0a03d2;
  public static final int textview4 = 0x7f0a03d3;
  public static final int textview5 = 0x7f0a03d4;
  public static final int textview6 = 0x7f0a03d5;
  public static final int textview7 = 0x7f0a03d6;
  public static final int textview8 = 0x7f0a03d7;
  public static final int textview93 = 0x7f0a03d8;
  public static final int textview94 = 0x7f0a03d9;
  public static final int textview95 = 0x7f0a03da;
  public static final int textview96 = 0x7f0a03db;
  public static final int textview97 = 0x7f0a03dc;
  public static final int textview98 = 0x7f0a03dd;
  public static final int textview99 = 0x7f0a03de;
  /**
   * time (0x03df) precedes title. title (0x03e0) precedes titleDividerNoCustom (0x03e1), and that
   * precedes title_template (0x03e2), because 'D' sorts below '_'.
   */
  public static final int time = 0x7f0a03df;
  public static final int title = 0x7f0a03e0;
  public static final int titleDividerNoCustom = 0x7f0a03e1;
  public static final int title_template = 0x7f0a03e2;
  /**
   * The five tofi_code_ names take 0x03e3 to 0x03e7, ordered by the first letter after tofi_code_.
   */
  public static final int tofi_code_box = 0x7f0a03e3;
  public static final int tofi_code_connect_text = 0x7f0a03e4;
  public static final int tofi_code_form_section = 0x7f0a03e5;
  public static final int tofi_code_progress = 0x7f0a03e6;
  public static final int tofi_code_status = 0x7f0a03e7;
  public static final int toggle = 0x7f0a03e8;
  public static final int toolbar = 0x7f0a03e9;
  /**
   * top (0x03ea) comes first, and topPanel (0x03eb) is next. The top_ names run through
   * top_divider (0x03f5). topbar follows at 0x03f6, because '_' (0x5F) sorts below 'b' (0x62).
   */
  public static final int top = 0x7f0a03ea;
  public static final int topPanel = 0x7f0a03eb;
  /**
   * The seven top_ad_ names span 0x03ec to 0x03f2, ahead of top_bar because "ad" sorts below "ba".
   */
  public static final int top_ad_advertiser = 0x7f0a03ec;
  public static final int top_ad_container = 0x7f0a03ed;
  public static final int top_ad_cta = 0x7f0a03ee;
  public static final int top_ad_headline = 0x7f0a03ef;
  public static final int top_ad_icon = 0x7f0a03f0;
  public static final int top_ad_media = 0x7f0a03f1;
  public static final int top_ad_view = 0x7f0a03f2;
  public static final int top_bar = 0x7f0a03f3;
  public static final int top_center = 0x7f0a03f4;
  public static final int top_divider = 0x7f0a03f5;
  public static final int topbar = 0x7f0a03f6;
  public static final int topbar_title = 0x7f0a03f7;
  public static final int touch_outside = 0x7f0a03f8;
  /**
   * The four track_selection_dialog_ names (0x03f9 to 0x03fc) come before trackselection (0x03fd),
   * because '_' sorts below 's'.
   */
  public static final int track_selection_dialog_cancel_button = 0x7f0a03f9;
  public static final int track_selection_dialog_ok_button = 0x7f0a03fa;
  public static final int track_selection_dialog_tab_layout = 0x7f0a03fb;
  public static final int track_selection_dialog_view_pager = 0x7f0a03fc;
  public static final int trackselection = 0x7f0a03fd;
  /**
   * transitionToEnd and transitionToStart (0x03fe, 0x03ff) come before the eight transition_ names
   * at 0x0400 to 0x0407, because 'T' sorts below '_'.
   */
  public static final int transitionToEnd = 0x7f0a03fe;
  public static final int transitionToStart = 0x7f0a03ff;
  public static final int transition_clip = 0x7f0a0400;
  public static final int transition_current_scene = 0x7f0a0401;
  public static final int transition_image_transform = 0x7f0a0402;
  public static final int transition_layout_save = 0x7f0a0403;
  public static final int transition_pause_alpha = 0x7f0a0404;
  public static final int transition_position = 0x7f0a0405;
  public static final int transition_scene_layoutid_cache = 0x7f0a0406;
  public static final int transition_transform = 0x7f0a0407;
  public static final int triangle = 0x7f0a0408;
  /**
   * The four tv_ names take 0x0409 to 0x040c. The txt_ names follow them, because 'v' sorts below
   * 'x'.
   */
  public static final int tv_ad_status = 0x7f0a0409;
  public static final int tv_progress_count = 0x7f0a040a;
  public static final int tv_progress_hint = 0x7f0a040b;
  public static final int tv_vip_remaining = 0x7f0a040c;
  /**
   * The twenty txt_ names span 0x040d to 0x0420. The four txt_account_*_label names come first,
   * because "account" sorts below the other words after txt_.
   */
  public static final int txt_account_active_label = 0x7f0a040d;
  public static final int txt_account_created_label = 0x7f0a040e;
  public static final int txt_account_expires_label = 0x7f0a040f;
  public static final int txt_account_max_label = 0x7f0a0410;
  public static final int txt_account_subscription = 0x7f0a0411;
  public static final int txt_account_subtitle = 0x7f0a0412;
  public static final int txt_account_title = 0x7f0a0413;
  public static final int txt_explore = 0x7f0a0414;
  public static final int txt_hero_subtitle = 0x7f0a0415;
  public static final int txt_live_subtitle = 0x7f0a0416;
  public static final int txt_live_title = 0x7f0a0417;
  public static final int txt_movies_subtitle = 0x7f0a0418;
  public static final int txt_movies_title = 0x7f0a0419;
  public static final int txt_recent_title = 0x7f0a041a;
  public static final int txt_series_subtitle = 0x7f0a041b;
  public static final int txt_series_title = 0x7f0a041c;
  public static final int txt_stat_channels = 0x7f0a041d;
  public static final int txt_stat_movies = 0x7f0a041e;
  public static final int txt_stat_series = 0x7f0a041f;
  public static final int txt_welcome = 0x7f0a0420;
  public static final int unchecked = 0x7f0a0421;
  public static final int uniform = 0x7f0a0422;
  public static final int unlabeled = 0x7f0a0423;
  public static final int up = 0x7f0a0424;
  public static final int url_section = 0x7f0a0425;
  public static final int useLogo = 0x7f0a0426;
  /**
   * vertical (0x0427) precedes vertical_only (0x0428) by the prefix rule.
   */
  public static final int vertical = 0x7f0a0427;
  public static final int vertical_only = 0x7f0a0428;
  public static final int video_decoder_gl_surface_view = 0x7f0a0429;
  /**
   * The numbered view names sort as text, from view104 (0x042a) to view56 (0x043d).
   * view_offset_helper comes next at 0x043e, because '_' (0x5F) sorts above every digit.
   */
  public static final int view104 = 0x7f0a042a;
  public static final int view105 = 0x7f0a042b;
  public static final int view108 = 0x7f0a042c;
  public static final int view109 = 0x7f0a042d;
  public static final int view110 = 0x7f0a042e;
  public static final int view27 = 0x7f0a042f;
  public static final int view28 = 0x7f0a0430;
  public static final int view306 = 0x7f0a0431;
  public static final int view309 = 0x7f0a0432;
  public static final int view311 = 0x7f0a0433;
  public static final int view323 = 0x7f0a0434;
  public static final int view335 = 0x7f0a0435;
  public static final int view336 = 0x7f0a0436;
  public static final int view48 = 0x7f0a0437;
  public static final int view49 = 0x7f0a0438;
  public static final int view50 = 0x7f0a0439;
  public static final int view51 = 0x7f0a043a;
  public static final int view52 = 0x7f0a043b;
  public static final int view55 = 0x7f0a043c;
  public static final int view56 = 0x7f0a043d;
  public static final int view_offset_helper = 0x7f0a043e;
  public static final int view_transition = 0x7f0a043f;
  /**
   * The five view_tree_ names take 0x0440 to 0x0444, after view_transition, because "trans" sorts
   * below "tree".
   */
  public static final int view_tree_disjoint_parent = 0x7f0a0440;
  public static final int view_tree_lifecycle_owner = 0x7f0a0441;
  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0442;
  public static final int view_tree_saved_state_registry_owner = 0x7f0a0443;
  public static final int view_tree_view_model_store_owner = 0x7f0a0444;
  /**
   * The six vip_ names run 0x0445 to 0x044a. vip_time_badge precedes its _box and _icon forms by
   * the prefix rule.
   */
  public static final int vip_active_box = 0x7f0a0445;
  public static final int vip_card = 0x7f0a0446;
  public static final int vip_icon = 0x7f0a0447;
  public static final int vip_time_badge = 0x7f0a0448;
  public static final int vip_time_badge_box = 0x7f0a0449;
  public static final int vip_time_badge_icon = 0x7f0a044a;
  public static final int visible = 0x7f0a044b;
  public static final int visible_removing_fragment_view_tag = 0x7f0a044c;
  public static final int vp = 0x7f0a044d;
  public static final int vscroll4 = 0x7f0a044e;
  /**
   * web_cast (0x044f) and web_cast_txt (0x0450) come before webview1 and webview2, because '_'
   * sorts below 'v'.
   */
  public static final int web_cast = 0x7f0a044f;
  public static final int web_cast_txt = 0x7f0a0450;
  public static final int webview1 = 0x7f0a0451;
  public static final int webview2 = 0x7f0a0452;
  public static final int west = 0x7f0a0453;
  public static final int when_playing = 0x7f0a0454;
  public static final int wide = 0x7f0a0455;
  /**
   * withText (0x0456) comes before with_icon (0x0457), and with_icon before withinBounds (0x0458),
   * because 'T' (0x54) is below '_' (0x5F) and '_' is below 'i' (0x69).
   */
  public static final int withText = 0x7f0a0456;
  public static final int with_icon = 0x7f0a0457;
  public static final int withinBounds = 0x7f0a0458;
  /**
   * wrap, wrap_content and wrap_content_constrained take 0x0459 to 0x045b, each a prefix of the
   * next.
   */
  public static final int wrap = 0x7f0a0459;
  public static final int wrap_content = 0x7f0a045a;
  public static final int wrap_content_constrained = 0x7f0a045b;
  /**
   * x_left and x_right (0x045c, 0x045d) come before the xtream_ names, because '_' (0x5F) sorts
   * below 't' (0x74).
   */
  public static final int x_left = 0x7f0a045c;
  public static final int x_right = 0x7f0a045d;
  /**
   * The nine xtream_ names fill 0x045e to 0x0466. They are ordered by the letters after xtream_,
   * so xtream_connect_text comes first and xtream_user_box comes last.
   */
  public static final int xtream_connect_text = 0x7f0a045e;
  public static final int xtream_form_section = 0x7f0a045f;
  public static final int xtream_pass_box = 0x7f0a0460;
  public static final int xtream_profiles_panel = 0x7f0a0461;
  public static final int xtream_progress = 0x7f0a0462;
  public static final int xtream_section = 0x7f0a0463;
  public static final int xtream_server_box = 0x7f0a0464;
  public static final int xtream_status = 0x7f0a0465;
  public static final int xtream_user_box = 0x7f0a0466;
  /**
   * zoom ends the table at 0x7f0a0467, which is 2131362919 in decimal. Its entry part, 0x0467 =
   * 1127, means the table holds 1128 constants, well below the 65536 entries that the 16-bit entry
   * field allows.
   */
  public static final int zoom = 0x7f0a0467;
}
