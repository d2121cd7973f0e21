/*
 * Indexes providers by the fully qualified name of their service interface. With this index,
 * navigation by interface class, for example ARouter.getInstance().navigation(MainService.class),
 * finds the implementation without a path. Each entry repeats the path and group of that service's
 * group route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.example.myapplication.MainServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.comm.library.service.main.MainService", RouteMeta.build(RouteType.PROVIDER, MainServiceImpl.class, "/app/main", "app", null, -1, -2147483648));
    providers.put("com.comm.library.service.user.UserService", RouteMeta.build(RouteType.PROVIDER, com.user.library.service.UserServiceImpl.class, "/user/lib", "user", null, -1, -2147483648));
  }
}
