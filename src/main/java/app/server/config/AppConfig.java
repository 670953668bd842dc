/*
 * Gson model of the server's app configuration response, a single flat object filled field by
 * field from JSON keys. It covers ad switches and ad unit ids, rate, exit and share links and
 * texts, launch-time ad settings, an exit prompt, ad providers and billing products. Every scalar
 * field is a String, so flags and counts such as "full", "exit" or "show_after" reach callers as
 * text and must be parsed there. Every field carries @Expose, so the mapping is the same whether
 * or not Gson is set to require that annotation. Keys missing from the JSON leave the matching
 * field null, because no field has an initializer.
 */
package app.server.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.server.provider.AdProvider;
import engine.app.server.v2.Billing;
import engine.app.server.v2.ExitPromptButtomResponce;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {

    /**
     * Remove Ads.
     */
    @Expose
    @SerializedName("removeads")
    public String removeAds;

    /**
     * App Id.
     */
    @Expose
    @SerializedName("app_id")
    public String appId;

    /**
     * Full Ads Flag.
     */
    @Expose
    @SerializedName("full")
    public String full;

    /**
     * Exit Flag.
     */
    @Expose
    @SerializedName("exit")
    public String exit;

    /**
     * Rate Flag.
     */
    @Expose
    @SerializedName("rate")
    public String rate;

    /**
     * Ads counts.
     */
    @Expose
    @SerializedName("counts")
    public ArrayList<?> counts;

    /**
     * Header text.
     */
    @Expose
    @SerializedName("headertext")
    public String headerText;

    /**
     * Src value.
     */
    @Expose
    @SerializedName("src")
    public String src;

    /**
     * Text Color.
     */
    @Expose
    @SerializedName("textcolor")
    public String textColor;

    /**
     * Background Color.
     */
    @Expose
    @SerializedName("bgcolor")
    public String bgColor;

    /**
     * twitter.
     */
    @Expose
    @SerializedName("twitter")
    public String twitter;


    /**
     * facebook.
     */
    @Expose
    @SerializedName("facebook")
    public String facebook;

    /**
     * instagram.
     */
    @Expose
    @SerializedName("instagram")
    public String instagram;


    /**
     * appUrl.
     */
    @Expose
    @SerializedName("appurl")
    public String appUrl;


    /**
     * rateApp.
     */
    @Expose
    @SerializedName("rateurl")
    public String rateUrl;


    /**
     * promptText.
     */
    @Expose
    @SerializedName("prompttext")
    public String promptText;


    /**
     * rateAppText.
     */
    @Expose
    @SerializedName("rateapptext")
    public String rateAppText;

    /**
     * email.
     */
    @Expose
    @SerializedName("email")
    public String email;


    /**
     * shareText.
     */
    @Expose
    @SerializedName("sharetext")
    public String shareText;


    /**
     * shareUrl.
     */
    @Expose
    @SerializedName("shareurl")
    public String shareUrl;


    /**
     * moreUrl.
     */
    @Expose
    @SerializedName("moreurl")
    public String moreUrl;

    /**
     * description.
     */
    @Expose
    @SerializedName("description")
    public String description;

    /**
     * updateType.
     */
    @Expose
    @SerializedName("updatetype")
    public String updateType;


    /**
     * ourApp.
     */
    @Expose
    @SerializedName("ourapp")
    public String ourApp;


    /**
     * websiteLink.
     */
    @Expose
    @SerializedName("websitelink")
    public String websiteLink;


    /**
     * privacyPolicy.
     */
    @Expose
    @SerializedName("ppolicy")
    public String privacyPolicy;


    /**
     * tandc.
     */
    @Expose
    @SerializedName("tandc")
    public String termsAndConditions;


    /**
     * version.
     */
    @Expose
    @SerializedName("version")
    public String version;


    /**
     * Admob full id.
     */
    @Expose
    @SerializedName("admob_full_id")
    public String admobFullId;

    /**
     * Admob banner Id.
     */
    @Expose
    @SerializedName("admob_banner_id")
    public String admobBannerId;


    /**
     * etc1.
     */
    @Expose
    @SerializedName("etc1")
    public String etc1;

    /**
     * etc2.
     */
    @Expose
    @SerializedName("etc2")
    public String etc2;

    /**
     * etc3.
     */
    @Expose
    @SerializedName("etc3")
    public String etc3;

    /**
     * etc4.
     */
    @Expose
    @SerializedName("etc4")
    public String etc4;

    /**
     * etc5.
     */
    @Expose
    @SerializedName("etc5")
    public String etc5;

    /**
     * Admob Large Banner Id.
     */
    @Expose
    @SerializedName("admob_bannerlarge_id")
    public String admobBannerLargeId;
    /**
     * Admob Rect  Banner Id.
     */
    @Expose
    @SerializedName("admob_bannerrect_id")
    public String admobBannerRectId;

    /**
     * Admob Native Medium Id.
     */
    @Expose
    @SerializedName("admob_native_medium_id")
    public String admobNativeMediumId;
    /**
     * Admob Native Large Id.
     */
    @Expose
    @SerializedName("admob_native_large_id")
    public String admobNativeLargeId;
    /**
     * FAQ.
     */
    @Expose
    @SerializedName("faq")
    public String faq;


    /**
     * Start date.
     */
    @Expose
    @SerializedName("start_date")
    public String startDate;


    /**
     * Ads status.
     */
    @Expose
    @SerializedName("ads_status")
    public String adsStatus;


    /**
     * Ad id.
     */
    @Expose
    @SerializedName("ad_id")
    public String adId;
    /**
     * Show after value.
     */
    @Expose
    @SerializedName("show_after")
    public String showAfter;
    /**
     * Exit prompt settings.
     */
    @Expose
    @SerializedName("exitprompt")
    public ExitPromptButtomResponce exitPrompt;

    /**
     * The bare "type" and "exit_type" keys are kept as raw text. Any comparison made elsewhere has
     * to match the server's exact string, case included.
     */
    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("exit_type")
    public String exitType;

    /**
     * The JSON key is spelled "nevigation", and the annotation must keep that spelling for Gson to
     * fill this field. The Java field name can change freely.
     */
    @Expose
    @SerializedName("nevigation")
    public String navigation;

    @Expose
    @SerializedName("call_native")
    public String callNative;

    /**
     * Unlike the wildcard-typed counts list, whose elements Gson leaves in its generic forms,
     * these elements are parsed into AdConfigEntry instances.
     */
    @Expose
    @SerializedName("launch_counts")
    public ArrayList<AdConfigEntry> launchCounts;

    /**
     * The launch_* keys mirror the rate, exit, full and removeads keys above as separate String
     * fields. Gson maps the two groups independently, so one can be present while the other is
     * null.
     */
    @Expose
    @SerializedName("launch_rate")
    public String launchRate;

    @Expose
    @SerializedName("launch_exit")
    public String launchExit;

    @Expose
    @SerializedName("launch_full")
    public String launchFull;

    @Expose
    @SerializedName("launch_removeads")
    public String launchRemoveAds;

    /**
     * Two independent String switches for ads on the exit prompt. Gson sets them separately from
     * the exitPrompt object above.
     */
    @Expose
    @SerializedName("show_ad_on_exit_prompt")
    public String showAdOnExitPrompt;

    @Expose
    @SerializedName("show_native_ad_on_exit_prompt")
    public String showNativeAdOnExitPrompt;


    /**
     * providerId is one string, while providers is a list parsed into AdProvider objects. Nothing
     * in this class links the id to an entry in that list.
     */
    @Expose
    @SerializedName("provider_id")
    public String providerId;

    @Expose
    @SerializedName("providers")
    public List<AdProvider> providers;

    /**
     * Billing entries parsed from the response. BillingHolder keeps its own shared list of the
     * same type, and nothing here copies one into the other.
     */
    @Expose
    @SerializedName("billing")
    public ArrayList<Billing> billing;

    @Expose
    @SerializedName("clicklink")
    public String clickLink;
}
