/*
 * Handles the version-check reply for EngineHandler and then chains the master configuration
 * request. A reply is parsed as a DataResponse, and its data field is decrypted and passed to
 * ConfigLoader.handleVersionData. The master request is sent from that method's completion
 * callback, so it runs only if handleVersionData invokes it. A failed version call, or a reply
 * that cannot be parsed, never reaches the master request; instead, stored or default
 * configuration is loaded through parseMasterData.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import engine.app.server.v2.DataHubConstant;

import app.server.config.ConfigLoader;
import app.network.ResponseCallback;
import app.network.ServerRequest;
import app.server.request.MasterRequest;
import app.server.response.DataResponse;

public class VersionResponseCallback implements ResponseCallback {

    public final EngineHandler engine;

    public VersionResponseCallback(EngineHandler engine) {
        this.engine = engine;
    }

    @Override
    public void onResponseFailed(String error, int type) {
        System.out.println("response version ERROR " + error);
        System.out.println("EngineHandler.initServices ....33333.." + error);

        // A saved response of NA means none has been stored, so the built-in default from
        // DataHubConstant is parsed instead; every path here passes null as the third argument to
        // parseMasterData.
        if (!engine.prefs.getSavedResponse().equalsIgnoreCase("NA")) {
            engine.configLoader.parseMasterData(engine.context, engine.prefs.getSavedResponse(), null);
        } else {
            engine.configLoader.parseMasterData(engine.context, engine.dataHubConstant.getDefaultResponse(), null);
        }
    }

    @Override
    public void onResponseObtained(Object output, int type, boolean cached) {
        System.out.println("response version OK " + output);

        System.out.println("EngineHandler.initServices ....222.." + output.toString());
        Log.d("hello test override", "Hello onResponseObtained override 001");
        ConfigLoader configLoader = engine.configLoader;
        Context context = engine.context;
        String response = output.toString();
        // The callback captures engine, so its master request uses the engine's context at the
        // moment it runs; the request has type 1, and its reply goes to MasterResponseListener.
        ConfigLoader.VersionCallback versionCallback = new ConfigLoader.VersionCallback() {
            @Override
            public void onComplete() {
                Log.d("hello test override", "Hello onResponseObtained override 002");
                System.out.println("EngineHandler.initServices ....22233.." + output.toString());
                System.out.println("checking version flow domasterRequest");
                MasterRequest masterRequest = new MasterRequest();
                ServerRequest request = new ServerRequest(engine.context, new MasterResponseListener(engine), 1);
                // When offline, nothing is sent; the listener instead receives an offline failure
                // with the same type 1, so its fallback path still runs.
                if (request.isConnected()) {
                    request.client.send(request.endpoint, masterRequest, request.responseListener);
                } else {
                    request.responseListener.onResponseFailed("offline", 1);
                }
            }
        };
        if (response != null) {
            // A parse or decrypt failure, or an empty body, falls back to the response stored
            // under _ads_response_3, or to the default when that key is absent.
            try {
                DataResponse dataResponse = configLoader.gson.fromJson(response, DataResponse.class);
                System.out.println("parsing Version data encrypt " + dataResponse.data);
                // The decrypted bytes become text using the platform default charset.
                String value = new String(configLoader.cryptoHelper.decrypt(dataResponse.data));
                System.out.println("parsing Version data decrypt value " + value);
                configLoader.handleVersionData(context, value, versionCallback);
            } catch (Exception e) {
                System.out.println("exception version response " + e);
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                configLoader.parseMasterData(context,
                        preferences.getString("_ads_response_3", new DataHubConstant(context).getDefaultResponse()), null);
            }
        } else {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            configLoader.parseMasterData(context,
                    preferences.getString("_ads_response_3", new DataHubConstant(context).getDefaultResponse()), null);
        }

    }
}
