package app.notify;

import com.google.gson.annotations.SerializedName;

/**
 * A push or alarm message once decoded: its status ("0" acts), its type (master_update,
 * type1..type5), the value it opens and how, and the text a notification shows.
 */
public class ClickEvent {

    @SerializedName("status")
    public String status;

    @SerializedName("type")
    public String type;

    @SerializedName("value")
    public String value;

    /** How the app reads value when the message is opened: "url" or "deeplink". */
    @SerializedName("click_type")
    public String clickType;

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;
}
