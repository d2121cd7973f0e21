/*
 * Injects UserServiceImplWarp. Its service field gets the provider ARouter returns for the
 * "/user/lib" route, cast to UserService, so the path must equal the field's @Autowired name.
 */
package com.comm.library.service.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserServiceImplWarp$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserServiceImplWarp substitute = (UserServiceImplWarp)target;
    substitute.service = (com.comm.library.service.user.UserService) ARouter.getInstance().build("/user/lib").navigation();
  }
}
