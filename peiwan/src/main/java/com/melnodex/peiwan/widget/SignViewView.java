/*
 * Shows a seven-column grid of sign-in rewards with a progress bar, a streak line and a sign-in
 * button, loaded from the server as soon as the view is built. initData fetches the state and
 * rewrites the shared signGiftList, which the adapter was built on, along with the streak text,
 * the progress and the button state. Tapping the button sends the sign-in request, shows a success
 * dialog and runs initData again so the display shows the new streak.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.SignInGiftAdapter;
import com.melnodex.peiwan.dialog.SignInSuccessDialog;
import com.melnodex.peiwan.json.SignInfoBean;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SignViewView extends RelativeLayout implements View.OnClickListener {

    private HorizontalProgressBar signInPb;
    private TextView signNumTv;
    private TextView clickSignTv;
    /**
     * Owned by this view and handed to the adapter in initView. It is cleared and refilled in
     * place, never replaced.
     */
    private List<SignInfoBean.dataBean.SignListBean> signGiftList = new ArrayList<>();
    private SignInGiftAdapter signInGiftAdapter;
    private int is_sign;   //今日是否已签到
    private Context context;

    public SignViewView(Context context) {
        super(context);
        // initView must run first, because initData's callback writes to the views and the adapter
        // that initView creates.
        initView(context);
        initData();
    }

    public SignViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initData();
    }

    public SignViewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        initData();
    }

    private void initData() {
        Api.getSignInData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                SignInfoBean bean = new Gson().fromJson(s, SignInfoBean.class);
                if (bean.getCode() == 1) {
                    SignInfoBean.dataBean data = bean.getData();
                    List<SignInfoBean.dataBean.SignListBean> list = data.getSign_list();   //签到信息
                    // Builds a three-part HTML line: the label and the day unit in dark gray, with
                    // the streak count in red between them, rendered through Html.fromHtml.
                    String text = "<font color=\"#323232\">" + context.getResources().getString(R.string.continuous_signing) + "</font>"
                            + "<font color=\"#ED4C4A\">" + data.getDate_count() + "</font>"
                            + "<font color=\"#323232\">" + context.getResources().getString(R.string.time_day) + "</font>";
                    signNumTv.setText(Html.fromHtml(text));
                    // Marks the first date_count rewards as reached. With a count of 3, entries 0,
                    // 1 and 2 are set open and the rest keep whatever the reply held. The count
                    // must not exceed the list size.
                    for (int i = 0; i < data.getDate_count(); i++) {
                        list.get(i).setOpen(true);
                    }
                    signGiftList.clear();
                    signGiftList.addAll(list);
                    signInGiftAdapter.notifyDataSetChanged();
                    signInPb.setProgress(data.getDate_count());
                    // is_sign of 1 means today is already done: the button shows the finished text
                    // and is disabled, which blocks a second tap. Any other value shows the
                    // sign-in text and enables the button.
                    clickSignTv.setText(data.getIs_sign() == 1 ? context.getResources().getString(R.string.sign_finish) : context.getResources().getString(R.string.to_signing));
                    clickSignTv.setEnabled(data.getIs_sign() == 1 ? false : true);
                } else {
                    // For any code other than 1, only a toast with the server message appears and
                    // the previous display is kept.
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    private void initView(Context context) {
        this.context = context;
        // Inflated without a parent, so the layout params are set after addView as full width and
        // wrapped height.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_sign_in_layout, null, false);
        addView(v);
        v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        signNumTv = v.findViewById(R.id.sign_in_num_tv);
        signInPb = v.findViewById(R.id.sign_in_pb);
        RecyclerView signGiftRv = v.findViewById(R.id.sign_in_gift_rv);
        clickSignTv = v.findViewById(R.id.click_sign_tv);
        clickSignTv.setOnClickListener(this);
        // Seven columns, so a seven-entry list fits in one row.
        signGiftRv.setLayoutManager(new GridLayoutManager(getContext(), 7));
        signInGiftAdapter = new SignInGiftAdapter(getContext(), signGiftList);
        signGiftRv.setAdapter(signInGiftAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_sign_tv:
                // Only the button's id is handled here, and the request result decides what
                // follows.
                Api.clickSignIn(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SignInfoBean bean = new Gson().fromJson(s, SignInfoBean.class);
                        // On success the dialog gets the returned data, and initData fetches the
                        // whole state again, which also disables the button once is_sign comes
                        // back as 1.
                        if (bean.getCode() == 1) {
                            SignInfoBean.dataBean data = bean.getData();
                            new SignInSuccessDialog(context, data).show();
                            initData();
                        }
                        // The server message is shown as a toast for every reply, whether the code
                        // is 1 or not.
                        ToastUtils.showShort(bean.getMsg());
                    }
                });
                break;
        }
    }
}
