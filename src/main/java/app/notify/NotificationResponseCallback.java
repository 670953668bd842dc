/*
 * Turns a server reply to a push notification into an in-app action for the messaging service. The
 * reply is parsed as a DataResponse, its data field is decrypted, and the text goes straight to
 * the local payload callback, which reads it as a ClickEvent. A master_update event sends a fresh
 * master request whose reply goes to MasterResponseCallback; other types are dispatched to an
 * ActionHandler. A failed request is only printed.
 */
package app.notify;

import android.content.Context;

import com.google.gson.Gson;

import engine.app.MyFirebaseMessagingService;

import app.server.config.ConfigLoader;
import app.crypto.CryptoHelper;
import app.network.ResponseCallback;
import app.network.ServerRequest;
import app.notify.ClickEvent;
import app.notify.click.ActionHandler;
import app.notify.click.Type1Action;
import app.notify.click.Type2Action;
import app.notify.click.Type3Action;
import app.notify.click.Type4Action;
import app.notify.click.NotificationClickHandler;
import app.server.request.MasterRequest;
import app.server.response.DataResponse;

public class NotificationResponseCallback implements ResponseCallback {

    public final MyFirebaseMessagingService service;

    public NotificationResponseCallback(MyFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public void onResponseFailed(String error, int type) {
        System.out.println("response on notification ERROR " + error);

    }

    @Override
    public void onResponseObtained(Object output, int type, boolean cached) {
        // A new Gson and CryptoHelper are made for each reply, and the payload callback makes its
        // own Gson to read the ClickEvent.
        Gson gson = new Gson();
        CryptoHelper cryptoHelper = new CryptoHelper();
        String response = output.toString();

        ConfigLoader.PayloadCallback payloadCallback = new ConfigLoader.PayloadCallback() {
            @Override
            public void onPayload(String value) {
                ClickEvent event = new Gson().fromJson(value, ClickEvent.class);
                // Only events whose status is the string 0 are acted on; any other status, or a
                // null type, drops the event silently.
                if (event.status.equalsIgnoreCase("0")) {
                    String eventType = event.type;
                    if (eventType != null) {
                        if (eventType.equalsIgnoreCase("master_update")) {
                            MasterRequest masterRequest = new MasterRequest();
                            // The service serves both as the context and as the callback's owner;
                            // type 1 matches the master request sent after the version check. When
                            // offline, nothing is sent and no failure is reported.
                            ServerRequest request = new ServerRequest(service, new MasterResponseCallback(service, service), 1);
                            if (request.isConnected()) {
                                request.client.send(request.endpoint, masterRequest, request.responseListener);
                            }
                        } else {
                            // Handlers open their action with the application context rather than
                            // the service itself.
                            Context applicationContext = service.getApplicationContext();
                            ActionHandler actionHandler = null;
                            // Any other type picks its handler by a case-insensitive match on
                            // type1 to type5; an unknown type is ignored.
                            if (event.type.equalsIgnoreCase("type1")) {
                                actionHandler = new Type1Action();
                            } else if (event.type.equalsIgnoreCase("type2")) {
                                actionHandler = new Type2Action();
                            } else if (event.type.equalsIgnoreCase("type3")) {
                                actionHandler = new Type3Action();
                            } else if (event.type.equalsIgnoreCase("type4")) {
                                actionHandler = new Type4Action();
                            } else if (event.type.equalsIgnoreCase("type5")) {
                                // type5 goes to NotificationClickHandler rather than a numbered
                                // action class.
                                actionHandler = new NotificationClickHandler();
                            }
                            if (actionHandler != null) {
                                actionHandler.openAction(applicationContext, event);
                            }
                        }
                    }
                }
            }
        };
        if (response != null) {
            // Any exception from parsing, decryption or acting on the payload is only logged, so
            // the notification is dropped.
            try {
                DataResponse dataResponse = gson.fromJson(response, DataResponse.class);

                System.out.println("parsing Notification data encrypt " + dataResponse.data);

                // decrypted data
                String value = new String(cryptoHelper.decrypt(dataResponse.data));
                System.out.println("parsing Notification data decrypt value " + value);

                payloadCallback.onPayload(value);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
