package engine.app;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import app.notify.NotificationResponseCallback;
import app.notify.prefs.PrefsStore;
import app.server.config.ConfigLoader;

/**
 * Receives push messages and tokens: a message's data ({"data": "..."}) goes to
 * NotificationResponseCallback, and a new token is kept for the next registration.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public PrefsStore prefs;
    public ConfigLoader configLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = new PrefsStore(this);
        configLoader = new ConfigLoader();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        new NotificationResponseCallback(this).onResponseObtained(new JSONObject(message.getData()).toString(), 5, false);
    }

    @Override
    public void onNewToken(String token) {
        prefs.editor.putString("_real_gcm_id_3", token).commit();
        prefs.setGcmRegistered(false);
    }
}
