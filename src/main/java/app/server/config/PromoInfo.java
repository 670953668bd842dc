/*
 * Gson-mapped promotion entry whose string fields stay null when their key is absent. The link is
 * read from the capitalized key "Link", and Gson matches key case exactly.
 */
package app.server.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoInfo {

    /**
     * Icon image.
     */
    @Expose
    @SerializedName("icon")
    public String icon;

    /**
     * Title.
     */
    @Expose
    @SerializedName("title")
    public String title;


    /**
     * Sub Title.
     */
    @Expose
    @SerializedName("sub_title")
    public String subTitle;

    /**
     * Icon Link.
     */
    @Expose
    @SerializedName("Link")
    public String link;

    /**
     * showStatus.
     */
    @Expose
    @SerializedName("show_status")
    public String showStatus;

}
