/* Stand-in for Play Core's update info; Play Core 1.10 is not served here. */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int availability;
    private final int installStatus;

    /** availability: 1 no update, 2 update available, 3 update in progress. */
    public AppUpdateInfo(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return availability;
    }

    public int installStatus() {
        return installStatus;
    }

    public boolean isUpdateTypeAllowed(int type) {
        return availability == 2;
    }
}
