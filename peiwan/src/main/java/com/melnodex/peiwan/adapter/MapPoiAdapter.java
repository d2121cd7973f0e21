/*
 * Lists nearby places from LocationInfo beans in item_map_poi rows.
 */
package com.melnodex.peiwan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.LocationInfo;

import java.util.List;

/** The places around the map's centre: name, address, the picked one checked. */
public class MapPoiAdapter extends BaseQuickAdapter<LocationInfo, BaseViewHolder> {

    public MapPoiAdapter(List<LocationInfo> data) {
        super(R.layout.item_map_poi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationInfo item) {
        // setGone shows the tick when its argument is true and hides it otherwise, so only beans
        // flagged as selected show it. Moving the choice means changing the flags and notifying.
        helper.setText(R.id.item_map_poi_name_tv, item.getAddressName())
                .setText(R.id.item_map_poi_address_tv, item.getAddress())
                .setGone(R.id.item_map_poi_select_iv, item.isSelect());
    }
}
