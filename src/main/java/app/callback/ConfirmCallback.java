/*
 * Two-way answer to a confirmation prompt, with one method for accept and one for reject.
 */
package app.callback;

public interface ConfirmCallback {

    void onAccept();
    void onReject();
}
