/*
 * Provides app-wide top-level helpers: Gson JSON conversion, error logging, a time-based
 * double-tap check, toolbar setup, Glide image loading, XXPermissions requests, compound
 * drawables, tab long-press cleanup, staggered item sizing and asset text reading. The only shared
 * state is mExitTime, which doubleClick reads and writes. Each permission helper passes results to
 * one of two callbacks. The @JvmName wrappers give Java callers plain static forms of the
 * extensions.
 */
package com.comm.library.ext

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.comm.library.R
import com.comm.library.utlis.PermissionInterceptor
import com.comm.library.weight.CenterTitleToolbar
import com.drake.brv.BindingAdapter
import com.google.android.material.tabs.TabLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * Holds the time of the last counted tap in milliseconds. It is shared by every doubleClick
 * caller, so taps on different views count toward the same pair.
 */
var mExitTime: Long = 0

/**
 * reified lets T::class.java reach Gson. A generic target such as List<Foo> passes only the raw
 * class, so its element type is lost.
 */
inline fun <reified T> String.fromJson(): T{
    return GsonUtils.fromJson(this, T::class.java)
}

fun Any.toJson(): String{
    return GsonUtils.toJson(this)
}

/**
 * The JvmName keeps this function from compiling to the same static tologe(String, String) as the
 * String extension below.
 */
@JvmName("tologeMessage")
fun tologe(msg: String, tag: String = "") = msg.tologe(tag)

fun String.tologe(tag: String = ""){
    // The tag always comes first, so an empty tag still leaves a leading " :  ".
    LogUtils.e("$tag :  $this")
}


/**
 * 双击事件  interval 为快速点击间隔
 */
fun doubleClick(interval: Int = 2000): Boolean{
    var isDoubleClick = false
    // Only a call more than interval ms after the stored time resets it and returns false. A fast
    // call returns true and leaves the time unchanged. With interval 2000 and calls at t=10000,
    // 11500 and 12500, the results are false, true, true. The third call is measured from 10000.
    if ((System.currentTimeMillis() - mExitTime) > interval)
        mExitTime = System.currentTimeMillis()
    else
        isDoubleClick = true
    return isDoubleClick
}

fun CenterTitleToolbar.init(titleStr: String = "", backColor: Int = R.color.colorTheme): Toolbar {
    setBackgroundColor(ContextCompat.getColor(context, backColor))
    // Clearing the icon means this toolbar shows no back button, unlike initClose.
    navigationIcon = null
    title = titleStr
    return this
}

fun CenterTitleToolbar.initClose(titleStr: String = "", backColor: Int = R.color.colorTheme, navIcon: Int = R.drawable.ic_back, onBack: Toolbar.() -> Unit): Toolbar {
    setNavigationIcon(navIcon)
    setBackgroundColor(ColorUtils.getColor(backColor))
    setTitle(titleStr)
    setTitleTextColor(ColorUtils.getColor(R.color.colorGray3))
    // onBack runs with the toolbar as its receiver, so the caller can reach it as this.
    setNavigationOnClickListener {
        onBack()
    }

    return this

}


/**
 * 加载本地圆角图片
 */
fun ImageView.circleImag(context: Context, path: String, error: Int = R.drawable.ic_launcher) {
    // Both caches are skipped, so every call reloads from path and a changed file at the same path
    // shows up. The error drawable is used when loading fails.
    val options = RequestOptions.circleCropTransform()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
    Glide.with(context)
        .load(path)
        .apply(options)
        .error(error)
        .into(this)
}

/**
 * 加载本地图片 URI
 */
fun ImageView.loadImg(context: Context, path: String) {
    Glide.with(context)
        .load(path)
        .into(this)
}

/**
 * 加载封面图片，先显示一半尺寸的缩略图
 */
fun ImageView.loadCoverImg(context: Context, path: String) {
    Glide.with(context)
        .load(path)
        .thumbnail(0.5f)
        .into(this)
}

fun ImageView.loadImg(context: Context, res: Int) {
    Glide.with(context)
        .load(res)
        .into(this)
}

fun requestCamera(context: Context, granted: () -> Unit, onDenied: (MutableList<String>, never: Boolean) -> Unit) {
    XXPermissions.with(context)
        .permission(Permission.CAMERA)
        .interceptor(PermissionInterceptor("用于拍摄"))
        .request(object : OnPermissionCallback {

            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // granted runs only when every requested permission was granted. A partial grant
                // goes to onDenied with never set to false.
                if (all)
                    granted()
                else
                    onDenied(permissions, false)
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                onDenied(permissions, never)
            }

        })

}

fun requestLocation(context: Context, granted: () -> Unit, onDenied: (MutableList<String>, never: Boolean) -> Unit) {
    // 申请多个权限
    XXPermissions.with(context)
        .permission(Permission.ACCESS_FINE_LOCATION)
        .permission(Permission.ACCESS_COARSE_LOCATION)
        .interceptor(PermissionInterceptor("用于更精准推荐您的喜好"))
        .request(object : OnPermissionCallback {

            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all)
                    granted()
                else
                    onDenied(permissions, false)
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                onDenied(permissions, never)
            }

        })

}

