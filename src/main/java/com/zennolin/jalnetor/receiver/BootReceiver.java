/*
 * On boot, restarts the edge overlay service if it is enabled. Every received broadcast shows a
 * toast and logs. Only ACTION_BOOT_COMPLETED with "ChangeWindowManager" true in the private
 * "EDGEPREFS" preferences starts MyWallpaperWindowEdgeService, with action "test.action.start" and
 * the saved width and height as extras.
 */
package com.zennolin.jalnetor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.zennolin.jalnetor.windowmanager.MyWallpaperWindowEdgeService;

import app.prefs.PrefsHelper;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Toast.makeText(context, "Bootreceiver", Toast.LENGTH_SHORT).show();
        Log.d("TAG>>>", "onReceive: >>>");
        if (action != null && action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            // Thiết bị đã khởi động xong
            Toast.makeText(context, "boot completed", Toast.LENGTH_SHORT).show();
            Log.d("TAG>>>", "onReceive: >>>"+"boot completed" + context.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE).getBoolean("ChangeWindowManager", false));
            if (context.getSharedPreferences("EDGEPREFS",Context.MODE_PRIVATE).getBoolean("ChangeWindowManager",false)){
                // Bắt đầu service
                Toast.makeText(context, "service start", Toast.LENGTH_SHORT).show();
                Log.d("TAG>>>", "onReceive: >>>"+"service start" + context.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE).getBoolean("ChangeWindowManager", false));
                Intent serviceIntent = new Intent(context, MyWallpaperWindowEdgeService.class);
                serviceIntent.setAction("test.action.start");
                serviceIntent.putExtra("width", PrefsHelper.getInt2("width", context));
                serviceIntent.putExtra("height", PrefsHelper.getInt2("height", context));
                // From API 26 this start uses startForegroundService. The service must then call
                // startForeground within a few seconds, or the system raises an error.
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(serviceIntent);
                } else {
                    context.startService(serviceIntent);
                }
            }

        }
    }
}
