/* Stand-in for the maker's ad engine: options of a full-ad request. */
package app.ads;

public class AdRequestConfig {
    public int requestMode;
}
