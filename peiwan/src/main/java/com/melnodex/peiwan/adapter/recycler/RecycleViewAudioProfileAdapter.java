/*
 * Shows each audio profile in the simple item layout, with its name and description on two lines
 * and a check mark on the one whose id equals selectId.
 */
package com.melnodex.peiwan.adapter.recycler;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.AudioProfileModel;

import java.util.List;

/** The audio quality profiles; the one in use checked. */
public class RecycleViewAudioProfileAdapter extends BaseQuickAdapter<AudioProfileModel, BaseViewHolder> {
    /**
     * Defaults to 0 until set, so before then a profile with id 0 is the one shown checked.
     */
    private int selectId;

    public RecycleViewAudioProfileAdapter(Context context, List<AudioProfileModel> data) {
        super(R.layout.item_simple, data);
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
        // Rebinds every row so that the previous check mark is cleared.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioProfileModel item) {
        helper.setText(R.id.item_title, item.getName() + "\n" + item.getDesc())
                .setText(R.id.item_sub, item.getId() == selectId ? "✓" : "");
    }
}
