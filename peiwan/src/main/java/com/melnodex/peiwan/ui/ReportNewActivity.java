/*
 * Shows a list of report reasons fetched from the server, lets one be picked, and submits a report
 * against the user whose id arrives in the REPORT_USER_ID intent extra. initView wires the top bar
 * and the recycler view to the adapter over mReportList. initData reads the target id and loads
 * the reasons. Tapping an item marks only that item selected and stores its id in reasonId, and
 * the submit click sends reasonId with toUserId. After a submit the activity finishes whether the
 * server accepted the report, rejected it, or the request failed.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.ReportListAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequstGetReportList;
import com.melnodex.peiwan.modle.ReportModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 举报界面
 */

public class ReportNewActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Intent extra key under which the caller passes the id of the user being reported; initData
     * reads it into toUserId.
     */
    public final static String REPORT_USER_ID = "REPORT_USER_ID";
    @BindView(R.id.reason_report_list_rv)
    RecyclerView reportListRv;
    private QMUITopBar qmuiTopBar;

    /**
     * Given to the adapter in initView and filled in place by requestGetReportList, so
     * notifyDataSetChanged after changing it refreshes the rows.
     */
    private List<ReportModel> mReportList = new ArrayList<>();


    private ReportListAdapter reportListAdapter;
    private String toUserId;
    /**
     * Stays null until an item is tapped; doSubmit refuses to send while it is empty.
     */
    private String reasonId;//举报理由的id
    public static final String TAG = ReportNewActivity.class.getName();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_report_layout;
    }

    @Override
    protected boolean hasTopBar() {
        return false;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        qmuiTopBar = findViewById(R.id.qmui_top_bar);
        // The back button gets the id all_backbtn and this activity as listener, so onClick
        // finishes the activity for it.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn)
                .setOnClickListener(this);
        qmuiTopBar.setTitle(getString(R.string.report));

        //设置举报理由列表
        reportListRv.setLayoutManager(new LinearLayoutManager(this));
        reportListAdapter = new ReportListAdapter(this, mReportList);
        reportListRv.setAdapter(reportListAdapter);
        reportListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initData() {
        // Passed unchanged to doReportUser on submit, even if the extra was absent.
        toUserId = getIntent().getStringExtra(REPORT_USER_ID);
        requestGetReportList();
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected void onUserLeaveChatRoom(String userId) {
        //无需处理
    }

    /**
     * Only the submit view is bound through the annotation; the back button reaches this method
     * through the listener set in initView.
     */
    @OnClick({R.id.submit_report_info_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.submit_report_info_tv:
                doSubmit();
                break;
        }
    }

    /**
     * 从网络获取举报列表
     */
    private void requestGetReportList() {
        Api.doGetReportList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequstGetReportList result = JsonRequstGetReportList.getJsonObj(s, JsonRequstGetReportList.class);
                // Only a code of 1 replaces the items; any other code leaves the current list
                // shown.
                if (result.getCode() == 1) {
                    mReportList.clear();
                    mReportList.addAll(result.getList());
                    reportListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 提交数据
     */
    private void doSubmit() {
        // Blocks submission until onItemClick has stored a reason id.
        if (TextUtils.isEmpty(reasonId)) {
            showToastMsg(getString(R.string.please_chose_report_type));
            return;
        }
        showLoadingDialog(getString(R.string.loading_now_submit_data));
        // Both callbacks call hideLoadingDialog first, so the dialog shown above is dismissed on
        // either outcome.
        Api.doReportUser("" + reasonId, toUserId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                JsonRequestBase result = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                if (result.getCode() == 1) {
                    showToastMsg(getString(R.string.report_success));
                } else {
                    showToastMsg(result.getMsg());
                }
                // Runs even when the server returned a code other than 1, after its message has
                // been shown.
                finish();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                hideLoadingDialog();
                showToastMsg(getString(R.string.report_fail));
                LogUtils.eTag(TAG, "举报失败：" + e.getMessage());
                finish();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //更改选中状态
        for (int i = 0; i < mReportList.size(); i++) {
            if (i == position) {
                mReportList.get(i).setSelect(true);
                reasonId = mReportList.get(i).getId();
            } else {
                mReportList.get(i).setSelect(false);
            }
        }
        // Redraws every row, since any of them may have changed selection state.
        reportListAdapter.notifyDataSetChanged();
    }
}
