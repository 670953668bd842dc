/*
 * Assigns a fixed int identifier to each named view, one public static final field per name in a
 * final class. Fields initialized in their declaration are compile-time constants that javac
 * copies into every caller. Fields declared without a value are blank finals whose single
 * assignment is in the static block at the end, so callers fetch them from this class at run time,
 * after it has been initialized. The two kinds are interleaved, so whether a name can appear as a
 * switch case label depends on where its value is written, not on its place in the list.
 */
package app.resources;

public final class ViewIds {
    /**
     * ad is a constant, so it can appear directly as a case label in a switch over these ids.
     */
    public static final int ad = 2131361878;
    /**
     * ad_choices_container is blank here and set to 2131361879 in the static block, one above ad
     * at 2131361878; because it is not a constant it cannot be a case label, so code that tests
     * for it has to compare at run time.
     */
    public static final int ad_choices_container;
    public static final int ad_txt = 2131361883;
    public static final int adsNativeExit = 2131361889;
    public static final int ads_layout = 2131361891;
    public static final int adsimage;
    public static final int appDescriptionTextView = 2131361905;
    public static final int appDownloadButton = 2131361906;
    public static final int appIcon = 2131361907;
    public static final int appName = 2131361908;
    public static final int appRating = 2131361909;
    public static final int appTitleTextView = 2131361910;
    public static final int app_icon = 2131361912;
    /**
     * The nine appinstall_ fields are all blank. They take the consecutive values 2131361915
     * through 2131361923 in the static block, in the same order as they are declared here.
     */
    public static final int appinstall_app_icon;
    public static final int appinstall_body;
    public static final int appinstall_call_to_action;
    public static final int appinstall_headline;
    public static final int appinstall_image;
    public static final int appinstall_media;
    public static final int appinstall_price;
    public static final int appinstall_stars;
    public static final int appinstall_store;
    /**
     * The applovin_card_overlay_ and applovin_media_ fields are constants with the consecutive
     * values 2131361924 through 2131361931, directly after the last appinstall_ value.
     */
    public static final int applovin_card_overlay_learn_more_image = 2131361924;
    public static final int applovin_card_overlay_learn_more_layout = 2131361925;
    public static final int applovin_card_overlay_learn_more_text = 2131361926;
    public static final int applovin_card_overlay_replay_image = 2131361927;
    public static final int applovin_card_overlay_replay_layout = 2131361928;
    public static final int applovin_card_overlay_replay_text = 2131361929;
    public static final int applovin_media_image = 2131361930;
    public static final int applovin_media_replay_overlay = 2131361931;
    public static final int bg = 2131361953;
    public static final int bottom;
    public static final int btn_campaign = 2131361968;
    public static final int btn_dismiss = 2131361969;
    public static final int btn_download_now = 2131361970;
    public static final int btn_exit_more = 2131361971;
    public static final int btn_pro;
    public static final int btn_subtext;
    public static final int btn_text;
    /**
     * button and button2 are blank (2131361977 and 2131361978), while button_one and button_two
     * below are constants (2131361980 and 2131361981). Similar names do not share a kind, so check
     * the declaration before using one in a switch.
     */
    public static final int button;
    public static final int button2;
    public static final int button_one = 2131361980;
    public static final int button_two = 2131361981;
    public static final int campaignContainer;
    public static final int campaignToolbar;
    public static final int cardView_dp;
    public static final int card_top = 2131361989;
    public static final int close_exit_layout = 2131362026;
    public static final int complete;
    public static final int contairads = 2131362050;
    public static final int contentTitle;
    /**
     * The six contentad_ fields are blank and receive the consecutive values 2131362054 through
     * 2131362059 in the static block.
     */
    public static final int contentad_advertiser;
    public static final int contentad_body;
    public static final int contentad_call_to_action;
    public static final int contentad_headline;
    public static final int contentad_image;
    public static final int contentad_logo;
    public static final int conti_with_ads;
    public static final int cpIcon = 2131362066;
    public static final int cross_prompt;
    public static final int description;
    public static final int designed_native_ads = 2131362095;
    public static final int details_description;
    public static final int details_src;
    public static final int discreteList;
    public static final int download_item = 2131362109;
    /**
     * exit is a blank final set to 2131362138. The exit_ fields that follow it, through
     * exit_type5_rv, are blank as well, so none of this group is inlined into callers.
     */
    public static final int exit;
    public static final int exit_banner;
    public static final int exit_btn_no;
    public static final int exit_btn_yes;
    public static final int exit_native_large;
    public static final int exit_type4_banner;
    public static final int exit_type4_header;
    public static final int exit_type5_rv;
    public static final int expandbigtext;
    public static final int feature_text = 2131362202;
    public static final int footer = 2131362223;
    public static final int frame_dialog = 2131362227;
    public static final int header;
    public static final int icon;
    public static final int image;
    public static final int image1;
    /**
     * imageOk and imageView1 are constants, but imageRL and imageView between them are blank, so
     * neighbouring fields in this list can differ in kind.
     */
    public static final int imageOk = 2131362263;
    public static final int imageRL;
    public static final int imageView;
    public static final int imageView1 = 2131362266;
    public static final int img_missed = 2131362314;
    public static final int inhouse_img = 2131362318;
    public static final int inhouse_lay = 2131362319;
    public static final int inhouse_text = 2131362320;
    public static final int install = 2131362323;
    /**
     * Among the iv_ fields, iv_arrow, iv_back, iv_dismiss, iv_icon, iv_pro and iv_purchased_icon
     * are blank, and the rest carry their values here. iv_icon (2131362348, blank) and iv_icon1
     * (2131362349, constant) are a pair that differs in kind.
     */
    public static final int iv_arrow;
    public static final int iv_back;
    public static final int iv_dismiss;
    public static final int iv_fb = 2131362347;
    public static final int iv_icon;
    public static final int iv_icon1 = 2131362349;
    public static final int iv_insta = 2131362350;
    public static final int iv_offer_pro = 2131362352;
    public static final int iv_our_app = 2131362353;
    public static final int iv_powered_by = 2131362354;
    public static final int iv_privacy = 2131362355;
    public static final int iv_pro;
    public static final int iv_purchased_icon;
    public static final int iv_rate_us = 2131362358;
    public static final int iv_small_image = 2131362359;
    public static final int iv_terms = 2131362360;
    public static final int iv_twitter = 2131362361;
    public static final int iv_website = 2131362362;
    public static final int largeCampaign = 2131362368;
    public static final int largeImageCampaign = 2131362369;
    public static final int later = 2131362371;
    /**
     * layoutBottom and layoutPurchase are blank, while layoutHeader, layoutMiddle and layoutTop
     * carry constant values; together the five layout fields take 2131362373 to 2131362377.
     */
    public static final int layoutBottom;
    public static final int layoutHeader = 2131362374;
    public static final int layoutMiddle = 2131362375;
    public static final int layoutPurchase;
    public static final int layoutTop = 2131362377;
    public static final int leave = 2131362380;
    public static final int lincall = 2131362386;
    public static final int linear = 2131362389;
    public static final int linear1 = 2131362390;
    public static final int lintext = 2131362392;
    public static final int ll = 2131362397;
    public static final int ll_banner_native_layout;
    public static final int ll_bottom = 2131362404;
    public static final int ll_button = 2131362405;
    public static final int ll_header = 2131362406;
    public static final int ll_logos = 2131362407;
    public static final int ll_pro_des = 2131362408;
    public static final int ll_progress_layout;
    public static final int ll_type4;
    public static final int logo;
    public static final int mRecyclerView;
    /**
     * The four main_ fields are all constants, but their values do not follow declaration order:
     * main_collapsing_ holds 2131362437, while the two declared after it hold 2131362435 and
     * 2131362436. Field order therefore says nothing about values.
     */
    public static final int main_appbar = 2131362434;
    public static final int main_collapsing_ = 2131362437;
    public static final int main_framelayout_title = 2131362435;
    public static final int main_textview_title = 2131362436;
    public static final int mediaViewPlaceholder = 2131362462;
    public static final int more_app_animation;
    public static final int na_ad = 2131362525;
    /**
     * na_ad above is a constant (2131362525), while na_icon, na_media, na_title and na_view are
     * blank and take 2131362526 through 2131362529 in the static block.
     */
    public static final int na_icon;
    public static final int na_media;
    public static final int na_title;
    public static final int na_view;
    /**
     * The eight native_ad_ fields are blank and get values from 2131362530 to 2131362538 in the
     * static block; 2131362532 falls in that range but is held by no field in this class.
     */
    public static final int native_ad_body;
    public static final int native_ad_call_to_action;
    public static final int native_ad_icon;
    public static final int native_ad_media;
    public static final int native_ad_social_context;
    public static final int native_ad_sponsored_label;
    public static final int native_ad_title;
    public static final int native_ad_unit;
    public static final int native_install = 2131362553;
    public static final int nativeads = 2131362557;
    public static final int nestedScrollView = 2131362569;
    /**
     * parent is blank (2131362599), while parentLayout and parentPro just below are constants.
     */
    public static final int parent;
    public static final int parentLayout = 2131362600;
    public static final int parentPro = 2131362602;
    public static final int paste_imageview_rel = 2131362606;
    public static final int premimum_feature_details = 2131362618;
    public static final int primimum_feature_text = 2131362619;
    public static final int privacy_checkbox = 2131362621;
    public static final int progress_bar = 2131362624;
    public static final int purchased_billing_icon;
    public static final int rating;
    public static final int ratingBar1;
    public static final int rel_sort = 2131362638;
    public static final int remindlinear;
    public static final int restartLater;
    public static final int restartNow;
    public static final int rl = 2131362654;
    public static final int rl_billing_icon = 2131362656;
    /**
     * rl_our_apps, rl_privacy_policy, rl_terms_of_service and rl_website are blank. Each has a
     * constant twin ending in _card or _layout whose value is one higher, such as
     * rl_privacy_policy at 2131362664 and rl_privacy_policy_card at 2131362665.
     */
    public static final int rl_default_more_apps;
    public static final int rl_our_apps;
    public static final int rl_our_apps_card = 2131362659;
    public static final int rl_parentPro;
    public static final int rl_price_layout = 2131362663;
    public static final int rl_privacy_policy;
    public static final int rl_privacy_policy_card = 2131362665;
    public static final int rl_terms_of_service;
    public static final int rl_terms_of_service_card = 2131362667;
    public static final int rl_website;
    public static final int rl_website_layout = 2131362671;
    public static final int root = 2131362672;
    public static final int seprator = 2131362721;
    public static final int show_asset_value;
    public static final int show_server_value;
    public static final int smallRoot = 2131362739;
    public static final int socialLayout = 2131362744;
    public static final int startLayout = 2131362764;
    public static final int submitlinear;
    public static final int subs_now;
    public static final int textViewPrint;
    public static final int text_layout = 2131362814;
    public static final int thumb = 2131362822;
    public static final int title;
    public static final int tv1;
    public static final int tv2;
    public static final int tvPrivacy;
    public static final int tvRateDescription;
    public static final int tvTerms;
    /**
     * tv_Header (2131362857) and tv_header (2131362867) differ only in letter case; Java treats
     * them as separate fields with separate values, and both are blank finals set in the static
     * block.
     */
    public static final int tv_Header;
    public static final int tv_Privacy_Policy = 2131362858;
    public static final int tv_Version_Name = 2131362860;
    public static final int tv_appversion;
    public static final int tv_congrats = 2131362863;
    public static final int tv_description;
    public static final int tv_follow_us = 2131362866;
    public static final int tv_header;
    public static final int tv_more_subtitle = 2131362868;
    public static final int tv_more_title = 2131362869;
    public static final int tv_other_plans;
    public static final int tv_our_apps = 2131362872;
    public static final int tv_price_pro;
    public static final int tv_price_subs;
    public static final int tv_pro_subtitle;
    public static final int tv_pro_title;
    public static final int tv_query;
    public static final int tv_subTitle;
    public static final int tv_terms_of_service = 2131362880;
    public static final int tv_title;
    public static final int tv_website = 2131362884;
    /**
     * txt_ad and txt_header are constants, but txt_exit between them is blank; the three values
     * are 2131362904, 2131362905 and 2131362906 in name order.
     */
    public static final int txt_ad = 2131362904;
    public static final int txt_exit;
    public static final int txt_header = 2131362906;
    public static final int view = 2131362918;
    /**
     * webView is the last blank field; its value 2131362929 sits just below the constant website
     * at 2131362930.
     */
    public static final int webView;
    public static final int website = 2131362930;

