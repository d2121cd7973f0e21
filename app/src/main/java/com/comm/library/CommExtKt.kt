/*
 * Top-level helpers used across the app: creating a view model from a class's generic superclass
 * argument, toasts, XPopup confirm and loading dialogs, phone and password checks,
 * SharedPreferences access through SPUtils, and short formatting of large counts with a W suffix.
 */
@file:JvmName("CommExtKt")

package com.comm.library

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.lang.reflect.ParameterizedType
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * 创建vm
 */
fun <VM : ViewModel> Any.createViewModel(owner: ViewModelStoreOwner): VM {
    // The view model class is taken from the first type argument of the receiver's generic
    // superclass, so the receiver's class must extend a parameterized type.
    return ViewModelProvider(owner)[(getVmClazz(this) as Class<VM>)]
}

fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}

fun Any.showToast(res: Int) {
    // Below Android 11 the toast goes through ToastUtils; from Android 11 on, a platform Toast is
    // made with the application instance as its context.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        ToastUtils.showShort(res)
    } else {
        val toast =
            Toast.makeText(BaseApplication.instance, StringUtils.getString(res), Toast.LENGTH_SHORT)
        toast.show()
    }
}

fun Any.showToast(string: String = "") {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        ToastUtils.showShort(string)
    } else {
        val toast = Toast.makeText(BaseApplication.instance, string, Toast.LENGTH_SHORT)
        toast.show()
    }
}

fun Any.commShowDialog(
    context: Context,
    title: String? = null,
    content: String,
    outside: Boolean = false,
    isHideCancel: Boolean = false,
    confirm: (() -> Unit)? = null,
    cancle: (() -> Unit)? = null
) {
    // Button labels come from string resources, a null confirm or cancel callback does nothing,
    // and isHideCancel is passed through to XPopup.
    XPopup.Builder(context)
        .dismissOnTouchOutside(outside)
        .asConfirm(
            title,
            content,
            StringUtils.getString(R.string.usr_btn_cancel),
            StringUtils.getString(R.string.usr_btn_confirm),
            { confirm?.invoke() },
            { cancle?.invoke() },
            isHideCancel
        ).show()
}

fun bindLayoutDialog(
    context: Context,
    layout: Int,
    cancelListener: () -> Unit,
    confirmListener: () -> Unit,
) {
    // The layout id is passed to XPopup as the popup's custom layout, and all of its texts are
    // left null.
    XPopup.Builder(context)
        .dismissOnTouchOutside(false)
        .asConfirm(
            null,
            null,
            null,
            null,
            {
                confirmListener.invoke()
            },
            {
                cancelListener.invoke()
            },
            false,
            layout
        ).show()
}

/**
 * 非空且不超过11位视为手机号
 */
fun String.isPhone(): Boolean {
    return isNotEmpty() && length <= 11
}

/**
 * 判断是否为合法密码：6-16位，需同时包含字母和数字
 */
fun String.isPwd(): Boolean {
    // The lookaheads reject strings made only of digits or only of letters, and the character
    // class allows nothing else, so abc123 passes while abcdef and abc_12 fail.
    val matches =
        Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,16}\$").matcher(this)
    return matches.matches()
}

fun String.checkPhone(): String {
    var temp= ""
    // For example, 1234567890 is kept, 01234567890 becomes 1234567890, and any other length or
    // leading digit gives an empty string.
    if (length == 10 && !startsWith("0")) temp= this
    if (length == 11 && startsWith("0")) temp= substring(1, length)
    return temp
}


fun putSp(key: String, values: Any) {
    // Only String and Boolean values are written; values of any other type are ignored.
    when (values) {
        is String -> SPUtils.getInstance().put(key, values)
        is Boolean -> SPUtils.getInstance().put(key, values)
    }
}

fun getSp(key: String): String {
    return SPUtils.getInstance().getString(key, "")
}

fun removeSP(key: String) {
    SPUtils.getInstance().remove(key)
}

fun getSp(key: String, defaultObject: Any): Any {
    return when (defaultObject) {
        is String -> SPUtils.getInstance().getString(key, defaultObject)
        is Int -> SPUtils.getInstance().getInt(key, defaultObject)
        is Float -> SPUtils.getInstance().getFloat(key, defaultObject)
        is Boolean -> SPUtils.getInstance().getBoolean(key, defaultObject)
        is Long -> SPUtils.getInstance().getLong(key, defaultObject)
        else -> {}
    }

}

fun loadingDialog(context: Context): BasePopupView {

    // Returns the popup without showing it, so the caller must call show().
    return XPopup.Builder(context)
        .dismissOnTouchOutside(false)
        .asLoading("Loading...")
}

fun String.num2W(): String {
    val number = this.toInt()
    if (number < 10000) return number.toString()
    // Shows counts in units of ten thousand with one decimal: 12345 becomes 12.345, which rounds
    // to 12 and prints as 1.2W, and 15500 gives 1.6W.
    return "${(number / 1000f).roundToInt() / 10f}W"
}

fun Int.num2W(): String {
    if (this < 10000) return this.toString()
    return "${(this / 1000f).roundToInt() / 10f}W"
}

/** num2W for callers that pass the number. */
@JvmName("num2WOf")
fun num2W(n: Int) = n.num2W()

/**
 * Shares the JVM name num2WOf with the Int overload, and the different parameter types keep the
 * two signatures apart.
 */
@JvmName("num2WOf")
fun num2W(n: String) = n.num2W()

/** showToast for callers that pass the receiver first. */
@JvmName("showToastOf")
fun showToast(receiver: Any, string: String?) = receiver.showToast(string ?: "")

/** The app-wide EventViewModel, for callers that use the getter's name. */
fun getEventViewModel() = eventViewModel
