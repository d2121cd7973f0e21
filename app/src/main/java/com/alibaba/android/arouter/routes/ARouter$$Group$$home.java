/*
 * Registers group "home": the provider HomeServiceImpl at "/home/lib" and two fragment routes for
 * the image and video detail pages. ARouter finds the group through ARouter$$Root$$app and calls
 * loadInto the first time a "/home" path is needed, and lookups then go by the map keys written
 * here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.home.library.HomeServiceImpl;
import com.home.library.fragment.ImageDetailsFragment;
import com.home.library.fragment.VideoDetailsFragment;

import java.util.Map;

/** Routes of the home module (the paths HomeServiceImplWarp's syringe and HomeServiceImpl use). */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/lib", RouteMeta.build(RouteType.PROVIDER, HomeServiceImpl.class, "/home/lib", "home", null, -1, -2147483648));
    // FRAGMENT routes make ARouter's navigation() return a new instance of the class rather than
    // start an activity.
    atlas.put("/home/lib/detailsImage", RouteMeta.build(RouteType.FRAGMENT, ImageDetailsFragment.class, "/home/lib/detailsimage", "home", null, -1, -2147483648));
    atlas.put("/home/lib/detailsVideo", RouteMeta.build(RouteType.FRAGMENT, VideoDetailsFragment.class, "/home/lib/detailsvideo", "home", null, -1, -2147483648));
  }
}
