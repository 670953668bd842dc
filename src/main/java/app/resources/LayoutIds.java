/*
 * Maps each layout name to a fixed int identifier through public static final fields of one final
 * class, so callers refer to a layout by field name instead of by raw number. Two kinds of field
 * sit side by side: those given a value in the declaration are compile-time constants, while those
 * declared blank are filled in once by the static initializer at the end of the class. Reading a
 * blank field first triggers initialization of the class, so the read sees the assigned value. The
 * split decides whether callers copy a value at compile time or read it at run time.
 */
package app.resources;

public final class LayoutIds {
    /**
     * Blank final, so it is not a constant variable: code in other classes reads it at run time
     * after LayoutIds is initialized, and it cannot serve as a switch case label or an annotation
     * value. Its value, 2131558428, comes from the static block below.
     */
    public static final int activity_about_us;
    public static final int activity_adsloading;
    /**
     * Initialized in place, so javac copies 2131558431 into every class that reads
     * activity_exitads; if this number changes, classes that are not recompiled keep using the old
     * one.
     */
    public static final int activity_exitads = 2131558431;
    public static final int ad_admob_grid = 2131558436;
    public static final int ad_admob_native_large;
    public static final int ad_admob_native_medium;
    public static final int ad_admob_native_rectangle;
    public static final int ad_applovin_card_media_view = 2131558440;
    public static final int ad_applovin_card_replay_overlay = 2131558441;
    public static final int ad_applovin_native_large = 2131558442;
    public static final int ad_applovin_native_medium = 2131558443;
    public static final int ad_appnext_native_large;
    public static final int ad_appnext_native_medium;
    public static final int ad_appnext_suggested_app = 2131558446;
    public static final int ad_fb_native_grid = 2131558447;
    public static final int ad_fb_native_large;
    public static final int ad_fb_native_medium;
    public static final int ad_inhouse_grid_layout = 2131558450;
    public static final int ad_inhouse_web;
    public static final int ad_mob_native_large_new = 2131558452;
    public static final int ad_startup_grid = 2131558453;
    public static final int ad_startup_native_large = 2131558454;
    public static final int ad_startup_native_medium = 2131558455;
    public static final int ad_vungle_native = 2131558456;
    /**
     * Like the other blank fields, adapter_purchase_item must be assigned exactly once in the
     * static block; dropping or repeating its assignment there is a compile error under Java's
     * definite-assignment rules.
     */
    public static final int adapter_purchase_item;
    public static final int adinfocampaign;
    public static final int adprompt;
    public static final int applovin_grid_ads = 2131558478;
    public static final int billing_details_layout;
    public static final int billing_list_layout;
    public static final int campaign_all_activity;
    public static final int campaign_large_dashboard = 2131558485;
    public static final int campaign_large_row = 2131558486;
    public static final int campaign_small_image_row = 2131558487;
    public static final int campaign_small_text_row = 2131558488;
    public static final int diloag_showvalue;
    public static final int exit_layout_type;
    public static final int exit_list_item;
    public static final int exit_type_6_adapter_view;
    public static final int fullpageprompt;
    public static final int hms_native_ad_with_app_download_btn = 2131558541;
    public static final int hms_native_common_medium = 2131558542;
    public static final int hms_native_image_only = 2131558543;
    public static final int hms_native_small_image = 2131558544;
    public static final int hms_native_three_images = 2131558545;
    /**
     * main holds 2131558559 as a constant, so it can appear directly as a case label in a switch
     * over these ids, unlike blank fields such as print.
     */
    public static final int main = 2131558559;
    public static final int more_feature_layout;
    public static final int native_ads_progress_dialog_ads_loader;
    public static final int notification_type1;
    public static final int notification_type1_big;
    public static final int notification_type2;
    public static final int notification_type2_big;
    public static final int notification_type3_one;
    public static final int notification_type3_onebig;
    public static final int notification_type3_two;
    public static final int notification_type3_twobig;
    public static final int notification_type4;
    public static final int print;
    public static final int purchase_ok;
    public static final int rate_us_layout;
    public static final int remove_ads = 2131558670;
    public static final int splash_powered_by = 2131558674;
    public static final int splash_tnc = 2131558675;
    public static final int trans_full_ads_activity = 2131558694;

    static {
        // Runs once, when LayoutIds is first initialized. Each line gives one blank field its only
        // value, and the order of these lines does not matter because no line reads another field.
        activity_about_us = 2131558428;
        activity_adsloading = 2131558429;
        ad_admob_native_large = 2131558437;
        ad_admob_native_medium = 2131558438;
        ad_admob_native_rectangle = 2131558439;
        ad_appnext_native_large = 2131558444;
        ad_appnext_native_medium = 2131558445;
        ad_fb_native_large = 2131558448;
        ad_fb_native_medium = 2131558449;
        ad_inhouse_web = 2131558451;
        adapter_purchase_item = 2131558457;
        adinfocampaign = 2131558458;
        adprompt = 2131558459;
        billing_details_layout = 2131558480;
        billing_list_layout = 2131558481;
        campaign_all_activity = 2131558484;
        diloag_showvalue = 2131558522;
        exit_layout_type = 2131558523;
        exit_list_item = 2131558524;
        exit_type_6_adapter_view = 2131558525;
        fullpageprompt = 2131558540;
        more_feature_layout = 2131558593;
        native_ads_progress_dialog_ads_loader = 2131558624;
        notification_type1 = 2131558641;
        notification_type1_big = 2131558642;
        notification_type2 = 2131558643;
        notification_type2_big = 2131558644;
        notification_type3_one = 2131558645;
        notification_type3_onebig = 2131558646;
        notification_type3_two = 2131558647;
        notification_type3_twobig = 2131558648;
        notification_type4 = 2131558649;
        print = 2131558667;
        purchase_ok = 2131558668;
        rate_us_layout = 2131558669;
    }
}
