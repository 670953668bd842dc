/*
 * Dialog offering three ways to apply a theme plus a cancel button, each wired to its own listener
 * that keeps a reference back to this dialog. The public theme, position and callback fields are
 * not set here; the listeners read them only on click, so the caller fills them in after
 * construction.
 */
package app.theme.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.models.Theme;

public class ThemeChooserDialog extends Dialog {

    public TextView cancelButton;
    public ChooserCallback callback;
    public RelativeLayout overlayAppLayout;
    public int position;
    public TextView setBothButton;
    public Theme theme;
    public RelativeLayout wallPaperLayout;

    public ThemeChooserDialog(Context context) {
        super(context, R.style.ThemeDialog);
        setContentView(R.layout.dialog_choose_type_edge);

        // These lookups must follow setContentView, since they search the layout it inflates.
        this.overlayAppLayout = findViewById(R.id.rl_overlay_app);
        this.wallPaperLayout = findViewById(R.id.rl_wall_paper);
        RelativeLayout parent = findViewById(R.id.rl_parent);
        this.setBothButton = findViewById(R.id.tv_set_both);
        this.cancelButton = findViewById(R.id.tv_cancel);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dims everything behind the dialog to 70 percent. The transparent window background below
        // lets the layout's own shape show without the default frame.
        params.dimAmount = 0.7f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        this.wallPaperLayout.setOnClickListener(new ApplyWallpaperListener(this));
        this.overlayAppLayout.setOnClickListener(new ApplyOverlayListener(this));
        this.setBothButton.setOnClickListener(new ApplyBothListener(this));
        this.cancelButton.setOnClickListener(new CancelListener(this));
    }

    /**
     * Has no members; the listeners cast any instance to ThemeListenerAdapter to reach the owning
     * fragment.
     */
    public interface ChooserCallback {
    }
}
