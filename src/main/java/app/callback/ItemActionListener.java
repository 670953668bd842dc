/*
 * Reports either a click on an item by its position, or a named action on a view.
 */
package app.callback;

import android.view.View;

public interface ItemActionListener {

    void onItemClick(View v, int position);
    void onItemAction(View v, String action);

}
