/*
 * Handles the GCM request result: on success the response text goes to the config loader for
 * parsing, and on failure the GCM-registered flag in preferences is cleared.
 */
package app.dialog;

import app.network.ResponseCallback;

public class GcmResponseListener implements ResponseCallback {

    public final EngineHandler handler;

    public GcmResponseListener(EngineHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponseFailed(String error, int requestType) {
        System.out.println("response GCM Failed receiver " + error);
        handler.prefs.setGcmRegistered(false);
    }

    @Override
    public void onResponseObtained(Object obj, int requestType, boolean cached) {
        // The payload is taken as the string form of obj, whatever its type.
        handler.configLoader.parseGcmData(handler.context,obj.toString());
    }
}
