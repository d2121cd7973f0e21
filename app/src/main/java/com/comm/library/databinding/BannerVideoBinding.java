/*
 * View binding for banner_video: a FrameLayout root holding one required SampleCoverVideo with id
 * player, exposed as a final field. bind either returns a complete binding or throws naming the
 * missing view.
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.library.R;
import com.comm.library.weight.video.SampleCoverVideo;

@SuppressWarnings("unchecked")
public final class BannerVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SampleCoverVideo player;

    private BannerVideoBinding(@NonNull FrameLayout rootView,
            @NonNull SampleCoverVideo player) {
        this.rootView = rootView;
        this.player = player;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerVideoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump to the error path while id still holds the
        // id that was not found.
        missingId: {
            id = R.id.player;
            // Searches the root's children and their descendants, not the root view itself.
            SampleCoverVideo player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast fails.
            return new BannerVideoBinding((FrameLayout) rootView, player);
        }
        // Turns the id into its full resource name, in the package:id/player form, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
