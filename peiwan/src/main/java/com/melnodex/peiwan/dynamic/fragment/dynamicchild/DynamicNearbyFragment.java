/*
 * One dynamics tab that fills in the shared request of DynamicChildFragment with the feed type
 * "near".
 */
package com.melnodex.peiwan.dynamic.fragment.dynamicchild;

import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.dynamic.fragment.DynamicChildFragment;

/** A tab of the dynamics: the list of type "near". */
public class DynamicNearbyFragment extends DynamicChildFragment {

    @Override
    protected void requestGetData(boolean isLoadMore) {
        // Sends the stored latitude and longitude; this tab is the one whose list depends on them,
        // the others send them too.
        Api.getDynamicList(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), page, "near",
                SaveData.getInstance().getLat(), SaveData.getInstance().getLng(), stringCallback);
    }
}
