/*
 * Static helpers that load an image, given as a URL string or a resource id, into an ImageView
 * through Glide. Every request is started from the context CommonConfig returns, so it is tied to
 * that context rather than to the view's own. Most methods issue a plain load. The rounded,
 * blurred and GIF variants add cache options, a transformation or a listener before into(). No
 * state is kept between calls, and into(ImageView) must run on the main thread.
 */
package com.ixnenor.common.utils;

import android.widget.ImageView;

import com.ixnenor.common.CommonConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideUtils {

    public static void loadNetImgToView(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();

        Glide.with(CommonConfig.getContext()).load(url).into(imageView);
    }

    public static void loadImgToView(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();

        Glide.with(CommonConfig.getContext()).load(url).into(imageView);
    }

    /**
     * The resource id goes through the same plain request as a URL, with no caching or
     * transformation options.
     */
    public static void loadImgToView(int resId, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        Glide.with(CommonConfig.getContext()).load(resId).into(imageView);

    }


    public static void loadNubleToView(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        Glide.with(CommonConfig.getContext()).load(url).into(imageView);
    }

    public static void loadHeadImgToView(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        Glide.with(CommonConfig.getContext()).load(url).into(imageView);
    }


    public static void loadAvatarFramToView(String url, ImageView imageView) {
        Glide.with(CommonConfig.getContext()).load(url).into(imageView);
    }

    //圆角图片
    public static void loadRoundToView(String url, ImageView imageView,int radius) {
        // Both caches are bypassed, so each call downloads and transforms the URL again. imageView
        // must be non-null here, because its context is read to build the transformation before
        // any request starts.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)//跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不使用磁盘缓存
                .transform(new GlideRoundTransform(imageView.getContext(), radius));//使用自定义圆角变换

        Glide
                .with(CommonConfig.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    //圆角图片
    public static void loadNoERoundToView(String url, ImageView imageView, int radius) {
        // Unlike loadRoundToView, the rounded result is kept on disk, so repeat loads of the same
        // URL with the same radius can skip the download. The memory cache is still skipped.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)//跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//只缓存转换后的图像
                .transform(new GlideRoundTransform(imageView.getContext(), radius));//使用自定义圆角变换

        Glide
                .with(CommonConfig.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }


    //模糊效果
    public static void loadBlurryToView(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        // bitmapTransform builds options whose only transformation is the blur, and its two
        // arguments go straight to BlurTransformation.
        Glide
                .with(CommonConfig.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 4)))
                .into(imageView);
    }


    // 加载gif,无限循环播放
    public static void loadHeadImgGifToViewNoErrot(String url, ImageView imageView) {
        // The raw listener type lets the callback receive either a GifDrawable or a still image
        // without a cast at the call site.
        Glide
                .with(CommonConfig.getContext())
                .load(url)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide, so its usual error handling
                        // for the view still runs.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        // Only animated results get a loop count. A value of -1 makes the GIF
                        // repeat without end, and still images pass through unchanged.
                        if (resource instanceof GifDrawable) {
                            ((GifDrawable) resource).setLoopCount(-1);
                        }
                        // Returning false lets Glide put the drawable on the view itself.
                        return false;
                    }
                })
                .into(imageView);
    }

    public static void loadImgToViewNoEmpty(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        // This is the same plain load as loadImgToView, with no placeholder or error image set.
        Glide.with(CommonConfig.getContext()).load(url).into(imageView);
    }


}
