/*
 * Binding adapters let layout XML attributes set up views: Glide image loading, an EditText length
 * cap and enabled state, visibility, and WebView URLs. Each method is static so generated binding
 * code can call it. Binding picks the loadImage overload that matches the attributes a view sets,
 * url alone or url with errorImag.
 */
package com.comm.library.base

import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object MBindingAdapter {

    /**
     * 这里可以根据自己的需求进行图片加载框架的替换与图片加载的配置
     * 加载图片
     * @param view ImageView
     * @param url String
     */
    @BindingAdapter(
        value = *["url", "errorImag"]
    )
    @JvmStatic
    fun loadImage(
        view: ImageView,
        url: String,
        errorImag: Drawable,
    ) {
        // An empty url returns before Glide runs, so the view keeps what it already shows.
        if (url.isEmpty()) return
        Glide.with(view)
            .load(url)
            .error(errorImag)
            .centerCrop()
            .into(view)
    }

    @BindingAdapter("url")
    @JvmStatic
    fun loadImage(
        view: ImageView,
        url: String,
    ) {
        if (url.isEmpty()) return
        Glide.with(view).load(url).centerCrop().into(view)
    }

    @BindingAdapter(
        value = *["curl", "errorImag"]
    )
    @JvmStatic
    fun loadImage2(
        view: ImageView,
        curl: String,
        errorImag: Drawable,
    ) {
        // Circle crop with both caches skipped, so each bind fetches the image again.
        val options: RequestOptions = RequestOptions
            .circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE) //不做磁盘缓存
            .skipMemoryCache(true) //跳过内存缓存
        Glide.with(view).load(curl).error(errorImag).apply(options)
            .into(view)
    }

    @BindingAdapter("editmaxlength")
    @JvmStatic
    fun EditMaxLength(view: EditText, size: Int) {
        // A size of 0 leaves the existing filters as they are.
        if (size != 0) {
            // This replaces every filter on the view; for example, 11 limits input to 11
            // characters.
            view.filters = arrayOf(InputFilter.LengthFilter(size))
        }
    }

    @BindingAdapter("editenable")
    @JvmStatic
    fun Editenable(view: EditText, enable: Boolean) {
        view.isEnabled = enable
    }

    @BindingAdapter("isShow")
    @JvmStatic
    fun viewShow(mView: View, isShow: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        if (isShow) mView.visibility = View.VISIBLE else mView.visibility =
            View.GONE
    }

    @BindingAdapter("loadurl")
    @JvmStatic
    fun webLoad(mView: WebView, loadurl: String) {
        mView.loadUrl(loadurl)
    }
}
