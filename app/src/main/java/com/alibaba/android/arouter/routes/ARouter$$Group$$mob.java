/*
 * Registers group "mob" with one provider, MobServiceImpl at "/mob/lib". A provider route gives a
 * service object that ARouter creates, initializes and caches on first navigation, not a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellevio.library.MobServiceImpl;

import java.util.Map;

/** Route of the share service (the path MobServiceImplWarp's syringe uses). */
public class ARouter$$Group$$mob implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mob/lib", RouteMeta.build(RouteType.PROVIDER, MobServiceImpl.class, "/mob/lib", "mob", null, -1, -2147483648));
  }
}
