/*
 * A confirm callback that ignores its AHandler argument; both accepting and rejecting are silently
 * ignored with no side effects.
 */
package app.dialog;

import engine.app.adshandler.AHandler;

import app.callback.ConfirmCallback;

public class NoOpHandler implements ConfirmCallback {
    public NoOpHandler(AHandler handler) {
    }

    @Override
    public void onReject() {
    }

    @Override
    public void onAccept() {
    }
}
