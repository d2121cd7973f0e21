/*
 * Shows only the server's game_list and, on a tap, opens AccompanyUserActivity for that game. Like
 * MoreGamesActivity, it loads through initClassData on start and on pull-to-refresh and replaces
 * the adapter each time. Its title is a fixed string resource. A tap goes straight to the next
 * screen, with no certification request first.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.peiwan.adaper.MoreGamesAdapter;
import com.melnodex.peiwan.peiwan.json.GameBeanX;
import com.melnodex.peiwan.peiwan.json.MoreGamesModel;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 更多游戏界面
 */
public class MoreGamesClassActivity extends BaseActivity implements MoreGamesAdapter.GameSelectListener , SwipeRefreshLayout.OnRefreshListener{

    private QMUITopBar qmuiTopBar;
    @BindView(R.id.more_games_rv)
    RecyclerView moreGamesRv;
    @BindView(R.id.sw_refresh)
    public
    SwipeRefreshLayout mSwRefresh;

    /**
     * Rebuilt on each successful load from game_list alone; the auth_list in the same reply is
     * ignored.
     */
    private List<MoreGamesModel.GameSpeciesBean> gamesShowList;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_more_games;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void onUserLeaveChatRoom(String userID) {
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);// 沉浸式状态栏
        StatusBarUtil.setLightMode(this);//沉浸式状态栏
        qmuiTopBar = this.findViewById(R.id.qmui_top_bar);
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        // The title comes from resources; no intent extra is read.
        qmuiTopBar.setTitle(getResources().getString(R.string.select_calss));
        mSwRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        initClassData();
    }

    private void initClassData() {
        Api.getAuthGame(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                // Stopped before parsing, so every reply that reaches onSuccess ends the spinner.
                mSwRefresh.setRefreshing(false);
                Log.e("getClassData", s);

                MoreGamesModel bean = new Gson().fromJson(s, com.melnodex.peiwan.peiwan.json.MoreGamesModel.class);
                // Code 1 is success; otherwise the server message is shown as a toast and the list
                // on screen is left as it is.
                if (bean.getCode() == 1) {


                    MoreGamesModel.MoreGamesDataModel listBean = bean.getData();

                    List<MoreGamesModel.GameSpeciesBean>  gameClassList = listBean.getGame_list();


                    gamesShowList = new ArrayList<>();
                    // A null game_list gives an empty list and a blank screen rather than an
                    // error.
                    if (gameClassList != null) {
                        gamesShowList.addAll(gameClassList);
                    }


                    // A new layout manager and adapter are created on every load, so each refresh
                    // replaces the list as a whole.
                    moreGamesRv.setLayoutManager(new LinearLayoutManager(getNowContext()));
                    MoreGamesAdapter adapter = new MoreGamesAdapter(MoreGamesClassActivity.this, gamesShowList);
                    moreGamesRv.setAdapter(adapter);


                    adapter.setGameSelectListener(MoreGamesClassActivity.this);


                } else {
                    ToastUtils.showShort(bean.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On failure the old list stays and a generic error toast appears.
                mSwRefresh.setRefreshing(false);
                ToastUtils.showShort(getString(R.string.interface_error));

            }
        });
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
        }
    }

    @Override
    public void GameSelectListener(GameBeanX item) {

        // Both extras are strings built by concatenation, so a null name arrives as the text
        // "null".
        startActivity(new Intent(getNowContext(), AccompanyUserActivity.class)
                .putExtra("gameId", item.getId() + "")
                .putExtra("gameName", item.getName() + "")

        );

    }


    @Override
    public void onRefresh() {
        // Sends the same request as the first load.
        initClassData();
        // The spinner is cleared when the asynchronous reload succeeds or fails.
    }
}
