/*
 * Turns a notification click into an implicit activity launch that carries the event's click type
 * and value as extras; any launch failure is printed and swallowed.
 */
package app.notify.click;

import android.content.Context;
import android.content.Intent;

import app.notify.ClickEvent;

public class NotificationClickHandler implements ActionHandler {

    @Override
    public void openAction(Context context, ClickEvent event) {
        try {

            Intent intent = new Intent("action_v5edgelight_mapper");
            // NEW_TASK lets the launch work when the given context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("click_type", event.clickType);
            intent.putExtra("click_value", event.value);

            context.startActivity(intent);
        } catch (Exception e) {
            System.out.println("getNotificationValue.onPostExecute Exception" + e);

        }
    }


}
