/*
 * Click handler that does nothing on click; the activity passed in is not kept.
 */
package app.ui.listeners;

import android.view.View;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(MainJalneTorActivity activity) {
    }

    @Override
    public void onClick(View view) {
    }
}
