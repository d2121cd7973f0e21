/*
 * Injects MobServiceImplWarp. ARouter calls inject with that object, and its service field gets
 * the provider found by building the "/mob/lib" route and navigating to it, cast to MobService.
 */
package com.comm.library.service.mob;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MobServiceImplWarp$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MobServiceImplWarp substitute = (MobServiceImplWarp)target;
    substitute.service = (com.comm.library.service.mob.MobService) ARouter.getInstance().build("/mob/lib").navigation();
  }
}
