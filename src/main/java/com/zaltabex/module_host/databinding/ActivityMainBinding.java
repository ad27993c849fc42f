/*
 * Gives the main screen typed access to its banner slot, tab indicator and non-swiping pager.
 * inflate goes through bind, which looks each view up among the root's descendants in the order
 * fl_ad, magicIndicator, viewPager and stops at the first one absent, throwing a
 * NullPointerException with that id's resource name. Only when all three are found does the
 * private constructor run, so every field is non-null once a binding exists.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.widget.NoScrollViewPager;
import com.zaltabex.module_host.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed references to the views of layout activity_main: the page pager, the banner ad slot
 * and the tab bar below it.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final NoScrollViewPager viewPager;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAd,
            @NonNull MagicIndicator magicIndicator, @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent-based layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent, and
        // bind needs that root as its argument.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so the exception can name it.
        int id;
        missingId: {
            id = R.id.fl_ad;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
            if (flAd == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a layout whose top view is another type throws here.
            return new ActivityMainBinding((LinearLayout) rootView, flAd, magicIndicator,
                viewPager);
        }
        // id still holds the last id tried, which is the missing one; getResourceName turns it
        // into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
