/*
 * Shows one evaluation for the order whose id comes in the "id" intent extra, then lets the user
 * switch to a paged list of all evaluations or delete the shown one. GetEvaluate stores the user
 * id, token and Gson in fields that the list and delete calls reuse, so it has to run first, and
 * it fills the header views and the label tags from a code-1 reply. "View all" hides the header
 * and pages through the list, with Page as the shared page counter and onLoadDataResult merging
 * each page into evaluateList. Deleting asks for confirmation, sends evaluateCid from the last
 * detail reply, and on success shows the empty layout and requests the detail again.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.EvaluateListAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestUserCenterInfo;
import com.melnodex.peiwan.modle.EvaluateDetailsBean;
import com.melnodex.peiwan.modle.EvaluateListBean;
import com.melnodex.peiwan.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCImageView;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 评价详情
 */
public class EvaluateDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.preservation)
    TextView preservation;
    @BindView(R.id.userimg)
    RCImageView userimg;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.placenum)
    TextView placenum;
    @BindView(R.id.oredrtime)
    TextView oredrtime;
    @BindView(R.id.tab_label)
    TagFlowLayout tabLabel;
    @BindView(R.id.econtent)
    TextView econtent;
    @BindView(R.id.recommend)
    ImageView recommend;
    @BindView(R.id.personal)
    LinearLayout personal;
    @BindView(R.id.sw_refresh)
    protected SwipeRefreshLayout mSwRefresh;
    @BindView(R.id.evaluaterv)
    RecyclerView evaluaterv;
    @BindView(R.id.evaluate_delete_tv)
    TextView evaluateDeleteTv;
    @BindView(R.id.evaluate_emput_ll)
    LinearLayout evaluateEmptyLl;

    private EvaluateListAdapter evaluateListAdapter;
    private Gson gson;
    /**
     * Label strings shared with tabLabelAdapter, which reads them by position; the detail reply
     * replaces its contents in place, so the adapter keeps the same list object.
     */
    private List<String> list;
    private String orderid;
    /**
     * Id of the shown evaluation, taken from the detail reply; the delete request sends it.
     */
    private String evaluateCid;
    private TagAdapter tabLabelAdapter;
    /**
     * The same list object the adapter is built with, so adding to it and notifying is enough to
     * show new rows.
     */
    List<EvaluateListBean.DataBean> evaluateList = new ArrayList<>();

    /**
     * 1-based page number, sent as a string. Refresh sets it back to 1, load-more adds one before
     * each request, and onLoadDataResult clears the list only when it is 1.
     */
    private int Page = 1;
    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_evaluate_details;
    }

    @Override
    protected void onUserLeaveChatRoom(String msg) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        QMUIStatusBarHelper.translucent(this);    // 沉浸式状态栏
        // Switches the status bar to dark icons, for a light page under the translucent bar set
        // just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        list = new ArrayList<String>();

        titlename.setText("评价详情");
        preservation.setVisibility(View.GONE);

        // The same order id is sent to both the detail request and the list request.
        orderid = getIntent().getStringExtra("id");

        mSwRefresh.setOnRefreshListener(this);
        evaluaterv.setLayoutManager(new LinearLayoutManager(this));
        evaluateListAdapter = new EvaluateListAdapter(this, evaluateList);
        evaluaterv.setAdapter(evaluateListAdapter);
        //设置上拉加载监听
        evaluateListAdapter.setOnLoadMoreListener(this,evaluaterv);
        //不满一页时不触发上拉加载
        evaluateListAdapter.disableLoadMoreIfNotFullPage();
        //空布局时同时显示头部
        evaluateListAdapter.setHeaderAndEmpty(true);

        // The reply to this request uses tabLabelAdapter, which initTag creates on the next line,
        // so the adapter has to exist before the reply comes back.
        GetEvaluate();  //获取评价
        initTag();

    }

    private void GetEvaluate() {
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();
        gson = new Gson();
        Api.getSeeEvaluate(uId, uToken, orderid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The reply is parsed twice: once to read the code, then into the full bean. A
                // code other than 1 leaves every view unchanged.
                if (JsonRequestUserCenterInfo.getJsonObj(s).getCode() == 1) {
                    EvaluateDetailsBean evaluateDetailsBean = gson.fromJson(s, EvaluateDetailsBean.class);
                    EvaluateDetailsBean.DataBean data = evaluateDetailsBean.getData();
                    evaluateCid = data.getId();
                    List<String> label = data.getLabel();
                    // Replaces the contents of the list shared with the tag adapter, which then redraws its tags.
                    list.clear();
                    list.addAll(label);
                    tabLabelAdapter.notifyDataChanged();
                    Utils.loadHttpImg(EvaluateDetailsActivity.this, Utils.getCompleteImgUrl(data.getAvatar()), userimg);
                    username.setText(data.getUser_nickname());
                    oredrtime.setText(data.getAddtime());
                    econtent.setText(data.getContent());
                    // For example, num 3 gives "第3下单".
                    placenum.setText("第" + data.getNum() + "下单");
                    // Only the value 1 shows the icon; any other value hides it.
                    if (data.getIs_recommend() == 1){
                        recommend.setVisibility(View.VISIBLE);
                    } else {
                        recommend.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On a network error the detail gives way to the empty layout, the same state as
                // after a delete.
                showEmptyView();
            }
        });
    }

    private void showEmptyView() {
        personal.setVisibility(View.GONE);
        evaluateDeleteTv.setVisibility(View.GONE);
        mSwRefresh.setVisibility(View.GONE);
        evaluateEmptyLl.setVisibility(View.VISIBLE);
    }

    /**
     * Merges one page of list results into evaluateList and sets the load-more state. Page 1
     * clears the list first. A null result only ends load-more and returns. An empty page 1
     * installs the empty layout, and an empty later page just ends load-more. A non-empty page
     * completes the current load. For example, with Page 2 and 10 rows, loadMoreComplete runs and
     * the rows are appended after page 1, followed by notifyDataSetChanged.
     */
    protected void onLoadDataResult(List<EvaluateListBean.DataBean> result) {
        if (mSwRefresh != null) {
            // 停止刷新动画
            mSwRefresh.setRefreshing(false);
        }
        if (Page == 1) {
            evaluateList.clear();
        }
        // initView normally creates the adapter; this only guards the case where it does not exist
        // yet.
        if (evaluateListAdapter == null) {
            evaluateListAdapter = new EvaluateListAdapter(this, evaluateList);
        }
        //没有数据
        if (result == null) {
            evaluateListAdapter.loadMoreEnd();
            return;
        }
        //没有数据
        if (result.size() == 0) {
            if (Page == 1) {
                evaluateListAdapter.setEmptyView(R.layout.layout_empty);
                evaluateListAdapter.loadMoreEnd();
            } else {
                evaluateListAdapter.loadMoreEnd();
            }
        } else {
            //完成本次上拉加载
            evaluateListAdapter.loadMoreComplete();
        }

        evaluateList.addAll(result);
        if (Page == 1) {
            // On page 1 the cleared and refilled list is handed back through setNewData, which
            // also resets the adapter's state for a fresh list.
            evaluateListAdapter.setNewData(evaluateList);
        } else {
            evaluateListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {

    }

    private void initTag() {
        tabLabelAdapter = new TagAdapter(list) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                // Each tag is inflated from evaluate_ladel with tabLabel as the parent only for
                // layout parameters; it is not attached here because the flow layout adds the
                // returned view itself.
                TextView tabName = (TextView) LayoutInflater.from(EvaluateDetailsActivity.this).inflate(R.layout.evaluate_ladel, tabLabel, false);
                tabName.setText(list.get(position));
                return tabName;
            }
        };
        tabLabel.setAdapter(tabLabelAdapter);
    }

    @OnClick({R.id.returnim, R.id.viewall, R.id.evaluate_delete_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnim:
                finish();
                break;
            case R.id.viewall:
                // Switches to list mode: the header, the delete button and the empty layout are
                // hidden and the refresh list is shown, then the current Page is requested.
                personal.setVisibility(View.GONE);
                evaluateDeleteTv.setVisibility(View.GONE);
                mSwRefresh.setVisibility(View.VISIBLE);
                evaluateEmptyLl.setVisibility(View.GONE);
                getEvaluateListData();
                break;
            case R.id.evaluate_delete_tv:
                //是否确定删除评价
                YouXinStyleTextDialog youXinStyleTextDialog = new YouXinStyleTextDialog(this);
                youXinStyleTextDialog.setContent("是否确定删除评价?", getResources().getString(R.string.repulse_call), getResources().getString(R.string.determine));
                youXinStyleTextDialog.show();
                youXinStyleTextDialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
                    @Override
                    public void onConfimClickListener() {
                        deleteEvaluateData();
                    }

                    @Override
                    public void onCancleClickListener() {

                    }
                });
                break;
        }
    }

    /**
     * After a code-1 reply the detail is hidden and requested again.
     */
    private void deleteEvaluateData() {
        Api.deleteEvaluate(evaluateCid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The reply is parsed as an EvaluateListBean only to read its code.
                EvaluateListBean bean = gson.fromJson(s, EvaluateListBean.class);
                if (bean.getCode() == 1){
                    showEmptyView();
                    // The repeated request refills the header views but leaves them hidden,
                    // because its success path never changes visibility.
                    GetEvaluate();
                }
            }
        });
    }

    private void getEvaluateListData() {
        Api.getWholeEvaluate(uId, uToken, orderid, "" + Page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The spinner stops on any reply, before the code is checked.
                mSwRefresh.setRefreshing(false);
                EvaluateListBean bean = gson.fromJson(s, EvaluateListBean.class);
                if (bean.getCode() == 1) {
                    // This local list hides the label field of the same name inside the callback.
                    List<EvaluateListBean.DataBean> list = bean.getData();
                    onLoadDataResult(list);
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes onLoadDataResult clear the old rows before adding the new
        // ones.
        Page=1;
        getEvaluateListData();
    }

    @Override
    public void onLoadMoreRequested() {
        //判断是否需要加载
        if (Utils.isHasNextPage(evaluateList.size())) {
            //加载下一页数据
            Page++;
            getEvaluateListData();
        } else {
            //没有数据显示加载尽头
            evaluateListAdapter.loadMoreEnd();
        }
    }

}
