/* Stand-in for an outside setup helper that is not served; it changes nothing. */
package lib.base.setup;

import android.app.Activity;

public final class ActivitySetup {
    public static void apply(Activity activity) {
    }
}
