/*
 * Gson model holding one string read from the "data" key.
 */
package app.server.response;

import com.google.gson.annotations.SerializedName;

public class DataResponse {

    /**
     * Content value.
     */
    @SerializedName("data")
    public String data;


}
