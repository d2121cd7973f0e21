/*
 * Registers group "user": the provider UserServiceImpl at "/user/lib" and the fragment MyFragment
 * at "/user/lib/my". Both routes share one group, so the first lookup of either path loads both
 * entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.user.library.fragment.MyFragment;
import com.user.library.service.UserServiceImpl;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/lib", RouteMeta.build(RouteType.PROVIDER, UserServiceImpl.class, "/user/lib", "user", null, -1, -2147483648));
    atlas.put("/user/lib/my", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/user/lib/my", "user", null, -1, -2147483648));
  }
}
