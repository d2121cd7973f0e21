/*
 * Parses a reply that carries only the base envelope fields, through the generic fastjson helper.
 */
package com.ixnenor.common.bean;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequest extends JsonRequestBase {

    public static JsonRequest getJsonObj(String json) {
        return getJsonObj(json, JsonRequest.class);
    }

}
