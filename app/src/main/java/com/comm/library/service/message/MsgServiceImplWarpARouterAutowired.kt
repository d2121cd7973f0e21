/*
 * Fills MsgServiceImplWarp.service when that object's init calls ARouter.inject. It looks up the
 * provider at "/message/lib" and assigns it only when navigation returns one.
 */
package com.comm.library.service.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target's class name plus "$$ARouter$$Autowired".
class `MsgServiceImplWarp$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than MsgServiceImplWarp makes this cast throw ClassCastException.
        val substitute = target as MsgServiceImplWarp
        (ARouter.getInstance().build("/message/lib").navigation() as MsgService?)?.let { substitute.service = it }
    }
}
