/* Stand-in for the maker's ad engine: options of an ad request. */
package app.notify.request;

public class AdOptions {
    public int type;
}
