/*
 * Fills MainServiceImplWarp.service during that object's init-time ARouter.inject call. It
 * resolves the provider at "/app/main" and assigns it only if navigation returns a non-null
 * result.
 */
package com.comm.library.service.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target's class name plus "$$ARouter$$Autowired".
class `MainServiceImplWarp$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other target.
        val substitute = target as MainServiceImplWarp
        (ARouter.getInstance().build("/app/main").navigation() as MainService?)?.let { substitute.service = it }
    }
}
