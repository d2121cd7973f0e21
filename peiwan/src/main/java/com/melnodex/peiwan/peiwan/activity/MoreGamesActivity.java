/*
 * Lists the games a user can take up and routes a tap on one to the next step based on the user's
 * certification state. initView sets up the status bar, a top bar titled from the "title" intent
 * extra, and pull-to-refresh. initData and onRefresh both call initClassData, which fetches the
 * game lists, merges them and installs a fresh adapter. The adapter calls back into
 * GameSelectListener, which asks the server for the certification state of the chosen game and
 * opens one of four screens based on the reply. The refresh spinner is the only UI state both
 * request paths touch.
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
import com.melnodex.peiwan.peiwan.json.AuthStateBean;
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
public class MoreGamesActivity extends BaseActivity implements MoreGamesAdapter.GameSelectListener , SwipeRefreshLayout.OnRefreshListener{

    /**
     * Looked up by id in initView rather than bound, so it can only be used after initView has
     * run.
     */
    private QMUITopBar qmuiTopBar;
    @BindView(R.id.more_games_rv)
    RecyclerView moreGamesRv;
    @BindView(R.id.sw_refresh)
    public
    SwipeRefreshLayout mSwRefresh;

    /**
     * Rebuilt on every successful load, with auth_list entries first and then game_list entries.
     */
    private List<MoreGamesModel.GameSpeciesBean> gamesShowList;
    private String url;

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
        // Null when the starting intent carries no "title" extra.
        String title = getIntent().getStringExtra("title");
        qmuiTopBar = this.findViewById(R.id.qmui_top_bar);
        // The back button's click listener is this activity, so taps reach onClick, which finishes
        // on R.id.all_backbtn.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(title);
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

                // Cleared before parsing, so the spinner stops for every reply that reaches
                // onSuccess, whatever its code.
                mSwRefresh.setRefreshing(false);
                Log.e("getClassData", s);

                MoreGamesModel bean = new Gson().fromJson(s, com.melnodex.peiwan.peiwan.json.MoreGamesModel.class);
                // Code 1 means success; any other code shows the server's msg as a toast and
                // leaves the current list on screen.
                if (bean.getCode() == 1) {


                    MoreGamesModel.MoreGamesDataModel listBean = bean.getData();

                    List<MoreGamesModel.GameSpeciesBean> goodsList = listBean.getAuth_list();
                    List<MoreGamesModel.GameSpeciesBean> gameClassList = listBean.getGame_list();


                    // Example: auth_list [A] and game_list [B, C] give [A, B, C]. If game_list is
                    // null, the list stays empty even when auth_list has entries. A null auth_list
                    // just adds nothing.
                    gamesShowList = new ArrayList<>();
                    if (gameClassList != null) {
                        if (goodsList != null) {
                            gamesShowList.addAll(goodsList);
                        }
                        gamesShowList.addAll(gameClassList);
                    }


                    // A new layout manager and adapter are set on every load, so a refresh
                    // replaces the whole list instead of updating it.
                    moreGamesRv.setLayoutManager(new LinearLayoutManager(getNowContext()));
                    MoreGamesAdapter adapter = new MoreGamesAdapter(MoreGamesActivity.this, gamesShowList);
                    moreGamesRv.setAdapter(adapter);


                    // Registered after setAdapter, so taps on rows land in GameSelectListener
                    // below.
                    adapter.setGameSelectListener(MoreGamesActivity.this);


                } else {
                    ToastUtils.showShort(bean.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mSwRefresh.setRefreshing(false);
                // After a network or server failure the previous list stays in place and a generic
                // error toast appears.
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
        // Every tap costs a server round trip; the next screen opens only once the certification
        // state arrives.
        getCertificationState( item);
    }

    private void getCertificationState( GameBeanX item )
    {

        // The game id is sent as a string; uId is not declared here and comes from the base class.
        Api.getAuthState(uId, item.getId() + "", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("getCertificationState", s);

                AuthStateBean bean = new Gson().fromJson(s, AuthStateBean.class);
                if (bean.getCode() == 1) {


                    AuthStateBean.ListBean listBean = bean.getData();
                    // Status 1 leads to the skill-dependent screens, status 4 to
                    // SkillCertificationActivity, and any other status, for example 2, to
                    // AvatarCertificationActivity. Each screen receives the tapped game as the
                    // "game" extra.
                    if (listBean.getStatus() == 1) {

                        // A skill_id of "0" opens PublishInformationActivity. Any other value,
                        // including null, opens AccompanyGameInfoActivity with is_auth set to "1".
                        if ("0".equals(item.getSkill_id())) {
                            Intent intent = new Intent(MoreGamesActivity.this, PublishInformationActivity.class);
                            intent.putExtra("game", item);
                            startActivity(intent);
                        } else {
                            Intent intent =
                                    new Intent(MoreGamesActivity.this, AccompanyGameInfoActivity.class);
                            intent.putExtra("game", item);
                            intent.putExtra("is_auth", "1");
                            startActivity(intent);

                        }
                    } else if (listBean.getStatus() == 4) {

                        Intent intent = new Intent(MoreGamesActivity.this, SkillCertificationActivity.class);
                        intent.putExtra("game", item);
                        startActivity(intent);

                    } else {

                        Intent intent = new Intent(MoreGamesActivity.this, AvatarCertificationActivity.class);
                        intent.putExtra("game", item);
                        intent.putExtra("is_auth", "1");
                        startActivity(intent);
                    }

                } else {
                    // A code other than 1 shows the server message and opens no screen.
                    ToastUtils.showShort(bean.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only the base callback's handling runs here, and no screen is opened.
                super.onError(call, response, e);

            }
        });

    }



    @Override
    public void onRefresh() {
        // Sends the same request as the first load, so pulling down rebuilds the list from
        // scratch.
        initClassData();
        // The spinner is cleared when the asynchronous reload succeeds or fails.
    }
}
