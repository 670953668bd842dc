/*
 * Supplies span sizes to the theme grid's GridLayoutManager; the owner fragment is stored, and
 * position never changes the answer.
 */
package app.themes;

import androidx.recyclerview.widget.GridLayoutManager;

public class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ThemeFragment owner;

    public SpanSizeLookup(ThemeFragment owner) {
        this.owner = owner;
    }

    // Every theme item occupies a single span.
    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
