/*
 * Starts Bugly crash reporting as an androidx.startup initializer, logging first; it returns true
 * and names no dependencies, so startup imposes no order on it.
 */
package com.example.myapplication.installer

import android.content.Context

import androidx.startup.Initializer

import com.blankj.utilcode.util.LogUtils
import com.tencent.bugly.crashreport.CrashReport

class BuglyInstaller : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        LogUtils.e("Installer","create: BuglyInstaller")
        CrashReport.initCrashReport(context)
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
