/*
 * A vertical list of user cards backed by a list the view owns. setData replaces the cards and
 * addData appends a page. Each page also tells the adapter whether load-more may ask again. The
 * adapter calls the load-more listener when scrolling nears the end.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.obvitec.tencent.qcloud.tim.uikit.bean.WantKnowUserBean;

import java.util.ArrayList;
import java.util.List;

/** The cards of the users who want to know the user, each a picture and a name; nearing the end asks the listener for more. */
public class WantKnowView extends RecyclerView {
    public interface LoadMoreListener {
        void onLoadMoreListener();
    }

    /**
     * Shared with the adapter, so it is only changed in place, and each change is followed by
     * notifyDataSetChanged.
     */
    private final List<WantKnowUserBean.DataBean> users = new ArrayList<>();
    private final BaseQuickAdapter<WantKnowUserBean.DataBean, BaseViewHolder> adapter;

    public WantKnowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<WantKnowUserBean.DataBean, BaseViewHolder>(R.layout.item_want_know, users) {
            @Override
            protected void convert(BaseViewHolder helper, WantKnowUserBean.DataBean item) {
                helper.setText(R.id.want_know_name_tv, item.getUser_nickname());
                BGViewUtil.loadUserIcon(item.getAvatar(), (ImageView) helper.getView(R.id.want_know_avatar));
            }
        };
        setAdapter(adapter);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        // This list itself is passed so the adapter can watch its scrolling.
        adapter.setOnLoadMoreListener(listener::onLoadMoreListener, this);
    }

    public void setData(List<WantKnowUserBean.DataBean> data) {
        users.clear();
        // data must not be null, here or in addData, since addAll and isEmpty are called on it.
        addData(data);
    }

    public void addData(List<WantKnowUserBean.DataBean> data) {
        users.addAll(data);
        // An empty page ends load-more, so the listener is no longer asked. A non-empty page
        // completes the current load, so the next approach to the end asks again.
        if (data.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }
}
