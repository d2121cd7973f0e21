/*
 * Fills HomeServiceImplWarp.service during that object's init-time ARouter.inject call. It
 * resolves the provider at "/home/lib" and assigns it only when navigation returns a non-null
 * result.
 */
package com.comm.library.service.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target's class name plus "$$ARouter$$Autowired".
class `HomeServiceImplWarp$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as HomeServiceImplWarp
        (ARouter.getInstance().build("/home/lib").navigation() as HomeService?)?.let { substitute.service = it }
    }
}
