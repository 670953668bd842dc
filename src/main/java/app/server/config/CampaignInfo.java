package app.server.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Campaign settings read from JSON. Day and count values arrive as strings and must be parsed by
 * their reader.
 */
public class CampaignInfo {

    /**
     * Campaign image.
     */
    @Expose
    @SerializedName("camp_img")
    public String campImg;

    /**
     * Campaign click link.
     */
    @Expose
    @SerializedName("camp_click_link")
    public String campClickLink;


    /**
     * Is start.
     */
    @Expose
    @SerializedName("is_start")
    public String isStart;

    /**
     * Is exit.
     */
    @Expose
    @SerializedName("is_exit")
    public String isExit;

    /**
     * Start day.
     */
    @Expose
    @SerializedName("startday")
    public String startDay;

    /**
     * This is used for navigation count.
     */
    @Expose
    @SerializedName("navigation_count")
    public String navigationCount;

    /**
     * This is used for to show campaign name.
     */
    @Expose
    @SerializedName("cpname")
    public String campaignName;

    @SerializedName("package_name")
    public String packageName;


}
