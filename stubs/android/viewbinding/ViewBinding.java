// Stand-in for android.viewbinding.ViewBinding, the view binding runtime's interface, which no
// registry here serves: a generated binding hands out the root of its layout.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
