/*
 * Fills ARouter's route table for group "app" with one provider entry, so a lookup of "/app/main"
 * yields MainServiceImpl; ARouter$$Root$$app maps the group name "app" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.myapplication.MainServiceImpl;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/main", RouteMeta.build(RouteType.PROVIDER, MainServiceImpl.class, "/app/main", "app", null, -1, -2147483648));
  }
}
