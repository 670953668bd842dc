/*
 * Holds public int constants named after sizes, margins and paddings. Most are inline compile-time
 * constants that get copied into callers. Seven banner_ and native_ height or width fields are
 * blank finals set in the static block, so those are read at run time and trigger class
 * initialization.
 */
package app.resources;

public final class DimenRes {
    public static final int activity_horizontal_margin = 2131165266;
    public static final int activity_vertical_margin = 2131165267;
    public static final int fab_margin = 2131165422;
    /**
     * banner_height through banner_rectangle_width have no initializer here. The static block
     * gives them 2131165283 to 2131165286 in declaration order, and Java rejects the class if any
     * of them is left unassigned or assigned twice.
     */
    public static final int banner_height;
    public static final int banner_large_height;
    public static final int banner_rectangle_height;
    public static final int banner_rectangle_width;
    public static final int campaign_padding = 2131165289;
    public static final int exit_page_button_height = 2131165385;
    public static final int exit_page_button_width = 2131165386;
    public static final int ad_one_banner_height = 2131165268;
    public static final int ad_one_padding = 2131165269;
    public static final int dashboard_height = 2131165327;
    public static final int dash_card_height = 2131165325;
    public static final int dash_card_width = 2131165326;
    public static final int native_large_height;
    public static final int native_medium_height;
    public static final int native_rect_height;
    /**
     * Inline at 2131165912, directly before native_large_height (2131165913), native_medium_height
     * (2131165914) and native_rect_height (2131165915), which the static block sets. Of these four
     * adjacent values, only this one is a constant expression usable in a switch label.
     */
    public static final int native_grid_height = 2131165912;
    public static final int tool_160dp = 2131165997;
    public static final int padding5dp = 2131165949;
    public static final int padding2dp = 2131165941;
    public static final int padding4dp = 2131165947;
    public static final int text_margin = 2131165980;
    public static final int padding10dp = 2131165934;
    public static final int titlesize = 2131165996;
    public static final int text_large = 2131165979;
    public static final int cardevalu = 2131165291;
    public static final int text_medium = 2131165981;
    public static final int margin10dp = 2131165603;
    public static final int dimen_more_icon_size_60 = 2131165382;
    public static final int dimen_more_icon_size_30 = 2131165381;
    public static final int mefragment_icon = 2131165716;
    public static final int dimen_75dp = 2131165380;
    public static final int melayoutsize = 2131165717;
    public static final int textMefragment = 2131165978;
    public static final int margin_bottom_40 = 2131165668;
    public static final int text_size = 2131165982;
    public static final int margin_left_20 = 2131165670;
    public static final int margin_left_10 = 2131165669;
    public static final int margin_left_30 = 2131165672;
    public static final int margin_left_25 = 2131165671;
    public static final int margin_left_60 = 2131165673;
    public static final int margin_left_70 = 2131165674;
    public static final int margin_left_80 = 2131165675;
    public static final int margin_5 = 2131165652;
    public static final int cardcontentpadding = 2131165290;
    public static final int dimen_26dp = 2131165379;
    public static final int hms_native_small_height = 2131165433;
    public static final int hms_native_small_width = 2131165434;
    public static final int hms_three_small_height = 2131165436;
    public static final int hms_start_space = 2131165435;
    public static final int margin_3 = 2131165639;

    static {
        // Each field here is assigned exactly once. The JVM completes the whole block before
        // another class can read any of these seven values.
        banner_height = 2131165283;
        banner_large_height = 2131165284;
        banner_rectangle_height = 2131165285;
        banner_rectangle_width = 2131165286;
        native_large_height = 2131165913;
        native_medium_height = 2131165914;
        native_rect_height = 2131165915;
    }
}
