/*
 * Shows a selectable list of occupations fetched from the server and saves the chosen one for the
 * logged-in user. The current choice arrives as the occname extra and preselects the matching row
 * once the list loads. Each row tap replaces it, and save sends it. A successful save shows a
 * toast and closes the screen; tapping save with nothing chosen only shows a hint.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.recycler.OccupationAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.modle.OccupationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OccupationActivity extends BaseActivity {


    @BindView(R.id.returnim)
    ImageView returnim;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.preservation)
    TextView preservation;
    @BindView(R.id.occupation_rv)
    RecyclerView occupationRv;
    /**
     * Appended to on each response; the adapter is built over this same list, so selection flags
     * set here show up after notifyDataSetChanged.
     */
    private List<OccupationBean.DataBean> list = new ArrayList<>();
    /**
     * Starts as the extra, or null if none was passed, and is overwritten by each row tap. If no
     * row is tapped it still holds the extra, even when no row matched it.
     */
    private String occname;
    private OccupationAdapter occupationAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_occupation;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        // A light status bar asks for dark status icons over the translucent bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Intent intent = getIntent();
        occname = intent.getStringExtra("occname");
        titlename.setText(getString(R.string.userinfo_job));
    }

    @Override
    protected void initData() {
        // The inherited credentials must be set before GetOccup, which sends them with the
        // request.
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();
        GetOccup();
    }

    private void GetOccup() {
        Api.getOccupationList(uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                OccupationBean occupationBean = gson.fromJson(s, OccupationBean.class);
                List<OccupationBean.DataBean> dataDtoList = occupationBean.getData();
                // A null data list leaves the list empty, so no rows are shown.
                if (dataDtoList != null) {
                    list.addAll(dataDtoList);
                }
                // Preselects by exact name match. With occname "Cook" and rows Driver, Cook, only
                // the second row is selected; a null occname selects none.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getOccupation_name().equals(occname)) {
                        list.get(i).setSelect(true);
                    } else {
                        list.get(i).setSelect(false);
                    }
                }

                // The adapter and layout manager are attached only here, after the response, so
                // the list stays blank until data arrives.
                occupationAdapter = new OccupationAdapter(list);
                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(OccupationActivity.this);
                occupationRv.setLayoutManager(gridLayoutManager);
                occupationRv.setAdapter(occupationAdapter);
                occupationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                        // Single choice: tapping position 2 selects row 2, clears every other row
                        // and records row 2's name as the value to save.
                        for (int i = 0; i < list.size(); i++) {
                            if (i == position) {
                                list.get(i).setSelect(true);
                                occname=list.get(i).getOccupation_name();
                            } else {
                                list.get(i).setSelect(false);
                            }
                        }
                        // Two rows can change at once, so the whole list is refreshed.
                        occupationAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String uid) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({R.id.returnim, R.id.preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnim:
                finish();
                break;
            case R.id.preservation:
                // Stops saving when nothing was ever chosen: no extra and no tap, or an empty
                // name.
                if(occname==null||occname.equals("")){
                    Toast.makeText(this,getString(R.string.no_select_job),Toast.LENGTH_SHORT).show();
                }else{
                    saveUserOccupation();
                }
                break;
        }
    }

    private void saveUserOccupation() {
        HttpParams httpParams = new HttpParams();
        // The empty boolean array only fills the trailing flag parameter of put.
        httpParams.put("uid", uId, new boolean[0]);
        httpParams.put("token", uToken, new boolean[0]);
        httpParams.put("occupation", occname, new boolean[0]);
        Api.saveUserDataLadel(httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Toast.makeText(OccupationActivity.this, getString(R.string.save_success), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
