package com.melnodex.peiwan.peiwan.adaper;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.json.CommentBean;
import java.util.List;

/** Comments on a skill. */
public class SkillDetailCommitAdaper extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public SkillDetailCommitAdaper(Context context, List<CommentBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {

    }
}
