/*
 * When the request for update info fails, logs the message and runs the host's startup tasks, so
 * the app carries on without updating.
 */
package app.update;

import com.zennolin.jalnetor.activities.MainActivity;
import com.google.android.play.core.tasks.OnFailureListener;

import app.callback.UiCallback;

public class UpdateFailureListener implements OnFailureListener {
    public final UiCallback host;

    /**
     * host must be a MainActivity, because onFailure casts it to one.
     */
    public UpdateFailureListener(InAppUpdateManager updateManager, UiCallback host) {
        this.host = host;
    }

    @Override
    public void onFailure(Exception e) {
        System.out.println("InAppUpdateManager.onFailure " + e.getMessage());
        ((MainActivity) host).runStartupTasks();
    }
}
