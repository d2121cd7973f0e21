/*
 * Registers six activity routes of the group main into ARouter's route table when the router loads
 * that group; ARouter$$Root$$peiwan maps the name main to this class. Each entry is keyed by an
 * ARouterDir path that is also passed as the route's own path, so two equal paths would leave only
 * the later put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixnenor.common.base.ARouterDir;
import com.melnodex.peiwan.map.MapPoiActivity;
import com.melnodex.peiwan.oto.activity.VoiceLineActivity;
import com.melnodex.peiwan.peiwan.activity.AccompanyPlayWithActivity;
import com.melnodex.peiwan.ui.RechargeActivity;
import com.melnodex.peiwan.ui.WebViewActivity;
import com.melnodex.peiwan.videoline.VideoLineCallActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // After the group name, each RouteMeta.build call here passes the same three values: no
    // parameter-type map, -1 and Integer.MIN_VALUE.
    atlas.put(ARouterDir.BOGO_MAIN_RECHANGE, RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, ARouterDir.BOGO_MAIN_RECHANGE, "main", null, -1, -2147483648));
    atlas.put(ARouterDir.BOGO_WEB_VIEW, RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, ARouterDir.BOGO_WEB_VIEW, "main", null, -1, -2147483648));
    atlas.put(ARouterDir.BOGO_PLAY_WITH, RouteMeta.build(RouteType.ACTIVITY, AccompanyPlayWithActivity.class, ARouterDir.BOGO_PLAY_WITH, "main", null, -1, -2147483648));
    atlas.put(ARouterDir.BOGO_VIDEOLINE_CALL, RouteMeta.build(RouteType.ACTIVITY, VideoLineCallActivity.class, ARouterDir.BOGO_VIDEOLINE_CALL, "main", null, -1, -2147483648));
    atlas.put(ARouterDir.BOGO_MAP, RouteMeta.build(RouteType.ACTIVITY, MapPoiActivity.class, ARouterDir.BOGO_MAP, "main", null, -1, -2147483648));
    atlas.put(ARouterDir.BOGO_VOICELINE_CALL, RouteMeta.build(RouteType.ACTIVITY, VoiceLineActivity.class, ARouterDir.BOGO_VOICELINE_CALL, "main", null, -1, -2147483648));
  }
}
