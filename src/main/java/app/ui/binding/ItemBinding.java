package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * View binding for a single item row; only its text is kept.
 */
public final class ItemBinding {
  public final TextView messageText;

  /**
   * Only titleText is kept, stored as messageText. rootView and backButton are not stored.
   */
  public ItemBinding(RelativeLayout rootView, AppCompatImageView backButton,
                     TextView titleText) {
      this.messageText = titleText;
  }

}
