/*
 * Application subclass that, once created, keeps itself and two view models in companion fields so
 * other code can reach them without a Context, and turns LogUtils output off.
 */
package com.comm.library

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.LogUtils
import com.comm.library.base.request.AppViewModel
import com.comm.library.base.request.EventViewModel

open class BaseApplication : Application(), ViewModelStoreOwner {
    override fun onCreate() {
        super.onCreate()
        // The companion fields are lateinit, so reading any of them before onCreate runs throws
        // UninitializedPropertyAccessException.
        instance = this
        appViewModelInstance = getAppViewModelProvider().get(AppViewModel::class.java)
        eventViewModelInstance = getAppViewModelProvider().get(EventViewModel::class.java)
        LogUtils.getConfig().setLogSwitch(false)

    }

    companion object {
        lateinit var appViewModelInstance: AppViewModel
        lateinit var instance: BaseApplication
        lateinit var eventViewModelInstance: EventViewModel

        /**
         * Gives the JVM method its own name so it does not clash with the getter generated for the
         * instance property.
         */
        @JvmName("requireInstance")
        fun getInstance(): BaseApplication = instance
    }

    override val viewModelStore: ViewModelStore
        get() = ViewModelStore()


    private val appFactory: ViewModelProvider.Factory
        get() = ViewModelProvider.AndroidViewModelFactory.getInstance(this)


    private fun getAppViewModelProvider(): ViewModelProvider = ViewModelProvider(this, appFactory)


}
