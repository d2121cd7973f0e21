/*
 * Loads and shows the profile of the user whose id was passed to setId. fetchData requests the
 * profile page with that id plus the inherited uId and uToken. On code 1 it fills the signature,
 * address and constellation views; otherwise it shows the server message.
 */
package com.melnodex.peiwan.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.TargetUserData;
import com.ixnenor.common.bean.JsonRequestTarget;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseFragment;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 个人资料
 */
public class UserHomeInfoFragment extends BaseFragment {
    /**
     * Id of the profile being shown, set through setId before the fragment fetches data.
     */
    private String userId;

    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    @BindView(R.id.ll_constellation)
    LinearLayout llConstellation;
    @BindView(R.id.rv_auth)
    RecyclerView rvAuth;
    @BindView(R.id.ll_friend_request)
    LinearLayout llFriendRequest;

    @Override
    protected int getRes() {
        return R.layout.fragment_user_home_info;
    }

    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initView(View view) {
        // Vertical, non-reversed list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvAuth.setHasFixedSize(true);
        rvAuth.setLayoutManager(layoutManager);
    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    @OnClick({})
    public void onClick(View view) {
        super.onClick(view);
        view.getId();

    }

    @Override
    public void fetchData() {
        // Loads without a progress indicator.
        requestGetData(false);
    }

    @Override
    protected void requestGetData(boolean showProgress) {
        Api.getUserHomePageInfo(userId, uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestTarget json = JsonRequestTarget.getJsonObj(s, JsonRequestTarget.class);
                // Code 1 means success; any other code shows the reply's msg as a short toast.
                if (json.getCode() == 1) {
                    // All views are bound together, so a null tvSign means the views were unbound
                    // before the reply arrived.
                    if (tvSign == null) {
                        return;
                    }
                    TargetUserData model = json.getData();
                    tvSign.setText(model.getSignature());
                    // Province and city are joined with no separator, so "A" and "B" display as
                    // "AB".
                    tvAddress.setText(model.getProvince() + model.getCity());
                    tvConstellation.setText(model.getConstellation());
                } else {
                    ToastUtils.showShort(json.getMsg());
                }
            }
        });
    }

    /**
     * Returns this so creation and the id can be chained in one expression.
     */
    public BaseFragment setId(String id) {
        userId = id;
        return this;
    }

    @Override
    public String getTitle() {
        return "个人资料";
    }
}
