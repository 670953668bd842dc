package app.server.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the master config request.
 */
public class MasterRequest {

    @SerializedName("app_id")
    public String appId = "YOUR_APP_ID";
}
