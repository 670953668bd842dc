/*
 * Closes the rate-us dialog when its dismiss button is clicked. Only when the context is an
 * ExitAdsActivity is the click first passed to Trace.S with the RATE_US_DISMISS_BTN tag; the
 * dialog is dismissed in every case.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.tracing.Trace;

import engine.app.exitapp.ExitAdsActivity;

public final class RateUsDismissListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        if (this.context instanceof ExitAdsActivity) {
            Trace.S(this.context, "RATE_US_DISMISS_BTN");
        }

        this.dialog.dismiss();
    }

    public RateUsDismissListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

}
