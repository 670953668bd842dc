/*
 * Gives each named string a fixed int identifier as a public static final field of a final class.
 * Most values are set in place and are inlined by javac into calling code. Eight fields, among
 * them app_name and fcm_defaultSenderId, are blank finals that the static block assigns once, so
 * callers read those from this class at run time.
 */
package app.resources;

public final class StringIds {
    public static final int action_need_network_connection = 2131886120;
    public static final int action_settings = 2131886121;
    public static final int ad_flag = 2131886122;
    public static final int ads_loading = 2131886124;
    public static final int app_id_admob = 2131886136;
    public static final int app_id_applovin = 2131886137;
    public static final int app_id_facebook = 2131886138;
    /**
     * Declared blank and assigned 2131886139 in the static block; a switch that needs a constant
     * label cannot use this field, though app_id_startapp below can.
     */
    public static final int app_id_iron_source;
    public static final int app_id_startapp = 2131886140;
    public static final int app_id_unity;
    /**
     * app_name is read at run time, so a caller compiled against one value picks up a new value
     * from the static block without being recompiled.
     */
    public static final int app_name;
    public static final int apps24_forAlert = 2131886148;
    public static final int close = 2131886171;
    public static final int continue_with_ads;
    public static final int continuet;
    public static final int download_successful = 2131886232;
    public static final int enter_correct_number = 2131886235;
    public static final int exit = 2131886241;
    public static final int exit_default_more = 2131886242;
    public static final int fb_login_protocol_scheme = 2131886301;
    public static final int fcm_defaultSenderId;
    public static final int five_star = 2131886306;
    public static final int forAlert = 2131886307;
    public static final int forMoreOption = 2131886308;
    public static final int forOption = 2131886309;
    public static final int inapp_ads_free_version = 2131886321;
    public static final int inapp_get_premium = 2131886322;
    public static final int inapp_get_premium_m24apps = 2131886323;
    public static final int inapp_improved_app = 2131886324;
    public static final int inapp_no_recurring_changes = 2131886325;
    public static final int inapp_unlimited_feature = 2131886326;
    public static final int innovation_that_make_lives_simpler = 2131886327;
    public static final int learn_more = 2131886330;
    public static final int more_apps = 2131886369;
    public static final int no = 2131886414;
    public static final int play_store = 2131886431;
    /**
     * press_again_to_exit, like the other blank fields here, cannot be used as an annotation
     * value, because that needs a compile-time constant.
     */
    public static final int press_again_to_exit;
    public static final int privacy_policy = 2131886435;
    public static final int rate_apps = 2131886438;
    public static final int replay = 2131886439;
    public static final int share_app = 2131886453;
    public static final int showdata = 2131886454;
    public static final int showdata_asset = 2131886455;
    public static final int showdata_server = 2131886456;
    public static final int sponsored = 2131886457;
    public static final int subscribe_now = 2131886460;
    public static final int tap_on_select_plans;
    public static final int termsCond = 2131886464;
    public static final int termsCondnew = 2131886465;
    public static final int textViewLabel = 2131886466;
    public static final int title_toolbar_about_us = 2131886507;
    public static final int upgradetopro_text = 2131886520;
    public static final int view_details = 2131886524;
    public static final int yes = 2131886527;
    public static final int you_agree_to_the = 2131886528;

    static {
        // Each blank final above gets exactly one assignment here; leaving one out or assigning
        // one twice stops the class from compiling.
        app_id_iron_source = 2131886139;
        app_id_unity = 2131886141;
        app_name = 2131886142;
        continue_with_ads = 2131886214;
        continuet = 2131886215;
        fcm_defaultSenderId = 2131886302;
        press_again_to_exit = 2131886433;
        tap_on_select_plans = 2131886463;
    }
}
