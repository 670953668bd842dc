/* Stand-in for Play Core's install state listener; Play Core 1.10 is not served here. */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
