/*
 * Binds the fragment_find layout, a LinearLayout root with a MagicIndicator and a
 * NoScrollViewPager, to typed fields. Either inflate overload inflates the layout and sends its
 * root to bind. bind finds magicIndicator and then viewPager by id, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.widget.NoScrollViewPager;
import com.zaltabex.module_host.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both fields are non-null on any instance, because the private constructor is reached only
     * from bind after both lookups succeed.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final NoScrollViewPager viewPager;

    private FragmentFindBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator magicIndicator, @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // This passes false and adds the view itself, so bind receives the layout root and not the
        // parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so the exception can name it.
        int id;
        missingId: {
            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The result is typed as NoScrollViewPager, so the viewPager id in the layout must
            // belong to that class or a subclass, or the assignment throws ClassCastException.
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentFindBinding((LinearLayout) rootView, magicIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
