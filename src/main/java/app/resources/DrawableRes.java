/*
 * Holds public int constants named after images, backgrounds and button shapes. Nine are blank
 * finals assigned in the static block, and the rest carry inline literals, so only those nine are
 * read from the class at run time and cause its initialization. Declaration order does not track
 * value order: line (2131231199) is declared before bg_remove_ads_v2 (2131230934).
 */
package app.resources;

public final class DrawableRes {
    public static final int bg_purchage_ok = 2131230931;
    public static final int notification_type1_btn = 2131231262;
    /**
     * corner_color and blank are blank finals that the static block sets to 2131231003 and
     * 2131230943. Adding an inline initializer here as well would be a compile error, since a
     * final field may be assigned only once.
     */
    public static final int corner_color;
    public static final int circular_drawable = 2131230958;
    public static final int circuler_bottom_bg = 2131230959;
    public static final int blank;
    public static final int button_background = 2131230954;
    public static final int transparent = 2131231302;
    public static final int splash_btn = 2131231280;
    public static final int inapp_corner_color_unselect = 2131231196;
    public static final int inapp_sub_btn = 2131231197;
    public static final int ic_whats_delete_icon_new = 2131231194;
    public static final int ic_whats_status_icon_new_ = 2131231195;
    public static final int ic_back_arrow = 2131231133;
    public static final int ic_inapp_back_arrow = 2131231159;
    public static final int ic_feedback = 2131231152;
    public static final int ic_gift = 2131231155;
    public static final int about_arrow = 2131230834;
    public static final int line = 2131231199;
    public static final int bg_remove_ads_v2 = 2131230934;
    public static final int ic_exit_background = 2131231149;
    public static final int ic_default_exit_image;
    public static final int exit_btn_bg = 2131231022;
    public static final int list_selector = 2131231202;
    public static final int prompt_bg = 2131231271;
    public static final int list_item_bg_normal = 2131231200;
    public static final int app_icon;
    public static final int ic_share = 2131231189;
    public static final int bg_rate_us_v2 = 2131230932;
    public static final int rate_like = 2131231273;
    public static final int aboutus_website = 2131230843;
    public static final int ic_notification = 2131231179;
    public static final int ic_exit_app_list_default;
    public static final int dash_line = 2131231011;
    public static final int about_us_fb = 2131230836;
    public static final int about_us_insta = 2131230837;
    public static final int about_us_twitter = 2131230839;
    public static final int ic_5_stars = 2131231126;
    public static final int cross = 2131231008;
    public static final int pro_header = 2131231270;
    public static final int aboutus_privacy = 2131230841;
    public static final int aboutus_tnc = 2131230842;
    public static final int about_us_bg = 2131230835;
    public static final int aboutus_otherapp = 2131230840;
    public static final int about_us_logo = 2131230838;
    public static final int primimum_bg_color = 2131231266;
    public static final int chekit = 2131230956;
    public static final int status_app_icon;
    public static final int counter_bg = 2131231004;
    public static final int ic_powered_by = 2131231182;
    public static final int purchased_plan_bg;
    public static final int ic_removeads = 2131231187;
    /**
     * ic_pro_dot (2131231183) and ic_pro_icon (2131231184) are inline. The next value, 2131231185,
     * belongs to ic_pro_icon_purchase, which the static block sets, so neighbouring values can
     * differ in whether callers inline them.
     */
    public static final int ic_pro_icon = 2131231184;
    public static final int bg_restart_later = 2131230935;
    public static final int button_v2_password = 2131230955;
    public static final int bg_restart_now = 2131230936;
    public static final int ic_pro_icon_purchase;
    public static final int ic_pro_dot = 2131231183;
    public static final int native_rect_button_color = 2131231248;
    public static final int list_item_bg_pressed = 2131231201;
    public static final int native_flag_rounded_corners_shape = 2131231243;
    public static final int native_large_button_color = 2131231244;
    public static final int native_med_button_color = 2131231246;
    public static final int native_button_rounded_corners_shape = 2131231242;
    public static final int ic_more_app_with_ad = 2131231169;
    /**
     * Gets 2131230940 in the static block, just before the inline billing_close (2131230941) and
     * billing_detail_bg (2131230942). The next value, 2131230943 for blank, is again set only in
     * the static block.
     */
    public static final int billing_check;
    public static final int billing_detail_bg = 2131230942;
    public static final int native_med_button_color_grid = 2131231247;
    public static final int billing_close = 2131230941;
    public static final int native_med_bg = 2131231245;
    public static final int applovin_card_replay = 2131230885;
    public static final int applovin_card_muted = 2131230884;
    public static final int ic_inapp = 2131231158;
    public static final int applovin_card_unmuted = 2131230886;
    public static final int applovin_card_learn_more = 2131230883;

    static {
        // The assignments here follow a different order from the declarations. That is allowed
        // because each one targets a different field and none reads another. The JVM finishes the
        // whole block before other classes see any of the nine values.
        app_icon = 2131230881;
        corner_color = 2131231003;
        blank = 2131230943;
        ic_default_exit_image = 2131231143;
        ic_exit_app_list_default = 2131231148;
        ic_pro_icon_purchase = 2131231185;
        status_app_icon = 2131231284;
        billing_check = 2131230940;
        purchased_plan_bg = 2131231272;
    }
}
