/*
 * Registers one provider route in group "gift", so the path "/gift/lib" resolves to
 * GiftServiceImpl. ARouter finds this group through ARouter$$Root$$app and calls loadInto the
 * first time a path of the group is requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellevio.library.GiftServiceImpl;

import java.util.Map;

/** Route of the gift module (the path GiftServiceImplWarp's syringe uses). */
public class ARouter$$Group$$gift implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/gift/lib", RouteMeta.build(RouteType.PROVIDER, GiftServiceImpl.class, "/gift/lib", "gift", null, -1, -2147483648));
  }
}
