package app.callback;

/**
 * Marks the dashboard that the in-app update listeners hand control back to.
 */
public interface UiCallback {
}
