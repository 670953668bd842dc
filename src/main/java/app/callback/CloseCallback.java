package app.callback;

/**
 * Told when a full-screen ad has closed (or none was shown).
 */
public interface CloseCallback {
    void onClose();
}