fun requestStorage(context: Context, granted: () -> Unit, onDenied: (MutableList<String>, never: Boolean) -> Unit) {
    // 申请多个权限
    XXPermissions.with(context)
        .permission(Permission.READ_MEDIA_IMAGES)
        .permission(Permission.READ_MEDIA_VIDEO)
        .interceptor(PermissionInterceptor("用于选择图片"))
        .request(object : OnPermissionCallback {

            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all)
                    granted()
                else
                    onDenied(permissions, false)
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                onDenied(permissions, never)
            }

        })

}

/**
 * 申请相机权限
 * @param context
 * @param onDenied if never it means permission was shielded
 */
fun testPermissions(context: Context, onDenied: (MutableList<String>, Boolean) -> Unit) {
    // Only denial reaches the caller; a grant produces no callback.
    XXPermissions.with(context)
        .permission(Permission.CAMERA)
        .interceptor(PermissionInterceptor("用于拍摄"))
        .request(object : OnPermissionCallback {

            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                onDenied(permissions, never)
            }

        })
}

@JvmName("circleImagInto")
fun circleImag(imageView: ImageView, context: Context, path: String) = imageView.circleImag(context, path)

/**
 * The JvmName keeps this from compiling to the same static loadImg(ImageView, Context, String) as
 * the extension above. loadCoverImgInto is the same case.
 */
@JvmName("loadImgInto")
fun loadImg(imageView: ImageView, context: Context, path: String) = imageView.loadImg(context, path)

@JvmName("loadCoverImgInto")
fun loadCoverImg(imageView: ImageView, context: Context, path: String) = imageView.loadCoverImg(context, path)

/**
 * The JvmName keeps this Context extension from compiling to the same static signature as
 * requestLocation(context, granted, onDenied). The camera and storage forms below are the same
 * case.
 */
@JvmName("requestLocationFrom")
fun Context.requestLocation(granted: () -> Unit, onDenied: (MutableList<String>, never: Boolean) -> Unit) = requestLocation(this, granted, onDenied)

@JvmName("requestCameraFrom")
fun Context.requestCamera(granted: () -> Unit, onDenied: (MutableList<String>, never: Boolean) -> Unit) = requestCamera(this, granted, onDenied)

@JvmName("requestStorageFrom")
fun Context.requestStorage(granted: () -> Unit, onDenied: (MutableList<String>, never: Boolean) -> Unit) = requestStorage(this, granted, onDenied)

fun TextView.drawableLeft(id: Int, padding: Int = 10) {
    val drawable = resources.getDrawable(id)
    // setCompoundDrawables draws using the drawable's own bounds, so without them it would not
    // appear. Padding is in pixels, not dp.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    compoundDrawablePadding = padding
    setCompoundDrawables(drawable, null, null, null)
}

fun TextView.drawableTop(id: Int, padding: Int = 10) {
    val drawable = resources.getDrawable(id)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    compoundDrawablePadding = padding
    setCompoundDrawables(null, drawable, null, null)
}

fun TextView.drawableRight(id: Int, padding: Int = 10) {
    val drawable = resources.getDrawable(id)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    compoundDrawablePadding = padding
    setCompoundDrawables(null, null, drawable, null)
}


fun TabLayout.removeLongTouchToast() {
    for (i in 0 until tabCount) {
        getTabAt(i)?.apply {
            view.isLongClickable = false
            // Tooltips exist only from API 26. Below that, disabling long click is what stops the
            // long-press label.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                view.tooltipText = null
            }
        }
    }
}


// 瀑布流代码
fun BindingAdapter.BindingViewHolder.staggered(itemView: View, mHeight: Int, mWidth: Int) {
    // Every item gets half the screen width in integer pixels. For w = 540, a 1920x1080 image has
    // a ratio of 1.78, giving height 540*3/4 = 405. A 1200x1000 image has a ratio of 1.2 and stays
    // square at 540. A 1000x1500 portrait image gets 540*4/3 = 720.
    val w = ScreenUtils.getScreenWidth() / 2
    val params = itemView.layoutParams
    params.width = w
    if (mWidth >= mHeight) { //横图
        // The division is in double, so mHeight 0 does not throw. With a positive width it gives
        // Infinity and takes the 3/4 branch.
        if (mWidth / mHeight.toDouble() < 1.3333333333333333) {
            params.height = w
        } else {
            params.height = w * 3 / 4
        }
    } else {
        params.height = w * 4 / 3
    }
    itemView.layoutParams = params
}


fun getJsonStr(context: Context, fileName: String?): String {
    val stringBuilder = StringBuilder()
    val assetManager = context.assets
    try {
        val bf = BufferedReader(
            InputStreamReader(
                assetManager.open(
                    fileName!!
                )
            )
        )
        // use closes the reader even on error. readLine drops line breaks, so lines are joined
        // with no separator.
        bf.use {
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return stringBuilder.toString()
}
