/*
 * A completion listener that ignores its AHandler argument and does nothing when completion is
 * reported.
 */
package app.dialog;

import engine.app.adshandler.AHandler;

import app.callback.CompletionListener;

public class NoOpAdsHandler implements CompletionListener {
    public NoOpAdsHandler(AHandler handler) {
    }

    @Override
    public void onComplete() {
    }
}
