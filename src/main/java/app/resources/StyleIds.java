/*
 * Assigns a fixed int identifier to each named style. All fields except BaseTheme and
 * MyDialogTheme are compile-time constants; those two are set by the static block, so only they
 * are read from this class at run time.
 */
package app.resources;

public final class StyleIds {
    public static final int AboutUsM24_Toolbar_Theme = 2131951616;
    public static final int AboutUsTechApp_Toolbar_Theme = 2131951617;
    public static final int AboutUsThinkCoders_Toolbar_Theme = 2131951618;
    public static final int AdsLoadingTheme = 2131951619;
    public static final int AppTheme = 2131951629;
    public static final int AppTheme_AppBarOverlay = 2131951630;
    public static final int AppTheme_NoActionBar = 2131951631;
    public static final int AppTheme_NoActionBar_Transparent_Engine = 2131951632;
    public static final int AppTheme_PopupOverlay = 2131951633;
    public static final int AppTransparent = 2131951634;
    /**
     * Blank final, given 2131951896 below; its value is available only once StyleIds has been
     * initialized.
     */
    public static final int BaseTheme;
    public static final int MyDialogTheme;
    public static final int RatingBar = 2131952023;
    public static final int Theme_Dialog = 2131952437;
    public static final int Theme_Dialog_more = 2131952438;
    public static final int roundedCornersImageView = 2131952816;
    public static final int roundedCornersWith3ImageView = 2131952817;

    static {
        BaseTheme = 2131951896;
        MyDialogTheme = 2131951970;
    }
}
