/* Stand-in for Play Core's review manager; Play Core 1.10 is not served here. */
package com.google.android.play.core.review;

public class ReviewManager {
}
