/*
 * Backs a list of the other skills with the shared simple item layout.
 */
package com.melnodex.peiwan.peiwan.adaper;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.json.OtherSkillInfoBean;
import java.util.List;

/** A companion's other skills. */
public class SkillDetailFeaturesAdaper extends BaseQuickAdapter<OtherSkillInfoBean, BaseViewHolder> {
    /**
     * The context argument is not kept.
     */
    public SkillDetailFeaturesAdaper(Context context, List<OtherSkillInfoBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherSkillInfoBean item) {

    }
}
