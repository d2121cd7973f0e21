/*
 * Binds each comment into its own layout: the commenter's nickname, the label and the text of the
 * evaluation.
 */
package com.melnodex.peiwan.peiwan.adaper;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.json.CommentBean;
import java.util.List;

/** Comments on a skill. */
public class SkillDetailCommitAdaper extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    /**
     * The context argument is not kept; the layout is fixed.
     */
    public SkillDetailCommitAdaper(Context context, List<CommentBean> data) {
        super(R.layout.item_skill_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        helper.setText(R.id.item_comment_name_tv, item.getUser_nickname())
                .setText(R.id.item_comment_label_tv, item.getLabel())
                .setText(R.id.item_comment_content_tv, item.getEvaluate());
    }
}
