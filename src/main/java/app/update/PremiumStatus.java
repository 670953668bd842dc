/*
 * Keeps one boolean per plan in a private preferences file, with a setter and a getter over each
 * plan's own key; a plan never written reads as false.
 */
package app.update;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The plans the billing client reported as bought, kept in the preferences file "premium_status"
 * so that they outlast the process.
 */
public class PremiumStatus {

    public final SharedPreferences preferences;

    public PremiumStatus(Context context) {
        preferences = context.getSharedPreferences("premium_status", Context.MODE_PRIVATE);
    }

    private void set(String plan, boolean purchased) {
        // commit writes synchronously, so a getter called right after a setter, even on a new
        // PremiumStatus, sees the new value; the boolean that commit returns is not checked.
        preferences.edit().putBoolean(plan, purchased).commit();
    }

    public void setWeeklyPurchased(boolean purchased) { set("weekly", purchased); }
    public boolean isWeeklyPurchased() { return preferences.getBoolean("weekly", false); }
    public void setMonthlyPurchased(boolean purchased) { set("monthly", purchased); }
    public boolean isMonthlyPurchased() { return preferences.getBoolean("monthly", false); }
    public void setQuarterlyPurchased(boolean purchased) { set("quarterly", purchased); }
    public boolean isQuarterlyPurchased() { return preferences.getBoolean("quarterly", false); }
    /**
     * This plan's key is halfYear, the same text as the billing_type value the config uses for it.
     */
    public void setHalfYearlyPurchased(boolean purchased) { set("halfYear", purchased); }
    public boolean isHalfYearlyPurchased() { return preferences.getBoolean("halfYear", false); }
    public void setYearlyPurchased(boolean purchased) { set("yearly", purchased); }
    public boolean isYearlyPurchased() { return preferences.getBoolean("yearly", false); }
    public void setProPurchased(boolean purchased) { set("pro", purchased); }
    public boolean isProPurchased() { return preferences.getBoolean("pro", false); }
}
