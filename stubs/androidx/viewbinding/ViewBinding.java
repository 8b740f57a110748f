// Stand-in for androidx.viewbinding (not the real library): what every generated binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
