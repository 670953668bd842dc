package app.dialog;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import java.util.ArrayList;

import app.callback.CompletionListener;
import app.network.ResponseCallback;
import app.network.ServerRequest;
import app.notify.info.version.VersionUtils;
import app.notify.prefs.PrefsStore;
import app.server.config.ConfigLoader;
import app.server.request.LaunchRequest;
import app.server.request.ProductRegistrationRequest;
import app.server.request.ReferrerRequest;
import app.server.request.TopicsRequest;
import engine.app.server.v2.DataHubConstant;

/**
 * Drives the requests to the maker's server: the config (version, then master), push topics,
 * purchases and the install referrer (read on the first start), with the engine's settings in
 * prefs.
 */
public class EngineHandler {

    public final Context context;
    public final PrefsStore prefs;
    public final ConfigLoader configLoader = new ConfigLoader();
    public final DataHubConstant dataHubConstant;
    public InstallReferrerClient referrerClient;
    public ArrayList<String> topics = new ArrayList<>();
    public ArrayList<String> subscribedTopics = new ArrayList<>();
    public String versionTopic;

    public EngineHandler(Context context) {
        this.context = context;
        prefs = new PrefsStore(context);
        dataHubConstant = new DataHubConstant(context);
    }

    /**
     * Loads the config and then tells the listener. With cachedOnly the saved response (else the
     * shipped default) is applied at once; otherwise the version request goes to the server, and
     * a failure falls back the same way.
     */
    public void requestConfig(boolean cachedOnly, CompletionListener listener) {
        prefs.editor.putString("_application_version", VersionUtils.getVersionName(context)).commit();
        if (cachedOnly) {
            String saved = prefs.getSavedResponse();
            configLoader.parseMasterData(context, saved.equalsIgnoreCase("NA") ? dataHubConstant.getDefaultResponse() : saved, listener);
            return;
        }
        configLoader.completionListener = listener;
        // On the first start the install referrer is read once.
        if (!prefs.preferences.contains("_referrer_id_3")) {
            referrerClient = InstallReferrerClient.newBuilder(context).build();
            referrerClient.startConnection(new InstallReferrerListener(this));
        }
        ServerRequest request = new ServerRequest(context, new VersionResponseCallback(this), 0);
        if (request.isConnected()) {
            request.client.send(request.endpoint, new LaunchRequest(context), request.responseListener);
        } else {
            request.responseListener.onResponseFailed("offline", 0);
        }
    }

    /** Registers the subscribed push topics with the server, once per version. */
    public void registerAllTopics(ArrayList<String> topics) {
        ServerRequest request = new ServerRequest(context, new ResponseCallback() {
            @Override
            public void onResponseObtained(Object response, int type, boolean cached) {
                prefs.editor.putBoolean("_register_all_topics", true).commit();
            }

            @Override
            public void onResponseFailed(String error, int type) {
                prefs.editor.putBoolean("_register_all_topics", false).commit();
            }
        }, 3);
        if (request.isConnected()) {
            request.client.send(request.endpoint, new TopicsRequest(context, topics), request.responseListener);
        }
    }

    /** Tells the server of a purchased product. */
    public void handlePurchasedSku(String sku) {
        ServerRequest request = new ServerRequest(context, new NoOpResponse(), 6);
        if (request.isConnected()) {
            request.client.send(request.endpoint, new ProductRegistrationRequest(context, sku), request.responseListener);
        }
    }

    /** Sends the install referrer that the referrer client gave. */
    public static void markReferrerDone(EngineHandler handler) {
        ServerRequest request = new ServerRequest(handler.context, new ReferralResponseListener(handler), 4);
        if (request.isConnected()) {
            request.client.send(request.endpoint, new ReferrerRequest(handler.context, handler.prefs.getReferrerId()), request.responseListener);
        }
    }

    /** For requests whose answer changes nothing here. */
    static class NoOpResponse implements ResponseCallback {
        @Override
        public void onResponseObtained(Object response, int type, boolean cached) {
        }

        @Override
        public void onResponseFailed(String error, int type) {
        }
    }
}
