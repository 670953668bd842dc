/*
 * Posts a message as a notification on the "messages" channel. Tapping it starts this app's
 * activity for that action, with the message's click_type and value as extras.
 */
package app.notify.click;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.notify.ClickEvent;
import engine.app.server.v2.DataHubConstant;

/**
 * Posts the message as a notification; tapping it opens the app with the message's click_type
 * and click_value, as NotificationClickHandler does at once.
 */
public class Type1Action implements ActionHandler {

    @Override
    public void openAction(Context context, ClickEvent event) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on; creating one again with an existing id leaves it in
        // place.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // setPackage keeps the implicit action inside this app.
        Intent intent = new Intent("action_v5edgelight_mapper").setPackage(context.getPackageName())
                .addCategory(Intent.CATEGORY_DEFAULT)
                .putExtra("click_type", event.clickType)
                .putExtra("click_value", event.value);
        // The counter's value serves as both request code and notification id. Distinct codes stop
        // FLAG_UPDATE_CURRENT from overwriting the extras of an earlier pending tap, and distinct
        // ids stop earlier notifications from being replaced.
        int id = DataHubConstant.id++;
        PendingIntent tap = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, new NotificationCompat.Builder(context, "messages")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(event.title)
                .setContentText(event.message)
                .setAutoCancel(true)
                .setContentIntent(tap)
                .build());
    }
}
