/*
 * Runs the app's push and server-registration paths under Robolectric against a local
 * ConfigServer. It checks what each path leaves in the default shared preferences, in the topic
 * set of FirebaseMessaging, and in started activities and posted notifications. Each test that
 * needs the server starts it through serve before the code it checks, and the tear-down stops it.
 * Background work is awaited with StartTest.settle, either a fixed number of rounds or polled
 * until the expected value appears, up to 50 rounds.
 */
package com.zennolin.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.zennolin.jalnetor.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.dialog.EngineHandler;
import app.dialog.InstallReferrerListener;
import app.server.config.AdsPrefs;
import engine.app.MyFirebaseMessagingService;
import engine.app.receiver.FirebaseAlarmReceiver;
import server.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same default preferences the app writes its push and referrer keys to.
     */
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Null until serve is called. A test that stops the server itself sets this back to null, so
     * the tear-down does not stop it twice.
     */
    ConfigServer server;

    void serve(String config, String notification) throws Exception {
        // Takes the port from the end of the server URL; for a value ending in ":8080/" the regex
        // keeps 8080. If the resource does not end in a port and a slash, the whole string is left
        // and parseInt throws.
        int port = Integer.parseInt(app.getString(R.string.server_url).replaceAll(".*:(\\d+)/$", "$1"));
        // start returns the server itself, which is kept so it can be stopped later.
        server = new ConfigServer(port, config, notification).start();
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** The dashboard through its startup tasks and the server's answers. */
    static void startDashboard() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Ten rounds of 300 ms of looper time, plus the real waits inside settle, give the startup
        // requests time to answer.
        for (int i = 0; i < 10; i++) StartTest.settle(300);
    }

    @Test
    public void theDashboardRegistersThePushTokenWithTheServer() throws Exception {
        serve("{}", null);
        // The stored token is what the dashboard sends. Registration marks it done and stores the
        // returned app value.
        prefs.edit().putString("_real_gcm_id_3", "token-1").commit();
        startDashboard();
        assertTrue(prefs.getBoolean("_gcm_registration_3", false));
        assertEquals("v5edgelight", prefs.getString("key_reg_app_3", ""));
    }

    @Test
    public void topicsAreSubscribedAndRegisteredOncePerVersion() throws Exception {
        serve("{}", null);
        startDashboard();
        // Topic names are read from the singleton's own set, which records each subscribe and
        // unsubscribe.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("all"));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("AV_1"));
        assertTrue(prefs.getBoolean("allsubscribeTopic", false));
        assertEquals("AV_1", prefs.getString("_topic_app_version_3", ""));
        assertTrue(prefs.getBoolean("_register_all_topics", false));

        // With the server gone and the version unchanged, nothing is sent, so the flag stays true
        // from the first run.
        server.stop();
        server = null;
        startDashboard();
        assertTrue("not sent again for the same version", prefs.getBoolean("_register_all_topics", false));

        // Setting the stored version to AV_0 makes the dashboard treat this run as an update: it
        // drops the old version topic and tries to register again.
        prefs.edit().putString("_topic_app_version_3", "AV_0").commit();
        FirebaseMessaging.getInstance().topics.add("AV_0");
        startDashboard();
        assertFalse(FirebaseMessaging.getInstance().topics.contains("AV_0"));
        // The default of true means this passes only if false was written. The flag was cleared
        // for the new version and, with no server to answer, not set again.
        assertFalse("sent again after an update, to no server", prefs.getBoolean("_register_all_topics", true));
    }

    /**
     * Packs the JSON, Base64-encoded, under the single data key "data", the form the messaging
     * service reads.
     */
    static RemoteMessage message(String json) {
        return new RemoteMessage(Collections.singletonMap("data",
                java.util.Base64.getEncoder().encodeToString(json.getBytes())));
    }

    @Test
    public void messagesRefetchTheConfigOrOpenTheAppWithTheirExtras() throws Exception {
        serve("{\"shareurl\":\"https://pushed.example\"}", null);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A master_update message makes the service fetch the config again. The loop waits until
        // the share link from the served config reaches AdsPrefs.
        service.onMessageReceived(message("{\"status\":\"0\",\"type\":\"master_update\"}"));
        for (int i = 0; i < 50 && !"https://pushed.example".equals(AdsPrefs.shareLink); i++) StartTest.settle(0);
        assertEquals("https://pushed.example", AdsPrefs.shareLink);

        // A type5 message opens the app instead. The started intent carries the mapper action,
        // with the click type and value as extras.
        service.onMessageReceived(message("{\"status\":\"0\",\"type\":\"type5\",\"click_type\":\"deeplink\",\"value\":\"CREATE_THEME\"}"));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("action_v5edgelight_mapper", open.getAction());
        assertEquals("deeplink", open.getStringExtra("click_type"));
        assertEquals("CREATE_THEME", open.getStringExtra("click_value"));
        // Resolving the intent through the package manager shows that the manifest routes that
        // action to MainActivity.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
    }

    @Test
    public void anAlarmPostsTheServersNotification() throws Exception {
        serve("{}", "{\"status\":\"0\",\"type\":\"type1\",\"title\":\"New themes\",\"message\":\"Try them\",\"click_type\":\"url\",\"value\":\"https://x.example\"}");
        // The receiver gets an empty intent; what it posts comes from the notification JSON the
        // server serves.
        new FirebaseAlarmReceiver().onReceive(app, new Intent());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 50 && shadowOf(manager).getAllNotifications().isEmpty(); i++) StartTest.settle(0);
        // "android.title" is the key of the notification's title extra.
        assertEquals("New themes", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title"));
    }

    @Test
    public void theInstallReferrerIsSentOnce() throws Exception {
        serve("{}", null);
        EngineHandler handler = new EngineHandler(app);
        Bundle details = new Bundle();
        details.putString("install_referrer", "utm_source=test");
        // Replaces the handler's referrer client with one that is always ready and returns the
        // bundle above, so no Play Store connection is needed.
        handler.referrerClient = new InstallReferrerClient() {
            @Override public void startConnection(InstallReferrerStateListener listener) { }
            @Override public void endConnection() { }
            @Override public ReferrerDetails getInstallReferrer() { return new ReferrerDetails(details); }
            @Override public boolean isReady() { return true; }
        };
        // Reports a successful setup by hand, which makes the listener read the referrer and send
        // it.
        new InstallReferrerListener(handler).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
        for (int i = 0; i < 50 && !prefs.getBoolean("_referrer_registered_3", false); i++) StartTest.settle(0);
        assertEquals("utm_source=test", prefs.getString("_referrer_id_3", ""));
        assertTrue(prefs.getBoolean("_referrer_registered_3", false));

        // A fresh handler that asks for the config after registration does not create a referrer
        // client, which shows the referrer is not read or sent again.
        EngineHandler again = new EngineHandler(app);
        again.requestConfig(false, () -> { });
        assertEquals(null, again.referrerClient);
    }
}
