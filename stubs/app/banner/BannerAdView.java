/* Stand-in for the maker's ad engine: the banner's frame. It holds no ad. */
package app.banner;

import android.content.Context;
import android.widget.LinearLayout;

import app.notify.callback.BannerListener;

public class BannerAdView extends LinearLayout {
    public BannerAdView(Context context, BannerListener listener) {
        super(context);
    }
}
