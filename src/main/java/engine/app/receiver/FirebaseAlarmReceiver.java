package engine.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.network.ServerRequest;
import app.notification.FirebaseAlarmHandler;
import app.server.request.LaunchRequest;

/**
 * On its alarm, asks the server for the pending notification; FirebaseAlarmHandler acts on the reply.
 */
public class FirebaseAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ServerRequest request = new ServerRequest(context, new FirebaseAlarmHandler(this, context), 5);
        if (request.isConnected()) {
            request.client.send(request.endpoint, new LaunchRequest(context), request.responseListener);
        }
    }
}
