/*
 * Binds each task's title, reward and state button into item_task rows, and passes button taps on
 * to the adapter's child-click listener.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.TaskDataBean;

import java.util.List;

/** A task: its title and reward, and a button to do it (status 1: done). */
public class TaskListAdapter extends BaseQuickAdapter<TaskDataBean.DataBean, BaseViewHolder> {
    public TaskListAdapter(Context context, List<TaskDataBean.DataBean> data) {
        super(R.layout.item_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskDataBean.DataBean item) {
        // Status 1 picks the task_done text and any other value task_to_do. The button takes taps
        // in both states, so the listener decides what a tap on a done task does.
        helper.setText(R.id.task_title_tv, item.getTitle())
                .setText(R.id.task_reward_tv, item.getReward())
                .setText(R.id.task_state_tv, mContext.getString(item.getStatus() == 1 ? R.string.task_done : R.string.task_to_do))
                .addOnClickListener(R.id.task_state_tv);
    }
}
