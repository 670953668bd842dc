/*
 * Stand-in for the app's analytics helper, which the code calls as androidx.tracing.Trace.S and
 * which no served package provides. It only logs the event name.
 */
package androidx.tracing;

import android.content.Context;
import android.util.Log;

public final class Trace {

    /** Logs one analytics event by name. */
    public static void S(Context context, String event) {
        Log.d("Analytics", event);
    }
}
