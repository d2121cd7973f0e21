/*
 * Registers the one provider route of group "message", mapping "/message/lib" to MsgServiceImpl.
 * The path's first segment, "message", is the key ARouter$$Root$$app lists this class under, and
 * that is how a lookup of the path finds this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvevex.library.MsgServiceImpl;

import java.util.Map;

/** Route of the messages module (the path MsgServiceImplWarp's syringe uses). */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/lib", RouteMeta.build(RouteType.PROVIDER, MsgServiceImpl.class, "/message/lib", "message", null, -1, -2147483648));
  }
}
