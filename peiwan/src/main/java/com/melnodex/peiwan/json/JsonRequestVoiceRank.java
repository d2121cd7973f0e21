/*
 * Holds one ranking page as a list of VocieRankModel entries.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import com.melnodex.peiwan.modle.VocieRankModel;

import java.util.List;

/** A page of a ranking: {code, msg, list: [...]}. */
public class JsonRequestVoiceRank extends JsonRequestBase {
    /**
     * Named list, not data, so it lines up with the list key in the reply shape above; it is null
     * until set.
     */
    private List<VocieRankModel> list;

    public static JsonRequestVoiceRank getJsonObj(String json) {
        return getJsonObj(json, JsonRequestVoiceRank.class);
    }

    public List<VocieRankModel> getList() {
        return list;
    }

    public void setList(List<VocieRankModel> list) {
        this.list = list;
    }
}
