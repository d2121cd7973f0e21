/*
 * Registers the only provider route of group "im": "/im/lib" resolves to ImServiceImpl from
 * com.im.library.service. ARouter reaches the group through ARouter$$Root$$app and loads it on the
 * first lookup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.im.library.service.ImServiceImpl;

import java.util.Map;

/** Route of the IM module (the path ImServiceImplWarp's syringe uses). */
public class ARouter$$Group$$im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/im/lib", RouteMeta.build(RouteType.PROVIDER, ImServiceImpl.class, "/im/lib", "im", null, -1, -2147483648));
  }
}
