/* Stand-in for Play Core's task failure listener; Play Core 1.10 is not served here. */
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
