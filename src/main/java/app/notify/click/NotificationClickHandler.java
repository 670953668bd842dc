package app.notify.click;

import android.content.Context;
import android.content.Intent;

import app.notify.ClickEvent;
import engine.app.server.v2.DataHubConstant;

public class NotificationClickHandler implements ActionHandler {

    @Override
    public void openAction(Context mContext, ClickEvent mClickEvent) {
        try {

            int id = DataHubConstant.id;
            // Implicit intent matched by action string. NEW_TASK lets a non-Activity context start
            // it, and a missing handler's exception is caught below.
            Intent mintent = new Intent("action_v5edgelight_mapper");
            mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mintent.addCategory(Intent.CATEGORY_DEFAULT);
            mintent.putExtra("click_type", mClickEvent.clickType);
            mintent.putExtra("click_value", mClickEvent.value);

            mContext.startActivity(mintent);
        } catch (Exception e) {
            System.out.println("getNotificationValue.onPostExecute Exception" + e);

        }
    }


}
