/*
 * View binding for banner_image, whose root view is itself the ZoomImageView, so getRoot() and
 * image refer to the same object.
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.comm.library.R;
import com.comm.library.ZoomImageView;

import java.util.Objects;

@SuppressWarnings("unchecked")
public final class BannerImageBinding implements ViewBinding {
    @NonNull
    private final ZoomImageView rootView;

    @NonNull
    public final ZoomImageView image;

    private BannerImageBinding(@NonNull ZoomImageView rootView, @NonNull ZoomImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ZoomImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the parent's
        // layout params; attachToParent true needs a non-null parent or addView fails.
        View view = inflater.inflate(R.layout.banner_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BannerImageBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // No child lookup is needed; a root that is not a ZoomImageView fails this cast with
        // ClassCastException.
        ZoomImageView image = (ZoomImageView) rootView;

        return new BannerImageBinding((ZoomImageView) rootView, image);
    }
}
