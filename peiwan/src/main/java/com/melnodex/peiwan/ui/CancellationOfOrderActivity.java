/*
 * Builds a single-choice list of reasons from R.array.cancel_order_reasons, with the first entry
 * preselected. Taps move the selection, and onViewClicked sends the selected reason's id and the
 * intent's order id to Api.doCancelOrder, finishing on code 1. The package-private view fields are
 * read in initView, so they must already point at views by then.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.http.okhttp.api.Api;
import com.ixnenor.common.base.JsonRequestBase;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.peiwan.adaper.AccompanyClassAdaper;
import com.melnodex.peiwan.peiwan.json.StringsBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/** 取消订单: the buyer picks a reason and cancels the order of extra "id" (only one not yet accepted). */
public class CancellationOfOrderActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cancellation_of_order;
    }

    ImageView returnim;
    TextView titlename;
    TextView preservation;
    RecyclerView cancelReasonRv;
    TextView cancellation;
    /**
     * The backing list for the adapter. Each bean has the reason text as both id and label, and
     * its select flag marks the current choice.
     */
    private final List<StringsBean> reasons = new ArrayList<>();

    @Override
    protected void initView() {
        titlename.setText(R.string.cancel_order);
        preservation.setVisibility(View.GONE);
        for (String reason : getResources().getStringArray(R.array.cancel_order_reasons)) {
            // reasons.isEmpty() is true only while the first item is added, so exactly one reason
            // starts selected. An empty array leaves none selected.
            reasons.add(new StringsBean(reason, reason, reasons.isEmpty()));
        }
        AccompanyClassAdaper adapter = new AccompanyClassAdaper(this, reasons);
        cancelReasonRv.setLayoutManager(new LinearLayoutManager(this));
        cancelReasonRv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Setting every flag from the position keeps the list single-choice. A full refresh is
            // used because two rows change.
            for (int i = 0; i < reasons.size(); i++) reasons.get(i).setSelect(i == position);
            adapter.notifyDataSetChanged();
        });
    }

    public void onViewClicked(View view) {
        // After finish the method still returns at the next check, since the ids differ.
        if (view.getId() == R.id.returnim) finish();
        if (view.getId() != R.id.cancellation) return;
        // The reason stays empty when nothing is selected. Otherwise the loop leaves the id of the
        // selected bean.
        String reason = "";
        for (StringsBean bean : reasons) if (bean.isSelect()) reason = bean.getId();
        Api.doCancelOrder(getIntent().getStringExtra("id"), reason, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestBase bean = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                ToastUtils.showShort(bean.getMsg());
                // The message is shown for every answer, and only code 1 closes the screen.
                if (bean.getCode() == 1) finish();
            }
        });
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String form) {
    }
}
