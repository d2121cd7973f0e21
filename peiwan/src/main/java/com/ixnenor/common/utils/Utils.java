package com.ixnenor.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Image loading for the common library's views. */
public class Utils {
    public static void loadHttpImg(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
