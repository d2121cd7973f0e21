/*
 * Keeps a default image resource and a list of picture sources. On load it shows the first source
 * circle-cropped through Glide, or the default image when the list is empty. displayImage only
 * stores the list, and nothing is shown until load.
 */
package com.obvitec.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/** A conversation's round picture: the first of its pictures, or the default one while it has none. */
public class SynthesizedRoundImageView extends AppCompatImageView {
    private int defaultImageId;
    private String imageId;
    /**
     * Starts empty, so calling load before displayImage shows the default image.
     */
    private List<Object> imageUrls = new ArrayList<>();

    public SynthesizedRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void defaultImage(int resId) {
        defaultImageId = resId;
        setImageResource(resId);
    }

    /** The conversation the pictures are of. */
    public void setImageId(String id) {
        imageId = id;
    }

    public SynthesizedRoundImageView displayImage(List<Object> urls) {
        // The list passed in is stored as is. It must not be null, since load calls isEmpty on it.
        imageUrls = urls;
        return this;
    }

    public void load() {
        if (imageUrls.isEmpty()) {
            // Clearing first cancels any pending Glide load, which could otherwise finish later
            // and replace the default image.
            Glide.with(getContext()).clear(this);
            setImageResource(defaultImageId);
            return;
        }
        // Only the first source is used, and the default image shows while it loads.
        Glide.with(getContext()).load(imageUrls.get(0)).apply(RequestOptions.circleCropTransform().placeholder(defaultImageId)).into(this);
    }
}
