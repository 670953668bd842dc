/* Stand-in for the AppNext SDK's ad-error callback; the SDK is not served here. */
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
