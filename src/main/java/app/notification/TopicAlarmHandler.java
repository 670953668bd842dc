/*
 * Processes the server reply to a topic alarm, following the same flow as FirebaseAlarmHandler but
 * holding a TopicAlarmReceiver. The reply JSON is read into DataResponse, and its data field is
 * decrypted. The plain text is parsed as a ClickEvent, whose type chooses one of five
 * ActionHandler classes to open with the context. Failures are printed and otherwise ignored.
 */
package app.notification;

import android.content.Context;

import com.google.gson.Gson;

import engine.app.receiver.TopicAlarmReceiver;

import app.notify.click.ActionHandler;
import app.notify.click.NotificationClickHandler;
import app.notify.click.Type1Action;
import app.notify.click.Type2Action;
import app.notify.click.Type3Action;
import app.notify.click.Type4Action;
import app.server.response.DataResponse;
import app.crypto.CryptoHelper;
import app.notify.ClickEvent;
import app.network.ResponseCallback;
import app.server.config.ConfigLoader.PayloadCallback;

import java.util.Objects;

public class TopicAlarmHandler implements ResponseCallback {

    public final TopicAlarmReceiver receiver;
    public final Context context;

    public TopicAlarmHandler(TopicAlarmReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onResponseFailed(String str, int code) {
        System.out.println("response on notification ERROR " + str);
    }

    @Override
    public void onResponseObtained(Object obj, int code, boolean cached) {
        Gson gson = new Gson();
        CryptoHelper cryptoHelper = new CryptoHelper();
        // Runs inline inside the try below, so a null receiver, bad JSON or a failing action is
        // caught and printed there.
        PayloadCallback payloadCallback = new PayloadCallback() {

            @Override
            public void onPayload(String str) {
                Objects.requireNonNull(receiver);
                ClickEvent clickEvent = new Gson().fromJson(str, ClickEvent.class);
                // Acts only on status "0", compared without case, together with a non-null type;
                // every other reply ends here silently.
                if (clickEvent.status.equalsIgnoreCase("0") && clickEvent.type != null) {

                    // "type5" maps to NotificationClickHandler rather than a numbered action.
                    // Unmatched types leave action null, so nothing is opened.
                    ActionHandler action = null;
                    if (clickEvent.type.equalsIgnoreCase("type1")) {
                        action = new Type1Action();
                    } else if (clickEvent.type.equalsIgnoreCase("type2")) {
                        action = new Type2Action();
                    } else if (clickEvent.type.equalsIgnoreCase("type3")) {
                        action = new Type3Action();
                    } else if (clickEvent.type.equalsIgnoreCase("type4")) {
                        action = new Type4Action();
                    } else if (clickEvent.type.equalsIgnoreCase("type5")) {
                        action = new NotificationClickHandler();
                    }
                    if (action != null) {
                        action.openAction(context, clickEvent);
                    }
                }
            }
        };

        String str = obj.toString();
        if (str != null) {
            // The reply is JSON whose data field carries the encrypted payload.
            // Failures in parsing, decryption or the action are caught and printed. Nothing is
            // retried.
            try {
                DataResponse dataResponse = gson.fromJson(str, DataResponse.class);
                System.out.println("parsing Notification data encrypt " + dataResponse.data);
                String decrypted = new String(cryptoHelper.decrypt(dataResponse.data));
                System.out.println("parsing Notification data decrypt value " + decrypted);
                payloadCallback.onPayload(decrypted);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
