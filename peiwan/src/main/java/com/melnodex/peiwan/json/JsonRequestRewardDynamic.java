/*
 * Wraps a reply whose data is one RewardDynamic post from this package, with a plain getter and
 * setter.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequestRewardDynamic extends JsonRequestBase {
    private RewardDynamic data;

    public RewardDynamic getData() {
        return data;
    }

    public void setData(RewardDynamic data) {
        this.data = data;
    }
}
