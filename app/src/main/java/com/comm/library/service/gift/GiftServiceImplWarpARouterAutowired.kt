/*
 * Fills GiftServiceImplWarp.service when that object's init calls ARouter.inject. It looks up the
 * provider at "/gift/lib" and assigns it only if navigation returns one, so a missing route leaves
 * the field unset.
 */
package com.comm.library.service.gift

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target's class name plus "$$ARouter$$Autowired".
class `GiftServiceImplWarp$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other target.
        val substitute = target as GiftServiceImplWarp
        (ARouter.getInstance().build("/gift/lib").navigation() as GiftService?)?.let { substitute.service = it }
    }
}
