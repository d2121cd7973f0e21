/*
 * Top-level helpers used across screens: money and phone text formatting, a return to the main
 * screen, a bottom list picker, image loading, JSON conversion through GsonUtils, and shortcuts
 * for error-level logging and toasts. The functions hold no shared state and can be called in any
 * order.
 */
package com.example.myapplication.Ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.get
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.comm.library.showToast
import com.example.myapplication.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lxj.xpopup.XPopup
import java.text.DecimalFormat

/**
 * Parses the receiver as a Double, so non-numeric text throws NumberFormatException; "1234567.5"
 * gives "1,234,567.50", always two decimals with grouping by three in the default locale's
 * symbols.
 */
fun String.moneyFormat() : String {
    val df = DecimalFormat()
    df.applyPattern("#,###,##0.00")
    return df.format(this.toDouble())
}


fun BottomNavigationView.removeLongTouchToast() {
    // Consumes each item's long-press, which relies on the first child being the ViewGroup that
    // holds the menu item views.
    getChildAt(0).apply {
        (this as ViewGroup).apply {
            for (i in 0 until childCount) {
                this[i].setOnLongClickListener { true }
            }
        }
    }
}

/**
 * 隐藏第4到第7位
 */
fun getEncryPhone(phone: String):String{
    // Masks indexes 3 through 6 only: "12345678901" becomes "123****8901", and text shorter than
    // four characters is returned unchanged.
    var builder = StringBuilder()
    phone.forEachIndexed { index, c ->
        if (index in 3..6){
            builder.append('*')
        }else{
            builder.append(c)
        }

    }
    return builder.toString()
}
fun initTitle(view: View,title:String="",back: (() -> Unit)? = null,go: (() -> Unit)? = null){

}
fun initFinishTitle(root: View,title:String="",inv:()->Unit){

}
/**
 * 返回到Home
 */
fun Activity.backToHome(){
    // CLEAR_TASK together with NEW_TASK discards the current task, so MainActivity starts as its
    // only activity.
    val intent = Intent(this,MainActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
fun showPopup(
    context: Context,
    title: String,
    arrayId: Int,
    inv: (String) -> Unit
) {
    // Lists the string array resource arrayId, caps the sheet at half the screen height and passes
    // the tapped entry's text to inv.
    XPopup.Builder(context)
        .maxHeight(ScreenUtils.getScreenHeight() / 2)
        .asBottomList(
            title,
            context.resources.getStringArray(arrayId)
        ) { _, text ->
            inv(text)
        }.show()
}
fun loadImage(context: Context,url: String,imageView: ImageView){
    val options = RequestOptions().dontAnimate()
    Glide.with(context)
        .load(url)
        .apply(options)
        .into(imageView)
}
fun Any.toJsonStr():String{
    return GsonUtils.toJson(this)
}
/**
 * The reified T supplies T::class.java at each call site, so a generic T loses its own type
 * arguments here.
 */
inline fun <reified T> String.fromJson():T?{
    return GsonUtils.fromJson(this,T::class.java)
}
fun String.tologe(tag:String=""){
    LogUtils.e("$tag :  $this")
}
fun Int.showToasts(){
    showToast(this)
}
fun String.showToasts(){
    showToast(this)
}
