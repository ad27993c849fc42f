/*
 * Binds the camera_connection_fragment layout, whose root is a RelativeLayout, to three typed
 * fields. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * camera_switch_btn, debug_overlay and texture in that order and builds the binding only when all
 * three are found. The first one missing is named in a NullPointerException.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;
import com.pelnotra.faxingf.haircolor.views.AutoFitTextureView;
import com.pelnotra.faxingf.haircolor.views.OverlayView;

public final class CameraConnectionFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton cameraSwitchBtn;

    @NonNull
    public final OverlayView debugOverlay;

    @NonNull
    public final AutoFitTextureView texture;

    /**
     * The constructor is private and bind is its only caller, so every field is non-null once an
     * instance exists.
     */
    private CameraConnectionFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton cameraSwitchBtn, @NonNull OverlayView debugOverlay,
            @NonNull AutoFitTextureView texture) {
        this.rootView = rootView;
        this.cameraSwitchBtn = cameraSwitchBtn;
        this.debugOverlay = debugOverlay;
        this.texture = texture;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by inflate, so the returned root is the
        // layout's own root. attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.camera_connection_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraConnectionFragmentBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so the exception can name it.
        int id;
        missingId: {
            id = R.id.camera_switch_btn;
            ImageButton cameraSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (cameraSwitchBtn == null) {
                break missingId;
            }

            id = R.id.debug_overlay;
            OverlayView debugOverlay = ViewBindings.findChildViewById(rootView, id);
            if (debugOverlay == null) {
                break missingId;
            }

            id = R.id.texture;
            AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
            if (texture == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only after every lookup succeeds, so another root
            // type throws ClassCastException instead of the missing-view exception.
            return new CameraConnectionFragmentBinding((RelativeLayout) rootView, cameraSwitchBtn,
                debugOverlay, texture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
