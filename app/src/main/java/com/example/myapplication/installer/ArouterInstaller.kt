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
        cacheRouteTables(context)
        ARouter.init(context as Application)
        return true
    }

    /**
     * ARouter finds its route tables by scanning the app's dex files, or, while the app version is
     * unchanged, reads their names from its own cache. Naming the tables in that cache lets it
     * find them where there is no dex to scan.
     */
    private fun cacheRouteTables(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // arouterapi: ARouter's own tables (its autowired service); app: this app's routes.
        val tables = listOf("arouterapi", "app").flatMap { module ->
            listOf("Root", "Providers").map { "com.alibaba.android.arouter.routes.ARouter\$\$$it\$\$$module" }
        }
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", tables.toSet())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
