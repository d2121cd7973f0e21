/*
 * Injects PublishServiceImplWarp. Its service field gets the provider ARouter returns for the
 * "/publish/lib" route, cast to PublishService, so this path must equal the @Autowired name on
 * that field.
 */
package com.comm.library.service.publish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishServiceImplWarp$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishServiceImplWarp substitute = (PublishServiceImplWarp)target;
    substitute.service = (com.comm.library.service.publish.PublishService) ARouter.getInstance().build("/publish/lib").navigation();
  }
}
