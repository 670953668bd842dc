/* Stand-in for the maker's campaign engine: the shared campaign state. It holds no campaign. */
package campaign.notify.holder;

public class SharedHolder {
    public static SharedHolder instance = new SharedHolder();
}
