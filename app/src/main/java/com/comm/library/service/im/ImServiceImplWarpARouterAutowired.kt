/*
 * Fills ImServiceImplWarp.service when that object's init calls ARouter.inject. It looks up
 * "/im/lib" and assigns the provider only when navigation returns one.
 */
package com.comm.library.service.im

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target's class name plus "$$ARouter$$Autowired".
class `ImServiceImplWarp$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any other target makes this cast throw ClassCastException.
        val substitute = target as ImServiceImplWarp
        (ARouter.getInstance().build("/im/lib").navigation() as ImService?)?.let { substitute.service = it }
    }
}
