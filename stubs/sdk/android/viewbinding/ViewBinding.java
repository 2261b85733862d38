// Stand-in of android.viewbinding.ViewBinding (the view-binding runtime), which no registry serves:
// the interface that the served data-binding library's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
