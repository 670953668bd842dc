/*
 * Handles the referral request result: the response text goes to the config loader's referral
 * handling, and a failure clears the referrer-registered flag.
 */
package app.dialog;

import app.network.ResponseCallback;

public class ReferralResponseListener implements ResponseCallback {

    public final EngineHandler handler;

    public ReferralResponseListener(EngineHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponseObtained(Object obj, int requestType, boolean cached) {
        System.out.println("response referal success ");
        handler.configLoader.applyReferral(handler.context,obj.toString());
    }

    @Override
    public void onResponseFailed(String error, int requestType) {
        System.out.println("response referal Failed app launch 1 " + error);
        // Only the flag is reset; the stored referrer id is left unchanged.
        handler.prefs.setReferrerRegistered(false);
    }
}
