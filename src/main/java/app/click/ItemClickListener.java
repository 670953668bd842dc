/*
 * Forwards a click on a list row to the owning adapter's itemClick listener, passing the clicked
 * view and the row position fixed when this listener was built.
 */
package app.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final PurchaseAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        owner.itemClick.onItemClick(view, position);
    }

    public ItemClickListener(PurchaseAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
