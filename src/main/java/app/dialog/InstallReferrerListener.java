/*
 * Handles the Play install referrer setup result for the engine handler. On OK it reads the
 * referrer details through the handler's client, stores the referrer URL in preferences, marks the
 * referrer step done and ends the connection. If any of that throws, it stores the "NA" marker,
 * clears the referrer-registered flag and still ends the connection. Every other response code,
 * and a service disconnect, is only logged and leaves preferences unchanged.
 */
package app.dialog;

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public class InstallReferrerListener implements InstallReferrerStateListener {

   public final EngineHandler handler;

    public InstallReferrerListener(EngineHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        switch (responseCode) {
            case InstallReferrerResponse.OK:
                try {
                    // Reads through the client held by the handler, so that field must hold the
                    // client whose setup produced this callback.
                    ReferrerDetails details = handler.referrerClient.getInstallReferrer();
                    String referrerUrl = details.getInstallReferrer();
                    long referrerClickTime = details.getReferrerClickTimestampSeconds();
                    long appInstallTime = details.getInstallBeginTimestampSeconds();
                    boolean instantExperienceLaunched = details.getGooglePlayInstantParam();
                    // Prints the new values next to the stored referrer id and install time,
                    // before the id is overwritten below.
                    System.out.println("EngineHandler New InstallReferrer response ok.. " + referrerUrl + "  " + referrerClickTime + "  " + appInstallTime + "  " + instantExperienceLaunched+"  "+handler.prefs.getReferrerId()+"  "+handler.prefs.getInstallTime());

                    handler.prefs.setReferrerId(referrerUrl);

                    // Comes after the URL is stored, so the done mark is never set without a saved
                    // id.
                    EngineHandler.markReferrerDone(handler);

                    handler.referrerClient.endConnection();
                } catch (Exception e) {
                    // A failure anywhere in the OK branch ends here: the "NA" marker replaces the
                    // id and the registered flag is cleared, with the connection ended on this
                    // path too.
                    handler.prefs.setReferrerId("NA");
                    handler.prefs.setReferrerRegistered(false);
                    handler.referrerClient.endConnection();
                }
                break;
            case InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                System.out.println("EngineHandler New InstallReferrer Response.FEATURE_NOT_SUPPORTED");
                break;
            case InstallReferrerResponse.SERVICE_DISCONNECTED:
                System.out.println("EngineHandler New InstallReferrer Response.SERVICE_DISCONNECTED");
                break;
            case InstallReferrerResponse.SERVICE_UNAVAILABLE:
                System.out.println("EngineHandler New InstallReferrer Response.SERVICE_UNAVAILABLE");
                break;
            case InstallReferrerResponse.DEVELOPER_ERROR:
                System.out.println("EngineHandler New InstallReferrer Response.DEVELOPER_ERROR");
                break;
            default:
                break;
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        System.out.println("EngineHandler.onInstallReferrerServiceDisconnected ");
    }
}
