/*
 * POSTs a Gson body for each request type to server_url plus the endpoint name, on one shared
 * background thread, and answers the callback on the main thread. The constructor fixes the
 * endpoint. Callers check isConnected, then call client.send with the endpoint and the listener.
 */
package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zennolin.jalnetor.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.appnext.NetworkUtils;

/**
 * A request to the maker's server: the Gson body is POSTed to an endpoint under the base URL that
 * the string setting server_url names, and the callback is answered on the main thread.
 */
public class ServerRequest {

    /** Endpoint of each request type: 0 version, 1 master config, 2 push registration, 3 topics, 4 referrer, 5 notification, 6 product. */
    public static final String[] ENDPOINTS = {"version", "master", "gcm", "topics", "referrer", "notification", "product"};
    /**
     * One thread serves every request, so they run one at a time in submission order, and a slow
     * one (up to 5 s to connect plus 10 s to read) delays the rest.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final Context context;
    public final int type;
    public final String endpoint;
    public final ResponseCallback responseListener;
    public final Client client = new Client();

    public ServerRequest(Context context, ResponseCallback responseListener, int type) {
        this.context = context;
        this.responseListener = responseListener;
        this.type = type;
        // A type outside 0..6 throws here. The base is joined with no separator, so it must end in
        // one: a base ending in "/api/" with type 0 gives ".../api/version".
        this.endpoint = context.getString(R.string.server_url) + ENDPOINTS[type];
    }

    /**
     * Only tells whether an active network was connected at the moment of the call.
     */
    public boolean isConnected() {
        return NetworkUtils.isOnline(context);
    }

    /** Sends bodies and hands each reply to its listener. */
    public class Client {
        public void send(String url, Object body, ResponseCallback listener) {
            final String json = new Gson().toJson(body);
            final Handler main = new Handler(Looper.getMainLooper());
            EXECUTOR.execute(() -> {
                try {
                    String reply = post(url, json);
                    // This request's own type is passed back, and cached is always false here.
                    main.post(() -> listener.onResponseObtained(reply, type, false));
                } catch (Exception e) {
                    // String.valueOf turns an exception with no message into "null".
                    main.post(() -> listener.onResponseFailed(String.valueOf(e.getMessage()), type));
                }
            });
        }
    }

    static String post(String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200, other 2xx codes included, becomes a failure whose message
            // is "HTTP " followed by the code.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return readText(in);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The whole stream as UTF-8 text. */
    public static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads 4096-byte chunks until read stops returning data. Decoding only at the end keeps
        // multi-byte characters that span two chunks intact.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }
}
