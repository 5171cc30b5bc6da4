/*
 * Stand-in for androidx.databinding:viewbinding's android.viewbinding.ViewBinding, which the
 * registry does not serve. Data binding 9.5.0's ViewDataBinding implements it.
 */
package android.viewbinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * A binding of a layout, giving access to its outermost view.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
