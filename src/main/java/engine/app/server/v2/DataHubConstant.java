package engine.app.server.v2;

import android.content.Context;

import java.io.InputStream;

import app.network.ServerRequest;

/**
 * This launch's count and the default config response, which ships with the app as the asset
 * default_response.json.
 */
public class DataHubConstant {

    /** This launch's number, counted from 1 (set by the splash screen). */
    public static int launchCount;
    /** Id of the next notification that the app posts. */
    public static int id;

    public final Context context;

    public DataHubConstant(Context context) {
        this.context = context;
    }

    /** The shipped config response, or "NA" when it cannot be read. */
    public String getDefaultResponse() {
        try (InputStream in = context.getAssets().open("default_response.json")) {
            return ServerRequest.readText(in);
        } catch (Exception e) {
            return "NA";
        }
    }
}
