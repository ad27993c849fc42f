// Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which no registry here serves:
// the interface every hand-written databinding class implements; it hands out the bound root view.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
