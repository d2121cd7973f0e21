/*
 * Initializes MMKV at startup, storing its data in an mmkv folder under the app's private files
 * directory; it returns true and has no dependencies.
 */
package com.example.myapplication.installer

import android.content.Context

import androidx.startup.Initializer

import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV

class MmkvIniaializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        LogUtils.e("Installer","create: MmkvIniaializer")
        MMKV.initialize("${context.filesDir.absolutePath}/mmkv")

        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
