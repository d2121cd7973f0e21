package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the app, in the shape arouter-compiler generates (the route paths are the ones
 * the *ServiceImplWarp syringes navigate to). ArouterInstaller names it in ARouter's cache.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("gift", ARouter$$Group$$gift.class);
    routes.put("mob", ARouter$$Group$$mob.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("im", ARouter$$Group$$im.class);
    routes.put("publish", ARouter$$Group$$publish.class);
  }
}
