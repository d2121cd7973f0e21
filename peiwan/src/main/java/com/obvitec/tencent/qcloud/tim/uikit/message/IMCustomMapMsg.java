/*
 * Wraps the picked place that a place message carries; this class only lets it be read.
 */
package com.obvitec.tencent.qcloud.tim.uikit.message;

import com.obvitec.tencent.qcloud.tim.uikit.bean.MapPoiBean;

/** A place message (type 111). */
public class IMCustomMapMsg {
    private MapPoiBean mapPoiBean;

    public MapPoiBean getMapPoiBean() {
        return mapPoiBean;
    }
}
