package app.server.config;

import com.google.gson.annotations.SerializedName;

/**
 * One "launch_counts" entry of the config: the launch at which a full ad is due and the launch
 * counts of the four dashboard prompts.
 */
public class AdConfigEntry {

    @SerializedName("launch_count")
    public String launchCount;

    @SerializedName("prompt_step1")
    public String promptStep1;

    @SerializedName("prompt_step2")
    public String promptStep2;

    @SerializedName("prompt_step3")
    public String promptStep3;

    @SerializedName("prompt_step4")
    public String promptStep4;
}
