package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.TargetUserData;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.TaskListAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dialog.CuckooShareDialog;
import com.melnodex.peiwan.json.TaskDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @Description 任务中心
 */
public class MyTaskActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private RecyclerView taskListRv;
    private TaskListAdapter taskListAdapter;
    /**
     * Handed to TaskListAdapter in initView and rewritten in place on each load, so the adapter
     * only needs notifyDataSetChanged.
     */
    List<TaskDataBean.DataBean> taskList = new ArrayList<>();
    private Intent intent;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_task_layout;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this); // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        taskListRv = findViewById(R.id.task_list_rv);
        taskListRv.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated without a parent and added before the adapter is attached to the
        // list.
        View view = LayoutInflater.from(this).inflate(R.layout.task_head_layout, null, false);
        taskListAdapter = new TaskListAdapter(this, taskList);
        taskListAdapter.addHeaderView(view);
        taskListRv.setAdapter(taskListAdapter);
        taskListAdapter.setOnItemChildClickListener(this);
    }


    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String leavetype) {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so finishing a task elsewhere and coming back refreshes its state.
        Api.getTaskListData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                TaskDataBean bean = new Gson().fromJson(s, TaskDataBean.class);
                if (bean.getCode() == 1) {
                    List<TaskDataBean.DataBean> data = bean.getData();
                    // The old rows are cleared only on code 1. Otherwise they stay and the server
                    // message is shown.
                    taskList.clear();
                    taskList.addAll(data);
                    taskListAdapter.notifyDataSetChanged();

                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });

    }

    @Override
    @OnClick({R.id.all_backbtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
        }
    }

    /**
     * Builds a share dialog for the current user with no black-list button. The share link carries
     * the user's id as invite_code under AppConfig.MAIN_URL, and onClickPyq is then called on the
     * dialog.
     */
    private void showFloatMenu() {
        TargetUserData userData = new TargetUserData();
        userData.setUid(SaveData.getInstance().id + "");
        userData.setHaveBlackBtn(false);
        CuckooShareDialog CuckooShareDialog = new CuckooShareDialog(this, userData, "", false);
        String url = AppConfig.MAIN_URL + "/mapi/public/index.php/api/download_api/index?invite_code=" + SaveData.getInstance().getId();
        CuckooShareDialog.setShareUrl(url);
        CuckooShareDialog.onClickPyq();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.task_state_tv) {
            // The row's task id, not its position, picks the action.
            toDoTask(taskList.get(position).getId());
        }
    }

    private void toDoTask(int id) {
        // Ids not listed here do nothing. Ids 6, 7 and 8 all open main tab 2. Ids 3, 6 to 9 go
        // through toMainActivity with the tab index as "currentItem".
        switch (id) {
            case 2:
                // 去发布动态
                intent = new Intent(this, PushDynamicActivity.class);
                startActivity(intent);
                break;
            case 3:
                toMainActivity(3);
                break;
            case 4:
                // 去邀请好友
                 InviteWebViewActivity.openH5Activity(MyTaskActivity.this, true,
                        getString(R.string.mine_invite_friend), ConfigModel.getInitData().getApp_h5().getInvited_share_url());
                break;
            case 5:
                // 分享到朋友圈
                showFloatMenu();
                break;
            case 6:
                toMainActivity(2);
                break;
            case 7:
                toMainActivity(2);
                break;
            case 8:
                toMainActivity(2);
                break;
            case 9:
                toMainActivity(1);
                break;
        }
    }

    private void toMainActivity(int currentItem) {
        // For example, task 9 calls this with 1, so the main activity gets "currentItem" = 1.
        Intent intent = new Intent(this, MainActivityNewActivity.class);
        intent.putExtra("currentItem", currentItem);
        // NEW_TASK together with CLEAR_TASK clears the current task before starting the main
        // activity, so this screen and any others below it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
