/* Stand-in for Play Core's task success listener; Play Core 1.10 is not served here. */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