    static {
        // Runs once when ViewIds is first initialized, before any blank field can be read. Each
        // line is the only assignment to its field, so removing one or adding a second is a
        // compile error, and since no line reads another field their order does not matter.
        ad_choices_container = 2131361879;
        adsimage = 2131361892;
        appinstall_app_icon = 2131361915;
        appinstall_body = 2131361916;
        appinstall_call_to_action = 2131361917;
        appinstall_headline = 2131361918;
        appinstall_image = 2131361919;
        appinstall_media = 2131361920;
        appinstall_price = 2131361921;
        appinstall_stars = 2131361922;
        appinstall_store = 2131361923;
        bottom = 2131361955;
        btn_pro = 2131361972;
        btn_subtext = 2131361973;
        btn_text = 2131361974;
        button = 2131361977;
        button2 = 2131361978;
        campaignContainer = 2131361984;
        campaignToolbar = 2131361985;
        cardView_dp = 2131361988;
        complete = 2131362044;
        contentTitle = 2131362053;
        contentad_advertiser = 2131362054;
        contentad_body = 2131362055;
        contentad_call_to_action = 2131362056;
        contentad_headline = 2131362057;
        contentad_image = 2131362058;
        contentad_logo = 2131362059;
        conti_with_ads = 2131362060;
        cross_prompt = 2131362074;
        description = 2131362088;
        details_description = 2131362097;
        details_src = 2131362098;
        discreteList = 2131362106;
        exit = 2131362138;
        exit_banner = 2131362140;
        exit_btn_no = 2131362141;
        exit_btn_yes = 2131362142;
        exit_native_large = 2131362143;
        exit_type4_banner = 2131362144;
        exit_type4_header = 2131362145;
        exit_type5_rv = 2131362146;
        expandbigtext = 2131362197;
        header = 2131362242;
        icon = 2131362250;
        image = 2131362257;
        image1 = 2131362258;
        imageRL = 2131362264;
        imageView = 2131362265;
        iv_arrow = 2131362339;
        iv_back = 2131362340;
        iv_dismiss = 2131362345;
        iv_icon = 2131362348;
        iv_pro = 2131362356;
        iv_purchased_icon = 2131362357;
        layoutBottom = 2131362373;
        layoutPurchase = 2131362376;
        ll_banner_native_layout = 2131362403;
        ll_progress_layout = 2131362409;
        ll_type4 = 2131362410;
        logo = 2131362430;
        mRecyclerView = 2131362433;
        more_app_animation = 2131362483;
        na_icon = 2131362526;
        na_media = 2131362527;
        na_title = 2131362528;
        na_view = 2131362529;
        native_ad_body = 2131362530;
        native_ad_call_to_action = 2131362531;
        native_ad_icon = 2131362533;
        native_ad_media = 2131362534;
        native_ad_social_context = 2131362535;
        native_ad_sponsored_label = 2131362536;
        native_ad_title = 2131362537;
        native_ad_unit = 2131362538;
        parent = 2131362599;
        purchased_billing_icon = 2131362628;
        rating = 2131362630;
        ratingBar1 = 2131362632;
        remindlinear = 2131362640;
        restartLater = 2131362642;
        restartNow = 2131362643;
        rl_default_more_apps = 2131362657;
        rl_our_apps = 2131362658;
        rl_parentPro = 2131362662;
        rl_privacy_policy = 2131362664;
        rl_terms_of_service = 2131362666;
        rl_website = 2131362670;
        show_asset_value = 2131362728;
        show_server_value = 2131362731;
        submitlinear = 2131362777;
        subs_now = 2131362778;
        textViewPrint = 2131362810;
        title = 2131362825;
        tv1 = 2131362848;
        tv2 = 2131362849;
        tvPrivacy = 2131362850;
        tvRateDescription = 2131362852;
        tvTerms = 2131362855;
        tv_Header = 2131362857;
        tv_appversion = 2131362861;
        tv_description = 2131362865;
        tv_header = 2131362867;
        tv_other_plans = 2131362871;
        tv_price_pro = 2131362873;
        tv_price_subs = 2131362874;
        tv_pro_subtitle = 2131362875;
        tv_pro_title = 2131362876;
        tv_query = 2131362877;
        tv_subTitle = 2131362879;
        tv_title = 2131362882;
        txt_exit = 2131362905;
        webView = 2131362929;
    }
}
