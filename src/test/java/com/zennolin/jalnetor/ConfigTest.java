/*
 * Robolectric tests of the config request path. Each test asks an EngineHandler for the config
 * with a listener that bumps `completed`, waits until that counter moves, then checks the AdsPrefs
 * and BillingHolder fields the reply filled and the reply kept in PrefsStore. Replies are JSON,
 * Base64-wrapped under a `data` key by `reply`. `requestServed` runs a ConfigServer on the port
 * taken from the `server_url` string for the length of one request. `request` alone leaves nothing
 * listening, so the saved or shipped config is used instead.
 */
package com.zennolin.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import com.zennolin.jalnetor.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

import app.dialog.EngineHandler;
import app.dialog.VersionResponseCallback;
import app.notify.prefs.PrefsStore;
import app.server.config.AdsPrefs;
import app.server.config.BillingHolder;
import engine.app.server.v2.DataHubConstant;
import server.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts completion callbacks over the whole test; `request` compares against the value it
     * read before asking, so it can be called more than once per test.
     */
    final AtomicInteger completed = new AtomicInteger();

    /**
     * Builds a reply body from the JSON's UTF-8 bytes in standard Base64, so `{}` becomes
     * `{"data":"e30="}`.
     */
    static String reply(String json) {
        return "{\"data\":\"" + Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)) + "\"}";
    }

    /** Asks for the config as the splash does, and waits until the listener is told. */
    void request() throws Exception {
        int before = completed.get();
        new EngineHandler(app).requestConfig(false, completed::incrementAndGet);
        // Lets queued work run through `StartTest.settle` up to 250 times, stopping as soon as the
        // counter moves; the assertion then demands exactly one completion, so a lost or doubled
        // callback fails.
        for (int i = 0; i < 250 && completed.get() == before; i++) StartTest.settle(0);
        assertEquals(before + 1, completed.get());
    }

    /** The same, with the stand-in server answering with the config. */
    void requestServed(String config) throws Exception {
        // The pattern keeps the digits between the last colon and a trailing slash, so a URL
        // ending in `:8080/` gives 8080; a URL without that ending is left whole and `parseInt`
        // throws.
        int port = Integer.parseInt(app.getString(R.string.server_url).replaceAll(".*:(\\d+)/$", "$1"));
        ConfigServer server = new ConfigServer(port, config, null).start();
        try {
            request();
        } finally {
            // Stopping in `finally` ends the server even when the wait's assertion fails, so it
            // does not outlive this request.
            server.stop();
        }
    }

    @Test
    public void theServersReplyFillsTheSettingsAndIsSaved() throws Exception {
        String config = "{\"shareurl\":\"https://share.example/app\",\"moreurl\":\"https://more.example\",\"exit_type\":\"exit_type_4\","
                + "\"launch_full\":\"3\",\"launch_counts\":[{\"launch_count\":\"2\"}],"
                + "\"billing\":[{\"billing_type\":\"pro\",\"product_id\":\"p\"}]}";
        requestServed(config);
        assertEquals("https://share.example/app", AdsPrefs.shareLink);
        assertEquals("exit_type_4", AdsPrefs.exitType);
        assertEquals("3", AdsPrefs.launchFullAdsRepeat);
        assertEquals("2", AdsPrefs.launchAdsList.get(0).launchCount);
        assertEquals("p", BillingHolder.INSTANCE.billingList.get(0).productId);
        // The stored response is the raw wrapped body, not the decoded JSON.
        assertEquals(reply(config), new PrefsStore(app).getSavedResponse());
    }

    @Test
    public void withNoReplyTheSavedThenTheShippedConfigIsUsed() throws Exception {
        // With no server listening, the shipped config supplies the share link.
        request();
        assertEquals("https://play.google.com/store/apps/details?id=com.zennolin.jalnetor", AdsPrefs.shareLink);

        // A saved reply then takes precedence over the shipped config on the next request.
        new PrefsStore(app).setSavedResponse(reply("{\"shareurl\":\"https://saved.example\"}"));
        request();
        assertEquals("https://saved.example", AdsPrefs.shareLink);
    }

    @Test
    public void aFailedMasterStepIsAskedAgainOnTheNextStart() throws Exception {
        String config = "{\"shareurl\":\"https://v2.example\"}";
        // The server names the version, then nothing answers for /master.
        EngineHandler engine = new EngineHandler(app);
        engine.configLoader.completionListener = completed::incrementAndGet;
        // The version named is the hex of the config text's `hashCode`, the same text
        // `requestServed` serves below; with nothing answering, the listener must still fire once.
        new VersionResponseCallback(engine).onResponseObtained(reply("{\"version\":\"" + Integer.toHexString(config.hashCode()) + "\"}"), 0, false);
        for (int i = 0; i < 250 && completed.get() == 0; i++) StartTest.settle(0);
        assertEquals(1, completed.get());

        requestServed(config);
        assertEquals("https://v2.example", AdsPrefs.shareLink);
    }

    @Test
    public void anEmptyOrBrokenVersionReplyFallsBackToTheShippedConfig() {
        EngineHandler engine = new EngineHandler(app);
        engine.configLoader.completionListener = completed::incrementAndGet;
        // An empty body and a non-JSON body each complete the listener once, which gives the count
        // of 2.
        new VersionResponseCallback(engine).onResponseObtained("", 0, false);
        new VersionResponseCallback(engine).onResponseObtained("<html>", 0, false);
        assertEquals(2, completed.get());
        assertTrue(AdsPrefs.shareLink.startsWith("https://play.google.com"));
    }

    @Test
    public void anAppUpdateResetsTheSavedConfig() {
        // Writes an older app version and a saved reply under their raw preference keys before the
        // splash starts, so startup sees an app update.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("_application_version", "0.9")
                .putString("_ads_response_3", reply("{\"shareurl\":\"https://old.example\"}")).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        String saved = new PrefsStore(app).getSavedResponse();
        // After startup the saved reply has been replaced by the default response.
        assertEquals(new DataHubConstant(app).getDefaultResponse(), saved);
        assertTrue(AdsPrefs.shareLink.startsWith("https://play.google.com"));
    }
}
