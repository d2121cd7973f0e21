/*
 * Static helpers that screens call directly on views. They set backgrounds and layout sizes, show
 * or hide overlays, and pad a view for the status bar. They also load images with Glide, into an
 * ImageView or, for chat bubbles, into any view's background. No state is kept between calls.
 */
package com.ixnenor.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/** View helpers: backgrounds, sizes, images, the loading tip. */
public class BGViewUtil {

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setWH(View view, int width, int height) {
        // Works on the layout params the view already holds; setting them back makes the parent
        // lay the view out again at the new size.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /** Shows the view (true) or takes it away (false), as the callers' overlays and hints need. */
    public static void alpha(View view, boolean full) {
        // Alpha and visibility change together, so a hidden view is both transparent and takes no
        // room in the layout.
        view.setAlpha(full ? 1f : 0f);
        view.setVisibility(full ? View.VISIBLE : View.GONE);
    }

    /** Room for the status bar above a view drawn under it. */
    public static void initTransP(View view) {
        // Adds the status bar height to whatever top padding is already there, so a second call on
        // the same view adds it again.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + BarUtils.getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void loadImg(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadUserIcon(String url, View view) {
        // Views that are not ImageViews are left untouched; the picture is cut to a circle.
        if (view instanceof ImageView) {
            Glide.with(view.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into((ImageView) view);
        }
    }

    /** The image at url as the view's background (a chat bubble). */
    public static void setViewBg(Context context, View view, String url) {
        // An empty or null url returns at once and leaves the current background as it is.
        if (TextUtils.isEmpty(url)) return;
        // A CustomViewTarget lets Glide deliver to a plain View rather than an ImageView; a failed
        // or cleared load leaves the background unchanged.
        Glide.with(context).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            protected void onResourceCleared(Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });
    }

    public static QMUITipDialog getLoadTip(Context context) {
        // Only builds the loading dialog; the caller shows and dismisses it.
        return new QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
    }
}
