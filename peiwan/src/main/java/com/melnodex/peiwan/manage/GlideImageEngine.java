/*
 * Plugs Glide into the image browser library's ImageEngine: each call loads url as a bitmap into
 * imageView, fitted to the view, with a placeholder while loading and the launcher icon on error.
 * The progressView passed in is hidden on both success and failure.
 */
package com.melnodex.peiwan.manage;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.melnodex.peiwan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.maning.imagebrowserlibrary.ImageEngine;

public class GlideImageEngine implements ImageEngine {
    @Override
    public void loadImage(Context context, String url, final ImageView imageView, final View progressView) {
        // fitCenter scales the whole bitmap to fit inside the view without cropping.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.default_placeholder)
                .error(R.mipmap.ic_launcher);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        progressView.setVisibility(View.GONE);
                        // Returning false in both callbacks lets Glide still apply the error
                        // drawable or the bitmap to imageView; the listener only hides the
                        // progress view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        progressView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }
}
