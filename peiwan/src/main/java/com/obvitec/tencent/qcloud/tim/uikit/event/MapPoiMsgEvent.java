package com.obvitec.tencent.qcloud.tim.uikit.event;

import com.obvitec.tencent.qcloud.tim.uikit.bean.MapPoiBean;

/** A place picked on the map, to send in the chat. */
public class MapPoiMsgEvent {
    private MapPoiBean mapPoiBean;

    public MapPoiBean getMapPoiBean() {
        return mapPoiBean;
    }

    public void setMapPoiBean(MapPoiBean mapPoiBean) {
        this.mapPoiBean = mapPoiBean;
    }
}
