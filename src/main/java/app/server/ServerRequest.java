package app.server;

import android.content.Context;

import app.network.ResponseCallback;
import app.server.request.DataResponse;
import app.server.request.GcmRegistrationRequest;

/**
 * The push registration request as the dashboard sends it: the registration body is built from
 * the push token set on connection.
 */
public class ServerRequest extends app.network.ServerRequest {

    public final Connection connection = new Connection();
    public final String requestPayload;
    public final int requestCode;

    public ServerRequest(Context context, ResponseCallback responseListener, int type) {
        super(context, responseListener, type);
        requestPayload = endpoint;
        requestCode = type;
    }

    public class Connection {
        public String gcmId;

        public void send(Object url, DataResponse reply, int requestCode) {
            client.send((String) url, new GcmRegistrationRequest(context, gcmId), responseListener);
        }
    }
}
