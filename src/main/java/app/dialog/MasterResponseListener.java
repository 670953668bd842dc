package app.dialog;

import android.util.Log;

import app.network.ResponseCallback;

/**
 * Sends the master response into the config loader. On failure it loads the saved response
 * instead, or the default when that value is the "NA" marker.
 */
public class MasterResponseListener implements ResponseCallback {

    public final EngineHandler handler;

    public MasterResponseListener(EngineHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponseObtained(Object obj, int requestType, boolean cached) {
        String tag = "response master OK ";
        // obj must be non-null, since toString() is called on it directly.
        String jsonString = obj.toString();
        System.out.println(tag + jsonString + " :" + requestType);
        String longPrint = "response master OK long ";
        String result = "";
        // logs the response in chunks of 1000 characters; only the last chunk is printed afterwards
        for (int i = 0; i <= jsonString.length() / 1000; i++) {
            // For a 2500-character response, i runs 0..2: chunks 0–1000, 1000–2000, then
            // 2000–2500.
            int max = 1000 * (i + 1);
            if (max >= jsonString.length()) {
                result = jsonString.substring((1000 * i));
            } else {
                result = jsonString.substring(1000 * i, max);
            }
            Log.d("EngineConstant", "Hello getLongPrint engine data " + result);
        }
        System.out.println(longPrint + result);
        Log.d("hello test override", "Hello onResponseObtained override 003");
        System.out.println("EngineHandler.initServices ....44444.." + jsonString);
        // The full response is passed on, not the logged chunk.
        handler.configLoader.parseMasterData(handler.context, jsonString, null);
    }

    @Override
    public void onResponseFailed(String error, int requestType) {
        System.out.println("response master Failed " + error + " :type " + requestType);
        System.out.println("EngineHandler.initServices ....5555.. " + error + " :type " + requestType);
        // The fallback below is not the config of the version the server named.
        handler.configLoader.pendingVersion = null;

        // "NA" marks that no response was saved, so the shipped default is parsed instead. The
        // match ignores case.
        if (!handler.prefs.getSavedResponse().equalsIgnoreCase("NA")) {
            handler.configLoader.parseMasterData(handler.context, handler.prefs.getSavedResponse(), null);
        } else {
            handler.configLoader.parseMasterData(handler.context, handler.dataHubConstant.getDefaultResponse(), null);
        }
    }
}
