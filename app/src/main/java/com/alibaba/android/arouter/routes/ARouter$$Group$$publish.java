/*
 * Registers the provider route of group "publish", resolving "/publish/lib" to PublishServiceImpl.
 * loadInto only adds entries to the map ARouter passes in and keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evranor.library.PublishServiceImpl;

import java.util.Map;

/** Routes of the publish module (the path PublishServiceImplWarp's syringe uses). */
public class ARouter$$Group$$publish implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/publish/lib", RouteMeta.build(RouteType.PROVIDER, PublishServiceImpl.class, "/publish/lib", "publish", null, -1, -2147483648));
  }
}
