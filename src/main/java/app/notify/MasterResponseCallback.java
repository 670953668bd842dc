/*
 * Loads master configuration for the messaging service, from a server reply or from stored data
 * when the request fails. A reply is passed directly to parseMasterData. On failure, the saved
 * response is used unless it reads NA, in which case DataHubConstant's default response is parsed,
 * so parseMasterData is called on both paths.
 */
package app.notify;

import android.content.Context;

import engine.app.MyFirebaseMessagingService;
import engine.app.server.v2.DataHubConstant;

import app.network.ResponseCallback;

public class MasterResponseCallback implements ResponseCallback {

    public final MyFirebaseMessagingService service;
    public final Context context;

    public MasterResponseCallback(MyFirebaseMessagingService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void onResponseFailed(String error, int type) {
        System.out.println("response master Failed  from firebase " + error + " :type " + type);

        if (!service.prefs.getSavedResponse().equalsIgnoreCase("NA")) {
            service.configLoader.parseMasterData(context, service.prefs.getSavedResponse(), null);
        } else {
            service.configLoader.parseMasterData(context, new DataHubConstant(context).getDefaultResponse(), null);
        }
    }

    @Override
    public void onResponseObtained(Object output, int type, boolean cached) {
        System.out.println("response master OK from firebase " + output.toString() + " :" + type);

        service.configLoader.parseMasterData(context, output.toString(), null);
    }
}
