/*
 * Static helpers read and write single int, string and boolean values by key; every call fetches
 * the preferences afresh from the passed Context, so no state is kept here.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All reads and writes share the private "EDGEPREFS" file. Missing keys read as -1, null or false,
 * which cannot be told apart from those values stored.
 */
public class PrefsHelper {

    public static int getInt2(String key, Context context) {
        return context.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE).getInt(key, -1);
    }

    public static String getString2(String key, Context context) {
        return context.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE).getString(key, null);
    }

    public static boolean getBoolean2(String key, Context context) {
        return context.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * commit writes synchronously on the calling thread; its success result is ignored, so a
     * failed write goes unnoticed.
     */
    public static void putInt(String key, int value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    /**
     * Unlike the other helpers, the Context comes first here.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static void putBoolean(String key, boolean value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        // apply updates memory at once but writes to disk in the background, so unlike putInt and
        // putString it returns before the value is persisted.
        edit.apply();
    }

}
