/* Stand-in for the maker's campaign engine: the campaign list's adapter. No campaign is served, so it has no rows. */
package campaign.notify.holder;

import android.app.Activity;

public class CampaignAdapter {
    public CampaignAdapter(Activity activity) {
    }
}
