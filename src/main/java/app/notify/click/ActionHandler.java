package app.notify.click;

import android.content.Context;

import app.notify.ClickEvent;

/**
 * What a message of one type does.
 */
public interface ActionHandler {
    void openAction(Context context, ClickEvent event);
}
