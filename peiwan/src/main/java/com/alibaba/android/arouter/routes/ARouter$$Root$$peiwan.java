package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the Java app, in the shape arouter-compiler generates (the paths of ARouterDir
 * that ARIntentCommon navigates to). CuckooApplication names it in ARouter's cache.
 */
public class ARouter$$Root$$peiwan implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("main", ARouter$$Group$$main.class);
  }
}
