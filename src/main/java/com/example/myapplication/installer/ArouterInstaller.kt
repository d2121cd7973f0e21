package com.example.myapplication.installer

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils

class ArouterInstaller : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        LogUtils.e("Installer","create: ArouterInstaller")
        // The cast needs the application context, which androidx.startup passes to create; any
        // other Context would throw.
        ARouter.init(context as Application)
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
