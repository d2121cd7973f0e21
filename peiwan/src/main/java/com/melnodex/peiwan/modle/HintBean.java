/*
 * get hands json and HintBean.class to the inherited getJsonObj and returns its result.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

public class HintBean extends JsonRequestBase {
    public static HintBean get(String json) {
        return getJsonObj(json, HintBean.class);
    }
}
