/*
 * Minimal body that sends one request id under the "reqid" key.
 */
package app.server.request;

import com.google.gson.annotations.SerializedName;

public class RequestIdBody {

    /**
     * request id.
     */
    @SerializedName("reqid")
    public String requestId;

    public RequestIdBody(String requestId) {
        this.requestId = requestId;
    }
}
