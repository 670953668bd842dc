/*
 * Stand-in for androidx.viewbinding's ViewBinding, which the colour picker library's dialog uses
 * and which no served package provides: a binding that gives its root view.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
