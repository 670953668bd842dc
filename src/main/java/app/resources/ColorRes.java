/*
 * Holds a flat table of public int constants named after colors, with no methods and no computed
 * values beyond fixed literals. Most constants take their value inline, so they are compile-time
 * constants that get copied into any class that reads them. Seven are blank finals filled in by
 * the static block at the end, so readers fetch those at run time, and reading one runs this
 * class's initializer. Changing an inline value therefore needs its callers recompiled, while
 * changing a static-block value does not.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default one, and every member is static, so no instance is needed to read a value.
 */
public final class ColorRes {
    /**
     * Blank final with no value here, so Java requires the static block to assign it exactly once;
     * deleting that assignment, or adding a second one, is a compile error. Because it is not a
     * constant variable, it cannot appear as a switch case label or an annotation element value,
     * unlike colorPrimaryDark below.
     */
    public static final int colorPrimary;
    /**
     * The inline literal makes this a constant expression. Its value 2131099764 sits in a
     * consecutive run with colorAccent (2131099762), colorPrimary (2131099763) and colorSnackBar
     * (2131099765), two of which are set in the static block instead, so the run mixes both forms.
     */
    public static final int colorPrimaryDark = 2131099764;
    public static final int colorAccent = 2131099762;
    public static final int colorblacktrans = 2131099779;
    public static final int colorSnackBar;
    public static final int black = 2131099734;
    public static final int deep_red = 2131099815;
    public static final int red = 2131100455;
    public static final int brown = 2131099749;
    public static final int scroolcolor = 2131100459;
    public static final int yellow = 2131100519;
    public static final int pink = 2131100431;
    public static final int purple = 2131100442;
    public static final int green = 2131099881;
    public static final int bg = 2131099731;
    public static final int bottom_bg = 2131099740;
    public static final int ddcolor = 2131099814;
    public static final int cyan = 2131099810;
    public static final int greennew = 2131099883;
    public static final int trans = 2131100492;
    public static final int newblack = 2131100419;
    public static final int mygreen = 2131100388;
    public static final int new_background = 2131100415;
    public static final int new_sim_detail_banner = 2131100416;
    public static final int light_grey = 2131099902;
    public static final int dark_grey = 2131099812;
    public static final int dark_green = 2131099811;
    public static final int dark_red = 2131099813;
    public static final int new_speedmeter = 2131100417;
    public static final int thumbColor = 2131100486;
    public static final int share_feed_bgcolor = 2131100466;
    public static final int white_inapp = 2131100518;
    public static final int black_text = 2131099737;
    public static final int red2 = 2131100456;
    public static final int newbottom = 2131100421;
    public static final int green3 = 2131099882;
    /**
     * Blank final that the static block sets to 2131100514, one past view_details_color at
     * 2131100513. It continues the numeric run that ends the field list even though it is declared
     * here.
     */
    public static final int white;
    public static final int blue = 2131099738;
    public static final int select = 2131100464;
    public static final int unselect = 2131100495;
    public static final int greenobutton = 2131099884;
    public static final int toolbarred = 2131100489;
    public static final int ornage = 2131100427;
    public static final int header6 = 2131099892;
    public static final int translittle2 = 2131100494;
    public static final int list_item_title = 2131099906;
    public static final int notification_desc_color = 2131100423;
    /**
     * The White_transparent_ fields and White_Snow are scattered across the declarations, but
     * their values form one unbroken run from White_Snow at 2131099648 to percent_95 at
     * 2131099682. Within it the order follows the names sorted as text, not by number: percent_40
     * is 2131099670, percent_45 is 2131099671, then percent_5 is 2131099672 and percent_50 is
     * 2131099673, because the text "5" sorts after "45".
     */
    public static final int White_transparent_white_percent_40 = 2131099670;
    public static final int list_background_pressed = 2131099904;
    public static final int White_transparent_white_percent_65 = 2131099676;
    public static final int list_background = 2131099903;
    public static final int solid_green = 2131100467;
    public static final int deep_white = 2131099816;
    public static final int app_theme_color = 2131099712;
    public static final int rate_us_black = 2131100450;
    public static final int rate_us_green = 2131100451;
    public static final int White_transparent_white_percent_80 = 2131099679;
    public static final int White_transparent_white_percent_55 = 2131099674;
    public static final int White_transparent_white_percent_45 = 2131099671;
    public static final int newblue = 2131100420;
    public static final int White_Snow = 2131099648;
    public static final int White_transparent_white_percent_10 = 2131099664;
    public static final int White_transparent_white_hex_4 = 2131099658;
    public static final int White_transparent_white_hex_6 = 2131099660;
    public static final int White_transparent_white_percent_5 = 2131099672;
    public static final int fullads_color = 2131099880;
    public static final int header4 = 2131099890;
    public static final int header5 = 2131099891;
    public static final int moreapp_text_color = 2131100336;
    /**
     * The hex_ names follow the same text ordering. hex_1 is 2131099649, hex_10 through hex_15
     * take 2131099650 to 2131099655, and only then does hex_2 follow at 2131099656, with hex_9
     * last at 2131099663.
     */
    public static final int White_transparent_white_hex_1 = 2131099649;
    public static final int White_transparent_white_hex_10 = 2131099650;
    public static final int White_transparent_white_hex_11 = 2131099651;
    public static final int White_transparent_white_hex_12 = 2131099652;
    public static final int White_transparent_white_hex_13 = 2131099653;
    public static final int White_transparent_white_hex_14 = 2131099654;
    public static final int White_transparent_white_hex_15 = 2131099655;
    public static final int White_transparent_white_hex_2 = 2131099656;
    public static final int White_transparent_white_hex_3 = 2131099657;
    public static final int White_transparent_white_hex_5 = 2131099659;
    public static final int White_transparent_white_hex_7 = 2131099661;
    public static final int White_transparent_white_hex_8 = 2131099662;
    public static final int White_transparent_white_hex_9 = 2131099663;
    /**
     * percent_10 is 2131099664, one past hex_9, so the hex_ and percent_ groups share a single
     * numbering with no gap between them.
     */
    public static final int White_transparent_white_percent_15 = 2131099665;
    public static final int White_transparent_white_percent_20 = 2131099666;
    public static final int White_transparent_white_percent_25 = 2131099667;
    public static final int White_transparent_white_percent_30 = 2131099668;
    public static final int White_transparent_white_percent_35 = 2131099669;
    public static final int White_transparent_white_percent_50 = 2131099673;
    public static final int White_transparent_white_percent_60 = 2131099675;
    public static final int White_transparent_white_percent_70 = 2131099677;
    public static final int White_transparent_white_percent_75 = 2131099678;
    public static final int White_transparent_white_percent_85 = 2131099680;
    public static final int White_transparent_white_percent_90 = 2131099681;
    public static final int White_transparent_white_percent_95 = 2131099682;
    public static final int billing_list_header = 2131099732;
    public static final int billing_list_subtitle = 2131099733;
    public static final int black_87 = 2131099735;
    public static final int black_A1A1A1 = 2131099736;
    public static final int blue_bg = 2131099739;
    public static final int broadcast_green = 2131099748;
    public static final int button_text_color = 2131099756;
    public static final int color_disable = 2131099774;
    public static final int counter_text_bg = 2131099808;
    public static final int counter_text_color = 2131099809;
    public static final int droidfoxes_card_bg = 2131099860;
    public static final int droidfoxes_subtext = 2131099861;
    public static final int droidfoxes_text = 2131099862;
    public static final int exit_layout_divider_color = 2131099865;
    public static final int exit_page_no_btn = 2131099866;
    public static final int exit_page_yes_btn = 2131099867;
    public static final int fb_ad_bg_color = 2131099876;
    public static final int font_color = 2131099877;
    public static final int grey = 2131099885;
    /**
     * header through header6 are consecutive, from 2131099886 to 2131099892. header4 to header6
     * are declared earlier in the class but still fall into this sequence, so declaration order
     * here does not reflect value order.
     */
    public static final int header = 2131099886;
    public static final int header1 = 2131099887;
    public static final int header2 = 2131099888;
    public static final int header3 = 2131099889;
    public static final int hms_native_subtext_color = 2131099895;
    public static final int inapp_continue_with_ads_color = 2131099896;
    /**
     * Four inapp_ fields are blank finals set in the static block, while their neighbours
     * inapp_continue_with_ads_color (2131099896) and inapp_puchased_white_70 (2131099899) are
     * inline. Together they fill 2131099896 to 2131099901 with no gap. Reading
     * inapp_puchased_white_70 needs no class initialization, but reading
     * inapp_puchased_price_color does.
     */
    public static final int inapp_puchased_price_color;
    public static final int inapp_puchased_text_color;
    public static final int inapp_puchased_white_70 = 2131099899;
    public static final int inapp_selected_text_color;
    public static final int inapp_unselected_text_color;
    public static final int list_divider = 2131099905;
    public static final int m24apps_exit_layout_bg_color = 2131099907;
    public static final int m24apps_exit_layout_card_bottom_color = 2131099908;
    public static final int m24apps_exit_layout_card_one_color = 2131099909;
    public static final int m24apps_exit_layout_card_two_color = 2131099910;
    public static final int m24apps_exit_layout_text_color = 2131099911;
    public static final int more_app_background_color = 2131100334;
    public static final int more_app_color = 2131100335;
    /**
     * The native_ fields run without gaps from 2131100389 to 2131100413, and each _grid variant
     * comes directly after its plain counterpart. For example, native_med_button_bg is 2131100400
     * and native_med_button_bg_grid is 2131100401.
     */
    public static final int native_button_round_flag_color = 2131100389;
    public static final int native_button_round_shape_color = 2131100390;
    public static final int native_large_bg = 2131100391;
    public static final int native_large_bg_stoke_color = 2131100392;
    public static final int native_large_button_bg = 2131100393;
    public static final int native_large_button_text_color = 2131100394;
    public static final int native_large_sub_text_color = 2131100395;
    public static final int native_large_text_color = 2131100396;
    public static final int native_med_bg = 2131100397;
    public static final int native_med_bg_grid = 2131100398;
    public static final int native_med_bg_stoke_color = 2131100399;
    public static final int native_med_button_bg = 2131100400;
    public static final int native_med_button_bg_grid = 2131100401;
    public static final int native_med_button_text_color = 2131100402;
    public static final int native_med_button_text_color_grid = 2131100403;
    public static final int native_med_sub_text_color = 2131100404;
    public static final int native_med_sub_text_color_grid = 2131100405;
    public static final int native_med_text_color = 2131100406;
    public static final int native_med_text_color_grid = 2131100407;
    public static final int native_medium_image_color = 2131100408;
    public static final int native_rect_bg = 2131100409;
    public static final int native_rect_button_bg = 2131100410;
    public static final int native_rect_button_text_color = 2131100411;
    public static final int native_rect_sub_text_color = 2131100412;
    public static final int native_rect_text_color = 2131100413;
    /**
     * new_actionbar_color opens another consecutive block, 2131100414 to 2131100421, in text order
     * of the names. It also takes in new_background, new_sim_detail_banner, new_speedmeter,
     * newblack, newblue and newbottom from earlier declarations, because "new_" sorts before
     * "newb".
     */
    public static final int new_actionbar_color = 2131100414;
    public static final int new_tab_strip_header = 2131100418;
    public static final int notification_header_color = 2131100424;
    public static final int other_bottom_bg_exit_prompt = 2131100428;
    public static final int other_card_one_text_color_exit_prompt = 2131100429;
    public static final int other_card_two_text_color_exit_prompt = 2131100430;
    public static final int ptcolor = 2131100441;
    public static final int q4u_exit_layout_card_one_color = 2131100446;
    public static final int q4u_exit_layout_card_two_color = 2131100447;
    public static final int rate_text_color = 2131100449;
    public static final int rateus_background_color = 2131100452;
    public static final int rateus_color = 2131100453;
    public static final int ratingbar_star_color = 2131100454;
    public static final int semiblack = 2131100465;
    public static final int toolbar_color = 2131100487;
    public static final int translittle = 2131100493;
    /**
     * The v2_ and v7_ values run from 2131100496 to 2131100513 in name order: v2_app_bg, then
     * v2_blue, then v7_blue1 onward through view_details_color.
     */
    public static final int v2_app_bg = 2131100496;
    public static final int v2_blue = 2131100497;
    public static final int v7_blue1 = 2131100498;
    public static final int v7_blue2 = 2131100499;
    public static final int v7_blue3 = 2131100500;
    public static final int v7_blue4 = 2131100501;
    public static final int v7_blue5 = 2131100502;
    public static final int v7_darkblue = 2131100503;
    public static final int v7_grey1 = 2131100504;
    public static final int v7_grey2 = 2131100505;
    public static final int v7_grey4 = 2131100506;
    public static final int v7_greybrown = 2131100507;
    public static final int v7_orange1 = 2131100508;
    public static final int v7_orange2 = 2131100509;
    public static final int v7_orange3 = 2131100510;
    public static final int v7_orange4 = 2131100511;
    public static final int view_detail_stroke = 2131100512;
    public static final int view_details_color = 2131100513;

    static {
        // Runs once, when the class is first initialized, and assigns each blank final declared
        // above. The JVM finishes this block before another class can read any of these seven
        // fields, so other classes never see the default 0. Reading an inline constant does not
        // trigger this block.
        colorPrimary = 2131099763;
        colorSnackBar = 2131099765;
        inapp_puchased_price_color = 2131099897;
        inapp_puchased_text_color = 2131099898;
        inapp_selected_text_color = 2131099900;
        inapp_unselected_text_color = 2131099901;
        white = 2131100514;
    }
}
