/*
 * Receives the result of a GCM registration request for the messaging service. A failure marks the
 * service as not registered in its prefs, and a reply body is passed as text to
 * ConfigLoader.parseGcmData with the application context.
 */
package app.notify;

import engine.app.MyFirebaseMessagingService;

import app.network.ResponseCallback;

public class GcmResponseCallback implements ResponseCallback {

    public final MyFirebaseMessagingService service;

    public GcmResponseCallback(MyFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public void onResponseFailed(String error, int type) {
        System.out.println("response GCM Failed receiver " + error);
        service.prefs.setGcmRegistered(false);
    }

    @Override
    public void onResponseObtained(Object output, int type, boolean cached) {
        service.configLoader.parseGcmData(service.getApplicationContext(), output.toString());
    }
}
