/* Stand-in for the maker's ad engine: told when a banner could not be shown. */
package app.notify.callback;

public interface BannerListener {
    void onBannerFailed();
}
