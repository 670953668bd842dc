package app.network;

/**
 * Answer of a request to the maker's server: the reply body, or why it failed.
 */
public interface ResponseCallback {
    void onResponseObtained(Object response, int type, boolean cached);

    void onResponseFailed(String error, int type);
}
