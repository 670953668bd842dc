package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * View binding for a single item row; only its text is kept.
 */
public final class ItemBinding {
  public final TextView titleText;

  /**
   * Only titleText is kept. rootView and backButton are not stored.
   */
  public ItemBinding(RelativeLayout rootView, AppCompatImageView backButton,
                     TextView titleText) {
      this.titleText = titleText;
  }

}
